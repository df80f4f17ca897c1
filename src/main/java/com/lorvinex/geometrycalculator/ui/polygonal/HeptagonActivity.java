/*
 * Heptagon calculator screen: the user enters one of side, perimeter or area and gets the other
 * two back. Typing in one field passes the remaining two to UiUtil.KeyInput. Calculate takes the
 * first non-empty field in side, perimeter, area order and fills mSide, mPerimeter and mArea. It
 * then shows them in an OutputDialog, or opens an ErrorDialog when a derived value fails
 * UiUtil.IsPositive. The titles and results lists are shared: SetUpOutput appends to them and
 * Reset empties them along with the inputs. An ad banner is requested half a second after
 * creation.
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

import com.lorvinex.geometrycalculator.Math.Polygon.HeptMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class HeptagonActivity extends AppCompatActivity {

    @Bind(R.id.heptagonSideInput)
    EditText sideInput;

    @Bind(R.id.heptagonPerimeterInput)
    EditText perimeterInput;

    @Bind(R.id.heptagonAreaInput)
    EditText areaInput;


    /**
     * Most recent measurements; every calculate path writes all three before any dialog reads
     * them.
     */
    private double mSide;
    private double mPerimeter;
    private double mArea;

    /**
     * Side field's background captured at setup; UiUtil.Reset receives it for all three inputs.
     */
    private Drawable original;

    /**
     * Labels and values for the output dialog, index-aligned so titles.get(i) names
     * results.get(i).
     */
    private List<String> titles;
    private List<Double> results;
    private List<EditText> editTexts;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // These window requests have to happen before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heptagon_layout);

        // Must run after setContentView so the views exist, and before SetUpLists, which reads
        // sideInput.
        ButterKnife.bind(this);
        SetUpLists();
        TextWatcher();

        // Loading the ad is deferred by 500 ms on the main thread rather than done inside
        // onCreate.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        }, 500);
    }

    private void AdMob(){

        AdView adMob = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E")
                .build();
        adMob.loadAd(adRequest);
    }

    private void TextWatcher(){
        sideInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // count is the number of new characters replacing the changed span; deleting text
                // gives 0 and skips the other fields.
                if (count > 0){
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

                if (count > 0){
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

                if (count > 0){
                    UiUtil.KeyInput(sideInput);
                    UiUtil.KeyInput(perimeterInput);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void SetUpLists(){

        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();
        original = sideInput.getBackground();

        editTexts.add(sideInput);
        editTexts.add(perimeterInput);
        editTexts.add(areaInput);
    }

    /**
     * Appends six rows without clearing, so the lists hold exactly six only if Reset emptied them
     * after the previous output; rows four to six have empty titles and zero values.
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
        results.add(0d);
        results.add(0d);
        results.add(0d);
    }

    private void ShowResults(){
        FragmentManager fm = getFragmentManager();
        OutputDialog dialog = new OutputDialog();

        // Filling the lists before SetInfo gives the dialog the values just computed.
        SetUpOutput();
        dialog.SetInfo(titles, results);
        dialog.show(fm, "Heptagon");
        // Confirming clears inputs and lists so the next calculation starts from empty.
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    /**
     * OK resets all fields, while cancel only closes the dialog so the entered text can be
     * corrected.
     */
    private void ShowError(){
        FragmentManager fm = getFragmentManager();
        ErrorDialog dialog = new ErrorDialog();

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

    @OnClick(R.id.heptagonResetBtn)
    public void Reset(){
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);
    }

    /**
     * Uses only the first non-empty field in the order side, perimeter, area, and does nothing
     * when all are empty; with side 3 and perimeter 40 both filled, only the side counts.
     */
    @OnClick(R.id.heptagonCalcBtn)
    public void Calculate(){

        if (!UiUtil.IsEmpty(sideInput)){
            sideIn();
        }else if (!UiUtil.IsEmpty(perimeterInput)){
            periInput();
        }else if (!UiUtil.IsEmpty(areaInput)){
            areaIn();
        }

    }

    /**
     * Area-first path: HeptMath.side turns the area into a side length, and the perimeter is
     * derived from that side.
     */
    private void areaIn(){

        mArea = UiUtil.ParseInput(areaInput);
        mSide = HeptMath.side(mArea);
        // Seven equal sides, so a derived side of 2 gives a perimeter of 14.
        mPerimeter = 7 * mSide;

        if (UiUtil.IsPositive(mSide) && UiUtil.IsPositive(mPerimeter)){
            ShowResults();
        }else {
            ShowError();
        }
    }

    /**
     * Perimeter-first path; the derived side and area are checked, the entered perimeter is not.
     */
    private void periInput(){

        mPerimeter = UiUtil.ParseInput(perimeterInput);
        // Reverses the seven-sides rule: perimeter 21 gives side 3.
        mSide = mPerimeter / 7;
        mArea = HeptMath.Area(mSide);

        if (UiUtil.IsPositive(mSide) && UiUtil.IsPositive(mArea)){
            ShowResults();
        }else {
            ShowError();
        }
    }

    /**
     * Side-first path; side 3 gives perimeter 21 and is passed to HeptMath.Area. Only the two
     * derived values are checked.
     */
    private void sideIn(){

        mSide = UiUtil.ParseInput(sideInput);
        mPerimeter = 7 * mSide;
        mArea = HeptMath.Area(mSide);

        if (UiUtil.IsPositive(mPerimeter) && UiUtil.IsPositive(mArea)){
            ShowResults();
        }else {
            ShowError();
        }
    }
}
