/*
 * Connects a PentagonActivity to its inflated layout. bind resolves the three pentagon input
 * fields by id into the activity's fields and hooks the reset and calculate buttons to Reset and
 * Calculate. unbind nulls the three field references and leaves the button listeners in place.
 */
package com.lorvinex.geometrycalculator.ui.polygonal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class PentagonActivity$$ViewBinder<T extends PentagonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If source lacks this id, findRequiredView fails, and its message names the quoted field.
    view = finder.findRequiredView(source, R.id.pentagonSideInput, "field 'sideInput'");
    target.sideInput = finder.castView(view, R.id.pentagonSideInput, "field 'sideInput'");
    view = finder.findRequiredView(source, R.id.pentagonPerimeterInput, "field 'perimeterInput'");
    target.perimeterInput = finder.castView(view, R.id.pentagonPerimeterInput, "field 'perimeterInput'");
    view = finder.findRequiredView(source, R.id.pentagonAreaInput, "field 'areaInput'");
    target.areaInput = finder.castView(view, R.id.pentagonAreaInput, "field 'areaInput'");
    view = finder.findRequiredView(source, R.id.pentagonResetBtn, "method 'Reset'");
    // Debouncing discards a tap that comes before the previous click has been fully handled, so
    // rapid repeated taps call the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.pentagonCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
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
