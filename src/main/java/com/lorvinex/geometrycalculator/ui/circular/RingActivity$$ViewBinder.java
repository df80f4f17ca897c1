/*
 * Connects a RingActivity to its layout: bind looks up the three input fields and two buttons by
 * id, stores the fields on the target and routes button clicks to Calculate and Reset, while
 * unbind drops the stored field references.
 */
package com.lorvinex.geometrycalculator.ui.circular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class RingActivity$$ViewBinder<T extends RingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every one of
    // these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.ringAreaIn, "field 'areaIn'");
    target.areaIn = finder.castView(view, R.id.ringAreaIn, "field 'areaIn'");
    view = finder.findRequiredView(source, R.id.ringRadLin, "field 'radiusLin'");
    target.radiusLin = finder.castView(view, R.id.ringRadLin, "field 'radiusLin'");
    view = finder.findRequiredView(source, R.id.ringRadSin, "field 'radiusSin'");
    target.radiusSin = finder.castView(view, R.id.ringRadSin, "field 'radiusSin'");
    view = finder.findRequiredView(source, R.id.ringCalcBtn, "method 'Calculate'");
    // The debouncing listener drops a repeat click that arrives right after another, so a double
    // tap does not run Calculate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Calculate();
      }
    });
    view = finder.findRequiredView(source, R.id.ringResetBtn, "method 'Reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Reset();
      }
    });
  }

  /**
   * Only the three field references are nulled; the click listeners set in bind stay on the button
   * views.
   */
  @Override public void unbind(T target) {
    target.areaIn = null;
    target.radiusLin = null;
    target.radiusSin = null;
  }
}
