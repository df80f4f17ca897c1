/*
 * Takes one of three values for a regular nine-sided polygon (side, perimeter or area), derives
 * the other two, and shows them in an output dialog. If a derived value fails the positivity
 * check, it shows an error dialog instead. onCreate binds the views with Butter Knife before
 * building the lists and text watchers that read them. Calculate chooses one input and stores the
 * results in mSide, mPerimeter and mArea. SetUpOutput copies these into the titles and results
 * lists, which are shared with the dialogs and emptied by Reset.
 */
package com.lorvinex.geometrycalculator.ui.polygonal;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvinex.geometrycalculator.Math.Polygon.NonaMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class NonagonActivity extends AppCompatActivity {
    @Bind(R.id.nonagonSideInput)
    EditText sideInput;
    @Bind(R.id.nonagonPerimeterInput)
    EditText perimeterInput;
    @Bind(R.id.nonagonAreaInput)
    EditText areaInput;
    /**
     * Outputs of the most recent calculation, set by sideIn, periInput or areaIn and read by
     * SetUpOutput.
     */
    private double mSide, mPerimeter, mArea;
    /**
     * Inputs in side, perimeter, area order, given to UiUtil.Reset.
     */
    private List<EditText> editTexts;
    /**
     * Parallel lists: titles holds labels and results holds the value at the same index.
     */
    private List<String> titles;
    private List<Double> results;
    /**
     * Side field's background taken in SetUpLists and handed to UiUtil.Reset so it can be applied
     * to the inputs again.
     */
    private Drawable original;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Feature requests have to precede setContentView or Android throws, hence their place at
        // the top of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nonagon_layout);
        // SetUpLists and TextWatcher both use the bound fields, so binding must happen first to
        // avoid null fields.
        ButterKnife.bind(this);

        SetUpLists();
        TextWatcher();

        // Built on the main thread, so the ad load runs there half a second after creation.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        }, 500);
    }

    /**
     * Looks up the ad view and loads a request that treats the emulator and one listed device as
     * test devices.
     */
    private void AdMob() {
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E")
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * Each input gets a watcher that calls UiUtil.KeyInput on the other two fields whenever text
     * is inserted (count > 0). Pasting "12" into the perimeter gives count 2 and affects the side
     * and area fields, while deleting text gives count 0 and changes nothing.
     */
    private void TextWatcher() {
        sideInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    UiUtil.KeyInput(perimeterInput);
                    UiUtil.KeyInput(areaInput);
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
                if (count > 0) {
                    UiUtil.KeyInput(sideInput);
                    UiUtil.KeyInput(areaInput);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        areaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    UiUtil.KeyInput(sideInput);
                    UiUtil.KeyInput(perimeterInput);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Called after binding because it reads sideInput. editTexts keeps side, perimeter, area
     * order.
     */
    private void SetUpLists() {
        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();
        original = sideInput.getBackground();
        editTexts.add(sideInput);
        editTexts.add(perimeterInput);
        editTexts.add(areaInput);

    }

    /**
     * Adds six labels and six values per call, with the last three as blank labels and 0.0
     * padding. Since it appends, the lists keep growing unless Reset clears them before the next
     * call.
     */
    private void SetUpOutput() {
        titles.add(getString(R.string.side_text));
        titles.add(getString(R.string.perimeter_text));
        titles.add(getString(R.string.area_text));
        titles.add("");
        titles.add("");
        titles.add("");

        results.add(mSide);
        results.add(mPerimeter);
        results.add(mArea);
        results.add(0.0);
        results.add(0.0);
        results.add(0.0);
    }

    /**
     * The lists are filled before being handed to the dialog. OK resets the inputs and lists and
     * then dismisses.
     */
    private void ShowResults() {
        FragmentManager fm = getFragmentManager();
        final OutputDialog dialog = new OutputDialog();
        SetUpOutput();
        dialog.SetInfo(titles, results);
        dialog.show(fm, "Nonagon");
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    /**
     * OK clears inputs and lists before dismissing, while Cancel just closes the dialog and keeps
     * the entered values.
     */
    private void ShowError() {
        FragmentManager fm = getFragmentManager();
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

    /**
     * Also invoked by the OK handlers of both dialogs. Emptying titles and results here keeps the
     * next SetUpOutput from adding to stale entries.
     */
    @OnClick(R.id.nonagonResetBtn)
    public void Reset() {
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);
    }

    /**
     * Uses only the first non-empty input, checked in the order side, perimeter, area, and does
     * nothing if all are empty. If perimeter and area are both filled, perimeter wins.
     */
    @OnClick(R.id.nonagonCalcBtn)
    public void Calculate() {
        if (!UiUtil.IsEmpty(sideInput)) {
            sideIn();
        } else if (!UiUtil.IsEmpty(perimeterInput)) {
            periInput();
        } else if (!UiUtil.IsEmpty(areaInput)) {
            areaIn();
        }

    }

    /**
     * Side is computed by NonaMath.side from the area, and perimeter is nine sides; a side of 2
     * gives 18. The two derived values are what get checked.
     */
    private void areaIn() {
        mArea = UiUtil.ParseInput(areaInput);
        mSide = NonaMath.side(mArea);
        mPerimeter = (9.0 * mSide);

        if (UiUtil.IsPositive(mSide) && UiUtil.IsPositive(mPerimeter)) {
            ShowResults();
        } else ShowError();
    }

    /**
     * Side is perimeter divided by nine, so 18 gives 2, and the area is then taken from
     * NonaMath.Area of that side.
     */
    private void periInput() {
        mPerimeter = UiUtil.ParseInput(perimeterInput);
        mSide = (mPerimeter / 9.0);
        mArea =
                NonaMath.Area(mSide);

        if (UiUtil.IsPositive(mSide) && UiUtil.IsPositive(mArea)) {
            ShowResults();
        } else ShowError();
    }

    /**
     * Perimeter is nine times the side, so 3 gives 27. The area comes from NonaMath.Area, and both
     * must pass IsPositive to reach the output dialog.
     */
    private void sideIn() {
        mSide = UiUtil.ParseInput(sideInput);
        mPerimeter = (9.0 * mSide);
        mArea = NonaMath.Area(mSide);

        if (UiUtil.IsPositive(mPerimeter) && UiUtil.IsPositive(mArea)) {
            ShowResults();
        } else ShowError();

    }
}
