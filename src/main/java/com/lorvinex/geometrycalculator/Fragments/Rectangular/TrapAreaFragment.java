/*
 * Lets the user fill in three of four trapezoid values (side a, side b, height, area) and solves
 * for the fourth. onCreateView binds the views, saves aInput's background, builds the lists and
 * attaches one text watcher per field, and each watcher can call UiUtil.KeyInput on another field.
 * Calculate chooses a solving method by which three fields hold text; that method stores all four
 * values in the m fields and shows an OutputDialog if the computed value is positive, or an
 * ErrorDialog if not. The OK button in either dialog calls Reset, which restores the fields and
 * empties titles and results.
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

import com.lorvinex.geometrycalculator.Math.Rectangular.TrapezoidMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface for calculating Trapezoid Area.
 */
public class TrapAreaFragment extends Fragment {

    @Bind(R.id.trapAreaAinput)
    EditText aInput;

    @Bind(R.id.trapAreaBinput)
    EditText bInput;

    @Bind(R.id.trapAreaHeightInput)
    EditText heightInput;

    @Bind(R.id.trapAreaInput)
    EditText areaInput;

    /**
     * Holds all four inputs in the order a, b, height, area, so that UiUtil.Reset can restore them
     * as a group.
     */
    private List<EditText> editTexts;

    /**
     * aInput's background, saved right after binding and before any edits, which Reset hands back
     * to UiUtil.Reset.
     */
    private Drawable original;

    /**
     * titles and results are parallel lists, where index i of titles labels index i of results.
     * SetUpOutput appends to them and only Reset empties them.
     */
    private List<String> titles;
    private List<Double> results;

    /**
     * The host activity, cast in onAttach, so the host must be a FragmentActivity. It supplies the
     * ad view and the fragment manager for the dialogs.
     */
    private FragmentActivity ctx;

    /**
     * The last parsed or computed values. Each solve method sets all four before SetUpOutput
     * copies them into results.
     */
    private double mSideA;
    private double mSideB;
    private double mHeight;
    private double mArea;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.trap_area_fragment, container, false);
        // Binding has to come first, because the background capture and SetUpLists read the bound
        // fields.
        ButterKnife.bind(this,view);

        original = aInput.getBackground();
        editTexts = new ArrayList<>();
        titles = new ArrayList<>();
        results = new ArrayList<>();
        SetUpLists();
        // Listeners are added only after the lists are built and the fields are bound.
        TextWatcher();

        return view;
    }

    @Override
    public void onAttach(Context context)
    {
        ctx = (FragmentActivity) context;
        super.onAttach(context);
        Handler handler = new Handler();
        // AdMob runs 500 ms later on a Handler tied to the calling thread's looper, and it
        // searches the activity's views, not this fragment's, for R.id.adView.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdMob();
            }
        },500);

    }

    private void AdMob()
    {
        // The request marks the emulator and one listed device as test devices before loading the
        // ad into the activity's ad view.
        AdView adView = (AdView) ctx.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("D98E5B09B7B3CEA4F0977E4B1382877E")
                .build();
        adView.loadAd(adRequest);
    }


    /**
     * Each watcher acts only when characters were inserted, so a deletion (count 0) triggers
     * nothing. It then tests pairs of the other three fields in a fixed order and calls KeyInput
     * on the remaining one for the first pair that holds text. For example, typing into aInput
     * while bInput and heightInput hold text targets areaInput. If all three others are filled,
     * the first pair in the order still decides.
     */
    private void TextWatcher()
    {
        aInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if(count > 0)
                {
                    if(!UiUtil.IsEmpty(bInput) && !UiUtil.IsEmpty(heightInput))
                    {
                        UiUtil.KeyInput(areaInput);
                    }
                    else if(!UiUtil.IsEmpty(bInput) && !UiUtil.IsEmpty(areaInput))
                    {
                        UiUtil.KeyInput(heightInput);
                    }
                    else if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(areaInput))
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
                    if(!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(heightInput))
                    {
                        UiUtil.KeyInput(areaInput);
                    }
                    else if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(areaInput))
                    {
                        UiUtil.KeyInput(aInput);
                    }

                    else if(!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(areaInput))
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
                    if(!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(bInput))
                    {
                        UiUtil.KeyInput(areaInput);
                    }
                    else if(!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(areaInput))
                    {
                        UiUtil.KeyInput(bInput);
                    }

                    else if(!UiUtil.IsEmpty(bInput) && !UiUtil.IsEmpty(areaInput))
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
                    // Typing an area while both sides are filled targets heightInput, because that
                    // pair is tested first.
                    if(!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(bInput))
                    {
                        UiUtil.KeyInput(heightInput);
                    }

                    else if(!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(heightInput))
                    {
                        UiUtil.KeyInput(bInput);
                    }

                    else if(!UiUtil.IsEmpty(bInput) && !UiUtil.IsEmpty(heightInput))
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

    /**
     * The order of these calls sets the order of the fields inside editTexts.
     */
    private void SetUpLists()
    {
        editTexts.add(aInput);
        editTexts.add(bInput);
        editTexts.add(heightInput);
        editTexts.add(areaInput);
    }

    /**
     * Appends six titles and six values: a, b, height and area, then two entries with an empty
     * title and value 0. Each call adds six more, so the lists hold a single set only if they were
     * cleared beforehand.
     */
    private void SetUpOutput()
    {
        titles.add(getString(R.string.side_a_text));
        titles.add(getString(R.string.side_b_text));
        titles.add(getString(R.string.height_text));
        titles.add(getString(R.string.area_text));
        titles.add("");
        titles.add("");

        results.add(mSideA);
        results.add(mSideB);
        results.add(mHeight);
        results.add(mArea);
        results.add(0d);
        results.add(0d);
    }

    private void ShowResults()
    {
        // The platform fragment manager comes from the activity. SetInfo fills the dialog before
        // it is shown under the tag "Trapezoid Area".
        FragmentManager fm = ctx.getFragmentManager();
        OutputDialog dialog = new OutputDialog();
        SetUpOutput();
        dialog.SetInfo(titles,results);
        dialog.show(fm,"Trapezoid Area");

        // The OK handler clears every input and the output lists, then closes the dialog.
        dialog.SetOnClickOK(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Reset();
                dialog.dismiss();
            }
        });
    }

    private void ShowError()
    {
        FragmentManager fm = ctx.getFragmentManager();
        ErrorDialog dialog = new ErrorDialog();
        dialog.show(fm,"Negative Results");

        // OK wipes the inputs.
        dialog.SetOnClickOk(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Reset();
                dialog.dismiss();
            }
        });

        // Cancel only closes the dialog and keeps the inputs so the user can edit them.
        dialog.SetOnClickCancel(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Called by the reset button and by the OK handlers of both dialogs.
     */
    @OnClick(R.id.trapAreaResetBtn)
    public void Reset()
    {
        UiUtil.Reset(editTexts,original);
        UiUtil.ClearLists(titles,results);
    }

    @OnClick(R.id.trapAreaCalcBtn)
    public void Calculate()
    {
        // The first matching combination wins. With all four fields filled, abHeight runs and the
        // typed area is replaced by the computed one. With fewer than three fields filled, nothing
        // happens.
        if(!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(bInput) && !UiUtil.IsEmpty(heightInput))
        {
            abHeight();
        }

        else if(!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(bInput) && !UiUtil.IsEmpty(areaInput))
        {
            abArea();
        }

        else if(!UiUtil.IsEmpty(aInput) && !UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(areaInput))
        {
            aHeightArea();
        }

        else if(!UiUtil.IsEmpty(bInput) && !UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(areaInput))
        {
            bHeightArea();
        }
    }

    /**
    * Calculate side a using side b, height and area.
    */
    private void bHeightArea()
    {
        mSideB = UiUtil.ParseInput(bInput);
        mHeight = UiUtil.ParseInput(heightInput);
        mArea = UiUtil.ParseInput(areaInput);

        // sideFromArea takes the known side first, so one call solves a here and b in aHeightArea.
        mSideA = TrapezoidMath.sideFromArea(mSideB,mHeight,mArea);

        // Only a strictly positive result counts as valid, and a zero or negative result opens the
        // error dialog.
        if(UiUtil.IsPositive(mSideA))
        {
            ShowResults();
        }
        else
        {
            ShowError();
        }
    }

    /**
     * Calculate side b using side a, height and area.
     */
    private void aHeightArea()
    {
        mSideA = UiUtil.ParseInput(aInput);
        mHeight = UiUtil.ParseInput(heightInput);
        mArea = UiUtil.ParseInput(areaInput);

        // This mirrors bHeightArea, with a as the known side and b as the unknown.
        mSideB = TrapezoidMath.sideFromArea(mSideA,mHeight,mArea);

        if(UiUtil.IsPositive(mSideB))
        {
            ShowResults();
        }
        else
        {
            ShowError();
        }
    }

    /**
     * Calculate height using a, b and area.
     */
    private void abArea()
    {
        mSideA = UiUtil.ParseInput(aInput);
        mSideB = UiUtil.ParseInput(bInput);
        mArea = UiUtil.ParseInput(areaInput);

        // heightFromArea takes both sides and the area. Its result passes the same positivity
        // check as the other methods.
        mHeight = TrapezoidMath.heightFromArea(mSideA,mSideB,mArea);

        if(UiUtil.IsPositive(mHeight))
        {
            ShowResults();
        }
        else
        {
            ShowError();
        }
    }

    /**
     * Calculate area using side a,b and height.
     */
    private void abHeight()
    {
        mSideA = UiUtil.ParseInput(aInput);
        mSideB = UiUtil.ParseInput(bInput);
        mHeight = UiUtil.ParseInput(heightInput);

        // For instance, with a, b and height filled and area empty, Calculate lands here and the
        // computed area fills mArea.
        mArea = TrapezoidMath.Area(mSideA,mSideB,mHeight);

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
