/*
 * Wires the pyramid surface fragment to its layout. bind finds four input fields and two buttons
 * in the source view, stores the fields on the target, and sends button clicks to the target's
 * Reset and Calculate methods. unbind clears the stored fields.
 */
package com.lorvinex.geometrycalculator.Fragments.Triangular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class TriPyrSurfaceFragment$$ViewBinder<T extends com.lorvinex.geometrycalculator.Fragments.Triangular.TriPyrSurfaceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the source,
    // and castView casts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.triSurPyrBaseInput, "field 'baseInput'");
    target.baseInput = finder.castView(view, R.id.triSurPyrBaseInput, "field 'baseInput'");
    view = finder.findRequiredView(source, R.id.triSurPyrSideInput, "field 'sideInput'");
    target.sideInput = finder.castView(view, R.id.triSurPyrSideInput, "field 'sideInput'");
    view = finder.findRequiredView(source, R.id.triSurPyrPerimeterInput, "field 'perimeterInput'");
    target.perimeterInput = finder.castView(view, R.id.triSurPyrPerimeterInput, "field 'perimeterInput'");
    view = finder.findRequiredView(source, R.id.triSurPyrSurfaceInput, "field 'surfaceInput'");
    target.surfaceInput = finder.castView(view, R.id.triSurPyrSurfaceInput, "field 'surfaceInput'");
    view = finder.findRequiredView(source, R.id.triSurPyrResetBtn, "method 'Reset'");
    // The debouncing listener ignores further clicks until the main thread has run a pass, so a
    // fast double tap calls Reset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.trisurPyrCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Calculate();
      }
    });
  }

  /**
   * Only the four fields are nulled, and the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.baseInput = null;
    target.sideInput = null;
    target.perimeterInput = null;
    target.surfaceInput = null;
  }
}
