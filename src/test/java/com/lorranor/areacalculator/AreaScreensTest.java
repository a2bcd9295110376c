/*
 * Robolectric tests that launch the app through MainActivityTest.launch, open each Area card with
 * Screens.open, type into its fields and compare the shown result text. The first group checks one
 * valid input per shape against hand-computed figures. The SHAPES table then drives loops that
 * check the clear controls, emptied fields and partly filled input on all nine non-circle screens.
 * Each loop leaves a screen by its back arrow before it opens the next, so every open starts from
 * the tabs.
 */
package com.lorranor.areacalculator;

import static com.lorranor.areacalculator.Screens.AREA;
import static com.lorranor.areacalculator.Screens.click;
import static com.lorranor.areacalculator.Screens.open;
import static com.lorranor.areacalculator.Screens.text;
import static com.lorranor.areacalculator.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.robolectric.android.controller.ActivityController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plane-shape calculators of the Area tab, each opened from its card. */
@RunWith(RobolectricTestRunner.class)
public class AreaScreensTest {
    /**
     * Rebuilt before every test by start, so no screen or input carries over from one test to the
     * next.
     */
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
        // π·3² = 28.2743 and 2π·3 = 18.8496, both shown to four decimals.
        assertEquals("28.2743", text(screen, R.id.tvarea));
        assertEquals("18.8496", text(screen, R.id.tvcircumference));
    }

    @Test
    public void screenIsOpaqueAndBackArrowAndBackKeyReturnToTheTabs() {
        circle1 screen = open(activity, AREA, R.id.circle, circle1.class);
        // The ad stand-in at the bottom leaves the room to the input above it.
        assertTrue(screen.requireView().findViewById(R.id.etr).getGlobalVisibleRect(new Rect()));
        Screens.close(activity, screen);

        open(activity, AREA, R.id.circle, circle1.class);
        // Back goes through the dispatcher to Main_Activity_2's child back stack, which pops the
        // screen. The activity must not finish, so Back closes only the screen and not the app.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.idle();
        assertNull(Screens.shown(activity));
        assertTrue(!activity.isFinishing());
    }

    /** The host brings back the open screen and its input when it restores the activity. */
    @Test
    public void anOpenScreenAndItsInputComeBackOnARestore() {
        ActivityController<MainActivity> controller = MainActivityTest.launch();
        type(open(controller.get(), AREA, R.id.circle, circle1.class), R.id.etr, "3");
        // recreate destroys the activity and builds a new one from its saved state. idle lets the
        // restored fragment transactions run before the test looks for the screen.
        controller.recreate();
        Screens.idle();
        // controller.get() now returns the new activity, not the one the text was typed into.
        Fragment screen = Screens.shown(controller.get());
        assertTrue(screen instanceof circle1);
        assertEquals("28.2743", text(screen, R.id.tvarea));
    }

    @Test
    public void circularSector() {
        circular_sector1 screen = open(activity, AREA, R.id.circular_sector, circular_sector1.class);
        assertEquals("Circular Sector", text(screen, R.id.title));
        type(screen, R.id.etr, "3");
        type(screen, R.id.etda, "90");
        // A 90° sector of radius 3 has area 9·(π/2)/2 = 7.0686 and arc 3·π/2 = 4.7124.
        assertEquals("7.0686", text(screen, R.id.tvarea));
        assertEquals("4.7124", text(screen, R.id.tvcircumference));
    }

    @Test
    public void ellipse() {
        ellipse1 screen = open(activity, AREA, R.id.ellipse, ellipse1.class);
        assertEquals("Ellipse", text(screen, R.id.title));
        type(screen, R.id.eta, "5");
        type(screen, R.id.etb, "3");
        // Area π·5·3 = 47.1239. The perimeter 25.5270 equals Ramanujan's approximation π(3(a+b) −
        // √((3a+b)(a+3b))) = π(24 − √252).
        assertEquals("47.1239", text(screen, R.id.tvarea));
        assertEquals("25.5270", text(screen, R.id.tvcircumference));
    }

    @Test
    public void polygon() {
        regular_convex_polygon1 screen = open(activity, AREA, R.id.polygon, regular_convex_polygon1.class);
        assertEquals("Regular Convex Polygon", text(screen, R.id.title));
        type(screen, R.id.eta, "1");
        type(screen, R.id.etn, "6");
        // A hexagon of side 1 has area 6/(4·tan(π/6)) = 2.5981 and perimeter 6.
        assertEquals("2.5981", text(screen, R.id.tvarea));
        assertEquals("6.0000", text(screen, R.id.tvperimeter));
    }

    @Test
    public void square() {
        square1 screen = open(activity, AREA, R.id.square, square1.class);
        assertEquals("Square", text(screen, R.id.title));
        type(screen, R.id.eta, "2.5");
        // 2.5² = 6.25 and 4·2.5 = 10.
        assertEquals("6.2500", text(screen, R.id.tvarea));
        assertEquals("10.0000", text(screen, R.id.tvperimeter));
    }

    @Test
    public void rectangle() {
        rectangle1 screen = open(activity, AREA, R.id.rectangle, rectangle1.class);
        assertEquals("Rectangle", text(screen, R.id.title));
        type(screen, R.id.eta, "3");
        type(screen, R.id.etb, "4");
        assertEquals("12.0000", text(screen, R.id.tvarea));
        assertEquals("14.0000", text(screen, R.id.tvperimeter));
    }

    @Test
    public void parallelogram() {
        parallelogram1 screen = open(activity, AREA, R.id.parallelogram, parallelogram1.class);
        assertEquals("Parallelogram", text(screen, R.id.title));
        type(screen, R.id.eta, "3.5");
        type(screen, R.id.eth, "2");
        // The area is base times height, 3.5·2 = 7; this screen has no perimeter.
        assertEquals("7.0000", text(screen, R.id.tvarea));
    }

    @Test
    public void rhombus() {
        rhombus1 screen = open(activity, AREA, R.id.rhombus, rhombus1.class);
        assertEquals("Rhombus", text(screen, R.id.title));
        type(screen, R.id.eta, "6");
        type(screen, R.id.etb, "8");
        // This screen shows three decimals. Diagonals 6 and 8 give area 6·8/2 = 24, side √(3²+4²)
        // = 5 and perimeter 20.
        assertEquals("24.000", text(screen, R.id.tvarea));
        assertEquals("20.000", text(screen, R.id.tvperimeter));
    }

    @Test
    public void trapezoid() {
        trapezoid1 screen = open(activity, AREA, R.id.trapezoid, trapezoid1.class);
        // The expected title is spelled exactly as the screen shows it.
        assertEquals("Trapezoide", text(screen, R.id.title));
        type(screen, R.id.eta, "3");
        type(screen, R.id.etb, "5");
        type(screen, R.id.eth, "4");
        // (3+5)/2·4 = 16.
        assertEquals("16.0000", text(screen, R.id.tvarea));
    }

    @Test
    public void triangle() {
        triangle1 screen = open(activity, AREA, R.id.triangle, triangle1.class);
        assertEquals("Triangle", text(screen, R.id.title));
        type(screen, R.id.eta, "3");
        type(screen, R.id.etb, "4");
        type(screen, R.id.etc, "5");
        // For the 3-4-5 triangle, Heron's formula with s = 6 gives √(6·3·2·1) = 6, and the
        // perimeter is 12.
        assertEquals("6.0000", text(screen, R.id.tvarea));
        assertEquals("12.0000", text(screen, R.id.tvperimeter));
    }

    /** A shape screen: its card, its fields with their clear controls and valid values, its results. */
    private static final class Shape {
        final Class<? extends Fragment> screen;
        final int card;
        final int[] fields, clears, results;
        final String[] values;

        Shape(Class<? extends Fragment> screen, int card, int[] fields, int[] clears, String[] values, int... results) {
            this.screen = screen;
            this.card = card;
            this.fields = fields;
            this.clears = clears;
            this.values = values;
            this.results = results;
        }
    }

    /**
     * A varargs helper that builds an int array inline. The constructor's last parameter is
     * already varargs, so the other arrays need an explicit form.
     */
    private static int[] ids(int... ids) {
        return ids;
    }

    private static String[] values(String... values) {
        return values;
    }

    /**
     * AREA_ONLY is just the area result id. Shapes list it first and then add C or P when they
     * also show a circumference or a perimeter.
     */
    private static final int AREA_ONLY = R.id.tvarea, C = R.id.tvcircumference, P = R.id.tvperimeter;

    /** The nine screens of this task (circle has its own tests above). */
    private static final Shape[] SHAPES = {
        new Shape(circular_sector1.class, R.id.circular_sector, ids(R.id.etr, R.id.etda), ids(R.id.cr, R.id.cda),
                values("3", "90"), AREA_ONLY, C),
        new Shape(ellipse1.class, R.id.ellipse, ids(R.id.eta, R.id.etb), ids(R.id.ca, R.id.cb),
                values("5", "3"), AREA_ONLY, C),
        new Shape(regular_convex_polygon1.class, R.id.polygon, ids(R.id.eta, R.id.etn), ids(R.id.ca, R.id.cn),
                values("1", "6"), AREA_ONLY, P),
        new Shape(square1.class, R.id.square, ids(R.id.eta), ids(R.id.ca), values("2"), AREA_ONLY, P),
        new Shape(rectangle1.class, R.id.rectangle, ids(R.id.eta, R.id.etb), ids(R.id.ca, R.id.cb),
                values("3", "4"), AREA_ONLY, P),
        new Shape(parallelogram1.class, R.id.parallelogram, ids(R.id.eta, R.id.eth), ids(R.id.ca, R.id.ch),
                values("3", "2"), AREA_ONLY),
        new Shape(rhombus1.class, R.id.rhombus, ids(R.id.eta, R.id.etb), ids(R.id.ca, R.id.cb),
                values("6", "8"), AREA_ONLY, P),
        new Shape(trapezoid1.class, R.id.trapezoid, ids(R.id.eta, R.id.etb, R.id.eth), ids(R.id.ca, R.id.cb, R.id.ch),
                values("3", "5", "4"), AREA_ONLY),
        new Shape(triangle1.class, R.id.triangle, ids(R.id.eta, R.id.etb, R.id.etc), ids(R.id.ca, R.id.cb, R.id.cc),
                values("3", "4", "5"), AREA_ONLY, P),
    };

    /** Fills every field of the screen and checks that every result shows. */
    private static void fill(Fragment screen, Shape shape) {
        // Each type call idles the looper, so the text watchers run after every field, as with
        // real keystrokes.
        for (int i = 0; i < shape.fields.length; i++) {
            type(screen, shape.fields[i], shape.values[i]);
        }
        for (int result : shape.results) {
            // The first argument is the failure message, so a failure names the screen class.
            assertNotEquals(shape.screen.getSimpleName(), "", text(screen, result));
        }
    }

    private static void assertBlank(Fragment screen, Shape shape, String after) {
        for (int result : shape.results) {
            // The message names the screen and the step that should have blanked it, for example
            // "clear 1".
            assertEquals(shape.screen.getSimpleName() + " after " + after, "", text(screen, result));
        }
    }

    @Test
    public void everyScreenIsOpaqueAndItsBackArrowReturnsToTheTabs() {
        for (Shape shape : SHAPES) {
            // Screens.close checks that the screen is opaque and takes clicks, then leaves it by
            // its back arrow.
            Screens.close(activity, open(activity, AREA, shape.card, shape.screen));
        }
    }

    @Test
    public void eachClearControlEmptiesItsFieldAndTheResults() {
        for (Shape shape : SHAPES) {
            Fragment screen = open(activity, AREA, shape.card, shape.screen);
            for (int i = 0; i < shape.fields.length; i++) {
                // The screen is refilled before each clear, so every clear starts with all results
                // showing and must blank them.
                fill(screen, shape);
                click(screen, shape.clears[i]);
                assertEquals("", text(screen, shape.fields[i]));
                assertBlank(screen, shape, "clear " + i);
            }
            // Leaving by the back arrow makes the next open start from the tabs alone.
            click(screen, R.id.back);
        }
    }

    /**
     * Every field takes a lone "." (the leading "0" makes it parse as 0, where parseDouble(".")
     * alone throws), and emptying any field blanks every result.
     */
    @Test
    public void everyFieldTakesALonePointAndAnEmptiedFieldBlanksTheResults() {
        for (Shape shape : SHAPES) {
            Fragment screen = open(activity, AREA, shape.card, shape.screen);
            for (int i = 0; i < shape.fields.length; i++) {
                fill(screen, shape);
                // A lone "." must be accepted without throwing. Emptying the field afterwards must
                // then blank every result.
                type(screen, shape.fields[i], ".");
                type(screen, shape.fields[i], "");
                assertBlank(screen, shape, "emptying field " + i);
            }
            click(screen, R.id.back);
        }
        square1 square = open(activity, AREA, R.id.square, square1.class);
        type(square, R.id.eta, ".");
        // "." counts as 0, so the area is 0.0000. ".5" gives 0.25 area and 4·0.5 = 2 perimeter.
        assertEquals("0.0000", text(square, R.id.tvarea));
        type(square, R.id.eta, ".5");
        assertEquals("0.2500", text(square, R.id.tvarea));
        assertEquals("2.0000", text(square, R.id.tvperimeter));
    }

    /** A result waits until every field that it needs holds text. */
    @Test
    public void aSingleFilledFieldShowsNoResult() {
        for (Shape shape : SHAPES) {
            Fragment screen = open(activity, AREA, shape.card, shape.screen);
            // Square has one field, so filling it completes the input; only shapes with more
            // fields are checked here.
            if (shape.fields.length > 1) {
                type(screen, shape.fields[0], shape.values[0]);
                assertBlank(screen, shape, "filling only field 0");
            }
            click(screen, R.id.back);
        }
    }

    /** Only the focused side is checked; each bound shows its error on that side's field. */
    @Test
    public void triangleSideCheckShowsItsErrorOnTheFocusedField() {
        triangle1 screen = open(activity, AREA, R.id.triangle, triangle1.class);
        type(screen, R.id.etb, "5");
        type(screen, R.id.etc, "2");
        // With b = 5 and c = 2, a must lie strictly between 5−2 = 3 and 5+2 = 7. Entering 1 breaks
        // the lower bound, and both results stay blank.
        assertSideError(screen, R.id.eta, "1", "a > (b-c) = 3.0");
        assertEquals("", text(screen, R.id.tvarea));
        assertEquals("", text(screen, R.id.tvperimeter));
        assertSideError(screen, R.id.eta, "8", "a < (b+c) = 7.0");

        // With a = 4 and c = 2, b must lie between 2 and 6.
        type(screen, R.id.eta, "4");
        assertSideError(screen, R.id.etb, "1", "b > (a-c) = 2.0");
        assertSideError(screen, R.id.etb, "7", "b < (a+c) = 6.0");

        // With a = 4 and b = 3, c must lie between 1 and 7.
        type(screen, R.id.etb, "3");
        assertSideError(screen, R.id.etc, "0.5", "c > (a-b) = 1.0");
        assertSideError(screen, R.id.etc, "8", "c < (a+b) = 7.0");

        // The bound is the difference of the other two sides, whichever of them is longer.
        type(screen, R.id.etb, "2");
        type(screen, R.id.etc, "5");
        assertSideError(screen, R.id.eta, "1", "a > (b-c) = 3.0");
    }

    /**
     * Focus comes first because only the focused side is checked. String.valueOf turns a missing
     * error into "null", so the comparison fails with a readable message.
     */
    private static void assertSideError(Fragment screen, int field, String value, String error) {
        EditText side = screen.requireView().findViewById(field);
        side.requestFocus();
        assertTrue(side.isFocused());
        type(screen, field, value);
        assertEquals(error, String.valueOf(side.getError()));
    }
}
