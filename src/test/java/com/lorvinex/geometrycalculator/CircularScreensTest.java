/*
 * Robolectric tests that start each circular-shape calculator activity through Screen, type one or
 * two known values and compare the result dialog's rows, rendered as a map string in row order
 * with four decimals. Most cases go through Screen.calculate, which first asserts that the fields
 * to be derived were disabled by the typing, then taps Calculate; a returned "null" would mean no
 * result dialog opened. Error cases tap directly and expect the error dialog with no results.
 * Every assertion starts its own activity, so no state carries between cases.
 */
package com.lorvinex.geometrycalculator;

import com.lorvinex.geometrycalculator.ui.circular.CircleActivity;
import com.lorvinex.geometrycalculator.ui.circular.CylinderActivity;
import com.lorvinex.geometrycalculator.ui.circular.RingActivity;
import com.lorvinex.geometrycalculator.ui.circular.SectorActivity;
import com.lorvinex.geometrycalculator.ui.circular.SphereActivity;
import com.lorvinex.geometrycalculator.ui.circular.TorusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The six circular screens. Expected numbers come from the textbook formulas, worked out apart
 * from the app (python3), e.g. sector area = arc * r / 2 and torus surface = 2 * volume / r.
 */
@RunWith(RobolectricTestRunner.class)
public class CircularScreensTest {

    @Test
    public void circleFromRadius() {
        // Uses results() directly, so this case skips the check that the derived fields were
        // greyed out.
        Map<String, String> rows = Screen.start(CircleActivity.class)
                .type(R.id.cirRadiusInput, "2").tap(R.id.circleCalcBtn).results();
        // toString of the LinkedHashMap keeps the dialog's row order; r = 2 gives 2*pi*2 = 4*pi
        // and pi*2^2 = 4*pi, both 12.5664.
        assertEquals("{Radius=2.0000, Circumference=12.5664, Area=12.5664}", rows.toString());
    }

    @Test
    public void circleFromAreaOrCircumference() {
        String r2 = "{Radius=2.0000, Circumference=12.5664, Area=12.5664}";
        // Both reverse branches must land back on r = 2: sqrt(12.5664/pi) and 12.5664/(2*pi) each
        // give 2.0000.
        assertEquals(r2, Screen.start(CircleActivity.class).type(R.id.circleAreaInput, "12.5664").calculate(
                R.id.circleCalcBtn, R.id.cirRadiusInput, R.id.cirCirInput));
        assertEquals(r2, Screen.start(CircleActivity.class).type(R.id.cirCirInput, "12.5664").calculate(
                R.id.circleCalcBtn, R.id.cirRadiusInput, R.id.circleAreaInput));
    }

    /** A lone decimal point is no number: the error dialog opens, as on the circle and sector. */
    @Test
    public void loneDecimalPointShowsError() {
        // The radius field holds only "."; the tap must end in the error dialog.
        assertTrue(Screen.start(CircleActivity.class).type(R.id.cirRadiusInput, ".").tap(R.id.circleCalcBtn)
                .errorShown());
        Screen s = Screen.start(SectorActivity.class)
                .type(R.id.sectorRadiusInput, ".").type(R.id.sectorThetaInput, "60").tap(R.id.sectorCalculateBtn);
        // Even with a valid angle, the unreadable radius must keep the result dialog closed.
        assertNull(s.results());
        assertTrue(s.errorShown());
    }

    @Test
    public void cylinderFromRadiusAndHeight() {
        Screen s = Screen.start(CylinderActivity.class)
                .type(R.id.cylinderRadiusInput, "1").type(R.id.cylinderHeightInput, "2");
        // Volume pi*1^2*2 = 6.2832; surface 2*pi*1^2 + 2*pi*1*2 = 6*pi = 18.8496.
        assertEquals("{Radius=1.0000, Height=2.0000, Volume=6.2832, Surface Area=18.8496}",
                s.calculate(R.id.cylinderCalcBtn, R.id.cylinderSurfaceInput, R.id.cylinderVolumeInput));
    }

    @Test
    public void cylinderOtherInputPairs() {
        int r = R.id.cylinderRadiusInput, h = R.id.cylinderHeightInput;
        int sa = R.id.cylinderSurfaceInput, v = R.id.cylinderVolumeInput, go = R.id.cylinderCalcBtn;
        // Height 10/(pi*2^2) = 0.7958, so surface 8*pi + 4*pi*0.7958 = 25.1327 + 10 = 35.1327.
        assertEquals("{Radius=2.0000, Height=0.7958, Volume=10.0000, Surface Area=35.1327}",
                Screen.start(CylinderActivity.class).type(v, "10").type(r, "2").calculate(go, h, sa));
        // Height (50 - 8*pi)/(4*pi) = 24.8673/12.5664 = 1.9789; the volume then equals 24.8673
        // too.
        assertEquals("{Radius=2.0000, Height=1.9789, Volume=24.8673, Surface Area=50.0000}",
                Screen.start(CylinderActivity.class).type(r, "2").type(sa, "50").calculate(go, h, v));
        // Radius sqrt(10/(3*pi)) = 1.0301.
        assertEquals("{Radius=1.0301, Height=3.0000, Volume=10.0000, Surface Area=26.0829}",
                Screen.start(CylinderActivity.class).type(h, "3").type(v, "10").calculate(go, r, sa));
        // With the height known, r solves 2*pi*r^2 + 6*pi*r = 50; the positive root (-6*pi +
        // sqrt(36*pi^2 + 400*pi))/(4*pi) is 1.6950.
        assertEquals("{Radius=1.6950, Height=3.0000, Volume=27.0762, Surface Area=50.0000}",
                Screen.start(CylinderActivity.class).type(sa, "50").type(h, "3").calculate(go, r, v));
        // A surface below the two caps' 2*pi*r^2 (25.13 for r = 2) has no height.
        Screen bad = Screen.start(CylinderActivity.class).type(r, "2").type(sa, "20").tap(go);
        // The impossible height must produce the error dialog and no result rows.
        assertNull(bad.results());
        assertTrue(bad.errorShown());
    }

    @Test
    public void ringFromBothRadii() {
        Screen s = Screen.start(RingActivity.class).type(R.id.ringRadLin, "3").type(R.id.ringRadSin, "2");
        // The dialog labels the inner radius Radius; area pi*(3^2 - 2^2) = 5*pi = 15.7080.
        assertEquals("{Radius=2.0000, Large Radius=3.0000, Area=15.7080}",
                s.calculate(R.id.ringCalcBtn, R.id.ringAreaIn));
    }

    @Test
    public void ringOtherInputPairs() {
        int large = R.id.ringRadLin, small = R.id.ringRadSin, area = R.id.ringAreaIn;
        // Inner radius sqrt(9 - 10/pi) = sqrt(5.8169) = 2.4118.
        assertEquals("{Radius=2.4118, Large Radius=3.0000, Area=10.0000}",
                Screen.start(RingActivity.class).type(area, "10").type(large, "3").calculate(
                        R.id.ringCalcBtn, small));
        // Outer radius sqrt(4 + 10/pi) = 2.6801.
        assertEquals("{Radius=2.0000, Large Radius=2.6801, Area=10.0000}",
                Screen.start(RingActivity.class).type(small, "2").type(area, "10").calculate(
                        R.id.ringCalcBtn, large));
        // An inner radius larger than the outer one leaves no ring.
        Screen bad = Screen.start(RingActivity.class).type(small, "3").type(large, "2")
                .tap(R.id.ringCalcBtn);
        assertNull(bad.results());
        assertTrue(bad.errorShown());
    }

    @Test
    public void sectorFromRadiusAndAngle() {
        Screen s = Screen.start(SectorActivity.class)
                .type(R.id.sectorRadiusInput, "3").type(R.id.sectorThetaInput, "60");
        // 60 degrees is pi/3 rad, so arc 3*pi/3 = 3.1416 and area arc*r/2 = 4.7124.
        assertEquals("{Radius=3.0000, Angle θ (degrees)=60.0000, Arc Length=3.1416, Area=4.7124}",
                s.calculate(R.id.sectorCalculateBtn, R.id.sectorArcLengthInput, R.id.sectorAreaInput));
    }

    @Test
    public void sectorOtherInputPairs() {
        int r = R.id.sectorRadiusInput, t = R.id.sectorThetaInput;
        int arc = R.id.sectorArcLengthInput, a = R.id.sectorAreaInput, go = R.id.sectorCalculateBtn;
        // Angle 5/3 rad = 95.4930 degrees; area 5*3/2 = 7.5.
        assertEquals("{Radius=3.0000, Angle θ (degrees)=95.4930, Arc Length=5.0000, Area=7.5000}",
                Screen.start(SectorActivity.class).type(arc, "5").type(r, "3").calculate(go, t, a));
        // Arc 2*5/3 = 3.3333, angle 3.3333/3 rad = 63.6620 degrees.
        assertEquals("{Radius=3.0000, Angle θ (degrees)=63.6620, Arc Length=3.3333, Area=5.0000}",
                Screen.start(SectorActivity.class).type(r, "3").type(a, "5").calculate(go, t, arc));
        // Radius 5/(pi/3) = 4.7746, area 5*4.7746/2 = 11.9366.
        assertEquals("{Radius=4.7746, Angle θ (degrees)=60.0000, Arc Length=5.0000, Area=11.9366}",
                Screen.start(SectorActivity.class).type(t, "60").type(arc, "5").calculate(go, r, a));
        // Radius sqrt(2*5/(pi/3)) = sqrt(9.5493) = 3.0902, arc 3.0902*pi/3 = 3.2360.
        assertEquals("{Radius=3.0902, Angle θ (degrees)=60.0000, Arc Length=3.2360, Area=5.0000}",
                Screen.start(SectorActivity.class).type(a, "5").type(t, "60").calculate(go, r, arc));
    }

    @Test
    public void sphereFromRadius() {
        Screen s = Screen.start(SphereActivity.class).type(R.id.sphereRadiusInput, "2");
        // Surface 4*pi*4 = 50.2655, volume 4/3*pi*8 = 33.5103.
        assertEquals("{Radius=2.0000, Surface Area=50.2655, Volume=33.5103}",
                s.calculate(R.id.sphereCalcBtn, R.id.sphereSurfaceInput, R.id.sphereVolumeInput));
    }

    @Test
    public void sphereFromSurfaceOrVolume() {
        int r = R.id.sphereRadiusInput, sa = R.id.sphereSurfaceInput, v = R.id.sphereVolumeInput;
        // r = sqrt(50/(4*pi)) = 1.9947.
        assertEquals("{Radius=1.9947, Surface Area=50.0000, Volume=33.2452}",
                Screen.start(SphereActivity.class).type(sa, "50").calculate(R.id.sphereCalcBtn, r, v));
        // r = cbrt(3*50/(4*pi)) = cbrt(11.9366) = 2.2854.
        assertEquals("{Radius=2.2854, Surface Area=65.6343, Volume=50.0000}",
                Screen.start(SphereActivity.class).type(v, "50").calculate(R.id.sphereCalcBtn, r, sa));
    }

    @Test
    public void torusFromBothRadii() {
        Screen s = Screen.start(TorusActivity.class)
                .type(R.id.torusSmallRadiusInput, "1").type(R.id.torusLargeRadiusInput, "2");
        // Surface 4*pi^2*R*r = 8*pi^2 = 78.9568, volume 2*pi^2*R*r^2 = 4*pi^2 = 39.4784.
        assertEquals("{Radius=1.0000, Large Radius=2.0000, Surface Area=78.9568, Volume=39.4784}",
                s.calculate(R.id.torusCalcBtn, R.id.torusSurfaceInput, R.id.torusVolumeInput));
    }

    @Test
    public void torusOtherInputPairs() {
        int r = R.id.torusSmallRadiusInput, big = R.id.torusLargeRadiusInput;
        int sa = R.id.torusSurfaceInput, v = R.id.torusVolumeInput, go = R.id.torusCalcBtn;
        // Round trip: the surface from the previous case must give R = 78.9568/(4*pi^2) = 2 again.
        assertEquals("{Radius=1.0000, Large Radius=2.0000, Surface Area=78.9568, Volume=39.4784}",
                Screen.start(TorusActivity.class).type(sa, "78.9568").type(r, "1").calculate(go, big, v));
        // R = 50/(2*pi^2) = 2.5330, surface 2*50/1 = 100.
        assertEquals("{Radius=1.0000, Large Radius=2.5330, Surface Area=100.0000, Volume=50.0000}",
                Screen.start(TorusActivity.class).type(r, "1").type(v, "50").calculate(go, big, sa));
        // r = 100/(4*pi^2*3) = 0.8443, volume 100*0.8443/2 = 42.2172.
        assertEquals("{Radius=0.8443, Large Radius=3.0000, Surface Area=100.0000, Volume=42.2172}",
                Screen.start(TorusActivity.class).type(big, "3").type(sa, "100").calculate(go, r, v));
        // r = sqrt(50/(6*pi^2)) = 0.9189, surface 2*50/0.9189 = 108.8280.
        assertEquals("{Radius=0.9189, Large Radius=3.0000, Surface Area=108.8280, Volume=50.0000}",
                Screen.start(TorusActivity.class).type(v, "50").type(big, "3").calculate(go, r, sa));
    }
}
