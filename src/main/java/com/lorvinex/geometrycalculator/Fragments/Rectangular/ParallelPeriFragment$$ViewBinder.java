/*
 * Connects ParallelPeriFragment's side a, side b and perimeter fields and its two buttons to views
 * for ButterKnife. bind looks up and casts each view into target's fields, and sends taps on the
 * reset and calculate buttons to Reset and Calculate. unbind drops the field references.
 */
package com.lorvinex.geometrycalculator.Fragments.Rectangular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class ParallelPeriFragment$$ViewBinder<T extends ParallelPeriFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the ID is missing, so the layout
    // must provide all five IDs.
    view = finder.findRequiredView(source, R.id.paraPeriAinput, "field 'aInput'");
    target.aInput = finder.castView(view, R.id.paraPeriAinput, "field 'aInput'");
    view = finder.findRequiredView(source, R.id.paraPeriBinput, "field 'bInput'");
    target.bInput = finder.castView(view, R.id.paraPeriBinput, "field 'bInput'");
    view = finder.findRequiredView(source, R.id.paraPeriInput, "field 'perimeterInput'");
    target.perimeterInput = finder.castView(view, R.id.paraPeriInput, "field 'perimeterInput'");
    view = finder.findRequiredView(source, R.id.paraPeriResetBtn, "method 'Reset'");
    // DebouncingOnClickListener ignores taps that arrive before its posted re-enable runs, so a
    // quick double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.paraPerimCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Calculate();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three fields are cleared; the listeners set in bind remain on the button views.
    target.aInput = null;
    target.bInput = null;
    target.perimeterInput = null;
  }
}
