/*
 * Solves a right circular cone for whichever of radius, height or volume the user left blank,
 * given the other two. onCreateView binds the views, records the inputs and installs watchers.
 * Calculate picks a solver from the filled pair, stores all three values in the m-fields, then
 * shows an output dialog or an error dialog. The OK button of either dialog calls Reset, which
 * restores the inputs and empties the title and result lists before the next calculation. ctx is
 * set in onAttach, and every dialog and ad call depends on it.
 */
package com.lorvinex.geometrycalculator.Fragments.Triangular;

import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvinex.geometrycalculator.Math.Triangular.CircularConeMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class RightConeVolumeFragment extends Fragment {

    @Bind(R.id.coneVolRadiusInput)
    EditText radiusInput;

    @Bind(R.id.coneVolHeightInput)
    EditText heightInput;

    @Bind(R.id.coneVolumeInput)
    EditText volumeInput;

    /**
     * Written by whichever calc method ran last and read by SetUpOutput; they hold stale values
     * between calculations.
     */
    private double mRadius, mHeight, mVolume;

    /**
     * Parallel to results: entry i labels results entry i. Both lists are filled by SetUpOutput
     * and emptied only by Reset.
     */
    private List<String> titles;

    private List<Double> results;

    private List<EditText> editTexts;

    /**
     * Captured from the radius field before any edit, so UiUtil.Reset can give the inputs back
     * their starting background.
     */
    private Drawable original;

    /**
     * Cast in onAttach, so a host that is not a FragmentActivity fails there with
     * ClassCastException.
     */
    private FragmentActivity ctx;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.right_cone_volume,container,false);

        // Must come before SetUpLists and TextWatcher, which read the bound EditText fields.
        ButterKnife.bind(this, view);

        SetUpLists();

        TextWatcher();

        return view;
    }

    private void SetUpLists() {

        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();

        original = radiusInput.getBackground();

        editTexts.add( radiusInput );
        editTexts.add( heightInput );
        editTexts.add( volumeInput );
    }

    @Override
    public void onAttach(Context context) {

        ctx = (FragmentActivity) context;

        super.onAttach(context);

        // The Handler binds to the calling thread's looper, so AdMob runs on the thread that ran
        // onAttach, 500 ms later.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {

                AdMob();
            }
        }, 500 );
    }

    // Once two of the three inputs hold a value, the remaining one is keyed
    private void TextWatcher() {

        radiusInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // count is the number of characters just inserted, so deletions never key another
                // field.
                if ( count > 0 ) {

                    // For example, typing a radius while height is filled keys volume; with only
                    // volume filled it keys height; with both empty nothing happens.
                    if ( ! UiUtil.IsEmpty(heightInput)) {

                        UiUtil.KeyInput( volumeInput );

                    } else if ( ! UiUtil.IsEmpty(volumeInput)) {

                        UiUtil.KeyInput( heightInput );
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if ( count > 0 ) {

                    if ( ! UiUtil.IsEmpty(radiusInput)) {

                        UiUtil.KeyInput( volumeInput );

                    } else if ( ! UiUtil.IsEmpty(volumeInput)) {

                        UiUtil.KeyInput( radiusInput );
                    }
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

                if ( count > 0 ) {

                    if ( ! UiUtil.IsEmpty(radiusInput)) {

                        UiUtil.KeyInput( heightInput );

                    } else if ( ! UiUtil.IsEmpty( heightInput )) {

                        UiUtil.KeyInput( radiusInput );
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void AdMob() {

        AdView mAdView = (AdView) ctx.findViewById( R.id.adView );
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd( adRequest );
    }

    @OnClick( R.id.coneVolResetBtn )
    public void Reset() {

        // Clearing the lists here lets the next SetUpOutput start from empty rather than appending
        // to old entries.
        UiUtil.Reset( editTexts, original );
        UiUtil.ClearLists( titles, results );
    }

    private void ShowResults() {

        FragmentManager fm = ctx.getFragmentManager();
        OutputDialog output = new OutputDialog();

        // SetUpOutput appends, so the lists must already be empty here for the dialog to receive
        // exactly six entries each.
        SetUpOutput();

        output.SetInfo(titles, results);
        output.show(fm, "Right Circular Cone");

        output.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Reset();
                dialog.dismiss();
            }
        });
    }

    private void ShowError() {

        FragmentManager fm = ctx.getFragmentManager();
        ErrorDialog error = new ErrorDialog();

        // Shown whenever the computed value fails UiUtil.IsPositive; the lists are still empty at
        // that point, so Cancel can just dismiss.
        error.show( fm, "Negative Value" );

        error.SetOnClickOk(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Reset();
                dialog.dismiss();
            }
        });

        error.SetOnClickCancel(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
    }

    private void SetUpOutput() {

        titles.add( getString( R.string.radius_text ) );
        titles.add( getString( R.string.height_text ) );
        titles.add( getString( R.string.volume_text ) );
        // Blank titles paired with the zero results below keep both lists the same length, six
        // entries each.
        titles.add( "" );
        titles.add( "" );
        titles.add( "" );

        results.add( mRadius );
        results.add( mHeight );
        results.add(mVolume);
        results.add( 0.0 );
        results.add( 0.0 );
        results.add( 0.0 );

    }

    @OnClick( R.id.coneVolCalcBtn )
    public void Calculate() {

        // Branch order sets priority: when all three inputs are filled, volume is recomputed from
        // radius and height and the typed volume is ignored. With fewer than two filled, nothing
        // happens. For example, radius 3, empty height and volume 12 skip the first test and reach
        // calcHeight.
        if ( ! UiUtil.IsEmpty(radiusInput) && ! UiUtil.IsEmpty(heightInput)) {

            calcVolume();

        } else if ( ! UiUtil.IsEmpty(radiusInput) && ! UiUtil.IsEmpty(volumeInput)) {

            calcHeight();

        } else if ( ! UiUtil.IsEmpty(heightInput) && ! UiUtil.IsEmpty(volumeInput)) {

            calcRadius();
        }
    }

    private void calcRadius() {

        mHeight = UiUtil.ParseInput(heightInput);
        mVolume = UiUtil.ParseInput(volumeInput);
        mRadius = CircularConeMath.radiusFromVolume(mVolume, mHeight);

        // The check runs only on the derived value; inputs that parse to negative numbers reach
        // the error dialog only if they make this result non-positive.
        if ( UiUtil.IsPositive( mRadius )) {

            ShowResults();

        } else {

            ShowError();
        }
    }

    private void calcHeight() {

        mRadius = UiUtil.ParseInput(radiusInput);
        mVolume = UiUtil.ParseInput(volumeInput);
        mHeight = CircularConeMath.heightFromVolume(mVolume, mRadius);

        if ( UiUtil.IsPositive( mHeight )) {

            ShowResults();

        } else {

            ShowError();
        }

    }

    private void calcVolume() {

        mRadius = UiUtil.ParseInput(radiusInput);
        mHeight = UiUtil.ParseInput(heightInput);
        mVolume = CircularConeMath.Volume(mRadius, mHeight);

        if ( UiUtil.IsPositive( mVolume )) {

            ShowResults();

        } else {

            ShowError();
        }
    }

}
