/*
 * Connects an OctagonActivity to its inflated layout. bind looks up the three input fields by id
 * and assigns them straight into the activity's package-visible fields, then wires the reset and
 * calculate buttons to the activity's Reset and Calculate methods. unbind clears only the field
 * references; the listeners stay on the button views.
 */
package com.lorvinex.geometrycalculator.ui.polygonal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class OctagonActivity$$ViewBinder<T extends OctagonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message if source has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.octagonSideInput, "field 'sideInput'");
    target.sideInput = finder.castView(view, R.id.octagonSideInput, "field 'sideInput'");
    view = finder.findRequiredView(source, R.id.octagonPerimeterInput, "field 'perimeterInput'");
    target.perimeterInput = finder.castView(view, R.id.octagonPerimeterInput, "field 'perimeterInput'");
    view = finder.findRequiredView(source, R.id.octagonAreaInput, "field 'areaInput'");
    target.areaInput = finder.castView(view, R.id.octagonAreaInput, "field 'areaInput'");
    view = finder.findRequiredView(source, R.id.octagonResetBtn, "method 'Reset'");
    // A DebouncingOnClickListener drops a tap that arrives before the previous one has finished
    // being handled, so a quick double tap runs Reset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.octagonCalcBtn, "method 'Calculate'");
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
