/*
 * Wires a CircleActivity's views. bind looks up the three required input views by id, casts them
 * into the activity's fields, and puts debounced click listeners on the calculate and reset
 * buttons that call Calculate and Reset. unbind clears only the three field references; the button
 * listeners stay on their views.
 */
package com.lorvinex.geometrycalculator.ui.circular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class CircleActivity$$ViewBinder<T extends com.lorvinex.geometrycalculator.ui.circular.CircleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed to findRequiredView and castView names the field or method
    // that needed this id. It appears in the error raised when the view is missing or of the wrong
    // type.
    view = finder.findRequiredView(source, R.id.circleAreaInput, "field 'areaInput'");
    target.areaInput = finder.castView(view, R.id.circleAreaInput, "field 'areaInput'");
    view = finder.findRequiredView(source, R.id.cirCirInput, "field 'circumferenceInput'");
    target.circumferenceInput = finder.castView(view, R.id.cirCirInput, "field 'circumferenceInput'");
    view = finder.findRequiredView(source, R.id.cirRadiusInput, "field 'radiusInput'");
    target.radiusInput = finder.castView(view, R.id.cirRadiusInput, "field 'radiusInput'");
    view = finder.findRequiredView(source, R.id.circleCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Calculate();
      }
    });
    view = finder.findRequiredView(source, R.id.cirResetButton, "method 'Reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Reset();
      }
    });
  }

  @Override public void unbind(T target) {
    target.areaInput = null;
    target.circumferenceInput = null;
    target.radiusInput = null;
  }
}
