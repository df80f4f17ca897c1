/*
 * Connects a CylinderActivity to its layout: bind looks up four input fields and two buttons by
 * resource id within source and stores the fields on the target. It also routes button taps to the
 * activity's Calculate and Reset methods, and unbind later drops the field references.
 */
package com.lorvinex.geometrycalculator.ui.circular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class CylinderActivity$$ViewBinder<T extends CylinderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each quoted description names the field or method it serves, so ButterKnife can say which
   * member lacks a view when an id is absent from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cylinderRadiusInput, "field 'radiusInput'");
    target.radiusInput = finder.castView(view, R.id.cylinderRadiusInput, "field 'radiusInput'");
    view = finder.findRequiredView(source, R.id.cylinderHeightInput, "field 'heightInput'");
    target.heightInput = finder.castView(view, R.id.cylinderHeightInput, "field 'heightInput'");
    view = finder.findRequiredView(source, R.id.cylinderSurfaceInput, "field 'surfaceInput'");
    target.surfaceInput = finder.castView(view, R.id.cylinderSurfaceInput, "field 'surfaceInput'");
    view = finder.findRequiredView(source, R.id.cylinderVolumeInput, "field 'volumeInput'");
    target.volumeInput = finder.castView(view, R.id.cylinderVolumeInput, "field 'volumeInput'");
    view = finder.findRequiredView(source, R.id.cylinderCalcBtn, "method 'Calculate'");
    // The debouncing listener ignores further taps until its posted re-enable runs, so a quick
    // double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Calculate();
      }
    });
    view = finder.findRequiredView(source, R.id.cylinderResetBtn, "method 'Reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Reset();
      }
    });
  }

  /**
   * Sets the four field references to null; the click listeners set in bind stay attached to their
   * buttons.
   */
  @Override public void unbind(T target) {
    target.radiusInput = null;
    target.heightInput = null;
    target.surfaceInput = null;
    target.volumeInput = null;
  }
}
