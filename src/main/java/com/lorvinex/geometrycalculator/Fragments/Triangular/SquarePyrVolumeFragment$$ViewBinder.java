/*
 * Connects SquarePyrVolumeFragment to its layout: bind looks up each required view by id, stores
 * the three inputs in the target's fields and wires the reset and calculate buttons to the
 * target's methods. unbind must come after bind and only clears the field references.
 */
package com.lorvinex.geometrycalculator.Fragments.Triangular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class SquarePyrVolumeFragment$$ViewBinder<T extends com.lorvinex.geometrycalculator.Fragments.Triangular.SquarePyrVolumeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so every
    // id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.sqPyrVolumeBaseInput, "field 'baseInput'");
    target.baseInput = finder.castView(view, R.id.sqPyrVolumeBaseInput, "field 'baseInput'");
    view = finder.findRequiredView(source, R.id.sqPyrVolumeHeightInput, "field 'heightInput'");
    target.heightInput = finder.castView(view, R.id.sqPyrVolumeHeightInput, "field 'heightInput'");
    view = finder.findRequiredView(source, R.id.sqPyrVolumeInput, "field 'volumeInput'");
    target.volumeInput = finder.castView(view, R.id.sqPyrVolumeInput, "field 'volumeInput'");
    view = finder.findRequiredView(source, R.id.sqPyrVolumeResetBtn, "method 'Reset'");
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.sqPyrVolumeCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Calculate();
      }
    });
  }

  /**
   * The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.baseInput = null;
    target.heightInput = null;
    target.volumeInput = null;
  }
}
