/*
 * Solves a square pyramid from any three of four values: base area, side, perimeter and surface
 * area. onCreateView inflates and binds the layout, records the inputs and a background, and
 * installs text watchers that hand the remaining field to UiUtil.KeyInput once enough other fields
 * are filled. Calculate picks a solver by which fields are filled. The solver stores parsed and
 * derived values in the m-fields, then shows OutputDialog, or ErrorDialog when the derived value
 * fails UiUtil.IsPositive. Reset restores the inputs and clears the shared title and result lists.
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

import com.lorvinex.geometrycalculator.Math.Circular.SqPyrMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class SquarePyrSurfaceFragment extends Fragment {

    private FragmentActivity ctx;
    /**
     * Holds the four inputs in the order base, side, perimeter, surface, and is passed with
     * original to UiUtil.Reset.
     */
    private List<EditText> editTexts;
    /**
     * titles and results are parallel lists: SetUpOutput fills them and Reset empties them, and
     * each title sits at the same index as its value.
     */
    private List<String> titles;
    private List<Double> results;
    /**
     * The background of baseInput, captured before any edit, is the single Drawable passed to
     * UiUtil.Reset for the whole list.
     */
    private Drawable original;

    @Bind(R.id.sqPyrSurfaceBaseInput) EditText baseInput;
    @Bind(R.id.sqPyrSurfaceSideInput) EditText sideInput;
    @Bind(R.id.sqPyrSurfacePerimeterInput) EditText perimeterInput;
    @Bind(R.id.sqPyrSurfaceSurfaceInput) EditText surfaceInput;

    /**
     * Each solver overwrites all four before SetUpOutput copies them into results.
     */
    private double mBaseArea, mPerimeter, mSide, mSurfaceArea;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.sq_pyr_surface_layout, container, false);
        // Binding must come before SetUpLists and TextWatcher, since both read the EditText
        // fields, which are null until bound.
        ButterKnife.bind(this, view);

        SetUpLists();
        TextWatcher();

        return view;
    }

    /**
     * Installs one watcher per input. Each acts only on insertions (count > 0), so deletions are
     * ignored. It then checks pairs of the other three fields in a fixed order, and the first
     * non-empty pair decides which field goes to UiUtil.KeyInput. For example, with perimeter and
     * side filled, typing into base passes surfaceInput. If all three other fields are filled, the
     * first pair still wins.
     */
    private void TextWatcher() {


        baseInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count > 0) {
                    if(!UiUtil.IsEmpty(perimeterInput) && !UiUtil.IsEmpty(sideInput))
                        UiUtil.KeyInput(surfaceInput);
                    else if(!UiUtil.IsEmpty(sideInput) && !UiUtil.IsEmpty(surfaceInput))
                        UiUtil.KeyInput(perimeterInput);
                    else if(!UiUtil.IsEmpty(perimeterInput) && !UiUtil.IsEmpty(surfaceInput))
                        UiUtil.KeyInput(sideInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        sideInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count > 0) {
                    if(!UiUtil.IsEmpty(perimeterInput) && !UiUtil.IsEmpty(baseInput))
                        UiUtil.KeyInput(surfaceInput);
                    else if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(surfaceInput))
                        UiUtil.KeyInput(perimeterInput);
                    else if(!UiUtil.IsEmpty(perimeterInput) && !UiUtil.IsEmpty(surfaceInput))
                        UiUtil.KeyInput(baseInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        perimeterInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count > 0) {
                    if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(sideInput))
                        UiUtil.KeyInput(surfaceInput);
                    else if(!UiUtil.IsEmpty(sideInput) && !UiUtil.IsEmpty(surfaceInput))
                        UiUtil.KeyInput(baseInput);
                    else if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(surfaceInput))
                        UiUtil.KeyInput(sideInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        surfaceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count > 0) {
                    if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(sideInput))
                        UiUtil.KeyInput(perimeterInput);
                    else if(!UiUtil.IsEmpty(sideInput) && !UiUtil.IsEmpty(perimeterInput))
                        UiUtil.KeyInput(baseInput);
                    else if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(perimeterInput))
                        UiUtil.KeyInput(sideInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void SetUpLists() {

        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();
        // Only baseInput's background is kept; it stands in for all four fields when they are
        // reset.
        original = baseInput.getBackground();

        editTexts.add(baseInput);
        editTexts.add(sideInput);
        editTexts.add(perimeterInput);
        editTexts.add(surfaceInput);

    }

    @Override
    public void onAttach(Context context) {
        // ctx is set first because AdMob, ShowResults and ShowError all read it. The cast throws
        // ClassCastException if the host is not a FragmentActivity.
        ctx = (FragmentActivity) context;
        super.onAttach(context);
        // The Handler uses the calling thread's looper, so AdMob runs on that thread 500 ms after
        // this method returns and looks up the ad view at that time.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        }, 500);
    }

    private void AdMob(){
        // The ad view lives in the host activity's layout rather than this fragment's, hence
        // ctx.findViewById.
        AdView mAdView = (AdView) ctx.findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E")
                .build();
        mAdView.loadAd(adRequest);
    }

    @OnClick(R.id.sqPyrSurfaceResetBtn)
    public void Reset(){
        // Clearing titles and results here keeps the next SetUpOutput from appending onto a
        // previous calculation's entries.
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);
    }

    /**
     * Appends six titles and six values at matching indices, and the last two pairs are empty
     * titles with 0.0. Because it appends, entries from an earlier run remain unless Reset has run
     * in between.
     */
    private void SetUpOutput(){
        titles.add(getString(R.string.base_area_txt));
        titles.add(getString(R.string.height_text));
        titles.add(getString(R.string.perimeter_text));
        titles.add(getString(R.string.surface_area_text));
        titles.add("");
        titles.add("");

        results.add(mBaseArea);
        // The side value sits at index 1, paired with the height_text title.
        results.add(mSide);
        results.add(mPerimeter);
        results.add(mSurfaceArea);
        results.add(0.0);
        results.add(0.0);
    }

    private void ShowResults(){
        // Uses the activity's android.app FragmentManager, not the support manager of this support
        // Fragment.
        final FragmentManager fm = ctx.getFragmentManager();
        final OutputDialog dialog = new OutputDialog();
        // SetUpOutput must run before SetInfo so the dialog receives filled lists.
        SetUpOutput();
        dialog.SetInfo(titles, results);
        dialog.show(fm, "Square Pyramid");
        // Pressing OK resets the inputs and lists before dismissing, which leaves the lists empty
        // for the next calculation.
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    /**
     * OK resets everything, while Cancel only dismisses and keeps the entered values so they can
     * be corrected.
     */
    private void ShowError(){
        final FragmentManager fm = ctx.getFragmentManager();
        final ErrorDialog dialog = new ErrorDialog();
        dialog.show(fm, "Negative Value");
        dialog.SetOnClickOk(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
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

    @OnClick(R.id.sqPyrSurfaceCalcBtn)
    public void Calculate() {
        if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(sideInput) && !UiUtil.IsEmpty(perimeterInput)) {
            baseSidePerimeter();
        } else if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(sideInput) && !UiUtil.IsEmpty(surfaceInput)) {
            baseSideSurface();
        } else if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(perimeterInput) && !UiUtil.IsEmpty(surfaceInput)) {
            basePerimeterSurface();
        } else if(!UiUtil.IsEmpty(sideInput) && !UiUtil.IsEmpty(perimeterInput) && !UiUtil.IsEmpty(surfaceInput)) {
            sidePerimeterSurface();
        }
    }

    /**
     * Solves for base area. Only the derived value is checked by IsPositive, not the three parsed
     * inputs.
     */
    private void sidePerimeterSurface() {
        mSide = UiUtil.ParseInput(sideInput);
        mPerimeter = UiUtil.ParseInput(perimeterInput);
        mSurfaceArea = UiUtil.ParseInput(surfaceInput);

        // The arguments go in the order surface, perimeter, side, unlike sideFromSurface and
        // perimeterFromSurface, which take base before the third value.
        mBaseArea = SqPyrMath.baseFromSurface(mSurfaceArea, mPerimeter, mSide);

        if(UiUtil.IsPositive(mBaseArea)){
            ShowResults();
        } else ShowError();

    }

    private void basePerimeterSurface() {
        mBaseArea = UiUtil.ParseInput(baseInput);
        mPerimeter = UiUtil.ParseInput(perimeterInput);
        mSurfaceArea = UiUtil.ParseInput(surfaceInput);

        mSide = SqPyrMath.sideFromSurface(mSurfaceArea, mBaseArea, mPerimeter);

        if(UiUtil.IsPositive(mSide)){
            ShowResults();
        } else ShowError();
    }

    private void baseSideSurface() {
        mBaseArea = UiUtil.ParseInput(baseInput);
        mSide = UiUtil.ParseInput(sideInput);
        mSurfaceArea = UiUtil.ParseInput(surfaceInput);

        mPerimeter = SqPyrMath.perimeterFromSurface(mSurfaceArea, mBaseArea, mSide);

        if(UiUtil.IsPositive(mPerimeter)){
            ShowResults();
        } else ShowError();
    }

    private void baseSidePerimeter() {
        mBaseArea = UiUtil.ParseInput(baseInput);
        mSide = UiUtil.ParseInput(sideInput);
        mPerimeter = UiUtil.ParseInput(perimeterInput);

        // SurfaceArea takes base, perimeter and side in that order.
        mSurfaceArea = SqPyrMath.SurfaceArea(mBaseArea, mPerimeter, mSide);

        if(UiUtil.IsPositive(mSurfaceArea)) {
            ShowResults();
        } else ShowError();

    }
}
