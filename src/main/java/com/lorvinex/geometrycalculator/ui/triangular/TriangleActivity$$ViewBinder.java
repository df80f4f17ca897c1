/*
 * Connects TriangleActivity to its layout: bind looks up the three input fields by id, casts them
 * into the activity's fields, and wires the reset and calculate buttons to the activity's Reset
 * and Calculate methods. unbind later clears the three field references.
 */
package com.lorvinex.geometrycalculator.ui.triangular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class TriangleActivity$$ViewBinder<T extends TriangleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails here with the
   * quoted description instead of leaving a null field. The final target lets the click listeners
   * call back into the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.triBaseInput, "field 'baseInput'");
    target.baseInput = finder.castView(view, R.id.triBaseInput, "field 'baseInput'");
    view = finder.findRequiredView(source, R.id.triHeightInput, "field 'heightInput'");
    target.heightInput = finder.castView(view, R.id.triHeightInput, "field 'heightInput'");
    view = finder.findRequiredView(source, R.id.triAreaInput, "field 'areaInput'");
    target.areaInput = finder.castView(view, R.id.triAreaInput, "field 'areaInput'");
    view = finder.findRequiredView(source, R.id.triResetBtn, "method 'Reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.triCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Calculate();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.baseInput = null;
    target.heightInput = null;
    target.areaInput = null;
  }
}
