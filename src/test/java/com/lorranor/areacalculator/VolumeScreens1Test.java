/*
 * Robolectric tests for the Volume cards from cube to hollow sphere. Each test opens a screen,
 * types values, picks a unit and presses Calculate, then reads the result rows, the back-filled
 * field, the errors and the toasts. The screens solve for the single empty field and show area and
 * volume rows for every unit, with the chosen unit's rows in blue. Switching the unit hides the
 * rows until the next Calculate. The tests also cover rejected input: zeros, broken ordering rules
 * and impossible cuboids must leave the results hidden, with no NaN and no crash.
 */
package com.lorranor.areacalculator;

import static com.lorranor.areacalculator.Screens.CM;
import static com.lorranor.areacalculator.Screens.FT;
import static com.lorranor.areacalculator.Screens.IN;
import static com.lorranor.areacalculator.Screens.M;
import static com.lorranor.areacalculator.Screens.MM;
import static com.lorranor.areacalculator.Screens.VOLUME;
import static com.lorranor.areacalculator.Screens.error;
import static com.lorranor.areacalculator.Screens.click;
import static com.lorranor.areacalculator.Screens.open;
import static com.lorranor.areacalculator.Screens.text;
import static com.lorranor.areacalculator.Screens.type;
import static com.lorranor.areacalculator.Screens.chooseUnit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** The Volume tab's cube to hollow sphere calculators, each opened from its card. */
@RunWith(RobolectricTestRunner.class)
public class VolumeScreens1Test {
    private MainActivity activity;

    @Before
    public void start() {
        activity = MainActivityTest.launch().get();
    }

    /**
     * Compares the field's current text color with R.color.blue, so a screen's coloring rule can
     * be checked row by row.
     */
    private static boolean blue(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getCurrentTextColor()
                == screen.getResources().getColor(R.color.blue);
    }

    /**
     * Only VISIBLE counts, so both GONE and INVISIBLE read as hidden.
     */
    private static boolean shows(Fragment screen, int id) {
        return screen.requireView().findViewById(id).getVisibility() == View.VISIBLE;
    }


    /** Also the test of the cm case's m² factor (1 m² is 10000 cm²). */
    @Test
    public void cube() {
        cube screen = open(activity, VOLUME, R.id.cube, cube.class);
        assertEquals("Cube", text(screen, R.id.title));
        type(screen, R.id.eta, "10");
        chooseUnit(screen, CM);
        click(screen, R.id.btcalculate);
        // Side 10 cm gives diagonal 10√3 = 17.3205 and surface 600 cm². That is 60000 mm² and 0.06
        // m², and the volume of 1000 cm³ is 1000000 mm³. Two spaces separate a number from its
        // unit.
        assertEquals("17.3205", text(screen, R.id.etd));
        assertEquals("60000.0000  mm²", text(screen, R.id.tvareamm));
        assertEquals("0.0600  m²", text(screen, R.id.tvaream));
        assertEquals("1000000.0000  mm³", text(screen, R.id.tvvolumemm));
        assertTrue(shows(screen, R.id.alayout) && shows(screen, R.id.vlayout));
    }

    @Test
    public void cuboid() {
        cuboid screen = open(activity, VOLUME, R.id.cuboid, cuboid.class);
        assertEquals("Cuboid", text(screen, R.id.title));
        type(screen, R.id.eta, "3");
        type(screen, R.id.etb, "4");
        type(screen, R.id.etc, "12");
        chooseUnit(screen, CM);
        click(screen, R.id.btcalculate);
        // √(3²+4²+12²) = 13. The volume of 144 cm³ is 144000 mm³, and the surface is 2(12+36+48) =
        // 192 cm². This screen shows three decimals.
        assertEquals("13.000", text(screen, R.id.etd));
        assertEquals("144000.000  mm³", text(screen, R.id.tvvolumemm));
        assertEquals("192.000  cm²", text(screen, R.id.tvareacm));
    }

    @Test
    public void cone() {
        cone screen = open(activity, VOLUME, R.id.cone, cone.class);
        assertEquals("Cone", text(screen, R.id.title));
        type(screen, R.id.eth, "4");
        type(screen, R.id.etr, "3");
        chooseUnit(screen, MM);
        click(screen, R.id.btcalculate);
        // √(4²+3²) = 5. The surface is π·3·(3+5) = 24π = 75.398, and the volume is π·9·4/3 = 12π =
        // 37.699.
        assertEquals("5.000", text(screen, R.id.etk));
        assertEquals("75.398  mm²", text(screen, R.id.tvareamm));
        assertEquals("37.699  mm³", text(screen, R.id.tvvolumemm));
    }

    @Test
    public void cylinder() {
        cylinder screen = open(activity, VOLUME, R.id.cylinder, cylinder.class);
        assertEquals("Cylinder", text(screen, R.id.title));
        type(screen, R.id.etr, "2");
        type(screen, R.id.eth, "3");
        chooseUnit(screen, M);
        click(screen, R.id.btcalculate);
        // 2π·2·(2+3) = 20π = 62.832 m². The volume of 12π m³ is 37699.112 litres. The base π·2²
        // and the perimeter 2π·2 are both 12.566.
        assertEquals("62.832  m²", text(screen, R.id.tvaream));
        assertEquals("37.699  m³", text(screen, R.id.tvvolumem));
        assertEquals("37699.112  Litre", text(screen, R.id.tvvolumeltr));
        assertEquals("12.566", text(screen, R.id.tvbase));
        assertEquals("12.566", text(screen, R.id.tvperimeter));
        assertTrue(shows(screen, R.id.tvbase) && shows(screen, R.id.alayout));
    }

    @Test
    public void hollowCylinder() {
        hollow_cylinder screen = open(activity, VOLUME, R.id.hollow_cylinder, hollow_cylinder.class);
        assertEquals("Hollow Cylinder", text(screen, R.id.title));
        type(screen, R.id.etR, "3");
        type(screen, R.id.etr, "1");
        type(screen, R.id.eth, "2");
        chooseUnit(screen, IN);
        click(screen, R.id.btcalculate);
        // The area 2π(3+1)·2 + 2π(9−1) = 32π = 100.531. The volume π(9−1)·2 = 16π = 50.265, and
        // the thickness is 3−1 = 2.
        assertEquals("100.531  in²", text(screen, R.id.tvareain));
        assertEquals("50.265  in³", text(screen, R.id.tvvolumein));
        assertEquals("2.000", text(screen, R.id.tvthick));
        assertTrue(shows(screen, R.id.tvthick));
    }

    @Test
    public void ellipsoid() {
        ellipsoid screen = open(activity, VOLUME, R.id.ellipsoid, ellipsoid.class);
        assertEquals("Ellipsoid", text(screen, R.id.title));
        type(screen, R.id.eta, "1");
        type(screen, R.id.etb, "2");
        type(screen, R.id.etc, "3");
        chooseUnit(screen, CM);
        click(screen, R.id.btcalculate);
        // 4/3·π·1·2·3 = 8π = 25.133 cm³, which is 25132.741 mm³.
        assertEquals("25.133  cm³", text(screen, R.id.tvvolumecm));
        assertEquals("25132.741  mm³", text(screen, R.id.tvvolumemm));
        assertTrue(shows(screen, R.id.vlayout) && blue(screen, R.id.tvvolumecm));
    }

    @Test
    public void barrel() {
        barrel screen = open(activity, VOLUME, R.id.barrel, barrel.class);
        assertEquals("Barrel", text(screen, R.id.title));
        type(screen, R.id.eth, "10");
        type(screen, R.id.etD, "4");
        type(screen, R.id.etd, "2");
        chooseUnit(screen, CM);
        click(screen, R.id.btcalculate);
        // πh(2D²+d²)/12 = π·10·36/12 = 30π = 94.248 cm³.
        assertEquals("94247.780  mm³", text(screen, R.id.tvvolumemm));
        assertEquals("94.248  cm³", text(screen, R.id.tvvolumecm));
        assertTrue(shows(screen, R.id.vlayout) && blue(screen, R.id.tvvolumecm));
    }

    @Test
    public void sphere() {
        sphere screen = open(activity, VOLUME, R.id.sphere, sphere.class);
        assertEquals("Sphere", text(screen, R.id.title));
        type(screen, R.id.etr, "2");
        chooseUnit(screen, MM);
        click(screen, R.id.btcalculate);
        // 4π·2² = 50.265 and 4/3·π·2³ = 33.510.
        assertEquals("50.265  mm²", text(screen, R.id.tvareamm));
        assertEquals("33.510  mm³", text(screen, R.id.tvvolumemm));
    }

    @Test
    public void hollowSphere() {
        hollow_sphere screen = open(activity, VOLUME, R.id.hollow_sphere, hollow_sphere.class);
        assertEquals("Hollow Sphere", text(screen, R.id.title));
        type(screen, R.id.etr, "1");
        type(screen, R.id.etR, "2");
        chooseUnit(screen, M);
        click(screen, R.id.btcalculate);
        // 4/3·π(2³−1³) = 28π/3 = 29.322 m³, or 29321.531 litres.
        assertEquals("29.322  m³", text(screen, R.id.tvvolumem));
        assertEquals("29321.531  Litre", text(screen, R.id.tvvolumeltr));
        assertTrue(shows(screen, R.id.vlayout) && blue(screen, R.id.tvvolumem));
    }

    @Test
    public void eachScreenIsOpaqueAndItsBackArrowReturnsToTheTabs() {
        int[] cards = {R.id.cube, R.id.cuboid, R.id.cone, R.id.cylinder, R.id.hollow_cylinder, R.id.ellipsoid,
                R.id.barrel, R.id.sphere, R.id.hollow_sphere};
        for (int card : cards) {
            // Fragment.class lets open accept whatever screen type the card opens.
            Screens.close(activity, open(activity, VOLUME, card, Fragment.class));
        }
    }

    /** The unit listener reads the watched field; a lone "." there (a valid keystroke) must not crash. */
    @Test
    public void unitChoiceWithALonePointInTheWatchedField() {
        // Each pair is a card and the field that its unit listener reads.
        int[][] watched = {{R.id.cube, R.id.eta}, {R.id.cuboid, R.id.eta}, {R.id.cone, R.id.etr},
                {R.id.cylinder, R.id.eth}, {R.id.hollow_cylinder, R.id.eth}, {R.id.ellipsoid, R.id.eta},
                {R.id.barrel, R.id.eth}, {R.id.sphere, R.id.etr}, {R.id.hollow_sphere, R.id.etr}};
        for (int[] cardAndField : watched) {
            Fragment screen = open(activity, VOLUME, cardAndField[0], Fragment.class);
            type(screen, cardAndField[1], ".");
            chooseUnit(screen, CM);
            click(screen, R.id.back);
        }
    }

    @Test
    public void aUnitSwitchHidesTheResultsUntilCalculateAndMarksTheSelectedUnitsRowsBlue() {
        cube screen = open(activity, VOLUME, R.id.cube, cube.class);
        type(screen, R.id.eta, "10");
        // No unit is chosen here, so the spinner's first entry, mm, applies and its rows are blue.
        click(screen, R.id.btcalculate);
        assertEquals("600.0000  mm²", text(screen, R.id.tvareamm));
        assertTrue(blue(screen, R.id.tvareamm) && blue(screen, R.id.tvvolumemm));
        assertFalse(blue(screen, R.id.tvareain));

        // The unit switch hides both result layouts and moves the blue color to the inch rows
        // before any recalculation.
        chooseUnit(screen, IN);
        assertFalse(shows(screen, R.id.alayout) || shows(screen, R.id.vlayout));
        assertTrue(blue(screen, R.id.tvareain) && blue(screen, R.id.tvvolumein));
        assertFalse(blue(screen, R.id.tvareamm) || blue(screen, R.id.tvvolumemm));
        // The back-filled diagonal must go before Calculate solves again.
        click(screen, R.id.dcr);
        click(screen, R.id.btcalculate);
        assertTrue(shows(screen, R.id.alayout) && shows(screen, R.id.vlayout));
        assertEquals("600.0000  in²", text(screen, R.id.tvareain));
        // 600 in² · 645.16 mm² per in² = 387096 mm², since 1 in = 25.4 mm.
        assertEquals("387096.0000  mm²", text(screen, R.id.tvareamm));
        click(screen, R.id.back);

        sphere sphere = open(activity, VOLUME, R.id.sphere, sphere.class);
        // The unit is chosen before the radius is typed, so order of input does not matter here.
        chooseUnit(sphere, FT);
        type(sphere, R.id.etr, "2");
        click(sphere, R.id.btcalculate);
        assertEquals("50.265  ft²", text(sphere, R.id.tvareaft));
        assertTrue(blue(sphere, R.id.tvareaft) && blue(sphere, R.id.tvvolumeft));
    }

    /** With every field filled there is nothing to solve: only the toast shows. */
    @Test
    public void enterOnlyNParametersToasts() {
        cube cube = open(activity, VOLUME, R.id.cube, cube.class);
        type(cube, R.id.eta, "10");
        type(cube, R.id.etd, "5");
        click(cube, R.id.btcalculate);
        // With both a and d filled, Calculate shows one toast and changes nothing: the typed
        // values stay and the results remain hidden.
        assertEquals("Enter Only 1 Parameters", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("10", text(cube, R.id.eta));
        assertEquals("5", text(cube, R.id.etd));
        assertFalse(shows(cube, R.id.alayout) || shows(cube, R.id.vlayout));
        click(cube, R.id.back);

        cuboid cuboid = open(activity, VOLUME, R.id.cuboid, cuboid.class);
        type(cuboid, R.id.eta, "3");
        type(cuboid, R.id.etb, "4");
        type(cuboid, R.id.etc, "12");
        click(cuboid, R.id.btcalculate);
        // The first Calculate back-fills d. The second then finds all four fields filled and
        // toasts.
        click(cuboid, R.id.btcalculate);
        assertEquals("Enter Only 3 Parameters", ShadowToast.getTextOfLatestToast());
        click(cuboid, R.id.back);

        cone cone = open(activity, VOLUME, R.id.cone, cone.class);
        type(cone, R.id.eth, "4");
        type(cone, R.id.etr, "3");
        type(cone, R.id.etk, "5");
        click(cone, R.id.btcalculate);
        assertEquals("Enter Only 2 Parameters", ShadowToast.getTextOfLatestToast());
        // The count is cumulative over the three screens, one toast each, because the cuboid's
        // first Calculate did not toast.
        assertEquals(3, ShadowToast.shownToastCount());
        assertFalse(shows(cone, R.id.alayout));
    }

    /** Calculate writes the solved value into the one empty field, in blue. */
    @Test
    public void calculateBackFillsTheSolvedFieldInBlue() {
        cube cube = open(activity, VOLUME, R.id.cube, cube.class);
        type(cube, R.id.etd, "3");
        click(cube, R.id.btcalculate);
        // d = 3 gives a = 3/√3 = 1.7321 and area 6·3 = 18.
        assertEquals("1.7321", text(cube, R.id.eta));
        assertTrue(blue(cube, R.id.eta));
        assertEquals("18.0000  mm²", text(cube, R.id.tvareamm));
        click(cube, R.id.back);

        cuboid cuboid = open(activity, VOLUME, R.id.cuboid, cuboid.class);
        // Each row is the solved field, then the two given sides. c is given as 12 and the others
        // as 4, and d is 13 unless c is solved. Solving a from b = 4, c = 12, d = 13 gives
        // √(169−16−144) = 3 and volume 144. Solving c from a = b = 4, d = 6 gives √(36−32) = 2 and
        // volume 32.
        int[][] solved = {{R.id.eta, R.id.etb, R.id.etc}, {R.id.etb, R.id.etc, R.id.eta}, {R.id.etc, R.id.eta, R.id.etb}};
        for (int[] f : solved) {
            // Clearing every field first stops the previous back-filled value from counting as
            // given.
            click(cuboid, R.id.btcr);
            type(cuboid, f[1], f[1] == R.id.etc ? "12" : "4");
            type(cuboid, f[2], f[2] == R.id.etc ? "12" : "4");
            type(cuboid, R.id.etd, f[0] == R.id.etc ? "6" : "13");
            click(cuboid, R.id.btcalculate);
            assertEquals(f[0] == R.id.etc ? "2.000" : "3.000", text(cuboid, f[0]));
            assertTrue(blue(cuboid, f[0]));
            assertEquals(f[0] == R.id.etc ? "32.000  mm³" : "144.000  mm³", text(cuboid, R.id.tvvolumemm));
        }
        click(cuboid, R.id.back);

        cone cone = open(activity, VOLUME, R.id.cone, cone.class);
        type(cone, R.id.eth, "4");
        type(cone, R.id.etk, "5");
        click(cone, R.id.btcalculate);
        // h = 4 and k = 5 give r = √(25−16) = 3. After clearing, r = 3 and k = 5 give h = 4.
        assertEquals("3.000", text(cone, R.id.etr));
        assertTrue(blue(cone, R.id.etr));
        assertEquals("37.699  mm³", text(cone, R.id.tvvolumemm));
        click(cone, R.id.btcr);
        type(cone, R.id.etr, "3");
        type(cone, R.id.etk, "5");
        click(cone, R.id.btcalculate);
        assertEquals("4.000", text(cone, R.id.eth));
        assertEquals("75.398  mm²", text(cone, R.id.tvareamm));
    }

    @Test
    public void fieldsShowTheirRuleErrorsAndTheClearControlDropsThem() {
        cuboid cuboid = open(activity, VOLUME, R.id.cuboid, cuboid.class);
        type(cuboid, R.id.etd, "5");
        type(cuboid, R.id.eta, "6");
        // A side not shorter than the diagonal shows its error as soon as both fields hold text,
        // without Calculate.
        assertEquals("a must be < d", error(cuboid, R.id.eta));
        type(cuboid, R.id.etc, "7");
        type(cuboid, R.id.etd, "4");
        // The etc field is named h in this message.
        assertEquals("d must be > h", error(cuboid, R.id.etd));
        // The clear control empties a and drops its error as well.
        click(cuboid, R.id.acr);
        assertNull(error(cuboid, R.id.eta));
        click(cuboid, R.id.back);

        cone cone = open(activity, VOLUME, R.id.cone, cone.class);
        type(cone, R.id.etk, "5");
        type(cone, R.id.eth, "6");
        type(cone, R.id.etr, "7");
        assertEquals("h must be < k", error(cone, R.id.eth));
        assertEquals("r must be < k", error(cone, R.id.etr));
        click(cone, R.id.back);

        hollow_cylinder hollowCylinder = open(activity, VOLUME, R.id.hollow_cylinder, hollow_cylinder.class);
        type(hollowCylinder, R.id.etR, "1");
        type(hollowCylinder, R.id.etr, "2");
        assertEquals("r must be < R", error(hollowCylinder, R.id.etr));
        click(hollowCylinder, R.id.back);

        barrel barrel = open(activity, VOLUME, R.id.barrel, barrel.class);
        type(barrel, R.id.etd, "4");
        type(barrel, R.id.etD, "2");
        assertEquals("D must be > d", error(barrel, R.id.etD));
        click(barrel, R.id.back);

        hollow_sphere hollowSphere = open(activity, VOLUME, R.id.hollow_sphere, hollow_sphere.class);
        type(hollowSphere, R.id.etr, "3");
        type(hollowSphere, R.id.etR, "2");
        assertEquals("R must be > r", error(hollowSphere, R.id.etR));
    }

    /**
     * A given value of 0 (the first key of "0.5") shows each solver's toast, without recursing
     * through the unknown field's watcher into a StackOverflowError, and "0.5" then works.
     */
    @Test
    public void aNonPositiveGivenValueShowsInvalidCalculationInsteadOfCrashing() {
        // Each case puts 9 into the other two given fields and then 0 into the first one; invalid
        // expects the toast.
        cuboid cuboid = open(activity, VOLUME, R.id.cuboid, cuboid.class);
        // {field typed 0, the two other given fields}: the solvers for d, a, b and h.
        int[][] cases = {{R.id.eta, R.id.etb, R.id.etc}, {R.id.etb, R.id.etc, R.id.etd},
                {R.id.etc, R.id.eta, R.id.etd}, {R.id.etd, R.id.eta, R.id.etb}};
        for (int[] c : cases) {
            invalid(cuboid, c);
        }
        type(cuboid, R.id.etb, "4");
        type(cuboid, R.id.etc, "12");
        type(cuboid, R.id.eta, "0");
        type(cuboid, R.id.eta, "0.5");
        click(cuboid, R.id.btcalculate);
        // √(0.5²+4²+12²) = √160.25 = 12.659, and the volume 0.5·4·12 = 24.
        assertEquals("12.659", text(cuboid, R.id.etd));
        assertEquals("24.000  mm³", text(cuboid, R.id.tvvolumemm));
        click(cuboid, R.id.back);

        cone cone = open(activity, VOLUME, R.id.cone, cone.class);
        // The solvers for k, r and h.
        int[][] coneCases = {{R.id.eth, R.id.etr}, {R.id.eth, R.id.etk}, {R.id.etr, R.id.etk}};
        for (int[] c : coneCases) {
            invalid(cone, c);
        }
        type(cone, R.id.eth, "4");
        // "0." is the second keystroke of "0.5" and must also pass without a crash.
        type(cone, R.id.etr, "0.");
        type(cone, R.id.etr, "0.5");
        click(cone, R.id.btcalculate);
        // √(4²+0.5²) = √16.25 = 4.031.
        assertEquals("4.031", text(cone, R.id.etk));
    }

    /** Types the other fields of c, then "0" into c[0], and expects the toast; then clears all. */
    private static void invalid(Fragment screen, int[] c) {
        // Toasts are counted before typing, so a toast from an earlier case cannot satisfy the
        // check.
        int toasts = ShadowToast.shownToastCount();
        for (int i = 1; i < c.length; i++) {
            type(screen, c[i], "9");
        }
        type(screen, c[0], "0");
        assertTrue(ShadowToast.shownToastCount() > toasts);
        assertEquals("Invalid Calculation", ShadowToast.getTextOfLatestToast());
        // Clears every field so the next case starts empty.
        click(screen, R.id.btcr);
    }

    /** a = b = 2 and d = 2.5 have no cuboid (a² + b² > d²): nothing is solved, no NaN, no crash. */
    @Test
    public void aCuboidSideFromAnImpossibleDiagonalIsNotSolved() {
        // Each row is the unknown side, then the two sides typed as 2. With d = 2.5 the unknown
        // squared is 6.25 − 8 < 0, and Math.sqrt of a negative gives NaN, which must not reach any
        // text.
        cuboid cuboid = open(activity, VOLUME, R.id.cuboid, cuboid.class);
        int[][] cases = {{R.id.etc, R.id.eta, R.id.etb}, {R.id.etb, R.id.eta, R.id.etc}, {R.id.eta, R.id.etb, R.id.etc}};
        for (int[] c : cases) {
            click(cuboid, R.id.btcr);
            type(cuboid, c[1], "2");
            type(cuboid, c[2], "2");
            type(cuboid, R.id.etd, "2.5");
            click(cuboid, R.id.btcalculate);
            assertFalse(text(cuboid, c[0]).contains("NaN"));
            assertFalse(text(cuboid, R.id.tvvolumemm).contains("NaN"));
            assertFalse(text(cuboid, R.id.tvareamm).contains("NaN"));
        }
    }

    /**
     * Input that a solver rejects (a zero, D below d, r not below R or k, no cuboid for the
     * diagonal) leaves the results hidden on Calculate: no figures of the last valid input show
     * and none is written into the empty field.
     */
    @Test
    public void calculateShowsNoResultForInputTheSolverRejects() {
        Fragment barrel = open(activity, VOLUME, R.id.barrel, Fragment.class);
        // The last entry overwrites a field typed earlier in the same list, so the screen first
        // holds valid input and then an invalid value. For example, the barrel's D changes from 4
        // to 1, below d = 2.
        rejected(barrel, new int[] {R.id.eth, R.id.etD, R.id.etd, R.id.etD}, "10", "4", "2", "1");
        click(barrel, R.id.back);
        Fragment ellipsoid = open(activity, VOLUME, R.id.ellipsoid, Fragment.class);
        rejected(ellipsoid, new int[] {R.id.eta, R.id.etb, R.id.etc, R.id.eta}, "1", "2", "3", "0");
        click(ellipsoid, R.id.back);
        Fragment hollowCylinder = open(activity, VOLUME, R.id.hollow_cylinder, Fragment.class);
        rejected(hollowCylinder, new int[] {R.id.eth, R.id.etR, R.id.etr, R.id.etr}, "2", "3", "1", "3");
        click(hollowCylinder, R.id.back);

        Fragment cone = open(activity, VOLUME, R.id.cone, Fragment.class);
        rejected(cone, new int[] {R.id.eth, R.id.etk, R.id.eth}, "4", "5", "6");
        rejected(cone, new int[] {R.id.etr, R.id.etk, R.id.etr}, "3", "5", "6");
        // h = 0 with r = 3 is rejected for being zero, not for an ordering rule.
        rejected(cone, new int[] {R.id.eth, R.id.etr, R.id.eth}, "4", "3", "0");
        click(cone, R.id.back);
        Fragment cuboid = open(activity, VOLUME, R.id.cuboid, Fragment.class);
        rejected(cuboid, new int[] {R.id.eta, R.id.etb, R.id.etc, R.id.eta}, "3", "4", "12", "0");
        // d = 5 is too short for b = 4 and c = 12, since 5² < 16 + 144.
        rejected(cuboid, new int[] {R.id.etb, R.id.etc, R.id.etd, R.id.etd}, "4", "12", "13", "5");
        rejected(cuboid, new int[] {R.id.eta, R.id.etc, R.id.etd, R.id.etd}, "3", "12", "13", "5");
        click(cuboid, R.id.back);
        Fragment cube = open(activity, VOLUME, R.id.cube, Fragment.class);
        rejected(cube, new int[] {R.id.eta, R.id.eta}, "10", "0");
        rejected(cube, new int[] {R.id.etd, R.id.etd}, "3", "0");
    }

    /** Clears the screen, types values[i] into fields[i] in turn, presses Calculate and expects no result. */
    private static void rejected(Fragment screen, int[] fields, String... values) {
        // Clearing first makes each case start from an empty screen with its results hidden.
        click(screen, R.id.btcr);
        for (int i = 0; i < fields.length; i++) {
            type(screen, fields[i], values[i]);
        }
        click(screen, R.id.btcalculate);
        assertFalse(shows(screen, R.id.vlayout));
    }

    /** Under a locale with a decimal comma, the value written into the empty field still parses. */
    @Test
    public void calculateFillsTheEmptyFieldWithADecimalPointUnderACommaLocale() {
        Locale old = Locale.getDefault();
        // Locale.GERMANY formats decimals with a comma, so default-locale formatting would differ
        // from the expected point. finally restores the default so later tests keep it.
        Locale.setDefault(Locale.GERMANY);
        try {
            Fragment cube = open(activity, VOLUME, R.id.cube, Fragment.class);
            type(cube, R.id.eta, "10");
            click(cube, R.id.btcalculate);
            assertEquals("17.3205", text(cube, R.id.etd));
            click(cube, R.id.back);
            Fragment cone = open(activity, VOLUME, R.id.cone, Fragment.class);
            type(cone, R.id.eth, "4");
            type(cone, R.id.etr, "3");
            click(cone, R.id.btcalculate);
            assertEquals("5.000", text(cone, R.id.etk));
            click(cone, R.id.back);
            Fragment cuboid = open(activity, VOLUME, R.id.cuboid, Fragment.class);
            type(cuboid, R.id.eta, "3");
            type(cuboid, R.id.etb, "4");
            type(cuboid, R.id.etc, "12");
            click(cuboid, R.id.btcalculate);
            assertEquals("13.000", text(cuboid, R.id.etd));
        } finally {
            Locale.setDefault(old);
        }
    }

    /** A unit chosen after the cube's diagonal, with the side empty, is the unit Calculate converts from. */
    @Test
    public void aUnitChosenAfterTheCubesDiagonalIsTheOneConverted() {
        cube screen = open(activity, VOLUME, R.id.cube, cube.class);
        type(screen, R.id.etd, "3");
        chooseUnit(screen, CM);
        click(screen, R.id.btcalculate);
        // d = 3 cm gives a = √3 and area 18 cm², which is 1800 mm², so the unit chosen after d is
        // the one applied.
        assertEquals("18.0000  cm²", text(screen, R.id.tvareacm));
        assertEquals("1800.0000  mm²", text(screen, R.id.tvareamm));
    }
}
