/*
 * Connects TorusActivity's four input fields to their layout views and routes the calculate and
 * reset buttons to the activity's Calculate and Reset methods. bind must run before the activity
 * reads those fields; unbind clears only the four fields, and the click listeners stay on the
 * button views.
 */
package com.lorvinex.geometrycalculator.ui.circular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class TorusActivity$$ViewBinder<T extends TorusActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent from
    // the layout, so every bound view must exist.
    view = finder.findRequiredView(source, R.id.torusSmallRadiusInput, "field 'smallRadiusInput'");
    target.smallRadiusInput = finder.castView(view, R.id.torusSmallRadiusInput, "field 'smallRadiusInput'");
    view = finder.findRequiredView(source, R.id.torusLargeRadiusInput, "field 'largeRadiusInput'");
    target.largeRadiusInput = finder.castView(view, R.id.torusLargeRadiusInput, "field 'largeRadiusInput'");
    view = finder.findRequiredView(source, R.id.torusSurfaceInput, "field 'surfaceInput'");
    target.surfaceInput = finder.castView(view, R.id.torusSurfaceInput, "field 'surfaceInput'");
    view = finder.findRequiredView(source, R.id.torusVolumeInput, "field 'volumeInput'");
    target.volumeInput = finder.castView(view, R.id.torusVolumeInput, "field 'volumeInput'");
    view = finder.findRequiredView(source, R.id.torusCalcBtn, "method 'Calculate'");
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so a quick double tap runs Calculate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Calculate();
      }
    });
    view = finder.findRequiredView(source, R.id.torusResetBtn, "method 'Reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Reset();
      }
    });
  }

  @Override public void unbind(T target) {
    target.smallRadiusInput = null;
    target.largeRadiusInput = null;
    target.surfaceInput = null;
    target.volumeInput = null;
  }
}
