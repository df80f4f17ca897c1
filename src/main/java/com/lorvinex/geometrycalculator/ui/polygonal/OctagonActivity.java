/*
 * Lets the user enter one of an octagon's side, perimeter or area and derives the other two.
 * onCreate binds the fields and collects them into editTexts. Each field gets a watcher that
 * passes the other two fields to UiUtil.KeyInput when characters are typed. Calculate picks the
 * first non-empty field, and the matching helper fills mSide, mPerimeter and mArea. Then either
 * ShowResults copies those values into the titles and results lists for an OutputDialog, or
 * ShowError opens an ErrorDialog. Confirming either dialog calls Reset, which hands the fields,
 * the saved background and both lists to UiUtil.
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

import com.lorvinex.geometrycalculator.Math.Polygon.OctoMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class OctagonActivity extends AppCompatActivity {


    /**
     * These fields are not private because the view binder assigns them directly.
     */
    @Bind(R.id.octagonSideInput)
    EditText sideInput;
    @Bind(R.id.octagonPerimeterInput)
    EditText perimeterInput;
    @Bind(R.id.octagonAreaInput)
    EditText areaInput;

    /**
     * Each input helper overwrites all three values before ShowResults reads them.
     */
    private double mSide;
    private double mPerimeter;
    private double mArea;

    /**
     * titles and results are parallel lists, where titles[i] labels results[i].
     */
    private List<EditText> editTexts;
    private List<String> titles;
    private List<Double> results;

    /**
     * This is sideInput's background as first inflated, and it is passed to UiUtil.Reset with the
     * inputs.
     */
    private Drawable original;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.octagon_activity);
        // Binding needs the inflated layout, and SetUpLists reads sideInput, so this order is
        // required.
        ButterKnife.bind(this);

        SetUpLists();
        TextWatcher();

        // The ad load is posted on the main thread to run 500 ms after onCreate returns.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                AdMob();
            }
        }, 500);
    }

    private void AdMob()
    {
        AdView adView = (AdView) findViewById(R.id.adView);
        // Marks the emulator and one hard-coded entry as test devices before loading the request
        // into the layout's AdView.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E")
                .build();
        adView.loadAd(adRequest);
    }

    private void TextWatcher()
    {
        sideInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // count is the number of characters just inserted, so typing or pasting here
                // triggers KeyInput on the other fields, while pure deletions (count 0) do not.
                if (count > 0) {
                    UiUtil.KeyInput(perimeterInput);
                    UiUtil.KeyInput(areaInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        perimeterInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (count > 0) {
                    UiUtil.KeyInput(sideInput);
                    UiUtil.KeyInput(areaInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        areaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (count > 0) {
                    UiUtil.KeyInput(sideInput);
                    UiUtil.KeyInput(perimeterInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

    }

    private void SetUpLists()
    {
        // The lists exist only after onCreate has run this, so SetUpOutput and Reset depend on it.
        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();

        original = sideInput.getBackground();

        editTexts.add(sideInput);
        editTexts.add(perimeterInput);
        editTexts.add(areaInput);
    }

    /**
     * Appends six index-aligned rows: side, perimeter and area with their labels, then three blank
     * titles paired with 0.0. It appends rather than replaces, so earlier entries remain until
     * Reset passes the lists to UiUtil.ClearLists.
     */
    private void SetUpOutput()
    {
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

    private void ShowResults()
    {
        final FragmentManager fm = getFragmentManager();
        final OutputDialog dialog = new OutputDialog();
        SetUpOutput();
        dialog.SetInfo(titles, results);
        dialog.show(fm, "Octagon");
        // The OK listener is attached after show; it resets the form and lists, then dismisses.
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which)
            {
                Reset();
                dialog.dismiss();
            }
        });
    }

    private void ShowError()
    {
        final FragmentManager fm = getFragmentManager();
        final ErrorDialog dialog = new ErrorDialog();
        dialog.show(fm, "Negative Value");
        // In these listeners the parameter named dialog shadows the ErrorDialog, so dismiss acts
        // on the DialogInterface passed in. OK clears the form, while cancel keeps the entered
        // values.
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
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.octagonResetBtn)
    public void Reset()
    {
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);
    }

    @OnClick(R.id.octagonCalcBtn)
    public void Calculate()
    {
        // Precedence is side, then perimeter, then area, so only one field is used; if all are
        // empty nothing happens.
        if (!UiUtil.IsEmpty(sideInput))
            sideIn();
        else if (!UiUtil.IsEmpty(perimeterInput))
            periInput();
        else if (!UiUtil.IsEmpty(areaInput))
            areaIn();
    }

    /**
     * Side comes from OctoMath.side and perimeter is eight sides; the parsed area itself is not
     * checked, only the derived side and perimeter.
     */
    private void areaIn()
    {
        mArea = UiUtil.ParseInput(areaInput);
        mSide = OctoMath.side(mArea);
        mPerimeter = 8*mSide;
        if (UiUtil.IsPositive(mSide) && UiUtil.IsPositive(mPerimeter))
            ShowResults();
        else
            ShowError();
    }

    /**
     * Side is an eighth of the perimeter: 16 gives side 2, and OctoMath.Area(2) supplies the area.
     */
    private void periInput()
    {
        mPerimeter = UiUtil.ParseInput(perimeterInput);
        mSide = mPerimeter/8;
        mArea = OctoMath.Area(mSide);
        if (UiUtil.IsPositive(mSide) && UiUtil.IsPositive(mArea))
            ShowResults();
        else
            ShowError();
    }

    /**
     * Perimeter is eight times the side, so the two share a sign and checking perimeter also
     * covers the parsed side; side 3 gives perimeter 24.
     */
    private void sideIn()
    {
        mSide = UiUtil.ParseInput(sideInput);
        mPerimeter = 8*mSide;
        mArea = OctoMath.Area(mSide);
        if (UiUtil.IsPositive(mPerimeter) && UiUtil.IsPositive(mArea))
            ShowResults();
        else
            ShowError();
    }

}
