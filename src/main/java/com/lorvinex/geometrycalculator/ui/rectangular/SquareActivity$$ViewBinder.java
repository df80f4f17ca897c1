/*
 * Wires SquareActivity to its layout for ButterKnife. bind finds the side, perimeter and area
 * inputs by id, stores them in the activity's fields, and routes the reset and calculate buttons
 * to Reset and Calculate. unbind later clears the three field references.
 */
package com.lorvinex.geometrycalculator.ui.rectangular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class SquareActivity$$ViewBinder<T extends SquareActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with the quoted description; castView reuses
        // that text if the view does not match the field's type.
        view = finder.findRequiredView(source, R.id.squareSideInput, "field 'sideInput'");
        target.sideInput = finder.castView(view, R.id.squareSideInput, "field 'sideInput'");
        view = finder.findRequiredView(source, R.id.squarePerimeterInput, "field 'perimeterInput'");
        target.perimeterInput = finder.castView(view, R.id.squarePerimeterInput, "field 'perimeterInput'");
        view = finder.findRequiredView(source, R.id.squareAreaInput, "field 'areaInput'");
        target.areaInput = finder.castView(view, R.id.squareAreaInput, "field 'areaInput'");
        view = finder.findRequiredView(source, R.id.squareResetBtn, "method 'Reset'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.Reset();
            }
        });
        view = finder.findRequiredView(source, R.id.squareCalcBtn, "method 'Calculate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.Calculate();
            }
        });
    }

    /**
     * Clears only the field references; the two button listeners set in bind remain on their
     * views.
     */
    @Override public void unbind(T target) {
        target.sideInput = null;
        target.perimeterInput = null;
        target.areaInput = null;
    }
}
