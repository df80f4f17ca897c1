/*
 * Wires the box screen's five number fields and its two buttons into a BoxActivity instance, and
 * drops the field references again on unbind. bind looks up each view by id, casts it into the
 * matching field of the target, then attaches click listeners that forward to the activity's Reset
 * and Calculate. unbind clears only the five field references; the click listeners stay on the
 * button views.
 */
package com.lorvinex.geometrycalculator.ui.rectangular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class BoxActivity$$ViewBinder<T extends com.lorvinex.geometrycalculator.ui.rectangular.BoxActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a renamed layout id breaks binding at runtime rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.boxLenInput, "field 'lengthInput'");
    target.lengthInput = finder.castView(view, R.id.boxLenInput, "field 'lengthInput'");
    view = finder.findRequiredView(source, R.id.boxWidthInput, "field 'widthInput'");
    target.widthInput = finder.castView(view, R.id.boxWidthInput, "field 'widthInput'");
    view = finder.findRequiredView(source, R.id.boxHeightInput, "field 'heightInput'");
    target.heightInput = finder.castView(view, R.id.boxHeightInput, "field 'heightInput'");
    view = finder.findRequiredView(source, R.id.boxSurfaceInput, "field 'surfaceInput'");
    target.surfaceInput = finder.castView(view, R.id.boxSurfaceInput, "field 'surfaceInput'");
    view = finder.findRequiredView(source, R.id.boxVolumeInput, "field 'volumeInput'");
    target.volumeInput = finder.castView(view, R.id.boxVolumeInput, "field 'volumeInput'");
    view = finder.findRequiredView(source, R.id.boxResetBtn, "method 'Reset'");
    // The debouncing listener drops repeated taps that arrive before the first is handled, so one
    // press triggers a single Reset or Calculate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.boxCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Calculate();
      }
    });
  }

  /**
   * Only the EditText fields are nulled; the listeners set in bind still hold the target until the
   * views themselves are released.
   */
  @Override public void unbind(T target) {
    target.lengthInput = null;
    target.widthInput = null;
    target.heightInput = null;
    target.surfaceInput = null;
    target.volumeInput = null;
  }
}
