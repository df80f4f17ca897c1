/*
 * Screen for a ring calculator: the user fills two of three fields (large radius, small radius,
 * area) and Calculate works out the third through RingMath. HandleInput picks the case from which
 * fields are filled, and the chosen method stores all three values in fields. ShowResults copies
 * those values into the titles and results lists for an OutputDialog, while a result failing
 * UiUtil.IsPositive opens an ErrorDialog instead. Text watchers pass the remaining field to
 * UiUtil.KeyInput once two are filled, and Reset restores the fields and hands the lists to
 * UiUtil.ClearLists.
 */
package com.lorvinex.geometrycalculator.ui.circular;

import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvinex.geometrycalculator.Math.Circular.RingMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/*
    The logic:
    The user will enter both radiuses of the ring
    OR The user will enter the radius of the ring (large) and its area
    OR The user will enter the radius of the ring (small) and its area
    This is to calculate the area or the radius (large or small) according to the data
*/

public class RingActivity extends AppCompatActivity{

    /**
     * Assigned by the generated view binder during ButterKnife.bind, so these are null until
     * onCreate has called it.
     */
    @Bind(R.id.ringAreaIn)
    EditText areaIn;
    @Bind(R.id.ringRadLin)
    EditText radiusLin;
    @Bind(R.id.ringRadSin)
    EditText radiusSin;

    //large, small, area
    private double radiusLarge,radiusSmall,area;

    /**
     * Order is large radius, small radius, area; Reset passes the whole list to UiUtil.Reset.
     */
    private List<EditText> editTexts;
    /**
     * Parallel to results: entry i of titles labels entry i of results in the output dialog.
     */
    private List<String> titles;
    private List<Double> results;

    /**
     * Background of areaIn read right after binding, before any edit, and handed to UiUtil.Reset
     * for all the fields.
     */
    private Drawable original;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title removal is requested before setContentView, because Android rejects window
        // features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ring);
        ButterKnife.bind(this);

        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();

        original = areaIn.getBackground();

        SetUpLists();
        TextWatcher();

        // The ad request is posted 500 ms later on this thread's looper, so onCreate returns
        // without waiting for it.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run(){
                AdMob();
            }
        },500);
    }

    //region init and setup

    private void AdMob(){
        AdView adView = (AdView) findViewById(R.id.adView);
        // The emulator and one fixed device id are registered as test devices for this request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E")
                .build();
        adView.loadAd(adRequest);
    }

    //After each key press, once two fields have input the remaining field is passed to KeyInput
    private void TextWatcher(){
        radiusSin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only edits that add characters are acted on; a deletion reports count 0 and
                // triggers nothing.
                if(count > 0){
                    // Only the first filled field in this order is checked: with radiusLin filled,
                    // areaIn is passed to KeyInput even if it already has text too.
                    if(!UiUtil.IsEmpty(radiusLin)) {
                        UiUtil.KeyInput(areaIn);
                    }
                    else if(!UiUtil.IsEmpty(areaIn)){
                        UiUtil.KeyInput(radiusLin);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        radiusLin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count > 0){
                    if(!UiUtil.IsEmpty(radiusSin)) {
                        UiUtil.KeyInput(areaIn);
                    }
                    else if(!UiUtil.IsEmpty(areaIn)){
                        UiUtil.KeyInput(radiusSin);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        areaIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count > 0){
                    // Same pattern for the area field: a filled small radius passes the
                    // large-radius field to KeyInput, otherwise a filled large radius passes the
                    // small one.
                    if(!UiUtil.IsEmpty(radiusSin)) {
                        UiUtil.KeyInput(radiusLin);
                    }
                    else if(!UiUtil.IsEmpty(radiusLin)){
                        UiUtil.KeyInput(radiusSin);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void SetUpLists(){
        editTexts.add(radiusLin);
        editTexts.add(radiusSin);
        editTexts.add(areaIn);
    }

    /**
     * Appends six pairs on every call, so the lists keep growing unless Reset runs in between.
     * Example: small 3 and large 5 give radius→3, large radius→5, area→the computed area, then
     * three blank titles paired with 0.0.
     */
    private void SetUpOutput(){
        titles.add(getString(R.string.radius_text));
        titles.add(getString(R.string.radius_large_text));
        titles.add(getString(R.string.area_text));

        titles.add("");
        titles.add("");
        titles.add("");

        results.add(radiusSmall);
        results.add(radiusLarge);
        results.add(area);

        results.add(0.0);
        results.add(0.0);
        results.add(0.0);
    }

    //endregion

    //region result and errors

    private void ShowResults(){
        FragmentManager fm = getFragmentManager();
        final OutputDialog dialog = new OutputDialog();
        SetUpOutput();
        dialog.SetInfo(titles,results);
        dialog.show(fm,"Annulus");
        // OK clears the inputs through Reset before closing, ready for a new calculation.
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    private void ShowError(){
        FragmentManager fm = getFragmentManager();
        final ErrorDialog dialog = new ErrorDialog();
        dialog.show(fm,"Negative Value");

        dialog.SetOnClickOk(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Reset();
                // This dismiss acts on the DialogInterface passed to onClick, whose parameter name
                // hides the outer dialog variable.
                dialog.dismiss();
            }
        });

        dialog.SetOnClickCancel(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog, leaving the entered values in place to be
                // corrected.
                dialog.dismiss();
            }
        });
    }

    //endregion

    @OnClick(R.id.ringCalcBtn)
    public void Calculate(){
        HandleInput();
    }

    @OnClick(R.id.ringResetBtn)
    public void Reset(){
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles,results);
    }

    private void HandleInput(){
        // Exactly two filled fields select a case; for example large 5, small 3 and area empty
        // runs BothRadiusInput. With all three filled or fewer than two, nothing is calculated and
        // only the keyboard is hidden.
        if (!UiUtil.IsEmpty(radiusLin) && !UiUtil.IsEmpty(radiusSin)
                && UiUtil.IsEmpty(areaIn)) {
            BothRadiusInput();
        } else if (!UiUtil.IsEmpty(radiusLin) && !UiUtil.IsEmpty(areaIn)
                && UiUtil.IsEmpty(radiusSin)){
            GetSmallRadius();
        } else if (!UiUtil.IsEmpty(radiusSin) && !UiUtil.IsEmpty(areaIn)
                && UiUtil.IsEmpty(radiusLin)){
            GetLargeRadius();
        }
        //Hides the virtual keyboard
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(areaIn.getWindowToken(),0);
    }

    //gets the large radius by using the small radius and the area
    private void GetLargeRadius(){
        // Inputs are stored in the fields before the computation so that SetUpOutput can report
        // them alongside the result.
        radiusSmall = UiUtil.ParseInput(radiusSin);
        area = UiUtil.ParseInput(areaIn);

        radiusLarge = RingMath.CalcLargeRadius(area,radiusSmall);

        // Any result failing UiUtil.IsPositive opens the error dialog instead of the output.
        if(UiUtil.IsPositive(radiusLarge)) {
            ShowResults();
        }else{
            ShowError();
        }
    }

    //gets the small radius by using the large radius and the area
    private void GetSmallRadius(){
        radiusLarge = UiUtil.ParseInput(radiusLin);
        area = UiUtil.ParseInput(areaIn);

        radiusSmall = RingMath.CalcSmallRadius(area,radiusLarge);

        if(UiUtil.IsPositive(radiusSmall)) {
            ShowResults();
        }else{
            ShowError();
        }
    }

    //gets the area by using both radiuses
    private void BothRadiusInput(){
        radiusSmall = UiUtil.ParseInput(radiusSin);
        radiusLarge = UiUtil.ParseInput(radiusLin);

        // Argument order here is large radius then small, while CalcLargeRadius and
        // CalcSmallRadius take the area first.
        area = RingMath.CalcArea(radiusLarge,radiusSmall);

        if(UiUtil.IsPositive(area)) {
            ShowResults();
        }else{
            ShowError();
        }
    }
}
