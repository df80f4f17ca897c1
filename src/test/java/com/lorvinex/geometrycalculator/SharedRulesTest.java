package com.lorvinex.geometrycalculator;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.ui.circular.CircleActivity;
import com.lorvinex.geometrycalculator.ui.rectangular.TrapezoidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared rules (result and error dialogs, Reset, greying) as an activity and a tab use them. */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {
    /**
     * Index of the tab Screen.startTab opens on TrapezoidActivity; 1 is the second tab, the one
     * that holds the paraArea fields.
     */
    private static final int PARALLEL_AREA = 1;

    /**
     * A cleared field is empty and enabled again, and has lost the solid ColorDrawable background
     * that assertGreyed looks for.
     */
    private static void assertCleared(Screen s, int... fields) {
        for (int f : fields) {
            assertEquals("", s.text(f));
            assertTrue(s.enabled(f));
            assertFalse(s.activity.findViewById(f).getBackground() instanceof ColorDrawable);
        }
    }

    /**
     * A greyed field is disabled and painted exactly the opaque colour 0xFF607D8B; any other shade
     * fails here.
     */
    private static void assertGreyed(Screen s, int field) {
        assertFalse(s.enabled(field));
        assertEquals(0xFF607D8B, ((ColorDrawable) s.activity.findViewById(field).getBackground()).getColor());
    }

    /** Radius 0 gives area 0: error, not results; Cancel keeps the input, OK clears the screen. */
    @Test
    public void errorDialogOnActivity() {
        // Radius 0 makes the area 0, which takes the error path.
        Screen s = Screen.start(CircleActivity.class).type(R.id.cirRadiusInput, "0").tap(R.id.circleCalcBtn);
        assertNull(s.results());
        // The area field is still greyed after Cancel, so the same input can be calculated again.
        assertTrue(s.error(false).text(R.id.cirRadiusInput).equals("0") && !s.errorShown());
        assertGreyed(s, R.id.circleAreaInput);
        // Because Cancel kept the input, a second Calculate shows the error again.
        assertTrue(s.tap(R.id.circleCalcBtn).errorShown());
        assertFalse(s.error(true).errorShown());
        assertCleared(s, R.id.cirRadiusInput, R.id.circleAreaInput, R.id.cirCirInput);
    }

    /** Cancel on the error dialog also runs the cancel listener its caller set. */
    @Test
    public void errorDialogCancelRunsItsListener() {
        Screen s = Screen.start(CircleActivity.class);
        // An array, so the lambda can write to it; the 0 it starts with tells whether the listener
        // ran at all.
        final int[] which = {0};
        ErrorDialog dialog = new ErrorDialog();
        dialog.SetOnClickCancel((d, w) -> which[0] = w);
        dialog.show(s.activity.getFragmentManager(), "Negative Value");
        // show only posts the fragment transaction; idling the main looper makes the dialog
        // visible before Cancel is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(s.error(false).errorShown());
        // The listener is given the button that closed the dialog, the negative one for Cancel.
        assertEquals(DialogInterface.BUTTON_NEGATIVE, which[0]);
    }

    /** On a tab the dialog goes through the activity's FragmentManager and OK runs the tab's Reset. */
    @Test
    public void errorDialogOnTab() {
        Screen s = Screen.startTab(TrapezoidActivity.class, PARALLEL_AREA)
                .type(R.id.paraAreaBinput, "0").type(R.id.paraAreaHeightInput, "3").tap(R.id.paraAreaCalcBtn);
        assertNull(s.results());
        assertFalse(s.error(false).errorShown());
        assertEquals("0 3", s.text(R.id.paraAreaBinput) + " " + s.text(R.id.paraAreaHeightInput));
        assertGreyed(s, R.id.paraAreaInput);
        assertTrue(s.tap(R.id.paraAreaCalcBtn).errorShown());
        assertFalse(s.error(true).errorShown());
        assertCleared(s, R.id.paraAreaBinput, R.id.paraAreaHeightInput, R.id.paraAreaInput);
    }

    /**
     * One field of a two-input tab greys nothing and computes nothing; the second greys the one to
     * compute; Reset restores the fields, another pair of inputs then computes, and OK resets.
     */
    @Test
    public void greyingTooFewFieldsAndResetOnTab() {
        Screen s = Screen.startTab(TrapezoidActivity.class, PARALLEL_AREA)
                .type(R.id.paraAreaBinput, "4").tap(R.id.paraAreaCalcBtn);
        // Only one of the two inputs is filled, so neither results nor an error appear.
        assertTrue(s.results() == null && !s.errorShown());
        assertTrue(s.enabled(R.id.paraAreaHeightInput) && s.enabled(R.id.paraAreaInput));
        s.type(R.id.paraAreaHeightInput, "3");
        assertGreyed(s, R.id.paraAreaInput);
        assertTrue(s.enabled(R.id.paraAreaBinput) && s.enabled(R.id.paraAreaHeightInput));
        s.tap(R.id.paraAreaResetBtn);
        assertCleared(s, R.id.paraAreaBinput, R.id.paraAreaHeightInput, R.id.paraAreaInput);
        // Area 12 with height 3 gives side B = 12 / 3 = 4.
        s.type(R.id.paraAreaInput, "12").type(R.id.paraAreaHeightInput, "3").tap(R.id.paraAreaCalcBtn);
        assertEquals("{Side B=4.0000, Height=3.0000, Area=12.0000}", s.results().toString());
        assertNull(s.resultsOk().results());
        assertCleared(s, R.id.paraAreaBinput, R.id.paraAreaHeightInput, R.id.paraAreaInput);
    }

    /**
     * Only the titled rows show, to four decimals without grouping; OK resets and the next
     * calculation shows its own rows, not the old ones.
     */
    @Test
    public void resultDialogRowsFormatAndOk() {
        Screen s = Screen.start(CircleActivity.class).type(R.id.cirCirInput, "1000").tap(R.id.circleCalcBtn);
        assertGreyed(s, R.id.cirRadiusInput);
        // Circumference 1000 gives radius 1000 / 2π = 159.1549 and area π·159.1549² = 79577.4715,
        // written without a grouping comma.
        assertEquals("{Radius=159.1549, Circumference=1000.0000, Area=79577.4715}", s.results().toString());
        assertNull(s.resultsOk().results());
        assertCleared(s, R.id.cirRadiusInput, R.id.circleAreaInput, R.id.cirCirInput);
        s.type(R.id.circleAreaInput, "3").tap(R.id.circleCalcBtn);
        // Area 3 gives radius √(3/π) = 0.9772 and circumference 2√(3π) = 6.1400. Only these rows
        // show, none from the previous result.
        assertEquals("{Radius=0.9772, Circumference=6.1400, Area=3.0000}", s.results().toString());
    }

    /** Re-created with its activity (after a rotation, say), the result dialog shows the same rows. */
    @Test
    public void resultDialogKeepsRowsWhenRecreated() {
        ActivityController<CircleActivity> c = Robolectric.buildActivity(CircleActivity.class).setup();
        new Screen(c.get()).type(R.id.cirRadiusInput, "2").tap(R.id.circleCalcBtn);
        // recreate destroys and rebuilds the activity; idling lets the restored dialog fragment
        // attach before its rows are read.
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Radius 2 gives both circumference 4π and area 4π, which is 12.5664.
        assertEquals("{Radius=2.0000, Circumference=12.5664, Area=12.5664}", new Screen(c.get()).results().toString());
    }
}
