/*
 * Binds the nonagon layout to its activity. The three input views are found by id and cast into
 * the activity's fields, and the reset and calculate buttons get click listeners that call Reset
 * and Calculate. unbind clears only the input fields, so the button listeners remain set.
 */
package com.lorvinex.geometrycalculator.ui.polygonal;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class NonagonActivity$$ViewBinder<T extends NonagonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, and the quoted text identifies which field or
    // method was being bound.
    view = finder.findRequiredView(source, R.id.nonagonSideInput, "field 'sideInput'");
    target.sideInput = finder.castView(view, R.id.nonagonSideInput, "field 'sideInput'");
    view = finder.findRequiredView(source, R.id.nonagonPerimeterInput, "field 'perimeterInput'");
    target.perimeterInput = finder.castView(view, R.id.nonagonPerimeterInput, "field 'perimeterInput'");
    view = finder.findRequiredView(source, R.id.nonagonAreaInput, "field 'areaInput'");
    target.areaInput = finder.castView(view, R.id.nonagonAreaInput, "field 'areaInput'");
    view = finder.findRequiredView(source, R.id.nonagonResetBtn, "method 'Reset'");
    // Repeat clicks delivered within the same frame are dropped by the debouncing listener, so
    // Reset runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.nonagonCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Calculate();
      }
    });
  }

  @Override public void unbind(T target) {
    target.sideInput = null;
    target.perimeterInput = null;
    target.areaInput = null;
  }
}
