/*
 * Connects ParallelAreaFragment's three input fields and two buttons to views for ButterKnife.
 * bind looks up each ID in source, casts the view into the matching field on target, and sends
 * taps on the reset and calculate buttons to target.Reset and target.Calculate. unbind later drops
 * the field references.
 */
package com.lorvinex.geometrycalculator.Fragments.Rectangular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class ParallelAreaFragment$$ViewBinder<T extends com.lorvinex.geometrycalculator.Fragments.Rectangular.ParallelAreaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the ID is absent, so the layout must
    // contain all five IDs.
    view = finder.findRequiredView(source, R.id.paraAreaBinput, "field 'bInput'");
    target.bInput = finder.castView(view, R.id.paraAreaBinput, "field 'bInput'");
    view = finder.findRequiredView(source, R.id.paraAreaHeightInput, "field 'heightInput'");
    target.heightInput = finder.castView(view, R.id.paraAreaHeightInput, "field 'heightInput'");
    view = finder.findRequiredView(source, R.id.paraAreaInput, "field 'areaInput'");
    target.areaInput = finder.castView(view, R.id.paraAreaInput, "field 'areaInput'");
    view = finder.findRequiredView(source, R.id.paraAreaResetBtn, "method 'Reset'");
    // DebouncingOnClickListener ignores taps that arrive before its posted re-enable runs, so a
    // fast double tap reaches Reset only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.paraAreaCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Calculate();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three fields are nulled; the click listeners set in bind stay attached to the
    // button views.
    target.bInput = null;
    target.heightInput = null;
    target.areaInput = null;
  }
}
