/*
 * Lets the user fill in any two of a parallelogram's side a, side b and perimeter, then computes
 * the third. onCreateView binds the fields, saves aInput's starting background and installs text
 * watchers. Calculate picks the first filled pair, parses it through UiUtil and derives the
 * missing value with ParallelMath. It shows an OutputDialog when the result passes
 * UiUtil.IsPositive and an ErrorDialog otherwise. Shared state is the three values plus the
 * titles/results lists that SetUpOutput fills and Reset clears; onAttach must have set ctx before
 * any dialog opens.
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

public class ParallelPeriFragment extends Fragment
{

    @Bind(R.id.paraPeriAinput)
    EditText aInput;

    @Bind(R.id.paraPeriBinput)
    EditText bInput;

    @Bind(R.id.paraPeriInput)
    EditText perimeterInput;

    /**
     * Host activity, cast in onAttach; it provides the FragmentManager for the dialogs and the
     * activity-level ad view.
     */
    private FragmentActivity ctx;
    /**
     * Holds the inputs in the order a, b, perimeter; UiUtil.Reset receives this list together with
     * original.
     */
    private List<EditText> editTexts;
    /**
     * titles and results form parallel lists: each label sits at the same index as its value.
     */
    private List<String> titles;
    private List<Double> results;
    /**
     * Background of aInput, taken right after binding and applied by Reset to every field.
     */
    private Drawable original;
    private double mSideA;
    private double mSideB;
    private double mPerimeter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.paralell_perimeter_fragment, container, false);
        // Must run before getBackground and TextListener, since the bound fields are null until
        // then.
        ButterKnife.bind(this, rootView);

        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();
        original = aInput.getBackground();
        SetUpLists();
        TextListener();
        return rootView;
    }

    /**
     * Gives each field a watcher that, on inserted characters, checks the other two fields and
     * calls UiUtil.KeyInput on one of them. Example: typing into aInput with bInput filled calls
     * KeyInput(perimeterInput). With bInput empty and perimeterInput filled it calls
     * KeyInput(bInput).
     */
    private void TextListener()
    {
        aInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // count is the number of characters inserted, so deletions (count 0) do nothing.
                if(count > 0)
                {
                    if(!UiUtil.IsEmpty(bInput))
                    {
                        UiUtil.KeyInput(perimeterInput);
                    }
                    else if(!UiUtil.IsEmpty(perimeterInput))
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

        bInput.addTextChangedListener(new TextWatcher()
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
                    // Unlike the other two watchers, these are two separate ifs: with aInput and
                    // perimeterInput both filled, KeyInput runs on perimeterInput and then on
                    // aInput.
                    if(!UiUtil.IsEmpty(aInput))
                    {
                        UiUtil.KeyInput(perimeterInput);

                    }
                    if(!UiUtil.IsEmpty(perimeterInput))
                    {
                        UiUtil.KeyInput(aInput);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        perimeterInput.addTextChangedListener(new TextWatcher()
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
                    // aInput is tested before bInput, so with both filled only bInput is passed
                    // on.
                    if(!UiUtil.IsEmpty(aInput))
                    {
                        UiUtil.KeyInput(bInput);
                    }
                    else if(!UiUtil.IsEmpty(bInput))
                    {
                        UiUtil.KeyInput(aInput);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

    }

    @Override
    public void onAttach(Context context)
    {
        // The cast throws ClassCastException for a host that is not a FragmentActivity; ctx is set
        // before super.onAttach.
        ctx = (FragmentActivity) context;
        super.onAttach(context);

        // The Handler is bound to the calling thread's looper, so AdMob runs on that thread 150 ms
        // after onAttach returns.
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
        // Searches the activity's layout for adView; if it is absent the cast gives null and
        // loadAd throws NullPointerException.
        AdView mAdView = (AdView) ctx.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E")
                .build();

        mAdView.loadAd(adRequest);
    }

    private void SetUpLists()
    {
        editTexts.add(aInput);
        editTexts.add(bInput);
        editTexts.add(perimeterInput);

    }

    private void ShowResults()
    {
        FragmentManager fm = ctx.getFragmentManager();
        OutputDialog dialog = new OutputDialog();

        // SetUpOutput fills the lists before SetInfo hands them to the dialog.
        SetUpOutput();
        dialog.SetInfo(titles, results);
        dialog.show(fm, "Parallelogram Perimeter");
        // OK resets the inputs and empties the lists so the next result starts from an empty list.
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
        ErrorDialog dialog = new ErrorDialog();

        dialog.show(fm, "Negative Value");
        dialog.SetOnClickOk(new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                Reset();
                dialog.dismiss();
            }
        });
        // Cancel only closes the dialog and keeps the entered values for correction.
        dialog.SetOnClickCancel(new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.paraPeriResetBtn)
    public void Reset()
    {
        UiUtil.Reset(editTexts, original);
        UiUtil.ClearLists(titles, results);

    }

    /**
     * Appends six label/value pairs: side a, side b and perimeter, then three pairs with an empty
     * title and 0.0. Since it appends, it relies on Reset having cleared both lists since the
     * previous result.
     */
    private void SetUpOutput()
    {
        titles.add(getString(R.string.side_a_text));
        titles.add(getString(R.string.side_b_text));
        titles.add(getString(R.string.perimeter_text));
        titles.add("");
        titles.add("");
        titles.add("");

        results.add(mSideA);
        results.add(mSideB);
        results.add(mPerimeter);
        results.add(0.0);
        results.add(0.0);
        results.add(0.0);
    }

    /**
     * Pairs are tried in a fixed order: a and b give the perimeter, a and perimeter give b, b and
     * perimeter give a. With all three filled the first branch wins and the typed perimeter is
     * recomputed. With fewer than two filled nothing happens and no dialog appears.
     */
    @OnClick(R.id.paraPerimCalcBtn)
    public void Calculate()
    {
        if(!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(bInput))
        {
            AandBinput();
        }
        else if(!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(perimeterInput))
        {
            AandPerInput();
        }
        else if(!UiUtil.IsEmpty(bInput) && !UiUtil.IsEmpty(perimeterInput))
        {
            BandPerInput();
        }
    }

    private void BandPerInput()
    {
        mSideB = UiUtil.ParseInput(bInput);
        mPerimeter = UiUtil.ParseInput(perimeterInput);

        // The known side b goes into the side slot of sideFromPerimeter; a result that fails
        // IsPositive opens the error dialog.
        mSideA = ParallelMath.sideFromPerimeter( mSideB, mPerimeter );

        if(UiUtil.IsPositive(mSideA))
        {
            ShowResults();
        }
        else
        {
            ShowError();
        }
    }

    private void AandPerInput()
    {
        mSideA = UiUtil.ParseInput(aInput);
        mPerimeter = UiUtil.ParseInput(perimeterInput);

        // The same sideFromPerimeter call as in BandPerInput, with side a as the known side and b
        // as the derived one.
        mSideB = ParallelMath.sideFromPerimeter( mSideA, mPerimeter );

        if(UiUtil.IsPositive(mSideB))
        {
            ShowResults();
        }
        else
        {
            ShowError();
        }
    }

    private void AandBinput()
    {
        mSideA = UiUtil.ParseInput(aInput);
        mSideB = UiUtil.ParseInput(bInput);

        // Perimeter comes from ParallelMath.Perimeter with a then b; only a result passing
        // IsPositive reaches the output dialog.
        mPerimeter = ParallelMath.Perimeter( mSideA, mSideB);

        if(UiUtil.IsPositive(mPerimeter))
        {
            ShowResults();
        }
        else
        {
            ShowError();
        }
    }


}
