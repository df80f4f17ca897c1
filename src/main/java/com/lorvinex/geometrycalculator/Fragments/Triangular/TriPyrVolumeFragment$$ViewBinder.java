/*
 * Wires a TriPyrVolumeFragment to its layout for ButterKnife. bind looks up the three input fields
 * and two buttons inside source and stores the fields on the target. It also sends button clicks
 * to Reset and Calculate. unbind drops the field references.
 */
package com.lorvinex.geometrycalculator.Fragments.Triangular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

/**
 * A class calling methods to bind the holders to their views
 *
 */

public class TriPyrVolumeFragment$$ViewBinder<T extends TriPyrVolumeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is not in the inflated
        // layout, so every view listed here must exist in it.
        view = finder.findRequiredView(source, R.id.triVolPyrHeightInput, "field 'heightInput'");
        target.heightInput = finder.castView(view, R.id.triVolPyrHeightInput, "field 'heightInput'");
        view = finder.findRequiredView(source, R.id.triVolPyrBaseInput, "field 'baseInput'");
        target.baseInput = finder.castView(view, R.id.triVolPyrBaseInput, "field 'baseInput'");
        view = finder.findRequiredView(source, R.id.triVolPyrVolumeInput, "field 'volumeInput'");
        target.volumeInput = finder.castView(view, R.id.triVolPyrVolumeInput, "field 'volumeInput'");
        view = finder.findRequiredView(source, R.id.triVolPyrResetBtn, "method 'Reset'");
        // DebouncingOnClickListener ignores further taps that arrive before the current click has
        // been handled, so a quick burst of taps runs Reset once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Reset();
            }
        });
        view = finder.findRequiredView(source, R.id.triVolPyrCalcBtn, "method 'Calculate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Calculate();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared. The click listeners stay attached to the button views.
        target.heightInput = null;
        target.baseInput = null;
        target.volumeInput = null;
    }
}
