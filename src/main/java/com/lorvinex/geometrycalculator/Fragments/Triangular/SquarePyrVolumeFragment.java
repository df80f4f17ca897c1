/*
 * A calculator screen for a square pyramid, where the user fills any two of base area, height and
 * volume and gets the third. onCreateView binds the inputs, records the default field background
 * and attaches watchers. Calculate picks which value is missing and runs height, baseArea or
 * volume. Each of these parses two fields into the shared m-fields, computes the third through
 * SqPyrMath, and opens either a result dialog or an error dialog. Reset empties the fields and the
 * title and result lists.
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

public class SquarePyrVolumeFragment extends Fragment {

    @Bind(R.id.sqPyrVolumeBaseInput) EditText baseInput;
    @Bind(R.id.sqPyrVolumeHeightInput) EditText heightInput;
    @Bind(R.id.sqPyrVolumeInput) EditText volumeInput;
    private List<EditText> editTexts;
    private List<String> titles;
    /**
     * Filled by SetUpOutput in step with titles, so a title and its value share an index.
     */
    private List<Double> results;
    /**
     * The background of baseInput at creation, which Reset uses to restore every field.
     */
    private Drawable original;
    private FragmentActivity ctx;


    /**
     * These hold the latest computed or parsed values and are read by SetUpOutput.
     */
    private double mVolume;
    private double mHeight;
    private double mBaseArea;

    /* Called while the HostActivity is being populated and this view is the active one */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.sq_pyr_volume_layout, container, false);
        ButterKnife.bind(this, rootView);

        //Initialize all lists with their inputs
        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();

        //Store the original background UI
        original = baseInput.getBackground();

        SetUpLists();
        TextWatcher();

        return rootView;
    }
    //Listeners for overcoming incompatibility of a UI for both keyboard typing and definitions
    private void TextWatcher(){
        baseInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2 is the number of characters just inserted, so pure deletions are skipped. For
                // example, typing into base while height already has text passes volumeInput to
                // UiUtil.KeyInput. If height is empty, heightInput goes to KeyInput only when
                // volume has text.
                if (i2 > 0) {
                    if (!UiUtil.IsEmpty(heightInput)) {
                        UiUtil.KeyInput(volumeInput);
                    } else {
                        if (!UiUtil.IsEmpty(volumeInput)) {
                            UiUtil.KeyInput(heightInput);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the base watcher, with base and height swapped.
                if (i2 > 0) {
                    if (!UiUtil.IsEmpty(baseInput)) {
                        UiUtil.KeyInput(volumeInput);
                    } else {
                        if (!UiUtil.IsEmpty(volumeInput)) {
                            UiUtil.KeyInput(baseInput);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        volumeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // For volume, a filled height sends baseInput to KeyInput, otherwise a filled base
                // sends heightInput.
                if (i2 > 0) {
                    if (!UiUtil.IsEmpty(heightInput)) {
                        UiUtil.KeyInput(baseInput);
                    } else {
                        if (!UiUtil.IsEmpty(baseInput)) {
                            UiUtil.KeyInput(heightInput);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
    //Add the inputs to Lists
    private void SetUpLists() {
        // The order base, height, volume is the order in which Reset receives the fields.
        editTexts.add(baseInput);
        editTexts.add(heightInput);
        editTexts.add(volumeInput);
    }

    @Override
    public void onAttach(Context activity) {
        // The cast needs the host to be a FragmentActivity, otherwise it throws
        // ClassCastException.
        ctx = (FragmentActivity) activity;
        super.onAttach(activity);

        // The Handler posts to the looper of the thread running onAttach, so AdMob runs on that
        // thread after 500 ms.
        Handler handle = new Handler();
        handle.postDelayed(new Runnable() { // each time the fragment is called the ad will load with a delay of half of second
            @Override
            public void run() {
                AdMob();
            }
        }, 500);
    }
    private void AdMob(){
        // The ad view is looked up in the activity's layout, not in this fragment's.
        AdView mAdView = (AdView) ctx.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E")
                .build();
        mAdView.loadAd(adRequest);
    }

    /* Resets everything and is attached to the button
        Clears all contents with helper method from UiUtil
        then it returns all UI's to original state
    */
    @OnClick(R.id.sqPyrVolumeResetBtn)
    public void Reset() {
        // Clearing titles and results here keeps the next SetUpOutput from adding to the old
        // entries.
        UiUtil.Reset(editTexts,original);
        UiUtil.ClearLists(titles,results);
    }

    /* Alert dialog that confirms user with values */
    private void ShowResults() {
        FragmentManager fm = ctx.getFragmentManager();
        OutputDialog output = new OutputDialog();
        // The lists must be filled before SetInfo hands them to the dialog.
        SetUpOutput();
        output.SetInfo(titles,results);
        output.show(fm,"Square Pyramid");
        output.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Confirming the results clears the form for the next calculation.
                Reset();
                dialogInterface.dismiss();
            }
        });
    }

    /* Informs user with an error when entering a negative value
        sets up 2 options to deal with error
    */
    private void ShowError(){
        FragmentManager fm = ctx.getFragmentManager();
        ErrorDialog error = new ErrorDialog();
        error.show(fm,"Negative Value");
        error.SetOnClickOk(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // OK clears every input, while Cancel below only closes the dialog so the user can
                // correct the values.
                Reset();
                dialogInterface.dismiss();
            }
        });
        error.SetOnClickCancel(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
    }

    // helper for setting up results
    private void SetUpOutput(){
        // Adds six titles and six values, where the last three pairs are blank text with 0.
        titles.add(getString(R.string.base_area_txt));
        titles.add(getString(R.string.height_text));
        titles.add(getString(R.string.volume_text));
        titles.add("");
        titles.add("");
        titles.add("");
        results.add(mBaseArea);
        results.add(mHeight);
        results.add(mVolume);
        results.add(0D);
        results.add(0D);
        results.add(0D);
    }
    /* Button that picks the missing value from the two filled inputs
        and calculates it
    */
    @OnClick(R.id.sqPyrVolumeCalcBtn)
    public void Calculate() {
        // Base and height are checked first, so with all three fields filled the volume is
        // recomputed. For example, height 6 and volume 8 with base empty fail this test and the
        // next one matches, which leads to baseArea. With fewer than two fields filled, nothing
        // happens.
        if (!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(heightInput)) {
            volume();
        } else {
            if (!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(volumeInput)) {
                baseArea();
            } else {
                if (!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(volumeInput)) {
                    height();
                }
            }
        }
    }

    private void height(){
        // The same pattern is used in baseArea and volume: parse the two known inputs, derive the
        // third, and show the results only when UiUtil.IsPositive accepts the derived value.
        mBaseArea = UiUtil.ParseInput(baseInput);
        mVolume = UiUtil.ParseInput(volumeInput);
        mHeight = SqPyrMath.heightFromVolume(mVolume,mBaseArea);
        if (UiUtil.IsPositive(mHeight)) {
            ShowResults();
        } else {
            ShowError();
        }
    }
    private void baseArea(){
        mHeight = UiUtil.ParseInput(heightInput);
        mVolume = UiUtil.ParseInput(volumeInput);
        // The volume is passed first and the height second.
        mBaseArea = SqPyrMath.baseFromVolume(mVolume,mHeight);
        if (UiUtil.IsPositive(mBaseArea)) {
            ShowResults();
        } else {
            ShowError();
        }
    }
    /* Method used to Calculate the Volume */
    private void volume() {
        mBaseArea = UiUtil.ParseInput(baseInput);
        mHeight = UiUtil.ParseInput(heightInput);
        // The result goes into mVolume, which SetUpOutput then reports next to the parsed inputs.
        mVolume = SqPyrMath.Volume(mBaseArea,mHeight);
        if (UiUtil.IsPositive(mVolume)) {
            ShowResults();
        } else {
            ShowError();
        }
    }
}
