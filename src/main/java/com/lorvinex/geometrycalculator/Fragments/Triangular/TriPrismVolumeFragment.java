/*
 * Works out one unknown of a triangular prism (volume, base area or length) from the two values
 * the user has entered, then shows the result or an error dialog. onCreateView binds the fields,
 * records the original background and installs text watchers. Calculate chooses what to derive
 * from which fields are filled, parses the inputs and calls TriPrismMath. A result that
 * UiUtil.IsPositive accepts goes to ShowResults and any other goes to ShowError. The titles and
 * results lists are shared state: SetUpOutput appends to them and Reset empties them.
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

import com.lorvinex.geometrycalculator.Math.Triangular.TriPrismMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TriPrismVolumeFragment extends Fragment {

    @Bind(R.id.triPrismVolumeBaseInput)
    EditText baseInput;
    @Bind(R.id.triPrismVolumeLengthInput)
    EditText lengthInput;
    @Bind(R.id.triPrismVolumeInput)
    EditText volumeInput;

    /**
     * Fields handed to UiUtil.Reset as a group, in base, length, volume order.
     */
    private List<EditText> editTexts;
    private List<String> titles;
    /**
     * Values paired by index with titles for the output dialog.
     */
    private List<Double> results;
    private double mBaseArea;
    private double mLength;
    private double mVolume;
    private Drawable original;
    /**
     * Host activity captured in onAttach; the dialogs take their FragmentManager from it, and the
     * ad view is found through it.
     */
    private FragmentActivity ctx;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tri_prism_volume_frag, container, false);
        // Binding must come before SetUpLists, which reads baseInput's background and collects the
        // bound fields.
        ButterKnife.bind(this, rootView);
        SetUpLists();
        TextWatcher();
        return rootView;
    }

    private void TextWatcher()
    {
        baseInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // count is the number of characters just inserted, so deletions skip this. When
                // base gains text and length is filled, KeyInput is applied to volume. Otherwise,
                // if volume is filled, it is applied to length, the remaining field.
                if (count > 0) {
                    if (!UiUtil.IsEmpty(lengthInput))
                        UiUtil.KeyInput(volumeInput);
                    else if (!UiUtil.IsEmpty(volumeInput))
                        UiUtil.KeyInput(lengthInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        lengthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same rule as the base watcher: the field acted on is the one not yet used.
                if (count > 0) {
                    if (!UiUtil.IsEmpty(baseInput))
                        UiUtil.KeyInput(volumeInput);
                    else if (!UiUtil.IsEmpty(volumeInput))
                        UiUtil.KeyInput(baseInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        volumeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Volume paired with length points to base; otherwise volume paired with base
                // points to length.
                if (count > 0) {
                    if (!UiUtil.IsEmpty(lengthInput))
                        UiUtil.KeyInput(baseInput);
                    else if (!UiUtil.IsEmpty(baseInput))
                        UiUtil.KeyInput(lengthInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void SetUpLists()
    {
        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();
        // Captured once, before any calculation, so Reset can restore this background later.
        original = baseInput.getBackground();
        editTexts.add(baseInput);
        editTexts.add(lengthInput);
        editTexts.add(volumeInput);
    }

    @OnClick(R.id.triPrismVolumeResetBtn)
    public void Reset()
    {
        UiUtil.Reset(editTexts,original);
        UiUtil.ClearLists(titles,results);
    }

    private void SetUpOutput()
    {
        titles.add(getString(R.string.base_area_txt));
        titles.add(getString(R.string.length_text));
        titles.add(getString(R.string.volume_text));
        // Three blank titles and three zero results make each list six entries long, and both
        // lists keep the same length so every title lines up with its value by index.
        titles.add("");
        titles.add("");
        titles.add("");

        // Order matches the titles above: base area, length, volume.
        results.add(mBaseArea);
        results.add(mLength);
        results.add(mVolume);
        results.add(0.0);
        results.add(0.0);
        results.add(0.0);
    }

    private void ShowResults()
    {
        FragmentManager fm = ctx.getFragmentManager();
        OutputDialog dialog = new OutputDialog();
        // SetUpOutput appends to the shared lists, so emptying them between results depends on
        // Reset, which the OK handler below calls.
        SetUpOutput();
        dialog.SetInfo(titles, results);
        dialog.show(fm,"Triangular Prism");
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    private void ShowError()
    {
        FragmentManager fm = ctx.getFragmentManager();
        ErrorDialog dialog = new ErrorDialog();
        // Reached whenever UiUtil.IsPositive rejects the derived value.
        dialog.show(fm,"Negative Value");
        dialog.SetOnClickOk(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Reset();
                dialog.dismiss();
            }
        });
        // Cancel only closes the dialog and leaves the fields and lists as they are.
        dialog.SetOnClickCancel(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.triPrismVolumeCalcBtn)
    public void Calculate()
    {
        // Pairs are tried in this order, so with all three fields filled the volume is recomputed
        // from base and length. For example, base "6", length "4" and an empty volume take the
        // first branch. With fewer than two fields filled, nothing happens.
        if (!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(lengthInput))
            Volume();
        else if (!UiUtil.IsEmpty(volumeInput) && !UiUtil.IsEmpty(lengthInput))
            BaseArea();
        else if (!UiUtil.IsEmpty(volumeInput) && !UiUtil.IsEmpty(baseInput))
            Length();
    }

    private void Length()
    {
        // Inputs are stored in the member fields as well, so the output dialog can list all three
        // values and not only the derived one.
        mVolume = UiUtil.ParseInput(volumeInput);
        mBaseArea = UiUtil.ParseInput(baseInput);
        mLength = TriPrismMath.LengthFromVol(mVolume,mBaseArea);
        if (UiUtil.IsPositive(mLength))
            ShowResults();
        else
            ShowError();
    }

    private void BaseArea()
    {
        mVolume = UiUtil.ParseInput(volumeInput);
        mLength = UiUtil.ParseInput(lengthInput);
        mBaseArea = TriPrismMath.BaseAreaFromVol(mVolume,mLength);
        if (UiUtil.IsPositive(mBaseArea))
            ShowResults();
        else
            ShowError();
    }

    private void Volume()
    {
        mBaseArea = UiUtil.ParseInput(baseInput);
        mLength = UiUtil.ParseInput(lengthInput);
        mVolume = TriPrismMath.Volume(mBaseArea, mLength);
        if (UiUtil.IsPositive(mVolume))
            ShowResults();
        else
            ShowError();
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super.onAttach. The cast throws ClassCastException if the host is not a
        // FragmentActivity.
        ctx = (FragmentActivity)context;
        super.onAttach(context);
        // A Handler created without a looper posts to the calling thread's looper, so AdMob runs
        // 500 ms later on that thread rather than during attach.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        },500);
    }

    private void AdMob()
    {
        // The ad view is looked up in the activity's layout, not in this fragment's.
        AdView mAdView = (AdView) ctx.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
    }
}
