/*
 * Screen that solves for whichever of a triangular pyramid's base area, height and volume is
 * missing, once the other two are entered. onCreateView binds the inputs, records the default
 * background and attaches text watchers. Calculate picks a solver based on which fields are
 * filled. The solver stores all three values in fields and then shows them through OutputDialog,
 * or shows ErrorDialog. titles and results are filled by SetUpOutput and passed on by Reset when a
 * dialog's OK is pressed. onAttach must run before any dialog or ad code, because both use ctx.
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

import com.lorvinex.geometrycalculator.Math.Triangular.TriPyrVolMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TriPyrVolumeFragment extends Fragment {

    // ========================================================================================= //
    // Variables
    // ========================================================================================= //

    @Bind(R.id.triVolPyrHeightInput) EditText heightInput;
    @Bind(R.id.triVolPyrBaseInput) EditText baseInput;
    @Bind(R.id.triVolPyrVolumeInput) EditText volumeInput;

    /**
     * Values last read or computed by a solver. SetUpOutput copies all three into results, so each
     * solver sets every one of them before ShowResults.
     */
    private double mHeight;
    private double mVolume;
    private double mBaseArea;
    /**
     * Hosting activity, set in onAttach. It supplies the fragment manager for both dialogs and the
     * lookup of the ad view.
     */
    private FragmentActivity ctx;

    /**
     * The three inputs in height, base, volume order, passed together to UiUtil.Reset.
     */
    private List<EditText> editTexts;
    /**
     * Parallel to results: titles.get(i) labels results.get(i) in OutputDialog.
     */
    private List<String> titles;
    private List<Double> results;

    /**
     * Background of heightInput as inflated, captured before the user edits anything, so Reset
     * always gets the starting background.
     */
    private Drawable original;

    // ========================================================================================= //
    // Main Input Methods
    // ========================================================================================= //

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tri_vol_pyramid_frag, container, false);
        // Must run before anything touches heightInput, baseInput or volumeInput, since those
        // fields are null until bound.
        ButterKnife.bind(this, view);

        // Created anew on each view creation. SetUpLists needs editTexts to exist and the fields
        // to be bound.
        editTexts = new ArrayList<EditText>();
        titles = new ArrayList<String>();
        results = new ArrayList<Double>();

        original = heightInput.getBackground();

        SetUpLists();

        TextWatcher();

        return view;
    }

    private void TextWatcher() {
        heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count > 0 means characters were inserted, so pure deletions do nothing. Example:
                // typing in height while base has text sends volumeInput to UiUtil.KeyInput. With
                // base empty but volume filled, baseInput goes instead. With both empty, nothing
                // happens.
                if (count > 0) {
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
            public void afterTextChanged(Editable s) {
            }
        });

        baseInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule with base as the edited field: the field passed on is the one that is
                // neither base nor its filled partner.
                if (count > 0) {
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
            public void afterTextChanged(Editable s) {
            }
        });

        volumeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule with volume as the edited field; height is checked before base.
                if (count > 0) {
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
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void SetUpLists() {
        editTexts.add(heightInput);
        editTexts.add(baseInput);
        editTexts.add(volumeInput);
    }

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException if the host is not a FragmentActivity.
        ctx = (FragmentActivity) context;
        super.onAttach(context);
        // A Handler built with no arguments posts to the current thread's looper. AdMob then runs
        // 500 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        }, 500L);
    }

    private void AdMob() {
        // The ad view is looked up in the activity, not in this fragment's view.
        AdView mAdView = (AdView) ctx.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) //Testing
                .addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E")
                .build();
        mAdView.loadAd(adRequest);
    }

    // ========================================================================================= //
    // Button Methods
    // ========================================================================================= //

    @OnClick(R.id.triVolPyrResetBtn)
    public void Reset() {
        // SetUpOutput only appends to titles and results, so they are handed to UiUtil.ClearLists
        // here. Both dialogs' OK buttons reach this call.
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);
    }

    // ========================================================================================= //
    // ButterKnife Output Calculate
    // ========================================================================================= //

    @OnClick(R.id.triVolPyrCalcBtn)
    public void Calculate() {
        // Branch order sets priority. With all three fields filled, base and height win, and the
        // computed volume replaces the typed one in the output. With fewer than two fields filled,
        // no branch runs and nothing is shown.
        if (!UiUtil.IsEmpty(baseInput)
                && !UiUtil.IsEmpty(heightInput)) {

            baseHeight();

        } else if (!UiUtil.IsEmpty(baseInput)
                && !UiUtil.IsEmpty(volumeInput)) {

            baseVolume();

        } else if(!UiUtil.IsEmpty(heightInput)
                && !UiUtil.IsEmpty(volumeInput)) {

            heightVolume();

        }
    }

    // ========================================================================================= //
    // Calculator Methods
    // ========================================================================================= //

    private void heightVolume() {
        // Reads height and volume, derives the base area, then shows results only if
        // UiUtil.IsPositive accepts the derived value, and the error dialog otherwise.
        mHeight = UiUtil.ParseInput(heightInput);
        mVolume = UiUtil.ParseInput(volumeInput);
        mBaseArea = TriPyrVolMath.baseArea(mVolume, mHeight);
        if (UiUtil.IsPositive(mBaseArea)) {
            ShowResults();
        } else {
            ShowError();
        }
    }

    private void baseVolume() {
        // Same flow as heightVolume, but the height is derived from base area and volume.
        mBaseArea = UiUtil.ParseInput(baseInput);
        mVolume = UiUtil.ParseInput(volumeInput);
        mHeight = TriPyrVolMath.height(mVolume, mBaseArea);
        if (UiUtil.IsPositive(mHeight)) {
            ShowResults();
        } else {
            ShowError();
        }
    }

    private void baseHeight() {
        // Same flow, but the volume is derived from base area and height.
        mBaseArea = UiUtil.ParseInput(baseInput);
        mHeight = UiUtil.ParseInput(heightInput);
        mVolume = TriPyrVolMath.Volume(mBaseArea, mHeight);
        if (UiUtil.IsPositive(mVolume)) {
            ShowResults();
        } else {
            ShowError();
        }
    }

    // ========================================================================================= //
    // Utility Methods
    // ========================================================================================= //

    private void ShowResults() {
        FragmentManager fm = ctx.getFragmentManager();
        OutputDialog outputDialog = new OutputDialog();
        // Must run before SetInfo so the dialog receives lists that are already filled.
        SetUpOutput();
        outputDialog.SetInfo(titles, results);
        outputDialog.show(fm, "Triangular Pyramid");
        // OK clears inputs and lists through Reset before dismissing.
        outputDialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    private void ShowError() {
        FragmentManager fm = ctx.getFragmentManager();
        ErrorDialog errorDialog = new ErrorDialog();
        errorDialog.show(fm, "Negative Value");
        // OK clears everything through Reset. Cancel only closes the dialog and keeps the entered
        // values for editing.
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

    private void SetUpOutput() {
        titles.add(getString(R.string.height_text));
        titles.add(getString(R.string.base_area_txt));
        titles.add(getString(R.string.volume_text));
        // Three blank titles with 0.0 results pad each list to six entries, so both lists stay the
        // same length and paired by index.
        titles.add("");
        titles.add("");
        titles.add("");

        results.add(mHeight);
        results.add(mBaseArea);
        results.add(mVolume);
        results.add(0.0);
        results.add(0.0);
        results.add(0.0);
    }

}
