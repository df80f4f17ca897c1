/*
 * Screen that derives a square's side, perimeter and area from whichever one the user types.
 * onCreate binds the three inputs, keeps the side field's original background, registers the field
 * list and text watchers, and loads a banner ad after half a second. Typing into one field passes
 * the other two to KeyInput. Calculate parses the first filled field, computes the rest with
 * SquareMath, and shows an OutputDialog when the checks pass or an ErrorDialog otherwise. Reset,
 * from the button or a dialog's OK, hands the inputs back to UiUtil and empties the title and
 * result lists.
 */
package com.lorvinex.geometrycalculator.ui.rectangular;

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

import com.lorvinex.geometrycalculator.Math.Rectangular.SquareMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import static com.lorvinex.geometrycalculator.Utility.UiUtil.IsEmpty;
import static com.lorvinex.geometrycalculator.Utility.UiUtil.IsPositive;
import static com.lorvinex.geometrycalculator.Utility.UiUtil.KeyInput;
import static com.lorvinex.geometrycalculator.Utility.UiUtil.ParseInput;

public class SquareActivity extends AppCompatActivity {

    /**
     * Written by SquareActivity$$ViewBinder inside ButterKnife.bind, which is why they are
     * package-private; they are null before that call.
     */
    @Bind(R.id.squareSideInput) EditText sideInput;
    @Bind(R.id.squarePerimeterInput) EditText perimeterInput;
    @Bind(R.id.squareAreaInput) EditText areaInput;

    /**
     * Parsed and derived values of the last Calculate run, copied into results by SetUpOutput.
     */
    private double mSide;
    private double mPerimeter;
    private double mArea;
    private List<EditText> editTexts;
    private List<String> titles;
    private List<Double> results;
    /**
     * Background of the side field at inflation, handed with editTexts to UiUtil.Reset.
     */
    private Drawable original;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.square);
        ButterKnife.bind(this);
        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();
        // Read only after bind; SetUpLists below also needs the bound fields.
        original = sideInput.getBackground();

        SetUpLists();
        TextListener();


        // The Handler posts to the main thread, so AdMob runs there half a second after onCreate
        // instead of during it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        }, 500L);


    }


    private void AdMob() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);
    }


    // Typing into one field locks the other two, which get computed from it.
    private void TextListener() {
        sideInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only insertions (count greater than zero) trigger KeyInput; deleting text leaves
                // the other fields as they are.
                if(count > 0){
                    KeyInput(areaInput);
                    KeyInput(perimeterInput);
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
                if(count > 0){
                    KeyInput(areaInput);
                    KeyInput(sideInput);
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
                if(count > 0){
                    KeyInput(perimeterInput);
                    KeyInput(sideInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void SetUpLists(){
        editTexts.add(sideInput);
        editTexts.add(perimeterInput);
        editTexts.add(areaInput);
    }

    /**
     * titles and results must be empty on entry because SetUpOutput appends; the OK handler's
     * Reset empties them for the next run.
     */
    private void ShowResults(){
        FragmentManager fm = getFragmentManager();
        final OutputDialog dialog = new OutputDialog();
        SetUpOutput();
        dialog.SetInfo(titles,results);
        dialog.show(fm, "Square");
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    /**
     * Cancel keeps the typed value for correction and OK wipes the form. The inner dialog
     * parameter shadows the outer variable, so dismiss acts on the interface that is passed in.
     */
    private void ShowError(){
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
     * Three real rows followed by three blank titles with 0.0, giving the same six entries that
     * RectangleActivity sends.
     */
    private void SetUpOutput(){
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
     * Public so the binder's reset listener and both dialogs' OK handlers can call it.
     */
    @OnClick(R.id.squareResetBtn)
    public void Reset(){
        UiUtil.Reset(editTexts,original);
        UiUtil.ClearLists(titles,results);
    }


    @OnClick(R.id.squareCalcBtn)
    public void Calculate(){
        // Side is tried first, then area, then perimeter, so the earlier filled field wins.
        // Example: with side empty and both area 16 and perimeter 20 typed, areaIn runs and
        // mPerimeter is overwritten by the derived value.
        if (!IsEmpty(sideInput)){
            sideIn();
        }else if(!IsEmpty(areaInput)){
            areaIn();
        }else if (!IsEmpty(perimeterInput)){
            perimeterIn();
        }
    }

    private void perimeterIn() {
        mPerimeter = ParseInput(perimeterInput);
        // Only the derived side and area go to IsPositive; the typed perimeter is not tested on
        // its own.
        mSide = SquareMath.sideFromPerimeter(mPerimeter);
        mArea = SquareMath.Area(mSide);
        if(IsPositive(mSide) && IsPositive(mArea))
            ShowResults();
        else
            ShowError();
    }

    private void areaIn() {
        mArea = ParseInput(areaInput);
        // Only the derived side and perimeter are tested; the typed area is not passed to
        // IsPositive itself.
        mSide = SquareMath.sideFromArea(mArea);
        mPerimeter = SquareMath.Perimeter(mSide);
        if(IsPositive(mSide) && IsPositive(mPerimeter))
            ShowResults();
        else
            ShowError();
    }

    private void sideIn() {
        mSide = ParseInput(sideInput);

        // The typed side is not tested on its own; perimeter and area decide between the result
        // and error dialogs.
        mPerimeter = SquareMath.Perimeter(mSide);
        mArea = SquareMath.Area(mSide);
        if(IsPositive(mPerimeter) && IsPositive(mArea))
            ShowResults();
        else
            ShowError();
    }


}
