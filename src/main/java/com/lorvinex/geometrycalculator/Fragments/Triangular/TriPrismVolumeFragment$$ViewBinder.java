/*
 * Connects the triangular prism volume screen's views to its fragment. bind looks up the three
 * numeric fields by resource id and stores them in the target. It then gives the reset and
 * calculate buttons debounced click listeners that call the fragment's Reset and Calculate. unbind
 * clears the field references that bind set.
 */
package com.lorvinex.geometrycalculator.Fragments.Triangular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class TriPrismVolumeFragment$$ViewBinder<T extends TriPrismVolumeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted description, if the layout lacks the id, so every
    // bound view must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.triPrismVolumeBaseInput, "field 'baseInput'");
    target.baseInput = finder.castView(view, R.id.triPrismVolumeBaseInput, "field 'baseInput'");
    view = finder.findRequiredView(source, R.id.triPrismVolumeLengthInput, "field 'lengthInput'");
    target.lengthInput = finder.castView(view, R.id.triPrismVolumeLengthInput, "field 'lengthInput'");
    view = finder.findRequiredView(source, R.id.triPrismVolumeInput, "field 'volumeInput'");
    target.volumeInput = finder.castView(view, R.id.triPrismVolumeInput, "field 'volumeInput'");
    view = finder.findRequiredView(source, R.id.triPrismVolumeResetBtn, "method 'Reset'");
    // The debouncing listener ignores further clicks that arrive while a click is still being
    // handled, so a quick double tap resets only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.triPrismVolumeCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.Calculate();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views and still reference the
   * target.
   */
  @Override public void unbind(T target) {
    target.baseInput = null;
    target.lengthInput = null;
    target.volumeInput = null;
  }
}
