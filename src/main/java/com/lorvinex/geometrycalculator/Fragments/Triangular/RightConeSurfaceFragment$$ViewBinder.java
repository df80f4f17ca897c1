/*
 * Wires RightConeSurfaceFragment's layout to its fields and buttons. bind looks up the four cone
 * inputs by id and casts them into the target's EditText fields, then attaches debounced click
 * listeners that call Reset and Calculate. unbind clears the four field references.
 */
package com.lorvinex.geometrycalculator.Fragments.Triangular;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

public class RightConeSurfaceFragment$$ViewBinder<T extends RightConeSurfaceFragment> implements ButterKnife.ViewBinder<T>{


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted description
        // names the field in that error message.
        view = finder.findRequiredView(source, R.id.coneSurfaceHeightInput, "field 'heightInput'");
        target.heightInput = finder.castView(view,R.id.coneSurfaceHeightInput,"field 'heightInput'");

        view = finder.findRequiredView(source, R.id.coneSurfaceRadiusInput, "field 'radiusInput'");
        target.radiusInput = finder.castView(view,R.id.coneSurfaceRadiusInput,"field 'radiusInput'");

        view = finder.findRequiredView(source, R.id.coneSurfaceSideInput, "field 'sideInput'");
        target.sideInput = finder.castView(view,R.id.coneSurfaceSideInput,"field 'sideInput'");

        view = finder.findRequiredView(source, R.id.coneSurfaceInput, "field 'surfaceInput'");
        target.surfaceInput = finder.castView(view,R.id.coneSurfaceInput,"field 'surfaceInput'");

        // The button views are not stored: the local variable is reused, and only the listener
        // keeps a reference to target.
        view = finder.findRequiredView(source, R.id.coneSurfaceResetBtn, "method 'Reset'");
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a quick double tap calls Reset only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Reset();
            }
        });
        view = finder.findRequiredView(source, R.id.coneSurfaceCalcBtn, "method 'Calculate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.Calculate();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the four EditText references are nulled here; the button listeners set in bind stay
        // attached to their views.
        target.heightInput = null;
        target.radiusInput = null;
        target.sideInput = null;
        target.surfaceInput = null;
    }
}
