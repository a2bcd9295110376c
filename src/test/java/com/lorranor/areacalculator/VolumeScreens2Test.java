/*
 * Drives the Volume-tab shape screens as a user would, through the Screens helpers: open a screen
 * inside the activity, type into its input fields, pick a unit, press Calculate, then read result
 * texts, field errors, text colours and the visibility of result layouts. Every result string has
 * three decimals, two spaces and a unit, and the mm rows show cm input scaled by 10, 100 or 1000.
 * Tests that open several screens close each one before opening the next, all on the same
 * activity. The expected numbers follow from the typed sizes; several tests below work them
 * through.
 */
package com.lorranor.areacalculator;

import static com.lorranor.areacalculator.Screens.CM;
import static com.lorranor.areacalculator.Screens.M;
import static com.lorranor.areacalculator.Screens.MM;
import static com.lorranor.areacalculator.Screens.VOLUME;
import static com.lorranor.areacalculator.Screens.error;
import static com.lorranor.areacalculator.Screens.chooseUnit;
import static com.lorranor.areacalculator.Screens.click;
import static com.lorranor.areacalculator.Screens.open;
import static com.lorranor.areacalculator.Screens.text;
import static com.lorranor.areacalculator.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Prism, sphere sector, torus, cylindrical segment, frusta and pyramids of the Volume tab. */
@RunWith(RobolectricTestRunner.class)
public class VolumeScreens2Test {
    /**
     * Host of every opened fragment; start() replaces it before each test, so no screen state
     * carries over between tests.
     */
    private MainActivity activity;

    @Before
    public void start() {
        // A fresh launch for each test, so each starts from an activity with no screen open.
        activity = MainActivityTest.launch().get();
    }

    @Test
    public void prism() {
        prism screen = open(activity, VOLUME, R.id.prism, prism.class);
        type(screen, R.id.etn, "6");
        type(screen, R.id.eta, "2");
        type(screen, R.id.eth, "5");
        chooseUnit(screen, CM);
        click(screen, R.id.btcalculate);
        // Hexagon base 3√3/2·2² ≈ 10.392 cm², so volume 10.392·5 = 51.962 cm³ = 51961.524 mm³ and
        // area 2·10.392 + 6·2·5 = 80.785 cm² = 8078.461 mm².
        assertEquals("8078.461  mm²", text(screen, R.id.tvareamm));
        assertEquals("51961.524  mm³", text(screen, R.id.tvvolumemm));
    }

    @Test
    public void sphereSector() {
        sphere_sector screen = open(activity, VOLUME, R.id.sphere_sector, sphere_sector.class);
        type(screen, R.id.etr, "3");
        type(screen, R.id.eth, "2");
        chooseUnit(screen, CM);
        click(screen, R.id.btcalculate);
        // Volume 2/3·π·3²·2 = 12π ≈ 37.699 cm³; area π·3·(2·2 + √(2·(6−2))) ≈ 64.356 cm², both
        // shown in mm.
        assertEquals("6435.641  mm²", text(screen, R.id.tvareamm));
        assertEquals("37699.112  mm³", text(screen, R.id.tvvolumemm));
    }

    @Test
    public void torus() {
        torus screen = open(activity, VOLUME, R.id.torus, torus.class);
        type(screen, R.id.etr, "1");
        type(screen, R.id.etR, "3");
        chooseUnit(screen, CM);
        click(screen, R.id.btcalculate);
        // Volume 2π²·3·1² ≈ 59.218 cm³ and area 4π²·3·1 ≈ 118.435 cm², each shown in mm.
        assertEquals("11843.525  mm²", text(screen, R.id.tvareamm));
        assertEquals("59217.626  mm³", text(screen, R.id.tvvolumemm));
    }

    @Test
    public void cylindricalSegment() {
        cylindrical_segment screen = open(activity, VOLUME, R.id.sliced_cylinder, cylindrical_segment.class);
        type(screen, R.id.etr, "2");
        type(screen, R.id.eth1, "3");
        type(screen, R.id.eth2, "5");
        chooseUnit(screen, CM);
        click(screen, R.id.btcalculate);
        // tva and tvH carry no unit: √(2² + ((5−3)/2)²) = √5 ≈ 2.236 and (3+5)/2 = 4, giving
        // volume π·2²·4 = 16π cm³.
        assertEquals("2.236", text(screen, R.id.tva));
        assertEquals("4.000", text(screen, R.id.tvH));
        assertEquals("50265.482  mm³", text(screen, R.id.tvvolumemm));
    }

    @Test
    public void frustumCone() {
        frustum_cone screen = open(activity, VOLUME, R.id.frustum, frustum_cone.class);
        type(screen, R.id.etr, "2");
        type(screen, R.id.etR, "5");
        type(screen, R.id.eth, "4");
        chooseUnit(screen, MM);
        click(screen, R.id.btcalculate);
        // With MM chosen the mm rows hold the raw values: slant √(3²+4²) = 5, area π·7·5 + π·25 +
        // π·4 = 64π ≈ 201.062, volume π·4/3·(25+10+4) = 52π ≈ 163.363.
        assertEquals("5.000", text(screen, R.id.tvslant));
        assertEquals("201.062  mm²", text(screen, R.id.tvareamm));
        assertEquals("163.363  mm³", text(screen, R.id.tvvolumemm));
    }

    /** A 1×1 top over a 3×3 base, 3 high: 13 m³. */
    @Test
    public void frustumPyramid() {
        frustum_pyramid screen = open(activity, VOLUME, R.id.frustum_pyramid, frustum_pyramid.class);
        type(screen, R.id.eta1, "1");
        type(screen, R.id.eta2, "1");
        type(screen, R.id.etA1, "3");
        type(screen, R.id.etA2, "3");
        type(screen, R.id.eth, "3");
        chooseUnit(screen, M);
        click(screen, R.id.btcalculate);
        // Lateral faces are trapezoids with slant √(3²+1²) ≈ 3.162, so 4·(1+3)/2·3.162 ≈ 25.298
        // plus 1 + 9 gives 35.298; volume 3/3·(1 + 9 + √9) = 13.
        assertEquals("35.298  m²", text(screen, R.id.tvaream));
        assertEquals("13.000  m³", text(screen, R.id.tvvolumem));
    }

    @Test
    public void pyramid() {
        pyramid screen = open(activity, VOLUME, R.id.pyramid, pyramid.class);
        type(screen, R.id.eta, "4");
        type(screen, R.id.etb, "6");
        type(screen, R.id.eth, "4");
        chooseUnit(screen, CM);
        click(screen, R.id.btcalculate);
        // Volume 4·6·4/3 = 32 cm³; area 24 + 2·(4·5/2) + 2·(6·√20/2) ≈ 70.833 cm², both in mm.
        assertEquals("7083.282  mm²", text(screen, R.id.tvareamm));
        assertEquals("32000.000  mm³", text(screen, R.id.tvvolumemm));
        // tvc ≈ √(2² + 3² + 4²) = √29 and tvdl ≈ atan(4/3) in degrees, both unitless.
        assertEquals("5.385", text(screen, R.id.tvc));
        assertEquals("53.130", text(screen, R.id.tvdl));
    }

    @Test
    public void pyramidWithRegularBase() {
        pyramid_with_regular_base screen = open(activity, VOLUME, R.id.triangular_pyramid, pyramid_with_regular_base.class);
        type(screen, R.id.etn, "6");
        type(screen, R.id.eta, "2");
        type(screen, R.id.eth, "4");
        chooseUnit(screen, CM);
        click(screen, R.id.btcalculate);
        // For a hexagon the circumradius equals a = 2, so tvb ≈ √(4²+2²) = √20; the inradius √3
        // gives tvk ≈ √(4²+3) = √19; volume 10.392·4/3 ≈ 13.856 cm³.
        assertEquals("4.472", text(screen, R.id.tvb));
        assertEquals("4.359", text(screen, R.id.tvk));
        assertEquals("13856.406  mm³", text(screen, R.id.tvvolumemm));
    }

    /** Switching the unit hides the results; Calculate shows them again, the chosen unit in blue. */
    @Test
    public void unitSwitchHidesResultsAndConvertsFromTheNewUnit() {
        pyramid_with_regular_base screen = open(activity, VOLUME, R.id.triangular_pyramid, pyramid_with_regular_base.class);
        type(screen, R.id.etn, "4");
        type(screen, R.id.eta, "1");
        type(screen, R.id.eth, "3");
        // No unit is chosen here, and the mm³ row shows that mm is the default: base 1·1 and
        // height 3 give 1·3/3 = 1.
        click(screen, R.id.btcalculate);
        assertEquals("1.000  mm³", text(screen, R.id.tvvolumemm));
        assertEquals(blue(), color(screen, R.id.tvvolumemm));

        // Choosing a unit hides the result layout at once, before any Calculate.
        chooseUnit(screen, M);
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.vlayout).getVisibility());
        click(screen, R.id.btcalculate);
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.vlayout).getVisibility());
        // The same typed numbers are now read as metres, not converted from mm: 1 m³ = 10⁶ cm³ =
        // 1000 litres.
        assertEquals("1.000  m³", text(screen, R.id.tvvolumem));
        assertEquals("1000000.000  cm³", text(screen, R.id.tvvolumecm));
        assertEquals("1000.000  Litre", text(screen, R.id.tvvolumeltr));
        assertEquals(blue(), color(screen, R.id.tvvolumem));
        // The highlight moves with the unit: the mm row, blue before, is no longer blue.
        assertTrue(blue() != color(screen, R.id.tvvolumemm));
    }

    @Test
    public void sidesBelowThreeAreFlaggedOnN() {
        prism prism = open(activity, VOLUME, R.id.prism, prism.class);
        // The error is set while typing, with no Calculate pressed.
        type(prism, R.id.etn, "2");
        assertEquals("n must be > 2", error(prism, R.id.etn));
        // The ncr control empties the field and clears its error together.
        click(prism, R.id.ncr);
        assertEquals("", text(prism, R.id.etn));
        assertNull(error(prism, R.id.etn));
        // Each screen is closed before the next one is opened on the same activity.
        Screens.close(activity, prism);

        pyramid_with_regular_base pyramid = open(activity, VOLUME, R.id.triangular_pyramid, pyramid_with_regular_base.class);
        type(pyramid, R.id.etn, "2");
        assertEquals("n must be > 2", error(pyramid, R.id.etn));
        click(pyramid, R.id.ncr);
        assertNull(error(pyramid, R.id.etn));
        Screens.close(activity, pyramid);
    }

    /** The error lands on the field typed last; its Clear control removes it. */
    @Test
    public void sizesInTheWrongOrderAreFlagged() {
        torus torus = open(activity, VOLUME, R.id.torus, torus.class);
        type(torus, R.id.etR, "3");
        type(torus, R.id.etr, "4");
        assertEquals("r must be < R", error(torus, R.id.etr));
        // Calculate with a flagged field leaves the area layout hidden.
        click(torus, R.id.btcalculate);
        assertEquals(View.GONE, torus.requireView().findViewById(R.id.alayout).getVisibility());
        click(torus, R.id.rcr);
        assertNull(error(torus, R.id.etr));
        // R is cleared too, so the reversed typing below starts from empty fields.
        click(torus, R.id.Rcr);
        type(torus, R.id.etr, "4");
        type(torus, R.id.etR, "3");
        assertEquals("R must be > r", error(torus, R.id.etR));
        Screens.close(activity, torus);

        sphere_sector sector = open(activity, VOLUME, R.id.sphere_sector, sphere_sector.class);
        type(sector, R.id.etr, "3");
        type(sector, R.id.eth, "7");
        // The message states the computed limit: 2·3 = 6.0.
        assertEquals("h must be < 2r = 6.0", error(sector, R.id.eth));
        click(sector, R.id.hcr);
        assertNull(error(sector, R.id.eth));
        click(sector, R.id.rcr);
        type(sector, R.id.eth, "7");
        type(sector, R.id.etr, "3");
        // Here the limit is 7/2 = 3.5, so r = 3 is flagged.
        assertEquals("r must be > h/2 = 3.5", error(sector, R.id.etr));
        Screens.close(activity, sector);

        cylindrical_segment segment = open(activity, VOLUME, R.id.sliced_cylinder, cylindrical_segment.class);
        type(segment, R.id.eth2, "3");
        type(segment, R.id.eth1, "5");
        assertEquals("h1 must be < h2", error(segment, R.id.eth1));
        click(segment, R.id.h1cr);
        assertNull(error(segment, R.id.eth1));
        click(segment, R.id.h2cr);
        type(segment, R.id.eth1, "5");
        type(segment, R.id.eth2, "3");
        assertEquals("h2 must be > h1", error(segment, R.id.eth2));
        Screens.close(activity, segment);

        frustum_cone frustum = open(activity, VOLUME, R.id.frustum, frustum_cone.class);
        type(frustum, R.id.etR, "2");
        type(frustum, R.id.etr, "5");
        assertEquals("r must be < R", error(frustum, R.id.etr));
        click(frustum, R.id.rcr);
        assertNull(error(frustum, R.id.etr));
        click(frustum, R.id.Rcr);
        type(frustum, R.id.etr, "5");
        type(frustum, R.id.etR, "2");
        assertEquals("R must be > r", error(frustum, R.id.etR));
        Screens.close(activity, frustum);
    }

    /** The unit listener reads the watched field; a lone "." there (a valid keystroke) must not crash. */
    @Test
    public void unitChoiceWithALonePointInTheWatchedField() {
        // Each screen has its own watched field; loneEdit passes if choosing a unit throws
        // nothing.
        loneEdit(open(activity, VOLUME, R.id.prism, prism.class), R.id.eta);
        loneEdit(open(activity, VOLUME, R.id.sphere_sector, sphere_sector.class), R.id.etr);
        loneEdit(open(activity, VOLUME, R.id.sliced_cylinder, cylindrical_segment.class), R.id.etr);
        loneEdit(open(activity, VOLUME, R.id.frustum_pyramid, frustum_pyramid.class), R.id.eth);
        loneEdit(open(activity, VOLUME, R.id.triangular_pyramid, pyramid_with_regular_base.class), R.id.eta);
    }

    @Test
    public void calculateNeedsEveryFieldAndClearEmptiesAll() {
        pyramid screen = open(activity, VOLUME, R.id.pyramid, pyramid.class);
        type(screen, R.id.eta, "4");
        type(screen, R.id.etb, "6");
        // h is still empty, so Calculate fills nothing, not even the edge length tvc.
        click(screen, R.id.btcalculate);
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.alayout).getVisibility());
        assertEquals("", text(screen, R.id.tvc));

        type(screen, R.id.eth, "4");
        click(screen, R.id.btcalculate);
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.vlayout).getVisibility());
        // Clearing one input hides the results shown for the old values.
        click(screen, R.id.acr);
        assertEquals("", text(screen, R.id.eta));
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.vlayout).getVisibility());

        type(screen, R.id.eta, "4");
        click(screen, R.id.btcalculate);
        // btcr empties every input and output field checked below and hides the area layout.
        click(screen, R.id.btcr);
        for (int id : new int[] {R.id.eta, R.id.etb, R.id.eth, R.id.tvareamm, R.id.tvvolumemm, R.id.tvc}) {
            assertEquals("", text(screen, id));
        }
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.alayout).getVisibility());
        Screens.close(activity, screen);
    }

    /** After a shown result, input that the solver rejects must leave Calculate showing nothing. */
    @Test
    public void calculateShowsNoOldResultsForInvalidInput() {
        // Each invalid value breaks one rule of its shape: n below 3, h above 2r, or a zero size.
        noOldResults(open(activity, VOLUME, R.id.prism, prism.class),
                new int[] {R.id.etn, R.id.eta, R.id.eth}, new String[] {"6", "2", "5"}, R.id.etn, "2");
        noOldResults(open(activity, VOLUME, R.id.sphere_sector, sphere_sector.class),
                new int[] {R.id.etr, R.id.eth}, new String[] {"3", "2"}, R.id.eth, "7");
        noOldResults(open(activity, VOLUME, R.id.torus, torus.class),
                new int[] {R.id.etr, R.id.etR}, new String[] {"1", "3"}, R.id.etr, "0");
        noOldResults(open(activity, VOLUME, R.id.sliced_cylinder, cylindrical_segment.class),
                new int[] {R.id.etr, R.id.eth1, R.id.eth2}, new String[] {"2", "3", "5"}, R.id.eth1, "0");
        noOldResults(open(activity, VOLUME, R.id.frustum, frustum_cone.class),
                new int[] {R.id.etr, R.id.etR, R.id.eth}, new String[] {"2", "5", "4"}, R.id.eth, "0");
        noOldResults(open(activity, VOLUME, R.id.frustum_pyramid, frustum_pyramid.class),
                new int[] {R.id.eta1, R.id.eta2, R.id.etA1, R.id.etA2, R.id.eth},
                new String[] {"1", "1", "3", "3", "3"}, R.id.eta1, "0");
        noOldResults(open(activity, VOLUME, R.id.pyramid, pyramid.class),
                new int[] {R.id.eta, R.id.etb, R.id.eth}, new String[] {"4", "6", "4"}, R.id.eth, "0");
        noOldResults(open(activity, VOLUME, R.id.triangular_pyramid, pyramid_with_regular_base.class),
                new int[] {R.id.etn, R.id.eta, R.id.eth}, new String[] {"6", "2", "4"}, R.id.etn, "2");
        noOldResults(open(activity, VOLUME, R.id.sphere, sphere.class),
                new int[] {R.id.etr}, new String[] {"2"}, R.id.etr, "0");
        noOldResults(open(activity, VOLUME, R.id.hollow_sphere, hollow_sphere.class),
                new int[] {R.id.etr, R.id.etR}, new String[] {"1", "2"}, R.id.etr, "0");
    }

    /** Calculates from the valid values, then types the invalid one and presses Calculate again. */
    private void noOldResults(Fragment screen, int[] fields, String[] valid, int field, String invalid) {
        for (int i = 0; i < fields.length; i++) {
            type(screen, fields[i], valid[i]);
        }
        click(screen, R.id.btcalculate);
        // The valid values must first give a visible result, or the later GONE would prove
        // nothing.
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.vlayout).getVisibility());
        type(screen, field, invalid);
        click(screen, R.id.btcalculate);
        // The layout must be hidden rather than still holding the numbers from the first
        // Calculate.
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.vlayout).getVisibility());
        Screens.close(activity, screen);
    }

    private void loneEdit(Fragment screen, int field) {
        // A "." alone is not a number, so the unit listener that reads this field must cope with
        // text that cannot be parsed.
        type(screen, field, ".");
        chooseUnit(screen, CM);
        Screens.close(activity, screen);
    }


    private static int color(Fragment screen, int id) {
        // The colour currently applied to the text, compared with the blue resource to see which
        // unit row is highlighted.
        return ((TextView) screen.requireView().findViewById(id)).getCurrentTextColor();
    }

    private int blue() {
        // Resolved through the activity's context, so it matches the colour the screens set from
        // the same resource.
        return ContextCompat.getColor(activity, R.color.blue);
    }
}
