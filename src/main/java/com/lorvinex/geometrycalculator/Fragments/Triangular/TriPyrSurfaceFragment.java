/*
 * Lets the user enter any three of a triangular pyramid's base area, side length, base perimeter
 * and surface area, and computes the fourth through TriPyrSurfaceMath. Text watchers call
 * UiUtil.KeyInput on the remaining field once a field gains text while two others are filled.
 * Calculate then picks a solver from which three fields are non-empty. Each solver stores its
 * inputs and result in the m fields, then shows either the output dialog, built from the titles
 * and results lists, or an error dialog when the result is not positive. Reset clears the inputs
 * and empties those lists.
 */
package com.lorvinex.geometrycalculator.Fragments.Triangular;

import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvinex.geometrycalculator.Math.Triangular.TriPyrSurfaceMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TriPyrSurfaceFragment extends Fragment
{
    /**
     * ButterKnife binds these in onCreateView, so they are null before that call and after unbind.
     */
    @Bind(R.id.triSurPyrBaseInput) EditText baseInput;
    @Bind(R.id.triSurPyrPerimeterInput) EditText perimeterInput;
    @Bind(R.id.triSurPyrSideInput)EditText sideInput;
    @Bind(R.id.triSurPyrSurfaceInput)EditText surfaceInput;

    /**
     * Hold the last parsed inputs and the computed value; the solvers write them and SetUpOutput
     * reads them.
     */
    private double mBaseArea,mPerimeter,mSideLength,mSurfaceArea;

    /**
     * The four inputs in base, side, perimeter, surface order, handed together to UiUtil.Reset.
     */
    private List<EditText>editTexts;
    private List<String>titles;
    private List<Double>results;
    private Drawable original;

    /**
     * The host activity, set in onAttach, used to find the ad view and to reach the
     * FragmentManager that shows both dialogs.
     */
    private FragmentActivity ctx;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.tri_area_pyramid_frag,container,false);
        // Binding has to come before baseInput's background is read and before SetUpLists runs,
        // because the fields are null until then.
        ButterKnife.bind(this,view);
        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();
        // Read before any watcher is attached, so it is baseInput's background as inflated;
        // UiUtil.Reset receives it on every reset.
        original = baseInput.getBackground();
        SetUpLists();
        TextWatcher();
        return view;
    }

    private void TextWatcher()
    {
        baseInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // count is the number of characters just inserted, so deletions never key another
                // field. The first branch whose two fields are filled decides the target. For
                // example, with perimeter and side filled, typing 5 into base keys surfaceInput.
                if(count > 0)
                {
                    if(!UiUtil.IsEmpty(perimeterInput) && !UiUtil.IsEmpty(sideInput)) UiUtil.KeyInput(surfaceInput);
                    else if(!UiUtil.IsEmpty(surfaceInput) && !UiUtil.IsEmpty(sideInput)) UiUtil.KeyInput(perimeterInput);
                    else if(!UiUtil.IsEmpty(surfaceInput) && !UiUtil.IsEmpty(perimeterInput)) UiUtil.KeyInput(sideInput);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        sideInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) 
            {
                if(count > 0)
                {
                    // Same pattern as the base watcher, with targets checked in the order surface,
                    // base, perimeter.
                    if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(perimeterInput)) UiUtil.KeyInput(surfaceInput);
                    else if(!UiUtil.IsEmpty(surfaceInput) && !UiUtil.IsEmpty(perimeterInput)) UiUtil.KeyInput(baseInput);
                    else if(!UiUtil.IsEmpty(surfaceInput)&& !UiUtil.IsEmpty(baseInput)) UiUtil.KeyInput(perimeterInput);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        perimeterInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) 
            {
                if(count > 0)
                {
                    // Targets are checked in the order surface, base, side.
                    if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(sideInput)) UiUtil.KeyInput(surfaceInput);
                    else if(!UiUtil.IsEmpty(surfaceInput) && !UiUtil.IsEmpty(sideInput)) UiUtil.KeyInput(baseInput);
                    else if(!UiUtil.IsEmpty(surfaceInput) && !UiUtil.IsEmpty(baseInput)) UiUtil.KeyInput(sideInput);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        surfaceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) 
            {
                if(count > 0)
                {
                    // For the surface field the order is base, then perimeter, then side.
                    if(!UiUtil.IsEmpty(perimeterInput) && !UiUtil.IsEmpty(sideInput)) UiUtil.KeyInput(baseInput);
                    else if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(sideInput)) UiUtil.KeyInput(perimeterInput);
                    else if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(perimeterInput)) UiUtil.KeyInput(sideInput);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }


    private void SetUpLists()
    {
        // Runs after binding, otherwise nulls would be added. The order matches the order of the
        // editTexts field's list.
        editTexts.add(baseInput);
        editTexts.add(sideInput);
        editTexts.add(perimeterInput);
        editTexts.add(surfaceInput);
    }

    @Override
    public void onAttach(Context context)
    {
        // The cast throws ClassCastException unless the host is a FragmentActivity. ctx is set
        // here because AdMob and both dialogs read it later.
        ctx = (FragmentActivity) context;
        super.onAttach(context);
        // The Handler posts to the calling thread's looper, so AdMob runs 500 ms after attach,
        // once onAttach has returned, rather than during it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        },500);
    }

    // Loads an ad into the host activity's ad view
    private void AdMob()
    {
        AdView adView = (AdView)ctx.findViewById(R.id.adView);
        // The emulator and one listed device are registered as test devices, so requests from them
        // get test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E")
                .build();
        adView.loadAd(adRequest);
    }


    @OnClick(R.id.triSurPyrResetBtn)
    public void Reset()
    {
        // Both dialogs' OK buttons also call this, so confirming a result or an error leaves an
        // empty form and empty output lists.
        UiUtil.Reset(editTexts,original);
        UiUtil.ClearLists(results,titles);
    }

    private void ShowResults()
    {
        // SetUpOutput must run before SetInfo so the dialog receives the filled lists. The OK
        // handler then resets, so the next calculation starts from empty lists.
        FragmentManager fm = ctx.getFragmentManager();
        OutputDialog dialog = new OutputDialog();
        SetUpOutput();
        dialog.SetInfo(titles,results);
        dialog.show(fm,"Triangular Pyramid");
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Reset();
                dialog.dismiss();
            }
        });
    }

    private void ShowError()
    {
        // Only OK resets. Cancel just dismisses, so the user's entries stay in place for
        // correction, and no output lists were filled for this dialog.
        FragmentManager fm = ctx.getFragmentManager();
        ErrorDialog dialog = new ErrorDialog();
        dialog.show(fm,"Negative Value");
        dialog.SetOnClickOk(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Reset();
                dialog.dismiss();
            }
        });
        dialog.SetOnClickCancel(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    private void SetUpOutput()
    {
        // Appends six titles and six results in matching positions: four labelled values, then two
        // blank titles paired with 0.0. Because it appends rather than replaces, the lists hold a
        // single calculation only after Reset has emptied them.
        titles.add(getString(R.string.base_area_txt));
        titles.add(getString(R.string.side_text));
        titles.add(getString(R.string.perimeter_text));
        titles.add(getString(R.string.surface_area_text));
        titles.add("");
        titles.add("");

        results.add(mBaseArea);
        results.add(mSideLength);
        results.add(mPerimeter);
        results.add(mSurfaceArea);
        results.add(0.0);
        results.add(0.0);
    }

    @OnClick(R.id.trisurPyrCalcBtn)
    public void Calculate()
    {
        // Branches are tried in order, so when all four fields are filled the surface area is
        // recomputed from the other three. With fewer than three fields filled, nothing happens.
        if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(perimeterInput) && !UiUtil.IsEmpty(sideInput)) solveForSurfaceArea();
        else if(!UiUtil.IsEmpty(surfaceInput) && !UiUtil.IsEmpty(perimeterInput) && !UiUtil.IsEmpty(sideInput)) solveForBaseArea();
        else if(!UiUtil.IsEmpty(surfaceInput) && !UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(sideInput)) solveForPerimeter();
        else if(!UiUtil.IsEmpty(surfaceInput) && !UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(perimeterInput)) solveForSideLength();
    }

    private void solveForSideLength()
    {
        // Every solver has the same shape: parse the three known fields into the m fields, compute
        // the unknown, and show results only when UiUtil.IsPositive accepts it. For example,
        // surface 40, base 10 and perimeter 12 go to TriPyrSurfaceMath.sideLength, and a value
        // IsPositive rejects opens the error dialog instead.
        mSurfaceArea = UiUtil.ParseInput(surfaceInput);
        mBaseArea = UiUtil.ParseInput(baseInput);
        mPerimeter = UiUtil.ParseInput(perimeterInput);
        mSideLength = TriPyrSurfaceMath.sideLength(mSurfaceArea,mBaseArea,mPerimeter);
        if(UiUtil.IsPositive(mSideLength)) ShowResults();
        else ShowError();
    }

    private void solveForPerimeter()
    {
        mSurfaceArea = UiUtil.ParseInput(surfaceInput);
        mBaseArea = UiUtil.ParseInput(baseInput);
        mSideLength = UiUtil.ParseInput(sideInput);
        // The known values go in as surface, base, side, and the result becomes the perimeter
        // shown in the output dialog.
        mPerimeter = TriPyrSurfaceMath.Perimeter(mSurfaceArea,mBaseArea,mSideLength);
        if(UiUtil.IsPositive(mPerimeter)) ShowResults();
        else ShowError();
    }

    private void solveForBaseArea()
    {
        mSurfaceArea=  UiUtil.ParseInput(surfaceInput);
        mPerimeter = UiUtil.ParseInput(perimeterInput);
        mSideLength = UiUtil.ParseInput(sideInput);
        // The unknown base area is computed from surface, perimeter and side in that argument
        // order.
        mBaseArea = TriPyrSurfaceMath.baseArea(mSurfaceArea,mPerimeter,mSideLength);
        if(UiUtil.IsPositive(mBaseArea)) ShowResults();
        else ShowError();
    }

    private void solveForSurfaceArea()
    {
        mBaseArea=  UiUtil.ParseInput(baseInput);
        mPerimeter = UiUtil.ParseInput(perimeterInput);
        mSideLength = UiUtil.ParseInput(sideInput);
        // The only solver that takes no surface input. It is chosen first whenever base, perimeter
        // and side are all filled.
        mSurfaceArea = TriPyrSurfaceMath.SurfaceArea(mBaseArea,mPerimeter,mSideLength);
        if(UiUtil.IsPositive(mSurfaceArea)) ShowResults();
        else ShowError();
    }
}
