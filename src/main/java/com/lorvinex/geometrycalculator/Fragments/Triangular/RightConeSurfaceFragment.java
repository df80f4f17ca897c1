/*
 * Lets the user solve a right circular cone from any three of radius, height, slant side and
 * surface area. onCreateView binds the four inputs, records them with heightInput's background,
 * and installs watchers that mark the remaining field once two others hold text. Calculate picks
 * the missing quantity from which three fields are filled, parses them into the m-fields and
 * derives the fourth through CircularConeMath. It then shows either a six-row OutputDialog or an
 * ErrorDialog. The titles and results lists are shared state: SetUpOutput fills them and Reset
 * empties them, and both dialogs' OK buttons call Reset. onAttach stores the host activity and
 * loads a banner ad after a short delay.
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

import com.lorvinex.geometrycalculator.Math.Triangular.CircularConeMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class RightConeSurfaceFragment extends Fragment{

    @Bind(R.id.coneSurfaceHeightInput)
    EditText heightInput;
    @Bind(R.id.coneSurfaceRadiusInput)
    EditText radiusInput;
    @Bind(R.id.coneSurfaceSideInput)
    EditText sideInput;
    @Bind(R.id.coneSurfaceInput)
    EditText surfaceInput;


    /**
     * Last parsed or computed values; SetUpOutput reads them after one of the calc methods has set
     * all four.
     */
    private double mRadius,mHeight, mSide, mSurfaceArea;
    private List<EditText> editTexts;
    private List<String> titles;
    private List<Double> results;
    /**
     * Background of heightInput, captured in SetUpLists before any marking and handed to
     * UiUtil.Reset together with the fields.
     */
    private Drawable original;
    /**
     * Host activity, set in onAttach; the dialogs and the ad lookup go through it, so they need
     * the fragment to be attached.
     */
    private FragmentActivity ctx;


    public RightConeSurfaceFragment () {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.right_cone_surface, container, false);
        // Binding must come before SetUpLists and TextWatcher, because both read the bound
        // EditText fields and would find them null otherwise.
        ButterKnife.bind(this, v);
        SetUpLists();
        TextWatcher();
        return v;
    }



    private void TextWatcher(){
        // Each of the four watchers mirrors this one: for the edited field, it checks the pairs
        // among the other three fields in a fixed order.
        heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            // count is the number of characters just inserted, so deletions mark nothing. The
            // first matching branch wins, so with radius and side filled the surface field is
            // marked even if it already holds text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Check necessary fields and mark the field that will be calculated
                if(count > 0) {
                    // Example: while height is being typed with radius 3 and side 5 filled,
                    // surfaceInput is marked; with only side and surface filled, the second branch
                    // marks radiusInput instead.
                    if(!UiUtil.IsEmpty(radiusInput) && !UiUtil.IsEmpty(sideInput )){
                        UiUtil.KeyInput(surfaceInput);
                    }
                    else if(!UiUtil.IsEmpty(sideInput) && !UiUtil.IsEmpty(surfaceInput)){
                        UiUtil.KeyInput(radiusInput);
                    }
                    else if(!UiUtil.IsEmpty(radiusInput) && !UiUtil.IsEmpty(surfaceInput)){
                        UiUtil.KeyInput(sideInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        radiusInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Check necessary fields and mark the field that will be calculated
                if(count > 0) {
                    if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(sideInput )){
                        UiUtil.KeyInput(surfaceInput);
                    }
                    else if(!UiUtil.IsEmpty(surfaceInput) && !UiUtil.IsEmpty(sideInput)){
                        UiUtil.KeyInput(heightInput);
                    }
                    else if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(surfaceInput)){
                        UiUtil.KeyInput(sideInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        sideInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Check necessary fields and mark the field that will be calculated
                if(count > 0) {
                    if(!UiUtil.IsEmpty(radiusInput) && !UiUtil.IsEmpty(heightInput)){
                        UiUtil.KeyInput(surfaceInput);
                    }
                    else if(!UiUtil.IsEmpty(radiusInput) && !UiUtil.IsEmpty(surfaceInput)){
                        UiUtil.KeyInput(heightInput);
                    }
                    else if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(surfaceInput)){
                        UiUtil.KeyInput(radiusInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        surfaceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Check necessary fields and mark the field that will be calculated
                if(count > 0) {
                    // Surface edits check height and side first, so with height, side and radius
                    // all filled, radius is the field marked; the other three watchers favour
                    // surface in that case.
                    if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(sideInput)){
                        UiUtil.KeyInput(radiusInput);
                    }
                    else if(!UiUtil.IsEmpty(radiusInput) && !UiUtil.IsEmpty(sideInput)){
                        UiUtil.KeyInput(heightInput);
                    }
                    else if(!UiUtil.IsEmpty(radiusInput) && !UiUtil.IsEmpty(heightInput)){
                        UiUtil.KeyInput(sideInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }





    private void SetUpLists(){
        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();

        original = heightInput.getBackground();

        // The list order height, radius, side, surface is the order in which UiUtil.Reset receives
        // the fields.
        editTexts.add(heightInput);
        editTexts.add(radiusInput);
        editTexts.add(sideInput);
        editTexts.add(surfaceInput);
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException unless the host is a FragmentActivity.
        ctx = (FragmentActivity)context;
        super.onAttach(context);
        // A no-argument Handler posts to the looper of the calling thread, here the one running
        // onAttach. AdMob runs 500 ms later and searches the activity's views for the ad banner.
        Handler handler = new Handler();
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        AdMob();
                    }
                }, 500 );
    }

    private void AdMob(){
        AdView mAdView = (AdView) ctx.findViewById(R.id.adView);
        // The request registers the emulator plus one literal id as test devices.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);
    }



    @OnClick(R.id.coneSurfaceResetBtn)
    public void Reset(){
        // Clearing titles and results here keeps the next SetUpOutput from appending to the rows
        // of an earlier answer.
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);
    }



    private void ShowResults(){
        FragmentManager fm = ctx.getFragmentManager();
        OutputDialog outputDialog = new OutputDialog();

        // SetUpOutput must fill the lists before SetInfo hands them to the dialog.
        SetUpOutput();
        outputDialog.SetInfo(titles, results);
        outputDialog.show(fm, "Right Circular Cone");
        // OK clears the inputs and lists through Reset before closing, ready for the next
        // calculation.
        outputDialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }



    private void ShowError(){
        FragmentManager fm = ctx.getFragmentManager();
        ErrorDialog errorDialog = new ErrorDialog();

        errorDialog.show(fm,"Negative Value");

        // OK wipes every input and both lists, while Cancel only closes, leaving the entered
        // values in place for correction.
        errorDialog.SetOnClickOk(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Reset();
                dialog.dismiss();
            }
        });

        errorDialog.SetOnClickCancel(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }



    private void SetUpOutput(){
        titles.add(getString(R.string.radius_text));
        titles.add(getString(R.string.height_text));
        titles.add(getString(R.string.side_text));
        titles.add(getString(R.string.surface_area_text));
        // Two blank titles paired with 0.0 results make six rows in all, with titles[i] matching
        // results[i].
        titles.add("");
        titles.add("");

        results.add(mRadius);
        results.add(mHeight);
        results.add(mSide);
        results.add(mSurfaceArea);
        results.add(0.0);
        results.add(0.0);

    }



    @OnClick(R.id.coneSurfaceCalcBtn)
    public void Calculate(){
        // Branches are tried in order, so with all four fields filled the first one wins and the
        // typed surface area is replaced by a computed one. With fewer than three fields filled,
        // no branch matches and nothing happens.
        if(!UiUtil.IsEmpty(radiusInput) && !UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(sideInput)) {
            calcSurfaceArea();
        } else if(!UiUtil.IsEmpty(radiusInput) && !UiUtil.IsEmpty(surfaceInput) && !UiUtil.IsEmpty(sideInput)) {
            calcHeight();
        }
        else if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(surfaceInput) && !UiUtil.IsEmpty(sideInput)) {
            calcRadius();
        }
        else if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(surfaceInput) && !UiUtil.IsEmpty(radiusInput)) {
            calcSide();
        }
    }


    /**
     * Only radius and height feed the side length; the typed surface area is parsed just so the
     * result dialog can show it.
     */
    private void calcSide(){
        mHeight = UiUtil.ParseInput(heightInput);
        mRadius = UiUtil.ParseInput(radiusInput);
        mSurfaceArea = UiUtil.ParseInput(surfaceInput);
        mSide = CircularConeMath.SideLength(mRadius,mHeight);
        if(UiUtil.IsPositive(mSide)){
            ShowResults();
        }
        else{
            ShowError();
        }
    }


    /**
     * Radius comes from surface area and height; the typed side is parsed only for display.
     */
    private void calcRadius(){
        mHeight = UiUtil.ParseInput(heightInput);
        mSurfaceArea = UiUtil.ParseInput(surfaceInput);
        mSide = UiUtil.ParseInput(sideInput);
        mRadius = CircularConeMath.radiusFromArea(mSurfaceArea,mHeight);
        if(UiUtil.IsPositive(mRadius)){
            ShowResults();
        }
        else{
            ShowError();
        }
    }


    /**
     * Height comes from side and radius; the typed surface area is carried through for display.
     */
    private void calcHeight(){
        mRadius = UiUtil.ParseInput(radiusInput);
        mSurfaceArea = UiUtil.ParseInput(surfaceInput);
        mSide = UiUtil.ParseInput(sideInput);
        mHeight = CircularConeMath.heightFromSide(mSide,mRadius);
        if(UiUtil.IsPositive(mHeight)){
            ShowResults();
        }
        else{
            ShowError();
        }
    }


    /**
     * Surface area comes from radius and height alone; side is parsed after the computation only
     * so that it appears in the dialog.
     */
    private void calcSurfaceArea(){
        mRadius = UiUtil.ParseInput(radiusInput);
        mHeight = UiUtil.ParseInput(heightInput);
        mSurfaceArea = CircularConeMath.SurfaceArea(mRadius,mHeight);
        mSide = UiUtil.ParseInput(sideInput);
        // Only the derived value goes through UiUtil.IsPositive, and each calc method uses the
        // same check to choose between ShowResults and ShowError.
        if(UiUtil.IsPositive(mSurfaceArea)){
            ShowResults();
        }
        else{
            ShowError();
        }
    }

}
