/*
 * Computes a torus from any two of small radius, large radius, surface area and volume, derives
 * the other two with TorusMath, and shows all four in an OutputDialog, or an ErrorDialog when a
 * derived value is not positive. onCreate binds the views, saves the volume input's background,
 * builds the input list and attaches text watchers. A Calculate click runs HandleInput, which
 * picks one filled pair and calls a method that parses it and stores all four values in fields.
 * That method then calls either ShowResults, which copies the values into parallel title and
 * result lists, or ShowError. Reset clears the inputs and the lists, and the dialogs' OK buttons
 * also run it.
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

import com.lorvinex.geometrycalculator.Math.Circular.TorusMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TorusActivity extends AppCompatActivity {

    @Bind(R.id.torusSmallRadiusInput) EditText smallRadiusInput;
    @Bind(R.id.torusLargeRadiusInput) EditText largeRadiusInput;
    @Bind(R.id.torusSurfaceInput) EditText surfaceInput;
    @Bind(R.id.torusVolumeInput) EditText volumeInput;

    /**
     * Holds the four inputs in the order small radius, large radius, surface, volume; SetUpLists
     * fills it once and it is handed to UiUtil.Reset.
     */
    private List<EditText>      editTexts;
    /**
     * titles and results are parallel: entry i of each describes the same row, SetUpOutput fills
     * both, and Reset empties both.
     */
    private List<String>        titles;
    private List<Double>        results;

    /**
     * Background of the volume input as set by the layout, read before any watcher is attached and
     * passed to UiUtil.Reset together with the inputs.
     */
    private Drawable            original;

    /**
     * Last parsed or derived values; each pair method overwrites all four before SetUpOutput reads
     * them.
     */
    private double              smallRadius;
    private double              largeRadius;
    private double              surfaceArea;
    private double              volume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which is why these calls come
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.torus);
        // Binding fills the @Bind fields, and every later step in onCreate reads them, so nothing
        // below may move above this call.
        ButterKnife.bind(this);

        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();

        original = volumeInput.getBackground();

        SetUpLists();
        TextListener();

        // The Handler is tied to the main thread's looper, so AdMob runs on the UI thread 500 ms
        // after this is posted.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        }, 500);
    }

    private void AdMob(){
        // The request marks emulators and the one listed device as test devices before the ad view
        // loads it.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E")
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Attaches one watcher per input; only onTextChanged acts, and only when count is above zero.
     */
    private void TextListener(){

        smallRadiusInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // count is the number of characters just inserted, so typing "7" gives 1 and runs
                // the checks, while a backspace gives 0 and skips them.
                if (count > 0){
                    // When exactly one other field already holds text, the two still-empty fields
                    // go to UiUtil.KeyInput. For example, with large radius 3 entered and surface
                    // and volume blank, typing a small radius sends surface and volume. With zero,
                    // two or three other fields filled, no branch matches.
                    if (!UiUtil.IsEmpty(largeRadiusInput) && UiUtil.IsEmpty(surfaceInput) && UiUtil.IsEmpty(volumeInput)){
                        UiUtil.KeyInput(surfaceInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if (!UiUtil.IsEmpty(surfaceInput) && UiUtil.IsEmpty(largeRadiusInput) && UiUtil.IsEmpty(volumeInput)){
                        UiUtil.KeyInput(largeRadiusInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if (!UiUtil.IsEmpty(volumeInput) && UiUtil.IsEmpty(largeRadiusInput) && UiUtil.IsEmpty(surfaceInput)){
                        UiUtil.KeyInput(largeRadiusInput);
                        UiUtil.KeyInput(surfaceInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        largeRadiusInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (count > 0){
                    // Same rule as the small-radius watcher, with the two radii swapped.
                    if (!UiUtil.IsEmpty(smallRadiusInput) && UiUtil.IsEmpty(surfaceInput) && UiUtil.IsEmpty(volumeInput)){
                        UiUtil.KeyInput(surfaceInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if (!UiUtil.IsEmpty(surfaceInput) && UiUtil.IsEmpty(smallRadiusInput) && UiUtil.IsEmpty(volumeInput)){
                        UiUtil.KeyInput(smallRadiusInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if (!UiUtil.IsEmpty(volumeInput) && UiUtil.IsEmpty(smallRadiusInput) && UiUtil.IsEmpty(surfaceInput)){
                        UiUtil.KeyInput(smallRadiusInput);
                        UiUtil.KeyInput(surfaceInput);
                    }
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

                // Volume always goes to UiUtil.KeyInput here. A radius also goes only when it is
                // blank and the other radius is filled, so with both radii blank or both filled,
                // only volume is passed.
                if (count > 0){
                    UiUtil.KeyInput(volumeInput);
                    if (!UiUtil.IsEmpty(smallRadiusInput) && UiUtil.IsEmpty(largeRadiusInput))
                        UiUtil.KeyInput(largeRadiusInput);
                    else if (!UiUtil.IsEmpty(largeRadiusInput) && UiUtil.IsEmpty(smallRadiusInput))
                        UiUtil.KeyInput(smallRadiusInput);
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

                // Same rule as the surface watcher, with surface taking volume's place.
                if (count > 0){
                    UiUtil.KeyInput(surfaceInput);
                    if (!UiUtil.IsEmpty(smallRadiusInput) && UiUtil.IsEmpty(largeRadiusInput))
                        UiUtil.KeyInput(largeRadiusInput);
                    else if (!UiUtil.IsEmpty(largeRadiusInput) && UiUtil.IsEmpty(smallRadiusInput))
                        UiUtil.KeyInput(smallRadiusInput);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void SetUpLists(){

        editTexts.add(smallRadiusInput);
        editTexts.add(largeRadiusInput);
        editTexts.add(surfaceInput);
        editTexts.add(volumeInput);
    }

    /**
     * Appends six rows instead of replacing them, so the lists hold only this calculation when
     * they were empty before, as after onCreate or Reset. The last two rows carry blank titles and
     * zero values.
     */
    private void SetUpOutput(){

        titles.add(getString(R.string.radius_text));
        titles.add(getString(R.string.radius_large_text));
        titles.add(getString(R.string.surface_area_text));
        titles.add(getString(R.string.volume_text));
        titles.add("");
        titles.add("");

        results.add(smallRadius);
        results.add(largeRadius);
        results.add(surfaceArea);
        results.add(volume);
        results.add(0d);
        results.add(0d);
    }

    /**
     * SetUpOutput must run before SetInfo so the dialog receives the filled lists. The OK listener
     * resets the form and the lists before dismissing, so the next calculation starts from empty
     * lists.
     */
    private void ShowResults(){

        final FragmentManager fm = getFragmentManager();
        final OutputDialog dialog = new OutputDialog();

        SetUpOutput();

        dialog.SetInfo(titles, results);
        dialog.show(fm, "Torus");
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    /**
     * OK clears all inputs; Cancel only closes the dialog and leaves the entered values in place
     * for correction.
     */
    private void ShowError(){
        final FragmentManager fm = getFragmentManager();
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

    @OnClick (R.id.torusCalcBtn)
    public void Calculate(){

        HandleInput();
    }

    @OnClick (R.id.torusResetBtn)
    public void Reset(){

        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);
    }

    /**
     * The first filled pair in this order wins: small+large, small+surface, small+volume,
     * large+surface, large+volume. Surface and volume alone match no branch, so nothing happens.
     * With small, large and volume all filled, smallLargeInput runs and the volume entry is not
     * used.
     */
    private void HandleInput(){

        if (!UiUtil.IsEmpty(smallRadiusInput) && !UiUtil.IsEmpty(largeRadiusInput))
            smallLargeInput();

        else if (!UiUtil.IsEmpty(smallRadiusInput) && !UiUtil.IsEmpty(surfaceInput))
            smallSurfaceInput();

        else if (!UiUtil.IsEmpty(smallRadiusInput) && !UiUtil.IsEmpty(volumeInput))
            smallVolumeInput();

        else if (!UiUtil.IsEmpty(largeRadiusInput) && !UiUtil.IsEmpty(surfaceInput))
            largeSurfaceInput();

        else if (!UiUtil.IsEmpty(largeRadiusInput) && !UiUtil.IsEmpty(volumeInput))
            largeVolumeInput();
    }

    /**
     * Derives the small radius from the large radius and volume, then the surface from both radii;
     * only the two derived values are tested for positivity.
     */
    private void largeVolumeInput() {

        largeRadius = UiUtil.ParseInput(largeRadiusInput);
        volume = UiUtil.ParseInput(volumeInput);

        smallRadius = TorusMath.smallRadFromVolume(largeRadius, volume);
        surfaceArea = TorusMath.SurfaceArea(smallRadius, largeRadius);

        if (UiUtil.IsPositive(smallRadius) && UiUtil.IsPositive(surfaceArea))
            ShowResults();

        else
            ShowError();
    }

    private void largeSurfaceInput() {

        largeRadius = UiUtil.ParseInput(largeRadiusInput);
        surfaceArea = UiUtil.ParseInput(surfaceInput);

        // radiusFromSurface takes the surface and the known radius; smallSurfaceInput calls it the
        // same way, passing the small radius to get the large one.
        smallRadius = TorusMath.radiusFromSurface(surfaceArea, largeRadius);
        volume = TorusMath.Volume(smallRadius, largeRadius);

        if (UiUtil.IsPositive(smallRadius) && UiUtil.IsPositive(volume))
            ShowResults();

        else
            ShowError();
    }

    /**
     * The large radius comes from the small radius and volume, and the surface from the two radii;
     * the result dialog opens only if both derived values are positive.
     */
    private void smallVolumeInput() {

        smallRadius = UiUtil.ParseInput(smallRadiusInput);
        volume = UiUtil.ParseInput(volumeInput);

        largeRadius = TorusMath.largeRadFromVolume(smallRadius, volume);
        surfaceArea = TorusMath.SurfaceArea(smallRadius, largeRadius);

        if (UiUtil.IsPositive(largeRadius) && UiUtil.IsPositive(surfaceArea))
            ShowResults();

        else
            ShowError();
    }

    private void smallSurfaceInput() {

        smallRadius = UiUtil.ParseInput(smallRadiusInput);
        surfaceArea = UiUtil.ParseInput(surfaceInput);

        largeRadius = TorusMath.radiusFromSurface(surfaceArea, smallRadius);
        volume = TorusMath.Volume(smallRadius, largeRadius);

        if (UiUtil.IsPositive(largeRadius) && UiUtil.IsPositive(volume))
            ShowResults();

        else
            ShowError();
    }

    /**
     * With both radii given, only surface and volume are computed, and neither input radius is
     * itself checked here.
     */
    private void smallLargeInput() {

        smallRadius = UiUtil.ParseInput(smallRadiusInput);
        largeRadius = UiUtil.ParseInput(largeRadiusInput);

        surfaceArea = TorusMath.SurfaceArea(smallRadius, largeRadius);
        volume = TorusMath.Volume(smallRadius, largeRadius);

        if (UiUtil.IsPositive(surfaceArea) && UiUtil.IsPositive(volume))
            ShowResults();

        else
            ShowError();
    }
}
