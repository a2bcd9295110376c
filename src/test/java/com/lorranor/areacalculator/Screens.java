/*
 * Test helpers that drive the app as a user does: switch the pager to a tab, click a card, type
 * into fields, pick a spinner entry and press controls. After each action they run the main looper
 * until it is idle, so listeners, watchers and committed fragment transactions have finished
 * before the caller reads the views. A screen is found as the top fragment in R.id.container of
 * Main_Activity_2's child fragment manager.
 */
package com.lorranor.areacalculator;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/** Opens the app's screens as a person does: start from the launcher, pick a tab, tap a card. */
final class Screens {
    /**
     * The pager positions: 0 is Area and 1 is Volume, matching the adapter's getItem.
     */
    static final int AREA = 0, VOLUME = 1;
    /** Positions in R.array.Unit, as the volume screens' unit cases read them. */
    static final int MM = 0, CM = 1, M = 2, IN = 3, FT = 4;

    private Screens() {
    }

    /** Taps the card on the tab and returns the screen that it opened over the tabs. */
    static <T extends Fragment> T open(MainActivity activity, int tab, int cardId, Class<T> screen) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(tab);
        // Switching pages creates and attaches the page fragment's views, which must exist before
        // its card is looked up.
        idle();
        activity.findViewById(cardId).performClick();
        idle();
        // cast throws if a different screen opened, and the null check fails if none did. Passing
        // Fragment.class accepts any screen.
        T opened = screen.cast(shown(activity));
        assertNotNull(opened);
        return opened;
    }

    /** The screen over the tabs, or null when only the tabs show. */
    static Fragment shown(MainActivity activity) {
        // This cast assumes Main_Activity_2 is what the activity's container holds, as it is after
        // launch.
        Main_Activity_2 main = (Main_Activity_2) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return main.getChildFragmentManager().findFragmentById(R.id.container);
    }

    static void idle() {
        // idle runs every task already queued on the main looper, including posted fragment
        // transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into a field, as the keyboard does, and lets the watchers run. */
    static void type(Fragment screen, int id, String text) {
        ((TextView) screen.requireView().findViewById(id)).setText(text);
        idle();
    }

    static void click(Fragment screen, int id) {
        screen.requireView().findViewById(id).performClick();
        idle();
    }

    static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    /** Chooses entry {@code position} of the screen's unit spinner and lets its listener run. */
    static void chooseUnit(Fragment screen, int position) {
        ((Spinner) screen.requireView().findViewById(R.id.unit)).setSelection(position);
        idle();
    }

    /** The error shown on a field, or null. */
    static String error(Fragment screen, int id) {
        CharSequence error = ((TextView) screen.requireView().findViewById(id)).getError();
        // A null error maps to null, so callers can use assertNull when a field shows no error.
        return error == null ? null : error.toString();
    }

    /** Checks that the screen covers the tabs (opaque, taking clicks), then leaves it by its back arrow. */
    static void close(MainActivity activity, Fragment screen) {
        View root = screen.requireView();
        // A clickable root keeps taps from reaching the cards underneath, and a background keeps
        // the tabs from showing through.
        assertTrue(root.isClickable());
        assertNotNull(root.getBackground());
        click(screen, R.id.back);
        assertNull(shown(activity));
    }
}
