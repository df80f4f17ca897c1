/*
 * Triangle calculator screen: the user fills any two of base, height and area, and Calculate
 * derives the third through TriangleMath. It then shows all three values in an OutputDialog, or
 * shows an ErrorDialog when UiUtil.IsPositive rejects the derived value. onCreate binds the views,
 * records the base field's first background and builds the input list that Reset works on. The
 * titles and results lists are shared state: SetUpOutput appends to them and Reset clears them,
 * and the OK button of either dialog calls Reset.
 */
package com.lorvinex.geometrycalculator.ui.triangular;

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

import com.lorvinex.geometrycalculator.Math.Triangular.TriangleMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TriangleActivity extends AppCompatActivity {

    @Bind(R.id.triBaseInput)
    EditText baseInput;

    @Bind(R.id.triHeightInput)
    EditText heightInput;

    @Bind(R.id.triAreaInput)
    EditText areaInput;

    /**
     * These hold the last parsed or derived values. Each calculation branch sets all three before
     * SetUpOutput reads them.
     */
    private double mBase;
    private double mHeight;
    private double mArea;

    private List<EditText> editTexts;
    private List<String> titles;
    private List<Double> results;
    /**
     * This is baseInput's background as first laid out, taken before any edit so that UiUtil.Reset
     * can restore it on the input fields.
     */
    private Drawable original;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        // The window feature is requested before super.onCreate and setContentView, because
        // Android rejects it once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                .LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.triangle_layout);
        ButterKnife.bind(this);


        original = baseInput.getBackground();
        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();

        SetUpLists();
        TextWatcher();

        // The Handler is created on the main thread, so the ad request runs there 500 ms after
        // onCreate, once the layout is set.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run () {
                AdMob();
            }
        }, 500);

    }

    private void AdMob() {
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest
                .DEVICE_ID_EMULATOR).addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E").build();
        mAdView.loadAd(adRequest);
    }

    private void TextWatcher() {
        baseInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {
                // A count above zero means characters were inserted, so deletions trigger nothing.
                // If one of the other two fields already holds text, UiUtil.KeyInput is applied to
                // the remaining field, and height is checked before area.
                if(count > 0) {
                    if(!UiUtil.IsEmpty(heightInput)) {
                        UiUtil.KeyInput(areaInput);
                    } else if(!UiUtil.IsEmpty(areaInput)) {
                        UiUtil.KeyInput(heightInput);
                    }
                }
            }

            @Override
            public void afterTextChanged (Editable s) {

            }
        });

        heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {
                // This follows the same pattern for height: base is checked before area.
                if(count > 0) {
                    if(!UiUtil.IsEmpty(baseInput)) {
                        UiUtil.KeyInput(areaInput);
                    } else if(!UiUtil.IsEmpty(areaInput)) {
                        UiUtil.KeyInput(baseInput);
                    }
                }
            }

            @Override
            public void afterTextChanged (Editable s) {

            }
        });

        areaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {
                // This follows the same pattern for area: height is checked before base.
                if(count > 0) {
                    if(!UiUtil.IsEmpty(heightInput)) {
                        UiUtil.KeyInput(baseInput);
                    } else if(!UiUtil.IsEmpty(baseInput)) {
                        UiUtil.KeyInput(heightInput);
                    }
                }
            }

            @Override
            public void afterTextChanged (Editable s) {

            }
        });
    }


    /**
     * This must run after ButterKnife.bind, or the list would hold null references instead of the
     * three inputs that UiUtil.Reset walks.
     */
    private void SetUpLists () {
        editTexts.add(baseInput);
        editTexts.add(heightInput);
        editTexts.add(areaInput);
    }

    @OnClick(R.id.triResetBtn)
    public void Reset() {
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);
    }

    @OnClick(R.id.triCalcBtn)
    public void Calculate() {

        // The branches are tried in order, so when all three fields hold text, base and height win
        // and the typed area is recomputed. With fewer than two filled fields, nothing happens.
        if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(heightInput)) {
            baseHeightInput();
        } else if(!UiUtil.IsEmpty(baseInput) && !UiUtil.IsEmpty(areaInput)) {
            baseAreaInput();
        } else if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(areaInput)) {
            heightAreaInput();
        }
    }

    private void heightAreaInput () {
        mHeight = UiUtil.ParseInput(heightInput);
        mArea = UiUtil.ParseInput(areaInput);
        // The known side is passed first and the area second, which is the same call baseAreaInput
        // uses to find height.
        mBase = TriangleMath.fromArea(mHeight, mArea);
        if(UiUtil.IsPositive(mBase)) {
            ShowResults();
        } else {
            ShowError();
        }
    }

    private void baseAreaInput () {
        mBase = UiUtil.ParseInput(baseInput);
        mArea = UiUtil.ParseInput(areaInput);
        mHeight = TriangleMath.fromArea(mBase, mArea);
        if(UiUtil.IsPositive(mHeight)) {
            ShowResults();
        } else {
            ShowError();
        }
    }

    private void baseHeightInput () {
        mBase = UiUtil.ParseInput(baseInput);
        mHeight = UiUtil.ParseInput(heightInput);
        mArea = TriangleMath.Area(mBase, mHeight);
        if(UiUtil.IsPositive(mArea)) {
            ShowResults();
        } else {
            ShowError();
        }

    }

    private void SetUpOutput() {
        // SetUpOutput appends rather than replaces, so it relies on Reset having emptied the
        // lists. Each call adds six titles and six results: base, height and area at positions 0
        // to 2, then three blank titles paired with 0.0.
        titles.add(getString(R.string.base_txt));
        titles.add(getString(R.string.height_text));
        titles.add(getString(R.string.area_text));

        titles.add("");
        titles.add("");
        titles.add("");

        results.add(mBase);
        results.add(mHeight);
        results.add(mArea);

        results.add(0.0);
        results.add(0.0);
        results.add(0.0);

    }
    private void ShowResults () {
        FragmentManager fm = getFragmentManager();
        OutputDialog dialog = new OutputDialog();
        // The lists are filled before SetInfo hands them to the dialog. The OK listener, attached
        // after show, calls Reset, which clears both the inputs and the lists.
        SetUpOutput();
        dialog.SetInfo(titles, results);
        dialog.show(fm, "Triangle");
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick (DialogInterface dialog, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    private void ShowError () {
        FragmentManager fm = getFragmentManager();
        ErrorDialog dialog = new ErrorDialog();
        // OK clears the inputs and lists through Reset, while Cancel only closes the dialog and
        // keeps the entered values.
        dialog.show(fm, "Negative Value");
        dialog.SetOnClickOk(new DialogInterface.OnClickListener() {
            @Override
            public void onClick (DialogInterface dialog, int which) {
                Reset();
                dialog.dismiss();
            }
        });
        dialog.SetOnClickCancel(new DialogInterface.OnClickListener() {
            @Override
            public void onClick (DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

    }
}
