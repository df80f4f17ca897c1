/*
 * A screen that solves a rectangular box from three of its five quantities: length, width, height,
 * surface area and volume. Calculate picks the first filled combination it recognises and hands
 * off to one solver, which parses the inputs, derives the missing side through BoxMath, derives
 * the remaining quantity from all three sides, and then opens either a results dialog or an error
 * dialog. Text watchers on each field call UiUtil.KeyInput on other fields once enough values are
 * filled. The m* values, the titles and results lists and the saved background are shared state:
 * solvers write them, SetUpOutput reads them, and Reset clears them.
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

import com.lorvinex.geometrycalculator.Math.Rectangular.BoxMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class BoxActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @Bind(R.id.boxLenInput) EditText lengthInput;
    @Bind(R.id.boxWidthInput) EditText widthInput;
    @Bind(R.id.boxHeightInput) EditText heightInput;
    @Bind(R.id.boxSurfaceInput) EditText surfaceInput;
    @Bind(R.id.boxVolumeInput) EditText volumeInput;

    /**
     * Written by whichever solver Calculate chose and read by SetUpOutput; each solver overwrites
     * all five before showing a dialog.
     */
    private double mLength;
    private double mWidth;
    private double mHeight;
    private double mSurface;
    private double mVolume;

    /**
     * The length field's background as it was after inflation, handed to UiUtil.Reset so every
     * field can be given that background again.
     */
    private Drawable original;
    /**
     * Holds the five fields in the order length, width, height, surface, volume, which is the set
     * Reset clears.
     */
    private List<EditText> editTexts;
    /**
     * titles and results are parallel lists: entry i of titles labels entry i of results in the
     * output dialog.
     */
    private List<String> titles;
    private List<Double> results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //set the activity to fullscreen and remove toolbars
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These window changes come before setContentView because Android rejects a window feature
        // request once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.rect_box_layout);
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout; reading the background next relies on lengthInput being bound.
        ButterKnife.bind(this);

        //IMPORTANT KEEP THIS LINE AFTER SETTING CONTENT VIEW!!!
        original = lengthInput.getBackground();

        editTexts = new ArrayList<EditText>();
        titles = new ArrayList<String>();
        results = new ArrayList<>();

        // The lists must exist before SetUpLists fills them, and the fields must be bound before
        // the watchers are attached.
        SetUpLists();
        TextWatcher();

        // The ad load is posted to the main thread and runs half a second after onCreate returns,
        // so it does not hold up the first layout.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        }, 500);
    }

    /**
     * Builds an ad request that registers the emulator and one more device id as test devices,
     * then loads it into the layout's adView.
     */
    private void AdMob(){
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * Attaches one watcher per field. Each reacts only when characters were inserted (count > 0),
     * so deletions do nothing. For a side field, the first branch whose two other fields are both
     * filled wins, and KeyInput is called on the two fields that would then be derived. For
     * example, typing into length while width and height hold values calls KeyInput on surface and
     * volume only.
     */
    private void TextWatcher(){

        lengthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    if(!UiUtil.IsEmpty(widthInput) && !UiUtil.IsEmpty(heightInput)){
                        UiUtil.KeyInput(surfaceInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if(!UiUtil.IsEmpty(widthInput) && !UiUtil.IsEmpty(surfaceInput)){
                        UiUtil.KeyInput(heightInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if(!UiUtil.IsEmpty(widthInput) && !UiUtil.IsEmpty(volumeInput)) {
                        UiUtil.KeyInput(heightInput);
                        UiUtil.KeyInput(surfaceInput);
                    } else if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(surfaceInput)){
                        UiUtil.KeyInput(widthInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(volumeInput)) {
                        UiUtil.KeyInput(widthInput);
                        UiUtil.KeyInput(surfaceInput);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        widthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same branch pattern as the length watcher, with length taking the place of width
                // among the fields checked.
                if (count > 0) {
                    if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(heightInput)){
                        UiUtil.KeyInput(surfaceInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(surfaceInput)){
                        UiUtil.KeyInput(heightInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(volumeInput)) {
                        UiUtil.KeyInput(heightInput);
                        UiUtil.KeyInput(surfaceInput);
                    } else if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(surfaceInput)){
                        UiUtil.KeyInput(lengthInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(volumeInput)) {
                        UiUtil.KeyInput(lengthInput);
                        UiUtil.KeyInput(surfaceInput);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern again, checking length and width as the candidate pair of known
                // sides.
                if (count > 0) {
                    if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(widthInput)){
                        UiUtil.KeyInput(surfaceInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(surfaceInput)){
                        UiUtil.KeyInput(widthInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(volumeInput)) {
                        UiUtil.KeyInput(widthInput);
                        UiUtil.KeyInput(surfaceInput);
                    } else if(!UiUtil.IsEmpty(widthInput) && !UiUtil.IsEmpty(surfaceInput)){
                        UiUtil.KeyInput(lengthInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if(!UiUtil.IsEmpty(widthInput) && !UiUtil.IsEmpty(volumeInput)) {
                        UiUtil.KeyInput(lengthInput);
                        UiUtil.KeyInput(surfaceInput);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        surfaceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Volume gets KeyInput before any check, so it is called even when fewer than two
                // sides are filled; when two sides are filled, the missing side is also passed to
                // KeyInput.
                if (count > 0) {
                    UiUtil.KeyInput(volumeInput);
                    if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(widthInput)){
                        UiUtil.KeyInput(heightInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(heightInput)){
                        UiUtil.KeyInput(widthInput);
                        UiUtil.KeyInput(volumeInput);
                    } else if(!UiUtil.IsEmpty(widthInput) && !UiUtil.IsEmpty(heightInput)) {
                        UiUtil.KeyInput(lengthInput);
                        UiUtil.KeyInput(volumeInput);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        volumeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the surface watcher: surface is always passed to KeyInput first, then
                // the missing side is passed when two sides are filled.
                if (count > 0) {
                    UiUtil.KeyInput(surfaceInput);
                    if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(widthInput)){
                        UiUtil.KeyInput(heightInput);
                        UiUtil.KeyInput(surfaceInput);
                    } else if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(heightInput)){
                        UiUtil.KeyInput(widthInput);
                        UiUtil.KeyInput(surfaceInput);
                    } else if(!UiUtil.IsEmpty(widthInput) && !UiUtil.IsEmpty(heightInput)) {
                        UiUtil.KeyInput(lengthInput);
                        UiUtil.KeyInput(surfaceInput);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

    }

    /**
     * The order added here is the order UiUtil.Reset receives the fields in.
     */
    private void SetUpLists(){
        //setup the Input fields
        editTexts.add(lengthInput);
        editTexts.add(widthInput);
        editTexts.add(heightInput);
        editTexts.add(surfaceInput);
        editTexts.add(volumeInput);
    }

    /**
     * Appends without clearing, so it depends on Reset having emptied the lists since the last
     * dialog. The sixth pair is an empty title with 0.0, making six entries in each list.
     */
    private void SetUpOutput(){
        //set up results display for all dimensions
        titles.add(this.getString(R.string.length_text));
        titles.add(this.getString(R.string.width_text));
        titles.add(this.getString(R.string.height_text));
        titles.add(this.getString(R.string.surface_area_text));
        titles.add(this.getString(R.string.volume_text));
        titles.add("");

        results.add(mLength);
        results.add(mWidth);
        results.add(mHeight);
        results.add(mSurface);
        results.add(mVolume);
        results.add(0.0);
    }

    /**
     * SetUpOutput runs before SetInfo so the dialog receives filled lists. Pressing OK clears the
     * inputs and lists before dismissing.
     */
    private void ShowResults(){
        FragmentManager fm = getFragmentManager();
        OutputDialog dialog = new OutputDialog();
        SetUpOutput();
        dialog.SetInfo(titles, results);
        dialog.show(fm, "Rectangular Prism");
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    /**
     * OK clears every field and the lists, while Cancel only closes the dialog and leaves the
     * entered values in place to be corrected.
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

    /**
     * Restores each field with the saved background and empties titles and results, ready for the
     * next SetUpOutput.
     */
    @OnClick(R.id.boxResetBtn)
    public void Reset(){
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);
    }

    /**
     * Checks run in a fixed order and the first combination with all three fields filled wins.
     * With all five fields filled, the length, width and height branch is taken. If length, width
     * and surface are filled but height is empty, the first check fails and lenWidSurface runs. A
     * set with only one side, such as length, surface and volume, matches no branch, and the tap
     * does nothing.
     */
    @OnClick(R.id.boxCalcBtn)
    public void Calculate(){

        if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(widthInput) && !UiUtil.IsEmpty(heightInput)){
            lenWidHeightInput();
        } else if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(widthInput) && !UiUtil.IsEmpty(surfaceInput)){
            lenWidSurface();
        } else if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(widthInput) && !UiUtil.IsEmpty(volumeInput)){
            lenWidVolume();
        } else if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(surfaceInput)){
            lenHeightSurface();
        } else if(!UiUtil.IsEmpty(lengthInput) && !UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(volumeInput)){
            lenHeightVolume();
        } else if(!UiUtil.IsEmpty(widthInput) && !UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(surfaceInput)){
            widHeightSurface();
        } else if(!UiUtil.IsEmpty(widthInput) && !UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(volumeInput)){
            widHeightVolume();
        }

    }

    /**
     * Length must be derived before the surface area, because SurfaceArea uses all three sides.
     * Only the two derived values are tested for positivity before choosing the dialog.
     */
    private void widHeightVolume(){
        mWidth = UiUtil.ParseInput(widthInput);
        mHeight = UiUtil.ParseInput(heightInput);
        mVolume = UiUtil.ParseInput(volumeInput);
        mLength = BoxMath.sideFromVolume(mWidth, mHeight, mVolume);
        mSurface = BoxMath.SurfaceArea(mLength, mWidth, mHeight);

        if(UiUtil.IsPositive(mLength) && UiUtil.IsPositive(mSurface)){
            ShowResults();
        } else {
            ShowError();
        }
    }

    /**
     * The missing length comes from the surface area and the two known sides, then volume is
     * computed from all three sides.
     */
    private void widHeightSurface(){
        mWidth = UiUtil.ParseInput(widthInput);
        mHeight = UiUtil.ParseInput(heightInput);
        mSurface = UiUtil.ParseInput(surfaceInput);
        mLength = BoxMath.sideFromArea(mWidth, mHeight, mSurface);
        mVolume = BoxMath.Volume(mLength, mWidth, mHeight);

        if(UiUtil.IsPositive(mLength) && UiUtil.IsPositive(mVolume)){
            ShowResults();
        } else {
            ShowError();
        }
    }

    /**
     * Width is derived first because SurfaceArea needs it. A non-positive width or surface area
     * sends the user to the error dialog.
     */
    private void lenHeightVolume(){
        mLength = UiUtil.ParseInput(lengthInput);
        mHeight = UiUtil.ParseInput(heightInput);
        mVolume = UiUtil.ParseInput(volumeInput);
        mWidth = BoxMath.sideFromVolume(mLength, mHeight, mVolume);
        mSurface = BoxMath.SurfaceArea(mLength, mWidth, mHeight);

        if(UiUtil.IsPositive(mWidth) && UiUtil.IsPositive(mSurface)){
            ShowResults();
        } else {
            ShowError();
        }
    }

    /**
     * Same order as the other surface solvers: derive width from the surface area, then compute
     * the volume from all three sides.
     */
    private void lenHeightSurface(){
        mLength = UiUtil.ParseInput(lengthInput);
        mHeight = UiUtil.ParseInput(heightInput);
        mSurface = UiUtil.ParseInput(surfaceInput);
        mWidth = BoxMath.sideFromArea(mLength, mHeight, mSurface);
        mVolume = BoxMath.Volume(mLength, mWidth, mHeight);

        if(UiUtil.IsPositive(mWidth) && UiUtil.IsPositive(mVolume)){
            ShowResults();
        } else {
            ShowError();
        }
    }

    /**
     * Height is derived from the volume and the two known sides before the surface area is
     * computed.
     */
    private void lenWidVolume(){
        mLength = UiUtil.ParseInput(lengthInput);
        mWidth = UiUtil.ParseInput(widthInput);
        mVolume = UiUtil.ParseInput(volumeInput);
        mHeight = BoxMath.sideFromVolume(mLength, mWidth, mVolume);
        mSurface = BoxMath.SurfaceArea(mLength, mWidth, mHeight);

        if(UiUtil.IsPositive(mHeight) && UiUtil.IsPositive(mSurface)){
            ShowResults();
        } else {
            ShowError();
        }
    }

    /**
     * Height comes from the surface area with length and width, then volume is computed from the
     * completed set of sides.
     */
    private void lenWidSurface(){
        mLength = UiUtil.ParseInput(lengthInput);
        mWidth = UiUtil.ParseInput(widthInput);
        mSurface = UiUtil.ParseInput(surfaceInput);
        mHeight = BoxMath.sideFromArea(mLength, mWidth, mSurface);
        mVolume = BoxMath.Volume(mLength, mWidth, mHeight);

        if(UiUtil.IsPositive(mHeight) && UiUtil.IsPositive(mVolume)){
            ShowResults();
        } else {
            ShowError();
        }
    }

    /**
     * No side is missing here, so both derived quantities come straight from the three entered
     * sides, and only they are checked for positivity.
     */
    private void lenWidHeightInput(){
        mLength = UiUtil.ParseInput(lengthInput);
        mWidth = UiUtil.ParseInput(widthInput);
        mHeight = UiUtil.ParseInput(heightInput);
        mSurface = BoxMath.SurfaceArea(mLength, mWidth, mHeight);
        mVolume = BoxMath.Volume(mLength, mWidth, mHeight);

        if(UiUtil.IsPositive(mSurface) && UiUtil.IsPositive(mVolume)){
            ShowResults();
        } else {
            ShowError();
        }
    }
}
