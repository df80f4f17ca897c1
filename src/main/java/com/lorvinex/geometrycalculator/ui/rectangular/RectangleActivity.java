/*
 * Screen that derives a rectangle's missing dimensions from two of length, width, perimeter and
 * area typed by the user. onCreate binds the four inputs, keeps the length field's background,
 * registers the field list and text watchers, then loads a banner ad after a delay. As soon as a
 * usable pair is typed, the watchers pass the other fields to KeyInput. Calculate picks a pair,
 * fills the m-prefixed fields through RectMath, and shows an OutputDialog or an ErrorDialog.
 * Reset, reached from the button or a dialog's OK, hands the inputs back to UiUtil and empties the
 * shared title and result lists.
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

import com.lorvinex.geometrycalculator.Math.Rectangular.RectMath;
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

public class RectangleActivity extends AppCompatActivity {

    /**
     * Written by RectangleActivity$$ViewBinder inside ButterKnife.bind, which is why they are
     * package-private; they are null until onCreate reaches that call.
     */
    @Bind(R.id.rectLengthInput) EditText lengthInput;
    @Bind(R.id.rectWidthInput) EditText widthInput;
    @Bind(R.id.rectPerimeterInput) EditText perimeterInput;
    @Bind(R.id.recteAreaInput) EditText areaInput;

    /**
     * Values from the last Calculate run, both the parsed inputs and the derived results;
     * SetUpOutput copies all four into results.
     */
    private double mLength;
    private double mWidth;
    private double mPerimeter;
    private double mArea;
    /**
     * All four inputs in the order length, width, perimeter, area, handed as a group to
     * UiUtil.Reset.
     */
    private List<EditText> editTexts;
    /**
     * titles and results are index-aligned: entry i of titles labels entry i of results when both
     * go to OutputDialog.
     */
    private List<String> titles;
    private List<Double> results;
    /**
     * Background of the length field as first inflated, passed to UiUtil.Reset together with
     * editTexts.
     */
    private Drawable original;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rectangle);
        ButterKnife.bind(this);
        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();
        // Read only after bind, because lengthInput is null until then.
        original = lengthInput.getBackground();

        // SetUpLists also relies on bind having run; called earlier, it would add nulls to
        // editTexts.
        SetUpLists();
        TextListener();


        // The Handler is created on the main thread, so AdMob runs there half a second after
        // onCreate instead of during it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        }, 500L);


    }

    private void AdMob() {
        // Finds the banner inside the content set by setContentView; the devices added to the
        // request receive test ads.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);
    }


    // Once enough inputs are entered, the fields that will be computed are locked.
    private void TextListener() {
        lengthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so deleting text never calls
                // KeyInput. A lock happens only when exactly one other field holds text: with
                // width filled and perimeter and area empty, typing into length locks perimeter
                // and area.
                if(count > 0){
                    if(!IsEmpty(widthInput) && IsEmpty(perimeterInput) && IsEmpty(areaInput)){
                        KeyInput(perimeterInput);
                        KeyInput(areaInput);
                    }else if(!IsEmpty(perimeterInput) && IsEmpty(widthInput) && IsEmpty(areaInput)){
                        KeyInput(widthInput);
                        KeyInput(areaInput);
                    }else if(!IsEmpty(areaInput) && IsEmpty(widthInput) && IsEmpty(perimeterInput)){
                        KeyInput(widthInput);
                        KeyInput(perimeterInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        widthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the length watcher with width as the typed field: the single filled
                // partner decides which two fields get locked.
                if(count > 0){
                    if(!IsEmpty(lengthInput) && IsEmpty(areaInput) && IsEmpty(perimeterInput)){
                        KeyInput(areaInput);
                        KeyInput(perimeterInput);
                    }else if(!IsEmpty(perimeterInput) && IsEmpty(lengthInput) && IsEmpty(areaInput)){
                        KeyInput(lengthInput);
                        KeyInput(areaInput);
                    }else if(!IsEmpty(areaInput) && IsEmpty(lengthInput) && IsEmpty(perimeterInput)){
                        KeyInput(lengthInput);
                        KeyInput(perimeterInput);
                    }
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
                // Area is locked whenever perimeter gains text, because Calculate has no branch
                // for perimeter and area together. After that, a filled side locks the other side.
                if(count > 0){
                    KeyInput(areaInput);

                    if(!IsEmpty(lengthInput) && IsEmpty(widthInput)) {
                        KeyInput(widthInput);
                    }else if(!IsEmpty(widthInput) && IsEmpty(lengthInput)){
                        KeyInput(lengthInput);
                    }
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
                // Same pattern as the perimeter watcher with the roles swapped: perimeter is
                // always locked, and a filled side locks the other one.
                if(count > 0){

                    KeyInput(perimeterInput);

                    if(!IsEmpty(lengthInput) && IsEmpty(widthInput)) {
                        KeyInput(widthInput);
                    }else if(!IsEmpty(widthInput) && IsEmpty(lengthInput)){
                        KeyInput(lengthInput);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void SetUpLists(){
        editTexts.add(lengthInput);
        editTexts.add(widthInput);
        editTexts.add(perimeterInput);
        editTexts.add(areaInput);
    }

    /**
     * SetUpOutput appends, so titles and results must be empty on entry. The OK handler's Reset
     * empties them again before the next result.
     */
    private void ShowResults(){
        FragmentManager fm = getFragmentManager();
        final OutputDialog dialog = new OutputDialog();
        SetUpOutput();
        dialog.SetInfo(titles,results);
        dialog.show(fm, "Rectangle");
        // OK resets the form and closes the dialog, so the next calculation starts from empty
        // fields and empty lists.
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Reset();
                dialog.dismiss();
            }
        });
    }



    /**
     * OK clears the inputs, while Cancel only closes the dialog and leaves the typed values in
     * place for correction. In both handlers the parameter named dialog shadows the outer
     * variable, so dismiss is called on the DialogInterface that is passed in.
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
     * Adds six titles and six values in matching order. The last two pairs are a blank title with
     * 0.0, giving the same six entries that SquareActivity sends.
     */
    private void SetUpOutput(){
        titles.add(getString(R.string.length_text));
        titles.add(getString(R.string.width_text));
        titles.add(getString(R.string.perimeter_text));
        titles.add(getString(R.string.area_text));
        titles.add("");
        titles.add("");

        results.add(mLength);
        results.add(mWidth);
        results.add(mPerimeter);
        results.add(mArea);
        results.add(0.0);
        results.add(0.0);

    }

    /**
     * Public so the view binder's reset listener can call it; the OK handlers of both dialogs
     * reuse it.
     */
    @OnClick(R.id.rectResetBtn)
    public void Reset(){
        UiUtil.Reset(editTexts,original);
        UiUtil.ClearLists(titles,results);
    }


    @OnClick(R.id.rectCalcBtn)
    public void Calculate(){
        // Pairs are tried in a fixed order, so when three fields are filled the first matching
        // pair wins; length and width beat every other pair. Example: length 3 and area 12, with
        // width and perimeter empty, fail the first three tests and reach LengthAreaIn. If only
        // perimeter and area are filled, no branch matches and nothing is shown.
        if(!IsEmpty(lengthInput) && !IsEmpty(widthInput)){
            LengthWidthIn();
        }else if(!IsEmpty(lengthInput) && !IsEmpty(perimeterInput)){
            LengthPerIn();
        }else if(!IsEmpty(widthInput) && !IsEmpty(perimeterInput)){
            WidthPerIn();
        }else if(!IsEmpty(lengthInput) && !IsEmpty(areaInput)){
            LengthAreaIn();
        }else if(!IsEmpty(widthInput) && !IsEmpty(areaInput)){
            WidthAreaIn();
        }
    }

    private void WidthAreaIn() {
        mWidth = ParseInput(widthInput);
        mArea = ParseInput(areaInput);

        mLength = RectMath.SideFromArea(mWidth,mArea);
        mPerimeter = RectMath.Perimeter(mLength,mWidth);
        // The width is checked too: a negative width and area give a positive length and can give
        // a positive perimeter.
        if(IsPositive(mWidth) && IsPositive(mLength) && IsPositive(mPerimeter))
            ShowResults();
        else
            ShowError();
    }

    private void LengthAreaIn() {
        mLength = ParseInput(lengthInput);
        mArea = ParseInput(areaInput);

        // Width comes from the typed length and area, then perimeter from both sides; length,
        // width and perimeter must all pass IsPositive.
        mWidth = RectMath.SideFromArea(mLength,mArea);
        mPerimeter = RectMath.Perimeter(mLength,mWidth);
        if(IsPositive(mLength) && IsPositive(mWidth) && IsPositive(mPerimeter))
            ShowResults();
        else
            ShowError();
    }

    private void WidthPerIn() {
        mWidth = ParseInput(widthInput);
        mPerimeter = ParseInput(perimeterInput);

        // Only the derived length and area are tested; the typed width is not passed to IsPositive
        // on its own.
        mLength = RectMath.SideFromPer(mWidth,mPerimeter);
        mArea = RectMath.Area(mLength,mWidth);
        if(IsPositive(mLength) && IsPositive(mArea))
            ShowResults();
        else
            ShowError();
    }

    private void LengthPerIn() {
        mLength = ParseInput(lengthInput);
        mPerimeter = ParseInput(perimeterInput);

        // Mirror of WidthPerIn with length typed and width derived, and the same two checks on the
        // derived values.
        mWidth = RectMath.SideFromPer(mLength,mPerimeter);
        mArea = RectMath.Area(mLength,mWidth);
        if(IsPositive(mWidth) && IsPositive(mArea))
            ShowResults();
        else
            ShowError();

    }

    private void LengthWidthIn() {
        mLength = ParseInput(lengthInput);
        mWidth = ParseInput(widthInput);

        // Both results come straight from the two typed sides; only perimeter and area are tested,
        // not the sides themselves.
        mPerimeter = RectMath.Perimeter(mLength,mWidth);
        mArea = RectMath.Area(mLength,mWidth);

        if(IsPositive(mPerimeter) && IsPositive(mArea))
            ShowResults();
        else
            ShowError();

    }

}
