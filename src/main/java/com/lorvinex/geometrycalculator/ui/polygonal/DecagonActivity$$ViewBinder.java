/*
 * Wires a DecagonActivity to its inflated layout. bind looks up the three input views by resource
 * ID and stores them in the activity's package-visible fields. It then sets the reset and
 * calculate buttons to call the activity's Reset and Calculate methods. Every lookup is required,
 * so a layout missing any of these IDs fails during bind. unbind clears only the three field
 * references; the click listeners stay on the button views.
 */
package com.lorvinex.geometrycalculator.ui.polygonal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class DecagonActivity$$ViewBinder<T extends com.lorvinex.geometrycalculator.ui.polygonal.DecagonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error message raised when the view is absent.
    view = finder.findRequiredView(source, R.id.decagonSideInput, "field 'sideInput'");
    target.sideInput = finder.castView(view, R.id.decagonSideInput, "field 'sideInput'");
    view = finder.findRequiredView(source, R.id.decagonPerimeterInput, "field 'perimeterInput'");
    target.perimeterInput = finder.castView(view, R.id.decagonPerimeterInput, "field 'perimeterInput'");
    view = finder.findRequiredView(source, R.id.decagonAreaInput, "field 'areaInput'");
    target.areaInput = finder.castView(view, R.id.decagonAreaInput, "field 'areaInput'");
    view = finder.findRequiredView(source, R.id.decagonResetBtn, "method 'Reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.decagonCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Calculate();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.sideInput = null;
    target.perimeterInput = null;
    target.areaInput = null;
  }
}
