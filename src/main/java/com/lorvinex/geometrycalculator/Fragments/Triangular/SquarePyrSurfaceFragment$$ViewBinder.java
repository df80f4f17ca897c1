/*
 * Wires SquarePyrSurfaceFragment to its layout. bind looks up the four input views by id and
 * assigns them to the fragment's fields, then attaches click listeners to the reset and calculate
 * buttons that call the fragment's Reset and Calculate. unbind clears the four field references,
 * but the button listeners stay on their views.
 */
package com.lorvinex.geometrycalculator.Fragments.Triangular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class SquarePyrSurfaceFragment$$ViewBinder<T extends com.lorvinex.geometrycalculator.Fragments.Triangular.SquarePyrSurfaceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.sqPyrSurfaceBaseInput, "field 'baseInput'");
    target.baseInput = finder.castView(view, R.id.sqPyrSurfaceBaseInput, "field 'baseInput'");
    view = finder.findRequiredView(source, R.id.sqPyrSurfaceSideInput, "field 'sideInput'");
    target.sideInput = finder.castView(view, R.id.sqPyrSurfaceSideInput, "field 'sideInput'");
    view = finder.findRequiredView(source, R.id.sqPyrSurfacePerimeterInput, "field 'perimeterInput'");
    target.perimeterInput = finder.castView(view, R.id.sqPyrSurfacePerimeterInput, "field 'perimeterInput'");
    view = finder.findRequiredView(source, R.id.sqPyrSurfaceSurfaceInput, "field 'surfaceInput'");
    target.surfaceInput = finder.castView(view, R.id.sqPyrSurfaceSurfaceInput, "field 'surfaceInput'");
    view = finder.findRequiredView(source, R.id.sqPyrSurfaceResetBtn, "method 'Reset'");
    // DebouncingOnClickListener ignores clicks that arrive before its debounce resets, so a quick
    // double tap runs Reset or Calculate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Reset();
      }
    });
    view = finder.findRequiredView(source, R.id.sqPyrSurfaceCalcBtn, "method 'Calculate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Calculate();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared, so the fragment must not touch these inputs after
    // unbind.
    target.baseInput = null;
    target.sideInput = null;
    target.perimeterInput = null;
    target.surfaceInput = null;
  }
}
