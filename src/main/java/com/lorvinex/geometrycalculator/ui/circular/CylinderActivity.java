/*
 * Cylinder calculator screen: the user fills one of five pairs among radius, height, surface area
 * and volume, and Calculate derives the other two through CylinderMath. All four values then go to
 * an OutputDialog, or an ErrorDialog opens when a derived value fails UiUtil.IsPositive.
 * ButterKnife binds the four EditText fields in onCreate before the lists and text watchers use
 * them. The watchers call UiUtil.KeyInput on other fields as the user types. Computed doubles live
 * in fields and are copied into the titles and results lists the dialog shows, and Reset clears
 * both inputs and lists.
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

import com.lorvinex.geometrycalculator.Math.Circular.CylinderMath;
import com.lorvinex.geometrycalculator.R;
import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;
import com.lorvinex.geometrycalculator.Utility.UiUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class CylinderActivity extends AppCompatActivity
{
  /**
   * Holds the four inputs in radius, height, surface, volume order so UiUtil.Reset can handle them
   * as one group.
   */
  private List<EditText> editTexts;
  /**
   * Background of radiusInput, captured in onCreate before any edit, and handed to UiUtil.Reset
   * when the inputs are restored.
   */
  private Drawable original;
  /**
   * Parallel to results: entry i of titles labels entry i of results in the output dialog.
   */
  private List<String> titles;
  private List<Double> results;

  /**
   * Last parsed or derived values; each pair handler assigns all four before SetUpOutput copies
   * them.
   */
  private double radius;
  private double height;
  private double surfaceArea;
  private double volume;

  @Bind(R.id.cylinderRadiusInput)EditText radiusInput;
  @Bind(R.id.cylinderHeightInput)EditText heightInput;
  @Bind(R.id.cylinderSurfaceInput)EditText surfaceInput;
  @Bind(R.id.cylinderVolumeInput)EditText volumeInput;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    // Window features must be requested before setContentView, so these calls come first.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.cylinder);

    // Fills the @Bind fields; the next lines dereference radiusInput and the other inputs, so this
    // must run before them.
    ButterKnife.bind(this);

    editTexts = new ArrayList<>();
    titles = new ArrayList<>();
    results = new ArrayList<>();

    original = radiusInput.getBackground();

    SetUpLists();
    TextListener();

    // AdMob runs on the main thread 500 ms after this, once the content view with the AdView is
    // set.
    Handler mHandler = new Handler();

    mHandler.postDelayed(new Runnable()
    {
      @Override
      public void run()
      {
        AdMob();
      }
    }, 500);
  }

  private void AdMob()
  {
    // Looks up the banner view by id and asks it to load the request built below, with the
    // emulator registered as a test device.
    AdView mAdView = (AdView) findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
            .addTestDevice("YOUR_TEST_DEVICE_ID")
            .build();
    mAdView.loadAd(adRequest);
  }

  private void TextListener()
  {
    radiusInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        // count is the number of characters just inserted, so edits that only delete text (count
        // 0) skip all checks.
        if(count > 0)
        {
          // Example: height already filled and surface and volume empty, so typing into radius
          // completes the radius-height pair and surface and volume both go through
          // UiUtil.KeyInput.
          if(!UiUtil.IsEmpty(heightInput) && UiUtil.IsEmpty(surfaceInput) && UiUtil.IsEmpty(volumeInput)) {
            UiUtil.KeyInput(surfaceInput);
            UiUtil.KeyInput(volumeInput);
          }

          else if(!UiUtil.IsEmpty(surfaceInput) && UiUtil.IsEmpty(heightInput) && UiUtil.IsEmpty(volumeInput)) {
            UiUtil.KeyInput(heightInput);
            UiUtil.KeyInput(volumeInput);
          }

          else if(!UiUtil.IsEmpty(volumeInput) && UiUtil.IsEmpty(heightInput) && UiUtil.IsEmpty(surfaceInput)) {
            UiUtil.KeyInput(heightInput);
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
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        if(count > 0)
        {
          // Unlike the radius and height watchers, this one applies KeyInput to volume on every
          // insertion before testing the other fields.
          UiUtil.KeyInput(volumeInput);

          // With radius filled and volume reported empty, height goes through KeyInput; otherwise,
          // with height filled and radius empty, radius does.
          if(!UiUtil.IsEmpty(radiusInput) && UiUtil.IsEmpty(volumeInput)) {
            UiUtil.KeyInput(heightInput);
          }

          else if(!UiUtil.IsEmpty(heightInput) && UiUtil.IsEmpty(radiusInput)) {
            UiUtil.KeyInput(radiusInput);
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
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        if(count > 0)
        {
          // Mirrors the radius watcher with radius and height swapped: the field that pairs with
          // the filled one stays untouched while the other two go through KeyInput.
          if(!UiUtil.IsEmpty(radiusInput) && UiUtil.IsEmpty(surfaceInput) && UiUtil.IsEmpty(volumeInput)) {
            UiUtil.KeyInput(surfaceInput);
            UiUtil.KeyInput(volumeInput);
          }

          else if(!UiUtil.IsEmpty(surfaceInput) && UiUtil.IsEmpty(radiusInput) && UiUtil.IsEmpty(volumeInput)) {
            UiUtil.KeyInput(radiusInput);
            UiUtil.KeyInput(volumeInput);
          }

          else if(!UiUtil.IsEmpty(volumeInput) && UiUtil.IsEmpty(radiusInput) && UiUtil.IsEmpty(surfaceInput)) {
            UiUtil.KeyInput(radiusInput);
            UiUtil.KeyInput(surfaceInput);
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
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        if(count > 0)
        {
          // Mirrors the surface watcher: surface goes through KeyInput on every insertion, then
          // radius or height depending on which one is filled.
          UiUtil.KeyInput(surfaceInput);

          if(!UiUtil.IsEmpty(radiusInput) && UiUtil.IsEmpty(heightInput)) {
            UiUtil.KeyInput(heightInput);
          }

          else if(!UiUtil.IsEmpty(heightInput) && UiUtil.IsEmpty(radiusInput)) {
            UiUtil.KeyInput(radiusInput);
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  private void SetUpLists()
  {
    editTexts.add(radiusInput);
    editTexts.add(heightInput);
    editTexts.add(surfaceInput);
    editTexts.add(volumeInput);
  }

  private void SetUpOutput()
  {
    // Appends in radius, height, volume, surface order, then two blank labels matched by 0.0 so
    // both lists end with six entries.
    titles.add(getResources().getString(R.string.radius_text));
    titles.add(getResources().getString(R.string.height_text));
    titles.add(getResources().getString(R.string.volume_text));
    titles.add(getResources().getString(R.string.surface_area_text));
    titles.add("");
    titles.add("");

    results.add(radius);
    results.add(height);
    results.add(volume);
    results.add(surfaceArea);
    results.add(0.0);
    results.add(0.0);
  }

  private void ShowResults()
  {
    // The OK handler is attached after show(); SetUpOutput adds to titles and results every time
    // this runs.
    final FragmentManager fm = getFragmentManager();
    final OutputDialog dialog = new OutputDialog();


    SetUpOutput();
    dialog.SetInfo(titles, results);
    dialog.show(fm, "Cylinder");

    // Pressing OK clears inputs and lists through Reset before closing the dialog.
    dialog.SetOnClickOK(new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface d, int which)
      {
        Reset();
        dialog.dismiss();
      }
    });
  }

  private void ShowError()
  {
    FragmentManager fm = getFragmentManager();
    final ErrorDialog dialog = new ErrorDialog();
    dialog.show(fm, "Negative Value");

    // OK wipes all inputs, while Cancel below only closes the dialog and leaves the typed values
    // for editing.
    dialog.SetOnClickOk(new DialogInterface.OnClickListener()
    {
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

  @OnClick(R.id.cylinderCalcBtn)
  public void Calculate()
  {
    HandleInput();
  }

  @OnClick(R.id.cylinderResetBtn)
  public void Reset()
  {
    // Restores every input with the saved background and empties titles and results, so the next
    // ShowResults starts from empty lists.
    UiUtil.Reset(editTexts, original);
    UiUtil.ClearLists(titles, results);
  }

  // Any two known values are enough to derive the remaining ones
  private void HandleInput()
  {
    // Pairs are tried in this order and the first match wins. Example: with radius, height and
    // volume all filled, radiusHeightInput runs and the typed volume is replaced by the computed
    // one. Surface and volume alone match no branch, so nothing is shown.
    if(!UiUtil.IsEmpty(radiusInput) && !UiUtil.IsEmpty(heightInput))
      radiusHeightInput();

    else if(!UiUtil.IsEmpty(radiusInput) && !UiUtil.IsEmpty(volumeInput))
      radiusVolumeInput();

    else if(!UiUtil.IsEmpty(radiusInput) && !UiUtil.IsEmpty(surfaceInput))
      radiusSurfaceInput();

    else if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(volumeInput))
      heightVolumeInput();

    else if(!UiUtil.IsEmpty(heightInput) && !UiUtil.IsEmpty(surfaceInput))
      heightSurfaceInput();
  }

  /**
   * Derives radius from height and surface via CylinderMath.radiusFromSurHt, then volume from
   * radius and height; only the two derived values are tested with IsPositive.
   */
  private void heightSurfaceInput()
  {
    height = UiUtil.ParseInput(heightInput);
    surfaceArea = UiUtil.ParseInput(surfaceInput);
    radius = CylinderMath.radiusFromSurHt(height, surfaceArea);
    volume = CylinderMath.Volume(radius, height);

    if(UiUtil.IsPositive(radius) && UiUtil.IsPositive(volume))
      ShowResults();

    else
      ShowError();
  }

  /**
   * Same pattern with volume known: radiusFromVolHt gives radius, and surface area follows from
   * radius and height.
   */
  private void heightVolumeInput()
  {
    height = UiUtil.ParseInput(heightInput);
    volume = UiUtil.ParseInput(volumeInput);
    radius = CylinderMath.radiusFromVolHt(height, volume);
    surfaceArea = CylinderMath.SurfaceArea(radius, height);

    if(UiUtil.IsPositive(radius) && UiUtil.IsPositive(surfaceArea))
      ShowResults();

    else
      ShowError();
  }

  /**
   * Height comes from heightFromSurRad, then volume from radius and the derived height.
   */
  private void radiusSurfaceInput()
  {
    radius = UiUtil.ParseInput(radiusInput);
    surfaceArea = UiUtil.ParseInput(surfaceInput);
    height = CylinderMath.heightFromSurRad(radius, surfaceArea);
    volume = CylinderMath.Volume(radius, height);

    if(UiUtil.IsPositive(height) && UiUtil.IsPositive(volume))
      ShowResults();

    else
      ShowError();
  }

  /**
   * Height comes from heightFromVolRad, then surface area from radius and the derived height.
   */
  private void radiusVolumeInput()
  {
    radius = UiUtil.ParseInput(radiusInput);
    volume = UiUtil.ParseInput(volumeInput);
    height = CylinderMath.heightFromVolRad(radius, volume);
    surfaceArea = CylinderMath.SurfaceArea(radius, height);

    if(UiUtil.IsPositive(height) && UiUtil.IsPositive(surfaceArea))
      ShowResults();

    else
      ShowError();
  }

  /**
   * Both outputs come straight from the typed pair, so neither depends on another derived value.
   */
  private void radiusHeightInput()
  {
    radius = UiUtil.ParseInput(radiusInput);
    height = UiUtil.ParseInput(heightInput);
    surfaceArea = CylinderMath.SurfaceArea(radius, height);
    volume = CylinderMath.Volume(radius, height);

    if(UiUtil.IsPositive(surfaceArea) && UiUtil.IsPositive(volume))
      ShowResults();

    else
      ShowError();
  }
}
