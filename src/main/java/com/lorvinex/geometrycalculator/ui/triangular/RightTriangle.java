/*
 * Solves a right triangle from two known values among leg A, leg B, hypotenuse and area. onCreate
 * binds the four inputs, saves the first field's background and adds text watchers that pass
 * fields outside the entered pair to UiUtil.KeyInput. Calculate picks one of five input pairs,
 * fills the shared mSideA, mSideB, mHypotenuse and mArea through RightTriMath and tests them for
 * positivity. Passing values go into parallel titles and results lists shown by an OutputDialog;
 * otherwise an ErrorDialog appears, and OK in either dialog resets fields and lists.
 */
package com.lorvinex.geometrycalculator.ui.triangular;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvinex.geometrycalculator.Math.Triangular.RightTriMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class RightTriangle extends AppCompatActivity {

    /**
     * Package-private rather than private so the matching view binder can assign them during
     * ButterKnife.bind.
     */
    @Bind(R.id.rightSideAinput) EditText aInput;
    @Bind(R.id.rightSideBinput) EditText bInput;
    @Bind(R.id.rightHypoInput)  EditText hypoInput;
    @Bind(R.id.rightAreaInput)  EditText areaInput;
    /**
     * aInput's background as first laid out, handed to UiUtil.Reset along with the fields.
     */
    private Drawable original;
    private List<EditText> editTexts;
    /**
     * Each of the five pair handlers overwrites all four values, and SetUpOutput copies them into
     * results.
     */
    private double mSideA, mSideB, mHypotenuse, mArea;
    /**
     * Parallel to results: entry i labels result i in the output dialog.
     */
    private List<String> titles;
    private List<Double> results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.right_tri_layout);
        // Must follow setContentView, because the bound ids are looked up in the inflated layout.
        ButterKnife.bind(this);

        original = aInput.getBackground();
        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();

        SetUpLists();
        TextWatcher();

        // Created on the main thread, so AdMob runs there about 500 ms after onCreate rather than
        // inside it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        }, 500);
    }

    /**
     * Builds a request marking the emulator and one listed device id as test devices, then loads
     * it into the layout's AdView.
     */
    private void AdMob() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest mAdRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(mAdRequest);
    }

    /**
     * The A and B watchers take the first other filled field in the order other leg, hypotenuse,
     * area, and pass the two fields outside that pair; for example, typing into A while only area
     * holds text passes B and the hypotenuse.
     */
    private void TextWatcher() {
        aInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so a deletion gives 0 and
                // changes nothing; typing while every other field is empty also makes no call.
                if (count > 0 ) {
                    if (!UiUtil.IsEmpty(bInput)) {
                        UiUtil.KeyInput(hypoInput);
                        UiUtil.KeyInput(areaInput);
                    } else if (!UiUtil.IsEmpty(hypoInput)) {
                        UiUtil.KeyInput(bInput);
                        UiUtil.KeyInput(areaInput);
                    } else if (!UiUtil.IsEmpty(areaInput)) {
                        UiUtil.KeyInput(bInput);
                        UiUtil.KeyInput(hypoInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        bInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0 ) {
                    if (!UiUtil.IsEmpty(aInput)) {
                        UiUtil.KeyInput(hypoInput);
                        UiUtil.KeyInput(areaInput);
                    } else if (!UiUtil.IsEmpty(hypoInput)) {
                        UiUtil.KeyInput(aInput);
                        UiUtil.KeyInput(areaInput);
                    } else if (!UiUtil.IsEmpty(areaInput)) {
                        UiUtil.KeyInput(aInput);
                        UiUtil.KeyInput(hypoInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        hypoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // areaInput is passed even before either leg has text, then whichever leg is not
                // filled.
                if (count > 0) {
                    UiUtil.KeyInput(areaInput);
                    if (!UiUtil.IsEmpty(aInput)) {
                        UiUtil.KeyInput(bInput);
                    } else if (!UiUtil.IsEmpty(bInput)) {
                        UiUtil.KeyInput(aInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        areaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    UiUtil.KeyInput(hypoInput);
                    if (!UiUtil.IsEmpty(aInput)) {
                        UiUtil.KeyInput(bInput);
                    } else if (!UiUtil.IsEmpty(bInput)) {
                        UiUtil.KeyInput(aInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void SetUpLists() {
        editTexts.add(aInput);
        editTexts.add(bInput);
        editTexts.add(hypoInput);
        editTexts.add(areaInput);
    }

    /**
     * Also called from the OK buttons of both dialogs; clearing titles and results keeps the next
     * SetUpOutput from appending to an earlier run's rows.
     */
    @OnClick(R.id.rightResetBtn)
    public void Reset() {
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);
    }

    /**
     * Pairs are tried in a fixed order and only the first filled one is used: with A, B and the
     * hypotenuse all filled, abInput runs and the typed hypotenuse is recomputed from the legs. A
     * hypotenuse and area alone, or fewer than two filled fields, match no branch and nothing
     * happens.
     */
    @OnClick(R.id.rightCalcBtn)
    public void Calculate() {
        if (!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(bInput)) {
            abInput();
        } else if (!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(hypoInput)) {
            aHypoInput();
        } else if (!UiUtil.IsEmpty(bInput) && !UiUtil.IsEmpty(hypoInput)) {
            bHypoInput();
        } else if (!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(areaInput)) {
            aAreaInput();
        } else if (!UiUtil.IsEmpty(bInput) && !UiUtil.IsEmpty(areaInput)) {
            bAreaInput();
        }
    }

    private void bAreaInput() {
        mSideB = UiUtil.ParseInput(bInput);
        mArea = UiUtil.ParseInput(areaInput);
        mSideA = RightTriMath.sideFromArea(mSideB, mArea);
        mHypotenuse = RightTriMath.Hypotenuse(mSideA, mSideB);
        // The given leg is checked too, since a negative leg and area give a positive one; a
        // non-positive value means the inputs cannot form a right triangle, and an error is shown.
        if (UiUtil.IsPositive(mSideB) && UiUtil.IsPositive(mSideA) && UiUtil.IsPositive(mHypotenuse)) ShowResults();
        else ShowError();
    }

    /**
     * Mirrors bAreaInput with the legs swapped.
     */
    private void aAreaInput() {
        mSideA = UiUtil.ParseInput(aInput);
        mArea = UiUtil.ParseInput(areaInput);
        mSideB = RightTriMath.sideFromArea(mSideA, mArea);
        mHypotenuse = RightTriMath.Hypotenuse(mSideA, mSideB);
        if (UiUtil.IsPositive(mSideA) && UiUtil.IsPositive(mSideB) && UiUtil.IsPositive(mHypotenuse)) ShowResults();
        else ShowError();
    }

    private void bHypoInput() {
        mSideB = UiUtil.ParseInput(bInput);
        mHypotenuse = UiUtil.ParseInput(hypoInput);
        mSideA = RightTriMath.sideFromHypo(mSideB, mHypotenuse);
        mArea = RightTriMath.Area(mSideA, mSideB);
        if (UiUtil.IsPositive(mSideA) && UiUtil.IsPositive(mArea)) ShowResults();
        else ShowError();
    }

    /**
     * Mirrors bHypoInput with the legs swapped; only the derived leg and area are tested.
     */
    private void aHypoInput() {
        mSideA = UiUtil.ParseInput(aInput);
        mHypotenuse = UiUtil.ParseInput(hypoInput);
        mSideB = RightTriMath.sideFromHypo(mSideA, mHypotenuse);
        mArea = RightTriMath.Area(mSideA, mSideB);
        if (UiUtil.IsPositive(mSideB) && UiUtil.IsPositive(mArea)) ShowResults();
        else ShowError();
    }

    /**
     * B is not tested on its own; the checks cover A and the two values derived from both legs.
     */
    private void abInput() {
        mSideA = UiUtil.ParseInput(aInput);
        mSideB = UiUtil.ParseInput(bInput);
        mHypotenuse = RightTriMath.Hypotenuse(mSideA, mSideB);
        mArea = RightTriMath.Area(mSideA, mSideB);
        if (UiUtil.IsPositive(mSideA) && UiUtil.IsPositive(mHypotenuse) && UiUtil.IsPositive(mArea)) ShowResults();
        else ShowError();
    }

    /**
     * Appends six rows: A, B, hypotenuse and area in that order, then two rows with blank titles
     * and 0.0 results.
     */
    private void SetUpOutput() {
        titles.add(getString(R.string.side_a_text));
        titles.add(getString(R.string.side_b_text));
        titles.add(getString(R.string.hypotenuse_txt));
        titles.add(getString(R.string.area_text));
        titles.add("");
        titles.add("");

        results.add(mSideA);
        results.add(mSideB);
        results.add(mHypotenuse);
        results.add(mArea);
        results.add(0.0);
        results.add(0.0);
    }

    /**
     * Uses the framework android.app FragmentManager, not the support one; the lists are filled
     * before SetInfo hands them to the dialog.
     */
    private void ShowResults() {
        FragmentManager fm = getFragmentManager();
        OutputDialog outputDialog = new OutputDialog();
        SetUpOutput();
        outputDialog.SetInfo(titles, results);
        outputDialog.show(fm, "Right Triangle");
        outputDialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    /**
     * OK clears everything through Reset, while Cancel only dismisses and keeps the entered
     * values.
     */
    private void ShowError() {
        FragmentManager fm = getFragmentManager();
        ErrorDialog errorDialog = new ErrorDialog();
        errorDialog.show(fm, "Negative Value");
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

}
