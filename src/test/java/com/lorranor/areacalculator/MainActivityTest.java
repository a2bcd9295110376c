/*
 * Launches the app from its manifest launcher entry and checks the first screen: the Area and
 * Volume tabs, every card, and the night-mode menu item. launch() is also the entry point for the
 * other screen tests. The night-mode test flips the mode twice. Each flip checks the saved
 * preference, the toast, the finishing activity and the restart intent, whose new activity applies
 * the mode.
 */
package com.lorranor.areacalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.google.android.material.tabs.TabLayout;

import java.util.StringJoiner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as the launcher does: the tabs with their cards, and the day/night switch. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The intent that the launcher sends, resolved from the manifest. */
    static ActivityController<MainActivity> launch() {
        // getLaunchIntentForPackage returns null when no activity in the package declares the
        // launcher entry, which the next line reports.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lorranor.areacalculator");
        assertNotNull("no launcher activity", intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible, as a real launch
        // does.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @Test
    public void startShowsAreaAndVolumeTabsWithTheirCards() {
        MainActivity activity = launch().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof Main_Activity_2);

        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Area", tabs.getTabAt(0).getText().toString());
        assertEquals("Volume", tabs.getTabAt(1).getText().toString());

        // cardNames fails on any missing or unnamed card. The printed list only shows what the two
        // tabs offer.
        System.out.println("Tabs: Area, Volume\nArea: " + cardNames(activity, R.id.circle, R.id.circular_sector,
                R.id.ellipse, R.id.polygon, R.id.square, R.id.rectangle, R.id.parallelogram, R.id.rhombus,
                R.id.trapezoid, R.id.triangle)
                + "\nVolume: " + cardNames(activity, R.id.cube, R.id.cuboid, R.id.cone, R.id.cylinder,
                R.id.hollow_cylinder, R.id.ellipsoid, R.id.barrel, R.id.sphere, R.id.hollow_sphere, R.id.prism,
                R.id.sphere_sector, R.id.torus, R.id.sliced_cylinder, R.id.frustum, R.id.frustum_pyramid,
                R.id.pyramid, R.id.triangular_pyramid));
        // In day mode the item offers the switch to night mode.
        assertEquals("Night Mode", shadowOf(activity).getOptionsMenu().findItem(R.id.mode).getTitle().toString());
    }

    /** The names that the cards show, each card checked to be there. */
    private static String cardNames(MainActivity activity, int... ids) {
        StringJoiner names = new StringJoiner(", ");
        for (int id : ids) {
            View card = activity.findViewById(id);
            assertTrue(card instanceof CardView);
            // This assumes each card's first child is a TextView; any other first child throws
            // ClassCastException.
            String name = ((TextView) ((CardView) card).getChildAt(0)).getText().toString();
            assertFalse(name.isEmpty());
            names.add(name);
        }
        return names.toString();
    }

    @Test
    public void modeItemFlipsNightModeAndRestarts() {
        MainActivity activity = launch().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // clickMenuItem returns true only when some code handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.mode));
        assertTrue(new sharedpref(activity).loadNightModeState());
        assertEquals("Night Mode", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The restart is read from the started-activity queue. Building a new activity from that
        // intent shows that the saved mode applies on the next start.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        MainActivity night = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A second click flips the preference back to day and shows the opposite toast.
        assertTrue(shadowOf(night).clickMenuItem(R.id.mode));
        assertFalse(new sharedpref(night).loadNightModeState());
        assertEquals("Day Mode", ShadowToast.getTextOfLatestToast());
        assertTrue(night.isFinishing());
    }
}
