package com.lorvinex.geometrycalculator;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvinex.geometrycalculator.Utility.ErrorDialog;
import com.lorvinex.geometrycalculator.Utility.OutputDialog;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Drives one calculator screen as a user would: types into its fields, taps, reads its dialogs. */
final class Screen {
    /**
     * TITLES[i] pairs with RESULTS[i]. A result dialog has at most these six rows.
     */
    private static final int[] TITLES = {R.id.title1, R.id.title2, R.id.title3, R.id.title4,
            R.id.title5, R.id.title6};
    private static final int[] RESULTS = {R.id.result1, R.id.result2, R.id.result3, R.id.result4,
            R.id.result5, R.id.result6};

    final Activity activity;

    Screen(Activity activity) {
        this.activity = activity;
    }

    /** Starts the activity and lets its banner load, 500 ms later. */
    static Screen start(Class<? extends Activity> screen) {
        Screen s = new Screen(Robolectric.buildActivity(screen).setup().get());
        // 600 ms passes the 500 ms delay, so the banner work has run before the test types.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return s;
    }

    /** Starts a tab screen and selects its page {@code tab}. */
    static Screen startTab(Class<? extends Activity> screen, int tab) {
        Screen s = start(screen);
        ((ViewPager) s.activity.findViewById(R.id.viewPager)).setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return s;
    }

    /** Types the text a character at a time, as a keyboard does; a disabled field takes none. */
    Screen type(int field, String text) {
        EditText e = (EditText) activity.findViewById(field);
        // Enabled state is read before each character, so typing stops once the field is disabled.
        for (char c : text.toCharArray()) {
            if (e.isEnabled()) {
                e.append(String.valueOf(c));
            }
        }
        return this;
    }

    Screen tap(int button) {
        activity.findViewById(button).performClick();
        // Runs posted work so that a dialog shown by the click is attached before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    /**
     * Checks that typing greyed out (disabled) each field to be computed, taps Calculate and gives
     * the result dialog's rows as text ("null" if none opened).
     */
    String calculate(int button, int... computed) {
        for (int id : computed) {
            assertFalse(activity.getResources().getResourceEntryName(id) + " still enabled",
                    enabled(id));
        }
        // String.valueOf turns a missing dialog into "null", so the assertion fails with a
        // readable value.
        return String.valueOf(tap(button).results());
    }

    String text(int field) {
        return ((TextView) activity.findViewById(field)).getText().toString();
    }

    boolean enabled(int field) {
        return activity.findViewById(field).isEnabled();
    }

    /** The rows of the open result dialog that show a title, title to value; null if none is open. */
    Map<String, String> results() {
        View dialog = shown(OutputDialog.class);
        if (dialog == null) {
            return null;
        }
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < TITLES.length; i++) {
            TextView title = (TextView) dialog.findViewById(TITLES[i]);
            // A row collapsed to zero height is not shown and is skipped. LinkedHashMap keeps
            // dialog order, which the expected toString() text depends on.
            if (title.getLayoutParams().height != 0) {
                rows.put(title.getText().toString(),
                        ((TextView) dialog.findViewById(RESULTS[i])).getText().toString());
            }
        }
        return rows;
    }

    /** Taps the open result dialog's OK button. */
    Screen resultsOk() {
        return tapIn(OutputDialog.class, R.id.resultsOkBtn);
    }

    boolean errorShown() {
        return shown(ErrorDialog.class) != null;
    }

    /** Taps OK (ok true) or Cancel on the open error dialog. */
    Screen error(boolean ok) {
        return tapIn(ErrorDialog.class, ok ? R.id.errorOkBtn : R.id.errorCancel);
    }

    private Screen tapIn(Class<? extends Fragment> dialog, int button) {
        View view = shown(dialog);
        assertNotNull(dialog.getSimpleName() + " is not open", view);
        view.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    private View shown(Class<? extends Fragment> dialog) {
        // Dialogs are framework fragments, so they are sought in the activity's framework manager,
        // not the support manager the pagers use.
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            // Only an added fragment that has a view counts as open.
            if (dialog.isInstance(f) && f.isAdded() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }
}
