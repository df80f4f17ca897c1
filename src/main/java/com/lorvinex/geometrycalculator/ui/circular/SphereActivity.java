/*
 * Sphere calculator screen: the user enters one of radius, surface area or volume. Calculate takes
 * the first filled field in that order and derives the other two through SphereMath. It shows them
 * in an OutputDialog, or in an ErrorDialog when a derived value is not positive. Typing in any
 * field calls UiUtil.KeyInput on the other two. Results travel through the shared titles and
 * results lists, which SetUpOutput appends to and Reset clears.
 */
package com.lorvinex.geometrycalculator.ui.circular;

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

import com.lorvinex.geometrycalculator.Math.Circular.SphereMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class SphereActivity extends AppCompatActivity {

    @Bind(R.id.sphereRadiusInput) EditText radiusInput;
    @Bind(R.id.sphereSurfaceInput) EditText surfaceInput;
    @Bind(R.id.sphereVolumeInput) EditText volumeInput;

    /**
     * Latest parsed and derived values; SetUpOutput reads them, and Reset does not clear them.
     */
    private double radius;
    private double volume;
    private double surfaceArea;

    // lists for dialog output
    private List<EditText> editTexts;
    private List<String> titles;
    private List<Double> results;

    /**
     * Radius field background as inflated, passed to UiUtil.Reset together with the inputs.
     */
    private Drawable original;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {

        // Feature and flag requests come before setContentView because Android refuses feature
        // requests after content is added, and binding follows setContentView so the ids resolve.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sphere);
        ButterKnife.bind(this);

        editTexts = new ArrayList<EditText>();
        titles = new ArrayList<String>();
        results = new ArrayList<Double>();

        original = radiusInput.getBackground();

        SetUpLists();

        TextWatcher();

        // The Handler is created on the main thread and posts the ad load 500 ms after creation.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        }, 500);
    }
    private void AdMob() {
        final AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);
    }

    private void TextWatcher() {
        radiusInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so only additions trigger
                // KeyInput. Unlike the sector screen, the other fields are not checked first.
                if(count > 0) {
                    UiUtil.KeyInput(volumeInput);
                    UiUtil.KeyInput(surfaceInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        surfaceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count > 0) {
                    UiUtil.KeyInput(radiusInput);
                    UiUtil.KeyInput(volumeInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        volumeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(count > 0) {
                    UiUtil.KeyInput(radiusInput);
                    UiUtil.KeyInput(surfaceInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void SetUpLists() {
        editTexts.add(radiusInput);
        editTexts.add(surfaceInput);
        editTexts.add(volumeInput);
    }

    private void ShowResults() {
        FragmentManager fm = getFragmentManager();
        final OutputDialog dialog = new OutputDialog();

        SetUpOutput();

        dialog.SetInfo(titles, results);
        dialog.show(fm, "Sphere");
        // The OK listener, attached once the dialog is already shown, resets the inputs and the
        // lists.
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    private void ShowError() {
        FragmentManager fm = getFragmentManager();
        final ErrorDialog dialog = new ErrorDialog();
        dialog.show(fm, "Negative Value");

        // OK resets everything, while Cancel only dismisses and keeps the entered values.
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
     * Fills six parallel entries: radius, surface area and volume with their labels, then three
     * empty titles paired with 0, the same six-entry shape the sector screen uses. Because entries
     * are appended, a second call without Reset leaves twelve in each list.
     */
    private void SetUpOutput() {
        titles.add(getString(R.string.radius_text));
        titles.add(getString(R.string.surface_area_text));
        titles.add(getString(R.string.volume_text));
        titles.add("");
        titles.add("");
        titles.add("");

        results.add(radius);
        results.add(surfaceArea);
        results.add(volume);
        results.add(0d);
        results.add(0d);
        results.add(0d);
    }

    @OnClick(R.id.sphereCalcBtn)
    public void Calculate() {
        HandleInput();
    }

    @OnClick(R.id.sphereResetBtn)
    public void Reset() {
        // clear the edit texts
        UiUtil.Reset(editTexts, original);

        // initialize lists for output dialog
        UiUtil.ClearLists(titles, results);
    }

    // handles the input based on the filled edittext field
    private void HandleInput() {
        // Only one field is used: radius wins over surface area, which wins over volume. With
        // radius 3 and volume 10 both entered, radiusCalc runs and the volume text is ignored;
        // with every field empty, nothing happens.
        if (!UiUtil.IsEmpty(radiusInput)) {
            radiusCalc();
        }
        else if(!UiUtil.IsEmpty(surfaceInput)) {
            surfaceCalc();
        }
        else if(!UiUtil.IsEmpty(volumeInput)) {
            volumeCalc();
        }
    }
    private void volumeCalc() {
        volume = UiUtil.ParseInput(volumeInput);

        // The radius derived from the volume feeds SurfaceArea, so these two calls must stay in
        // this order.
        radius = SphereMath.radiusVolume(volume);
        surfaceArea = SphereMath.SurfaceArea(radius);

        if (UiUtil.IsPositive(radius) && UiUtil.IsPositive(surfaceArea)) {
            ShowResults();
        }
        else {
            ShowError();
        }
    }

    private void surfaceCalc() {
        surfaceArea = UiUtil.ParseInput(surfaceInput);

        // Volume is computed from the radius derived from the surface area, so this order matters
        // too.
        radius = SphereMath.radiusSurface(surfaceArea);
        volume = SphereMath.Volume(radius);

        if (UiUtil.IsPositive(radius) && UiUtil.IsPositive(volume)) {
            ShowResults();
        }
        else {
            ShowError();
        }
    }

    private void radiusCalc() {
        radius = UiUtil.ParseInput(radiusInput);

        volume = SphereMath.Volume(radius);
        surfaceArea = SphereMath.SurfaceArea(radius);

        // Only the derived volume and surface area are checked; the parsed radius is not tested
        // directly.
        if (UiUtil.IsPositive(volume) && UiUtil.IsPositive(surfaceArea)) {
            ShowResults();
        }
        else {
            ShowError();
        }
    }
}
