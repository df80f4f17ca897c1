/*
 * Derives a regular pentagon's side, perimeter and area from whichever one the user entered.
 * onCreate binds the three inputs, creates the lists, saves sideInput's background and attaches
 * watchers. When characters are typed into one field, its watcher sends the other two fields to
 * UiUtil.KeyInput. Calculate chooses one non-empty field and fills mSide, mPerimeter and mArea.
 * Results then go either through SetUpOutput into an OutputDialog or to an ErrorDialog. The OK
 * button on both dialogs calls Reset, which passes the inputs, the saved background and the output
 * lists to UiUtil.
 */
package com.lorvinex.geometrycalculator.ui.polygonal;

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

import com.lorvinex.geometrycalculator.Math.Polygon.PentMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class PentagonActivity extends AppCompatActivity {

    /**
     * These fields are package-visible so the view binder can assign them.
     */
    @Bind(R.id.pentagonSideInput)
    EditText sideInput;
    @Bind(R.id.pentagonPerimeterInput)
    EditText perimeterInput;
    @Bind(R.id.pentagonAreaInput)
    EditText areaInput;

    /**
     * titles and results stay index-aligned: each title labels the result at the same position.
     */
    private List<EditText> editTexts;
    private List<String> titles;
    private List<Double> results;

    private double mSide;
    private double mPerimeter;
    private double mArea;

    /**
     * This is the initial background of sideInput, handed to UiUtil.Reset along with the inputs.
     */
    private Drawable original;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // This must come before setContentView, because window features cannot be requested once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pentagon_layout);
        // Binding must follow setContentView, and the background read below needs sideInput bound.
        ButterKnife.bind(this);

        // The lists are created here, before SetUpLists adds to editTexts.
        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();

        original = sideInput.getBackground();

        SetUpLists();
        TextWatcher();

        Handler handler = new Handler();
        // Posting delays the ad request by 500 ms on the main thread.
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
        // Registers the emulator and one hard-coded entry as test devices, then loads the request
        // into the AdView.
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
                // Only insertions (count > 0) affect the other fields; pure deletions pass count 0
                // and change nothing.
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
        editTexts.add(sideInput);
        editTexts.add(perimeterInput);
        editTexts.add(areaInput);
    }

    @OnClick(R.id.pentagonResetBtn)
    public void Reset()
    {
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);
    }

    /**
     * Adds six rows: the three labelled values, then three blank titles with 0.0. Because this
     * appends, old rows stay until Reset clears the lists.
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
        dialog.show(fm, "Pentagon");
        // Pressing OK resets the inputs and lists before dismissing.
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
        // The listener parameter named dialog hides the outer ErrorDialog, so dismiss runs on the
        // passed DialogInterface. OK resets the form, and cancel leaves the input for correction.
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

    @OnClick(R.id.pentagonCalcBtn)
    public void Calculate()
    {
        // Side wins over perimeter, and perimeter over area; with every field empty no dialog
        // appears.
        if (!UiUtil.IsEmpty(sideInput))
            sideIn();
        else if (!UiUtil.IsEmpty(perimeterInput))
            periInput();
        else if (!UiUtil.IsEmpty(areaInput))
            areaIn();
    }

    /**
     * PentMath.side turns the area into a side, and perimeter is five sides; only those two
     * derived values are checked.
     */
    private void areaIn()
    {
        mArea = UiUtil.ParseInput(areaInput);
        mSide = PentMath.side(mArea);
        mPerimeter = 5 * mSide;
        if (UiUtil.IsPositive(mSide) && UiUtil.IsPositive(mPerimeter))
            ShowResults();
        else
            ShowError();
    }

    /**
     * Perimeter 10 gives side 2, and PentMath.Area(2) then gives the area.
     */
    private void periInput()
    {
        mPerimeter = UiUtil.ParseInput(perimeterInput);
        mSide = mPerimeter / 5;
        mArea = PentMath.Area(mSide);
        if (UiUtil.IsPositive(mSide) && UiUtil.IsPositive(mArea))
            ShowResults();
        else
            ShowError();
    }

    /**
     * Perimeter is five sides, so it has the side's sign and its check stands in for the parsed
     * side: side 4 gives perimeter 20.
     */
    private void sideIn()
    {
        mSide = UiUtil.ParseInput(sideInput);
        mPerimeter = 5 * mSide;
        mArea = PentMath.Area(mSide);

        if (UiUtil.IsPositive(mPerimeter) && UiUtil.IsPositive(mArea))
            ShowResults();
        else
            ShowError();
    }
}
