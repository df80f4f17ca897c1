/*
 * Lets the user fill in any two of a parallelogram's side b, height and area, then computes the
 * third. onCreateView binds the fields, saves bInput's starting background and installs text
 * watchers. Calculate finds a filled pair, parses it with UiUtil and derives the missing value
 * with ParallelMath. It shows an OutputDialog if the result passes UiUtil.IsPositive and an
 * ErrorDialog otherwise. onAttach must set ctx before any dialog or ad call.
 */
package com.lorvinex.geometrycalculator.Fragments.Rectangular;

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

import com.lorvinex.geometrycalculator.Math.Rectangular.ParallelMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ParallelAreaFragment extends Fragment
{

    @Bind(R.id.paraAreaBinput)
    EditText bInput;

    @Bind(R.id.paraAreaHeightInput)
    EditText heightInput;

    @Bind(R.id.paraAreaInput)
    EditText areaInput;

    /**
     * Host activity, cast in onAttach; it supplies the FragmentManager for both dialogs and the
     * activity-level ad view.
     */
    private FragmentActivity ctx;
    /**
     * Holds all three inputs in the order b, height, area; UiUtil.Reset receives this list
     * together with original.
     */
    private List<EditText> editTexts;
    /**
     * titles and results are parallel lists: the label at each index belongs to the value at the
     * same index, and SetUpOutput appends to both in step.
     */
    private List<String> titles;
    private List<Double> results;
    /**
     * Background of bInput, captured right after binding; Reset applies it to every field in
     * editTexts.
     */
    private Drawable original;
    private double mSideB;
    private double mHeight;
    private double mArea;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.parallel_area_fragment, container, false);
        // Binding has to come before the getBackground call and the watchers below, because until
        // then the three fields are null.
        ButterKnife.bind(this, rootView);

        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();
        original = bInput.getBackground();
        SetUpLists();
        TextListener();
        return rootView;
    }

    /**
     * Gives each field a watcher that runs when characters are inserted, looks at the other two
     * fields and passes one of them to UiUtil.KeyInput. Example: typing into bInput with
     * heightInput filled calls KeyInput(areaInput). With heightInput empty but areaInput filled it
     * calls KeyInput(heightInput). With both empty nothing is called.
     */
    private void TextListener()
    {
        bInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // count is the number of characters just inserted, so an edit that only deletes
                // (count 0) skips the check.
                if(count > 0)
                {
                    // heightInput is tested first, so when both other fields hold text only
                    // areaInput is passed on.
                    if(!UiUtil.IsEmpty(heightInput))
                    {
                        UiUtil.KeyInput(areaInput);
                    }
                    else if(!UiUtil.IsEmpty(areaInput))
                    {
                        UiUtil.KeyInput(heightInput);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        heightInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if(count > 0)
                {
                    if(!UiUtil.IsEmpty(bInput))
                    {
                        UiUtil.KeyInput(areaInput);
                    }
                    else if(!UiUtil.IsEmpty(areaInput))
                    {
                        UiUtil.KeyInput(bInput);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        areaInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if(count > 0)
                {
                    if(!UiUtil.IsEmpty(bInput))
                    {
                        UiUtil.KeyInput(heightInput);
                    }
                    else if(!UiUtil.IsEmpty(heightInput))
                    {
                        UiUtil.KeyInput(bInput);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

    }

    private void SetUpLists()
    {
        editTexts.add(bInput);
        editTexts.add(heightInput);
        editTexts.add(areaInput);

    }

    @Override
    public void onAttach(Context context)
    {
        // The cast throws ClassCastException if the host is not a FragmentActivity; ctx is stored
        // before super.onAttach so later calls can use it.
        ctx = (FragmentActivity) context;
        super.onAttach(context);

        // The Handler uses the calling thread's looper, so AdMob runs on that thread 150 ms after
        // onAttach returns rather than during it.
        Handler h = new Handler();
        h.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                AdMob();
            }
        }, 150);
    }

    private void AdMob()
    {
        // Looks up adView in the activity's layout, not this fragment's; if it is absent the cast
        // yields null and loadAd throws NullPointerException.
        AdView mAdView = (AdView) ctx.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E")
                .build();

        mAdView.loadAd(adRequest);

    }

    private void ShowResults()
    {
        FragmentManager fm = ctx.getFragmentManager();
        OutputDialog dialog = new OutputDialog();

        // SetUpOutput must run before SetInfo so the dialog receives the filled lists.
        SetUpOutput();
        dialog.SetInfo(titles, results);
        dialog.show(fm, "Parallelogram Area");
        // OK resets the fields and clears the lists, so the next SetUpOutput does not append after
        // stale entries.
        dialog.SetOnClickOK(new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Reset();
                dialog.dismiss();
            }
        });
    }

    private void ShowError()
    {
        FragmentManager fm = ctx.getFragmentManager();
        ErrorDialog errorDialog = new ErrorDialog();

        errorDialog.show(fm, "Negative Value");
        errorDialog.SetOnClickOk(new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Reset();
                dialog.dismiss();
            }
        });
        // Cancel only dismisses, leaving the entered values in place for editing.
        errorDialog.SetOnClickCancel(new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.paraAreaResetBtn)
    public void Reset()
    {
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);
    }

    /**
     * Appends six label/value pairs: side b, height and area, then three pairs with an empty title
     * and 0.0. Because it appends, two calls without a Reset between them leave twelve entries.
     */
    private void SetUpOutput()
    {

        titles.add(getString(R.string.side_b_text));
        titles.add(getString(R.string.height_text));
        titles.add(getString(R.string.area_text));
        titles.add("");
        titles.add("");
        titles.add("");

        results.add(mSideB);
        results.add(mHeight);
        results.add(mArea);
        results.add(0.0);
        results.add(0.0);
        results.add(0.0);
    }

    /**
     * Tries pairs in a fixed order: b and height give area, b and area give height, area and
     * height give b. With all three filled the first branch runs and the typed area is recomputed.
     * With fewer than two filled no branch runs and no dialog appears.
     */
    @OnClick(R.id.paraAreaCalcBtn)
    public void Calculate()
    {
        if(!UiUtil.IsEmpty(bInput) && !UiUtil.IsEmpty(heightInput))
        {
            HeightBinput();
        }
        else if(!UiUtil.IsEmpty(bInput) && !UiUtil.IsEmpty(areaInput))
        {
            AreaBinput();
        }
        else if(!UiUtil.IsEmpty(areaInput) && !UiUtil.IsEmpty(heightInput))
        {
            AreaHeightInput();
        }
    }

    /**
     * Side b comes from ParallelMath.sideFromArea with height first and area second; a value that
     * fails IsPositive shows the error dialog instead of the results.
     */
    private void AreaHeightInput()
    {
        mArea = UiUtil.ParseInput(areaInput);
        mHeight = UiUtil.ParseInput(heightInput);

        mSideB = ParallelMath.sideFromArea( mHeight, mArea );

        if(UiUtil.IsPositive(mSideB))
        {
            ShowResults();
        }
        else
        {
            ShowError();
        }

    }

    private void AreaBinput()
    {
        mArea = UiUtil.ParseInput(areaInput);
        mSideB = UiUtil.ParseInput(bInput);

        mHeight = ParallelMath.heightFromArea( mSideB, mArea);

        if(UiUtil.IsPositive(mHeight))
        {
            ShowResults();
        }
        else
        {
            ShowError();
        }
    }

    private void HeightBinput()
    {
        mHeight = UiUtil.ParseInput(heightInput);
        mSideB = UiUtil.ParseInput(bInput);

        mArea = ParallelMath.Area( mSideB, mHeight);

        if(UiUtil.IsPositive(mArea))
        {
            ShowResults();
        }
        else
        {
            ShowError();
        }
    }


}
