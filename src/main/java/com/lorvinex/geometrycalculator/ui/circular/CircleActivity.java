/*
 * Circle calculator screen: the user fills one of radius, area or circumference, and Calculate
 * derives the other two through CircleMath. It then shows all three in an OutputDialog or, if a
 * derived value fails UiUtil.IsPositive, an ErrorDialog. Values reach the dialog through the
 * titles and results lists, which SetUpOutput appends to and Reset hands to UiUtil.ClearLists.
 * onCreate must bind views before SetUpLists, TextWatcher and the background read, since each uses
 * the bound fields.
 */
package com.lorvinex.geometrycalculator.ui.circular;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvinex.geometrycalculator.Math.Circular.CircleMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class CircleActivity extends AppCompatActivity {

    /**
     * Filled by CircleActivity$$ViewBinder.bind and set to null by its unbind.
     */
    @Bind(R.id.circleAreaInput)EditText areaInput;
    @Bind(R.id.cirCirInput) EditText circumferenceInput;
    @Bind(R.id.cirRadiusInput) EditText radiusInput;

    private List<EditText> editTexts;
    /**
     * Background of the area field captured right after binding; Reset passes it to UiUtil.Reset
     * together with all three fields.
     */
    private Drawable original;
    /**
     * Last computed values. A handler assigns all three before ShowResults reads them through
     * SetUpOutput.
     */
    private double radius, area, circumference;
    /**
     * Parallel lists: titles.get(i) labels results.get(i), and each calculation appends six
     * entries to each.
     */
    private List<String> titles;
    private List<Double> results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, so these window changes come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle);

        ButterKnife.bind(this);
        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();

        original = areaInput.getBackground();

        SetUpLists();
        TextWatcher();

        // The Handler is created on the main thread, so AdMob runs there about 500 ms after
        // onCreate, not during layout setup.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        }, 500);
    }

    /**
     * Loads the banner ad, with the emulator and one device registered as test devices.
     */
    private void AdMob(){
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E")
                .build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // The view is looked up again rather than kept in a field, and the null check skips
        // destroy when no view with that id is found.
        AdView adView = (AdView) findViewById(R.id.adView);
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Adds one watcher per field. Whenever characters are inserted into a field, UiUtil.KeyInput
     * is applied to the other two.
     */
    private void TextWatcher(){
        radiusInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so pure deletions (count 0)
                // leave the other fields alone.
                if(count > 0){
                    UiUtil.KeyInput(areaInput);
                    UiUtil.KeyInput(circumferenceInput);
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
                    UiUtil.KeyInput(radiusInput);
                    UiUtil.KeyInput(circumferenceInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        circumferenceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count > 0){
                    UiUtil.KeyInput(radiusInput);
                    UiUtil.KeyInput(areaInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fills editTexts in the order circumference, area, radius, and makes the keyboard action key
     * start a calculation from any field.
     */
    private void SetUpLists(){
        editTexts.add(circumferenceInput);
        editTexts.add(areaInput);
        editTexts.add(radiusInput);

        areaInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Returning true marks the action as consumed; any other action id returns false
                // and gets the default handling.
                if(actionId == EditorInfo.IME_ACTION_GO){
                    Calculate();
                    handled = true;
                }
                return handled;
            }
        });

        radiusInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if(actionId == EditorInfo.IME_ACTION_GO){
                    Calculate();
                    handled = true;
                }
                return handled;
            }
        });

        circumferenceInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // This field reacts to IME_ACTION_DONE, while the radius and area fields react to
                // IME_ACTION_GO.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    Calculate();
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void ShowResults(){
        FragmentManager fm = getFragmentManager();
        final OutputDialog dialog = new OutputDialog();

        SetUpOutput();
        // SetUpOutput must run before SetInfo so the lists already hold this calculation's six
        // entries.
        dialog.SetInfo(titles, results);

        dialog.show(fm, "Circular");
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Pressing OK clears the fields and both lists, so the next calculation starts
                // from empty lists.
                Reset();
                dialog.dismiss();
            }
        });
    }

    private void ShowError(){
        FragmentManager fm = getFragmentManager();
        final ErrorDialog dialog = new ErrorDialog();

        dialog.show(fm, "Negative Value");
        dialog.SetOnClickOk(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK clears all inputs, while Cancel below only dismisses and leaves the entered
                // value for editing.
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

    private void SetUpOutput(){
        titles.add(getResources().getString(R.string.radius_text));
        titles.add(getResources().getString(R.string.circum_text));
        titles.add(getResources().getString(R.string.area_text));
        // Three blank titles and three 0 results pad both lists to six entries, keeping the
        // indices paired.
        titles.add("");
        titles.add("");
        titles.add("");

        results.add(radius);
        results.add(circumference);
        results.add(area);
        results.add(0d);
        results.add(0d);
        results.add(0d);
    }

    @OnClick(R.id.circleCalcBtn)
    public void Calculate(){
        HandleInput();
    }

    /**
     * Runs a calculation only when exactly one field is non-empty. For example, radius "2" with
     * area and circumference empty takes RadiusInput. With two fields filled, or none, no branch
     * runs and no dialog appears.
     */
    private void HandleInput(){
        if(UiUtil.IsEmpty(areaInput) && UiUtil.IsEmpty(circumferenceInput)
                && !UiUtil.IsEmpty(radiusInput)){
            RadiusInput();
        }else if(UiUtil.IsEmpty(radiusInput) && UiUtil.IsEmpty(circumferenceInput)
                && !UiUtil.IsEmpty(areaInput)){
            AreaInput();
        }else if(UiUtil.IsEmpty(areaInput) && UiUtil.IsEmpty(radiusInput)
                && !UiUtil.IsEmpty(circumferenceInput)){
            CircumferenceInput();
        }
        // The keyboard is hidden in every case, including when no branch ran.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(areaInput.getWindowToken(), 0);
    }

    @OnClick(R.id.cirResetButton)
    public void Reset(){
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);
    }

    /**
     * Derives radius from the circumference, then area from that radius. The check covers the two
     * derived values, not the parsed input.
     */
    private void CircumferenceInput(){
        circumference = UiUtil.ParseInput(circumferenceInput);

        radius = CircleMath.RadiusFromCir(circumference);
        area = CircleMath.CalcArea(radius);
        if(UiUtil.IsPositive(area) && UiUtil.IsPositive(radius)){
            ShowResults();
        }else{
            ShowError();
        }
    }

    /**
     * Derives area and circumference from the parsed radius. Either failing UiUtil.IsPositive
     * shows the error dialog instead of results.
     */
    private void RadiusInput(){
        radius = UiUtil.ParseInput(radiusInput);

        area = CircleMath.CalcArea(radius);
        circumference = CircleMath.CalcCircumference(radius);

        if(UiUtil.IsPositive(area) && UiUtil.IsPositive(circumference)){
            ShowResults();
        }else{
            ShowError();
        }
    }

    /**
     * Derives radius from the parsed area, then circumference from that radius, and checks those
     * two derived values.
     */
    private void AreaInput(){
        area = UiUtil.ParseInput(areaInput);

        radius = CircleMath.RadiusFromArea(area);
        circumference = CircleMath.CalcCircumference(radius);

        if(UiUtil.IsPositive(radius) && UiUtil.IsPositive(circumference)){
            ShowResults();
        }else{
            ShowError();
        }
    }
}
