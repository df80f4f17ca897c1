/*
 * Connects a SectorActivity to its inflated views. bind looks up each required view by id and
 * casts it into the matching EditText field. It then adds debounced click listeners so the reset
 * and calculate buttons call the activity's Reset and Calculate. The content view has to be set
 * before bind runs, because every lookup is required. unbind nulls only the four input fields and
 * does not detach the button listeners.
 */
package com.lorvinex.geometrycalculator.ui.circular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class SectorActivity$$ViewBinder<T extends com.lorvinex.geometrycalculator.ui.circular.SectorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the member in the error ButterKnife raises when this id is not found
    // in the source.
    view = finder.findRequiredView(source, R.id.sectorRadiusInput, "field 'radiusInput'");
    target.radiusInput = finder.castView(view, R.id.sectorRadiusInput, "field 'radiusInput'");
    view = finder.findRequiredView(source, R.id.sectorThetaInput, "field 'thetaInput'");
    target.thetaInput = finder.castView(view, R.id.sectorThetaInput, "field 'thetaInput'");
    view = finder.findRequiredView(source, R.id.sectorArcLengthInput, "field 'arcLenInput'");
    target.arcLenInput = finder.castView(view, R.id.sectorArcLengthInput, "field 'arcLenInput'");
    view = finder.findRequiredView(source, R.id.sectorAreaInput, "field 'areaInput'");
    target.areaInput = finder.castView(view, R.id.sectorAreaInput, "field 'areaInput'");
    view = finder.findRequiredView(source, R.id.sectorResetBtn, "method 'Reset'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.Reset();
        }
      });
    view = finder.findRequiredView(source, R.id.sectorCalculateBtn, "method 'Calculate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.Calculate();
        }
      });
  }

  @Override public void unbind(T target) {
    target.radiusInput = null;
    target.thetaInput = null;
    target.arcLenInput = null;
    target.areaInput = null;
  }
}
