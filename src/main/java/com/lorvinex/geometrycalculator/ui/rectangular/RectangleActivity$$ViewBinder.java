/*
 * Connects RectangleActivity to its layout for ButterKnife. bind looks up the four input views by
 * id and stores them in the activity's fields. It then attaches listeners that route the reset and
 * calculate buttons to the activity's Reset and Calculate, and unbind later clears the field
 * references.
 */
package com.lorvinex.geometrycalculator.ui.rectangular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class RectangleActivity$$ViewBinder<T extends RectangleActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is not in the source view tree, and the quoted
        // description names the field in that failure; castView reuses the same text if the view
        // cannot be cast to the field's type.
        view = finder.findRequiredView(source, R.id.rectLengthInput, "field 'lengthInput'");
        target.lengthInput = finder.castView(view, R.id.rectLengthInput, "field 'lengthInput'");
        view = finder.findRequiredView(source, R.id.rectWidthInput, "field 'widthInput'");
        target.widthInput = finder.castView(view, R.id.rectWidthInput, "field 'widthInput'");
        view = finder.findRequiredView(source, R.id.rectPerimeterInput, "field 'perimeterInput'");
        target.perimeterInput = finder.castView(view, R.id.rectPerimeterInput, "field 'perimeterInput'");
        view = finder.findRequiredView(source, R.id.recteAreaInput, "field 'areaInput'");
        target.areaInput = finder.castView(view, R.id.recteAreaInput, "field 'areaInput'");
        view = finder.findRequiredView(source, R.id.rectResetBtn, "method 'Reset'");
        // DebouncingOnClickListener ignores a tap that follows another within the same frame, so a
        // quick double tap runs Reset or Calculate once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.Reset();
            }
        });
        view = finder.findRequiredView(source, R.id.rectCalcBtn, "method 'Calculate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.Calculate();
            }
        });
    }

    /**
     * Only the four EditText fields are cleared; the two button listeners set in bind stay
     * attached to their views.
     */
    @Override public void unbind(T target) {
        target.lengthInput = null;
        target.widthInput = null;
        target.perimeterInput = null;
        target.areaInput = null;
    }
}
