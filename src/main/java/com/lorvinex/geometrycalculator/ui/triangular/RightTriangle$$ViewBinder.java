/*
 * Connects a RightTriangle screen to its layout. bind looks up each required view by id, casts
 * four of them into the activity's EditText fields and attaches debounced click listeners that
 * call Reset and Calculate. unbind clears those four fields. ButterKnife.bind(this) in
 * RightTriangle finds this class by its name.
 */
package com.lorvinex.geometrycalculator.ui.triangular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class RightTriangle$$ViewBinder<T extends RightTriangle> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the described field when the id is absent from
    // the inflated layout, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.rightSideAinput, "field 'aInput'");
    target.aInput = finder.castView(view, R.id.rightSideAinput, "field 'aInput'");
    view = finder.findRequiredView(source, R.id.rightSideBinput, "field 'bInput'");
    target.bInput = finder.castView(view, R.id.rightSideBinput, "field 'bInput'");
    view = finder.findRequiredView(source, R.id.rightHypoInput, "field 'hypoInput'");
    target.hypoInput = finder.castView(view, R.id.rightHypoInput, "field 'hypoInput'");
    view = finder.findRequiredView(source, R.id.rightAreaInput, "field 'areaInput'");
    target.areaInput = finder.castView(view, R.id.rightAreaInput, "field 'areaInput'");
    view = finder.findRequiredView(source, R.id.rightResetBtn, "method 'Reset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.rightCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Calculate();
      }
    });
  }

  /**
   * Only the field references are released; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.aInput = null;
    target.bInput = null;
    target.hypoInput = null;
    target.areaInput = null;
  }
}
