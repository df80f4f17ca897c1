/*
 * Sector calculator screen: the user fills two of radius, angle, arc length and area. Calculate
 * picks the first filled pair, derives the other two through SectorMath and shows all four in an
 * OutputDialog, or shows an ErrorDialog when a derived value is not positive. Text watchers
 * respond to typing in one field by calling UiUtil.KeyInput on fields that are still empty.
 * Results reach the dialog through the shared titles and results lists. SetUpOutput appends to
 * these lists and Reset empties them, so Reset has to run between two shown results to keep the
 * lists at six entries.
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

import com.lorvinex.geometrycalculator.Math.Circular.SectorMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class SectorActivity extends AppCompatActivity {

    @Bind(R.id.sectorRadiusInput) EditText radiusInput;
    @Bind(R.id.sectorThetaInput) EditText thetaInput;
    @Bind(R.id.sectorArcLengthInput) EditText arcLenInput;
    @Bind(R.id.sectorAreaInput) EditText areaInput;

    /**
     * Holds the latest parsed or derived values, written by the calculation methods and read by
     * SetUpOutput; Reset leaves them as they are.
     */
    private double radius;
    private double theta;
    private double arcLength;
    private double area;

    // lists for dialog output
    private List<EditText> editTexts;
    private List<String> titles;
    private List<Double> results;

    /**
     * Background of the radius field as first inflated, handed to UiUtil.Reset together with the
     * inputs.
     */
    private Drawable original;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        // The window feature is requested before setContentView because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sector);
        // Binding must follow setContentView so the ids resolve, and the lists and the captured
        // background below both depend on the bound fields.
        ButterKnife.bind(this);

        editTexts = new ArrayList<EditText>();
        titles = new ArrayList<String>();
        results = new ArrayList<Double>();

        original = radiusInput.getBackground();

        SetUpLists();
        TextListener();

        // The Handler is tied to the main thread's looper here, so the ad request runs on the UI
        // thread half a second after creation.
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

    private void TextListener() {
        radiusInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so deletions and clears (count
                // 0) leave the other fields alone. The watcher acts only when exactly one of the
                // other three fields holds text, and then calls KeyInput on the two empty ones.
                // For example, with theta filled and arc length and area empty, it touches area
                // and arc length.
                if(count > 0) {
                    // only one other field filled: disable the remaining ones
                    if (!UiUtil.IsEmpty(thetaInput) && UiUtil.IsEmpty(areaInput) && UiUtil.IsEmpty(arcLenInput)) {
                        UiUtil.KeyInput(areaInput);
                        UiUtil.KeyInput(arcLenInput);
                    } else if (!UiUtil.IsEmpty(arcLenInput) && UiUtil.IsEmpty(areaInput) && UiUtil.IsEmpty(thetaInput)) {
                        UiUtil.KeyInput(areaInput);
                        UiUtil.KeyInput(thetaInput);
                    } else if (!UiUtil.IsEmpty(areaInput) && UiUtil.IsEmpty(thetaInput) && UiUtil.IsEmpty(arcLenInput)) {
                        UiUtil.KeyInput(thetaInput);
                        UiUtil.KeyInput(arcLenInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        thetaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern as the radius watcher: it acts on insertion only, and only when
                // exactly one of radius, arc length and area is filled.
                if(count > 0) {
                    // only one other field filled: disable the remaining ones
                    if (!UiUtil.IsEmpty(radiusInput) && UiUtil.IsEmpty(arcLenInput) && UiUtil.IsEmpty(areaInput)) {
                        UiUtil.KeyInput(arcLenInput);
                        UiUtil.KeyInput(areaInput);
                    } else if (!UiUtil.IsEmpty(areaInput) && UiUtil.IsEmpty(radiusInput) && UiUtil.IsEmpty(arcLenInput)) {
                        UiUtil.KeyInput(arcLenInput);
                        UiUtil.KeyInput(radiusInput);
                    } else if (!UiUtil.IsEmpty(arcLenInput) && UiUtil.IsEmpty(radiusInput) && UiUtil.IsEmpty(areaInput)) {
                        UiUtil.KeyInput(radiusInput);
                        UiUtil.KeyInput(areaInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        arcLenInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the radius and angle watchers, this one passes area to KeyInput on every
                // insertion, whatever else is filled. Whichever of radius and angle is empty also
                // gets KeyInput, but only when the other one holds text.
                if(count > 0) {
                    // if one has already been filled try automatically disable to other
                    UiUtil.KeyInput(areaInput);
                    if (!UiUtil.IsEmpty(radiusInput) && UiUtil.IsEmpty(thetaInput)) {
                        UiUtil.KeyInput(thetaInput);
                    } else if (!UiUtil.IsEmpty(thetaInput) && UiUtil.IsEmpty(radiusInput)) {
                        UiUtil.KeyInput(radiusInput);
                    } }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        areaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Arc length gets KeyInput on every insertion. The two checks below are separate
                // ifs, but they require opposite empty states for radius and angle, so at most one
                // of them runs.
                if(count > 0) {
                    // if one has already been filled try automatically disable to other
                    UiUtil.KeyInput(arcLenInput);
                    if (!UiUtil.IsEmpty(radiusInput) && UiUtil.IsEmpty(thetaInput)) {
                        UiUtil.KeyInput(thetaInput);
                    } if (!UiUtil.IsEmpty(thetaInput) && UiUtil.IsEmpty(radiusInput)) {
                        UiUtil.KeyInput(radiusInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Builds six parallel entries for the dialog: radius, angle, arc length and area with their
     * labels, then two empty titles paired with 0. Entries are appended, so a second call without
     * Reset in between leaves twelve in each list.
     */
    private void SetUpOutput() {
        titles.add(getString(R.string.radius_text));
        titles.add(getString(R.string.theta_angle_text));
        titles.add(getString(R.string.arc_len_text));
        titles.add(getString(R.string.area_text));
        titles.add("");
        titles.add("");

        results.add(radius);
        results.add(theta);
        results.add(arcLength);
        results.add(area);
        results.add(0d);
        results.add(0d);
    }

    private void SetUpLists() {
        editTexts.add(radiusInput);
        editTexts.add(thetaInput);
        editTexts.add(arcLenInput);
        editTexts.add(areaInput);

    }

    /**
     * The lists are filled before SetInfo so the dialog gets the current values. The OK listener
     * is attached after show, and through Reset it clears both the inputs and the lists for the
     * next run.
     */
    private void ShowResults() {
        FragmentManager fm = getFragmentManager();
        final OutputDialog dialog = new OutputDialog();

        SetUpOutput();
        dialog.SetInfo(titles, results);
        dialog.show(fm, "Sector");
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    /**
     * OK clears inputs and lists through Reset, while Cancel only dismisses, so the entered values
     * stay for editing. Each onClick parameter shadows the outer dialog, so dismiss acts on the
     * DialogInterface passed in.
     */
    private void ShowError() {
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

    @OnClick(R.id.sectorResetBtn)
    public void Reset() {
        // clear the edit texts
        UiUtil.Reset(editTexts, original);

        // initialize lists for output dialog
        UiUtil.ClearLists(titles, results);
    }

    @OnClick(R.id.sectorCalculateBtn)
    public void Calculate() {
        // HandleInput tries the pairs in a fixed order and runs only the first one whose two
        // fields are both filled. With radius 2, arc length 3 and area 4 entered and angle empty,
        // radius plus arc length wins and the area text is ignored. Arc length plus area alone
        // matches no branch, and neither does a single filled field, so in those cases the click
        // does nothing.
        HandleInput();
    }

    // handles the input of the EditTexts when
    // the user clicks calculate
    private void HandleInput() {
        // radius + theta
        if (!(UiUtil.IsEmpty(radiusInput)) && !(UiUtil.IsEmpty(thetaInput))) {
            radiusTheta();
        }
        // radius + arc len
        else if (!(UiUtil.IsEmpty(radiusInput)) && !(UiUtil.IsEmpty(arcLenInput))) {
            radiusArcLen();
        }
        // radius + area
        else if (!(UiUtil.IsEmpty(radiusInput)) && !(UiUtil.IsEmpty(areaInput))) {
            radiusArea();
        }
        // theta + arc len
        else if (!(UiUtil.IsEmpty(thetaInput)) && !(UiUtil.IsEmpty(arcLenInput))) {
            thetaArcLen();
        }
        // theta + area
        else if (!(UiUtil.IsEmpty(thetaInput)) && !(UiUtil.IsEmpty(areaInput))) {
            thetaArea();
        }
    }

    private void thetaArea() {
        // Both inputs are parsed before either derived value, and radius comes first because the
        // arc length is computed from it.
        theta = UiUtil.ParseInput(thetaInput);
        area = UiUtil.ParseInput(areaInput);

        radius = SectorMath.radiusArea(area, theta);
        arcLength = SectorMath.ArcLength(radius, theta);

        // Only the two derived values are checked here; the parsed inputs reach the dialog without
        // a test of their own.
        if (UiUtil.IsPositive(radius) && UiUtil.IsPositive(arcLength)) {
            ShowResults();
        }
        else {
            ShowError();
        }
    }

    private void thetaArcLen() {
        theta = UiUtil.ParseInput(thetaInput);
        arcLength = UiUtil.ParseInput(arcLenInput);

        // Area depends on the radius derived just above, so the order of these two calls matters.
        radius = SectorMath.radiusArcLen(arcLength, theta);
        area = SectorMath.Area(radius, theta);

        if (UiUtil.IsPositive(radius) && UiUtil.IsPositive(area)) {
            ShowResults();
        }
        else {
            ShowError();
        }
    }

    private void radiusArea() {
        // Text that is no number, such as a lone ".", parses to NaN and so leads to the error dialog.
        radius = UiUtil.ParseInput(radiusInput);
        area = UiUtil.ParseInput(areaInput);

        // theta is derived from area and radius, and the arc length then reuses that theta.
        theta = SectorMath.thetaArea(area, radius);
        arcLength = SectorMath.ArcLength(radius, theta);

        if (UiUtil.IsPositive(theta) && UiUtil.IsPositive(arcLength)) {
            ShowResults();
        }
        else {
            ShowError();
        }
    }

    private void radiusArcLen() {
        radius = UiUtil.ParseInput(radiusInput);
        arcLength = UiUtil.ParseInput(arcLenInput);

        theta = SectorMath.thetaArcLen(arcLength, radius);
        area = SectorMath.Area(radius, theta);

        if (UiUtil.IsPositive(theta) && UiUtil.IsPositive(area)) {
            ShowResults();
        }
        else {
            ShowError();
        }
    }

    private void radiusTheta() {
        radius = UiUtil.ParseInput(radiusInput);
        theta = UiUtil.ParseInput(thetaInput);

        // Both outputs come straight from the two inputs, so neither derived call depends on the
        // other.
        arcLength = SectorMath.ArcLength(radius, theta);
        area = SectorMath.Area(radius, theta);

        if (UiUtil.IsPositive(arcLength) && UiUtil.IsPositive(area)) {
            ShowResults();
        }
        else {
            ShowError();
        }
    }
}
