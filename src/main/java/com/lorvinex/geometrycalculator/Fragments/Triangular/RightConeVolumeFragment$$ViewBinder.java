/*
 * Attaches a RightConeVolumeFragment to its inflated layout. bind finds the three required input
 * views by id, casts them and stores them in the fragment's fields. It also wires the reset and
 * calculate buttons to the fragment's Reset and Calculate methods through debouncing click
 * listeners. unbind clears only the three field references; the button listeners stay attached to
 * their views.
 */
package com.lorvinex.geometrycalculator.Fragments.Triangular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class RightConeVolumeFragment$$ViewBinder<T extends com.lorvinex.geometrycalculator.Fragments.Triangular.RightConeVolumeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the target in the exception ButterKnife throws when the id is
    // absent from source.
    view = finder.findRequiredView(source, R.id.coneVolRadiusInput, "field 'radiusInput'");
    target.radiusInput = finder.castView(view, R.id.coneVolRadiusInput, "field 'radiusInput'");
    view = finder.findRequiredView(source, R.id.coneVolHeightInput, "field 'heightInput'");
    target.heightInput = finder.castView(view, R.id.coneVolHeightInput, "field 'heightInput'");
    view = finder.findRequiredView(source, R.id.coneVolumeInput, "field 'volumeInput'");
    target.volumeInput = finder.castView(view, R.id.coneVolumeInput, "field 'volumeInput'");
    view = finder.findRequiredView(source, R.id.coneVolResetBtn, "method 'Reset'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap runs Reset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.coneVolCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Calculate();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.radiusInput = null;
    target.heightInput = null;
    target.volumeInput = null;
  }
}
