package com.lorranor.areacalculator;

import static com.lorranor.areacalculator.Screens.AREA;
import static com.lorranor.areacalculator.Screens.click;
import static com.lorranor.areacalculator.Screens.open;
import static com.lorranor.areacalculator.Screens.text;
import static com.lorranor.areacalculator.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plane-shape calculators of the Area tab, each opened from its card. */
@RunWith(RobolectricTestRunner.class)
public class AreaScreensTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = MainActivityTest.launch().get();
    }

    @Test
    public void circle() {
        circle1 screen = open(activity, AREA, R.id.circle, circle1.class);
        assertEquals("Circle", text(screen, R.id.title));
        type(screen, R.id.etr, "3");
        assertEquals("28.2743", text(screen, R.id.tvarea));
        assertEquals("18.8496", text(screen, R.id.tvcircumference));
    }

    @Test
    public void screenIsOpaqueAndBackArrowAndBackKeyReturnToTheTabs() {
        circle1 screen = open(activity, AREA, R.id.circle, circle1.class);
        View root = screen.requireView();
        assertTrue(root.isClickable());
        assertTrue(root.getBackground() != null);
        click(screen, R.id.back);
        assertNull(Screens.shown(activity));

        open(activity, AREA, R.id.circle, circle1.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.idle();
        assertNull(Screens.shown(activity));
        assertTrue(!activity.isFinishing());
    }
}
