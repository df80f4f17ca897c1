/*
 * Connects a SphereActivity to its views. bind finds the three required inputs by id and casts
 * them into the activity's EditText fields. It then adds debounced click listeners so the
 * calculate and reset buttons call Calculate and Reset. unbind only nulls the input fields and
 * leaves the listeners in place.
 */
package com.lorvinex.geometrycalculator.ui.circular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class SphereActivity$$ViewBinder<T extends com.lorvinex.geometrycalculator.ui.circular.SphereActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sphereRadiusInput, "field 'radiusInput'");
    target.radiusInput = finder.castView(view, R.id.sphereRadiusInput, "field 'radiusInput'");
    view = finder.findRequiredView(source, R.id.sphereSurfaceInput, "field 'surfaceInput'");
    target.surfaceInput = finder.castView(view, R.id.sphereSurfaceInput, "field 'surfaceInput'");
    view = finder.findRequiredView(source, R.id.sphereVolumeInput, "field 'volumeInput'");
    target.volumeInput = finder.castView(view, R.id.sphereVolumeInput, "field 'volumeInput'");
    // The debouncing listener drops clicks that arrive before it re-enables itself on the next
    // main-thread pass, which keeps a fast double tap from running Calculate twice.
    view = finder.findRequiredView(source, R.id.sphereCalcBtn, "method 'Calculate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.Calculate();
        }
      });
    view = finder.findRequiredView(source, R.id.sphereResetBtn, "method 'Reset'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.Reset();
        }
      });
  }

  @Override public void unbind(T target) {
    target.radiusInput = null;
    target.surfaceInput = null;
    target.volumeInput = null;
  }
}
