/*
 * Wires a HeptagonActivity to its inflated layout. bind finds the side, perimeter and area inputs
 * by resource ID and assigns them to the activity's package-visible fields. It then attaches
 * listeners that route the reset and calculate buttons to Reset and Calculate. Each lookup is
 * required, so bind fails if the layout lacks one of these IDs. unbind nulls only the three field
 * references and leaves the button listeners attached.
 */
package com.lorvinex.geometrycalculator.ui.polygonal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class HeptagonActivity$$ViewBinder<T extends com.lorvinex.geometrycalculator.ui.polygonal.HeptagonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description appears only in the error message produced when the view cannot be
    // found.
    view = finder.findRequiredView(source, R.id.heptagonSideInput, "field 'sideInput'");
    target.sideInput = finder.castView(view, R.id.heptagonSideInput, "field 'sideInput'");
    view = finder.findRequiredView(source, R.id.heptagonPerimeterInput, "field 'perimeterInput'");
    target.perimeterInput = finder.castView(view, R.id.heptagonPerimeterInput, "field 'perimeterInput'");
    view = finder.findRequiredView(source, R.id.heptagonAreaInput, "field 'areaInput'");
    target.areaInput = finder.castView(view, R.id.heptagonAreaInput, "field 'areaInput'");
    view = finder.findRequiredView(source, R.id.heptagonResetBtn, "method 'Reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.heptagonCalcBtn, "method 'Calculate'");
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
