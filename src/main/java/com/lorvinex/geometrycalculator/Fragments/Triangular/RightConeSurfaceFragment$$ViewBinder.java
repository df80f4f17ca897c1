package com.lorvinex.geometrycalculator.Fragments.Triangular;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorvinex.geometrycalculator.R;

/**
 * Wires the annotated fields and click handlers of RightConeSurfaceFragment to views in its
 * inflated layout.
 */
public class RightConeSurfaceFragment$$ViewBinder<T extends RightConeSurfaceFragment> implements ButterKnife.ViewBinder<T>{


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout; the string names the
        // field in that error.
        view = (View)finder.findRequiredView(source, R.id.coneSurfaceHeightInput, "field 'heightInput'");
        target.heightInput = (EditText)finder.castView(view,R.id.coneSurfaceHeightInput,"field 'heightInput'");

        view = (View)finder.findRequiredView(source, R.id.coneSurfaceRadiusInput, "field 'radiusInput'");
        target.radiusInput = (EditText)finder.castView(view,R.id.coneSurfaceRadiusInput,"field 'radiusInput'");

        view = (View)finder.findRequiredView(source, R.id.coneSurfaceSideInput, "field 'sideInput'");
        target.sideInput = (EditText)finder.castView(view,R.id.coneSurfaceSideInput,"field 'sideInput'");

        view = (View)finder.findRequiredView(source, R.id.coneSurfaceInput, "field 'surfaceInput'");
        target.surfaceInput = (EditText)finder.castView(view,R.id.coneSurfaceInput,"field 'surfaceInput'");

        view = (View)finder.findRequiredView(source, R.id.coneSurfaceResetBtn, "method 'Reset'");
        // The debouncing listener drops a second click that arrives right after the first, so one
        // tap cannot reset or calculate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Reset();
            }
        });
        view = (View)finder.findRequiredView(source, R.id.coneSurfaceCalcBtn, "method 'Calculate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.Calculate();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.heightInput = null;
        target.radiusInput = null;
        target.sideInput = null;
        target.surfaceInput = null;
    }
}
