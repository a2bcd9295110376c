package com.lorranor.areacalculator;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/** Opens the app's screens as a person does: start from the launcher, pick a tab, tap a card. */
final class Screens {
    static final int AREA = 0, VOLUME = 1;

    private Screens() {
    }

    /** Taps the card on the tab and returns the screen that it opened over the tabs. */
    static <T extends Fragment> T open(MainActivity activity, int tab, int cardId, Class<T> screen) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(tab);
        idle();
        activity.findViewById(cardId).performClick();
        idle();
        T opened = screen.cast(shown(activity));
        assertNotNull(opened);
        return opened;
    }

    /** The screen over the tabs, or null when only the tabs show. */
    static Fragment shown(MainActivity activity) {
        Main_Activity_2 main = (Main_Activity_2) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return main.getChildFragmentManager().findFragmentById(R.id.container);
    }

    static void idle() {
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

    /** Picks the entry at position in the screen's unit spinner and lets its listener run. */
    static void unit(Fragment screen, int position) {
        ((android.widget.Spinner) screen.requireView().findViewById(R.id.unit)).setSelection(position);
        idle();
    }
}
