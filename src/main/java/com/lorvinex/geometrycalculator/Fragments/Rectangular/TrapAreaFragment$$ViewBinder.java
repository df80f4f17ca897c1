/*
 * Connects the trapezoid-area screen's views to a TrapAreaFragment. bind looks up each view by id
 * in the source, casts it into one of the fragment's four input fields, and wires the reset and
 * calculate buttons to the fragment's Reset and Calculate. unbind clears only the four field
 * references, so it pairs with an earlier bind; the button listeners stay on their views.
 */
package com.lorvinex.geometrycalculator.Fragments.Rectangular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class TrapAreaFragment$$ViewBinder<T extends TrapAreaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup raises an error if the id is absent, and the quoted description names the
    // member in that error.
    view = finder.findRequiredView(source, R.id.trapAreaAinput, "field 'aInput'");
    target.aInput = finder.castView(view, R.id.trapAreaAinput, "field 'aInput'");
    view = finder.findRequiredView(source, R.id.trapAreaBinput, "field 'bInput'");
    target.bInput = finder.castView(view, R.id.trapAreaBinput, "field 'bInput'");
    view = finder.findRequiredView(source, R.id.trapAreaHeightInput, "field 'heightInput'");
    target.heightInput = finder.castView(view, R.id.trapAreaHeightInput, "field 'heightInput'");
    view = finder.findRequiredView(source, R.id.trapAreaInput, "field 'areaInput'");
    target.areaInput = finder.castView(view, R.id.trapAreaInput, "field 'areaInput'");
    view = finder.findRequiredView(source, R.id.trapAreaResetBtn, "method 'Reset'");
    // A debouncing listener drops rapid repeat taps, so a double tap runs Reset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.trapAreaCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Calculate();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the views once the binding is
    // released.
    target.aInput = null;
    target.bInput = null;
    target.heightInput = null;
    target.areaInput = null;
  }
}
