/*
 * Checks each triangle-family screen or tab by typing known inputs, tapping Calculate and
 * comparing the result rows as text, with every expected number given to four decimals. For each
 * screen, one test feeds the plainest input set, and a second reuses one screen to walk the other
 * solve directions through solve. solve closes each result dialog with OK, which resets the
 * fields, so the next case on the same screen starts empty. Impossible or zero inputs are checked
 * to bring up the error dialog rather than a result.
 */
package com.lorvinex.geometrycalculator;

import com.lorvinex.geometrycalculator.ui.triangular.RightConeActivity;
import com.lorvinex.geometrycalculator.ui.triangular.RightTriangle;
import com.lorvinex.geometrycalculator.ui.triangular.SquarePyramidActivity;
import com.lorvinex.geometrycalculator.ui.triangular.TriPyramidActivity;
import com.lorvinex.geometrycalculator.ui.triangular.TriangleActivity;
import com.lorvinex.geometrycalculator.ui.triangular.TriangularPrismActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static com.lorvinex.geometrycalculator.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Triangular group: one job test per screen, then one test of each screen's other branches. */
@RunWith(RobolectricTestRunner.class)
public class TriangularScreensTest {

    /** Types the (field, text) pairs in order, checks the fields to be computed were greyed out,
     *  taps Calculate and returns the result rows ("null" if none), closing the dialog with OK,
     *  which resets the screen. */
    private static String solve(Screen s, int calc, int[] greyed, Object... typed) {
        // Pairs are typed in array order, which matters: greying follows what is typed, so a later
        // field can end up greyed and never receive its text.
        for (int i = 0; i < typed.length; i += 2) {
            s.type((Integer) typed[i], (String) typed[i + 1]);
        }
        // The rows are captured before OK is tapped, because OK resets the screen.
        String rows = s.calculate(calc, greyed);
        // When Calculate showed an error instead of results, the error dialog is left open so the
        // caller can assert on it.
        if (s.results() != null) {
            s.resultsOk();
        }
        return rows;
    }

    /**
     * Builds the greyed-field array inline, so it can sit ahead of the typed varargs.
     */
    private static int[] g(int... ids) {
        return ids;
    }

    @Test
    public void triangleAreaFromBaseAndHeight() {
        // Area is base × height / 2: 7 × 4.5 / 2 = 15.75.
        assertEquals("{Base=7.0000, Height=4.5000, Area=15.7500}", Screen.start(TriangleActivity.class)
                .type(triBaseInput, "7").type(triHeightInput, "4.5").tap(triCalcBtn).results().toString());
    }

    @Test
    public void triangleOtherBranches() {
        Screen s = Screen.start(TriangleActivity.class);
        // Height is 2 × area / base: 2 × 21.5 / 7 = 6.142857, shown as 6.1429.
        assertEquals("{Base=7.0000, Height=6.1429, Area=21.5000}",
                solve(s, triCalcBtn, g(triHeightInput), triBaseInput, "7", triAreaInput, "21.5"));
        // Base is 2 × area / height: 24 / 2.5 = 9.6.
        assertEquals("{Base=9.6000, Height=2.5000, Area=12.0000}",
                solve(s, triCalcBtn, g(triBaseInput), triHeightInput, "2.5", triAreaInput, "12"));
        // A zero base leaves the height at area / 0: error, not an infinite height.
        assertEquals("null", solve(s, triCalcBtn, g(triHeightInput), triBaseInput, "0", triAreaInput, "5"));
        // The failed case skipped resultsOk in solve, so the error dialog from the zero base is
        // still showing here.
        assertTrue(s.errorShown());
    }

    @Test
    public void rightTriangleFromLegs() {
        // Hypotenuse √(2² + 3.5²) = √16.25 = 4.0311, and area 2 × 3.5 / 2 = 3.5.
        assertEquals("{Side A=2.0000, Side B=3.5000, Hypotenuse=4.0311, Area=3.5000}",
                Screen.start(RightTriangle.class).type(rightSideAinput, "2").type(rightSideBinput, "3.5")
                        .tap(rightCalcBtn).results().toString());
    }

    @Test
    public void rightTriangleOtherBranches() {
        Screen s = Screen.start(RightTriangle.class);
        // Leg B is √(10² − 6²) = 8, then area 6 × 8 / 2 = 24.
        assertEquals("{Side A=6.0000, Side B=8.0000, Hypotenuse=10.0000, Area=24.0000}", solve(s, rightCalcBtn,
                g(rightSideBinput, rightAreaInput), rightSideAinput, "6", rightHypoInput, "10"));
        // Leg A is √(7.5² − 3²) = √47.25 = 6.8739, and area 6.8739 × 3 / 2 = 10.3108.
        assertEquals("{Side A=6.8739, Side B=3.0000, Hypotenuse=7.5000, Area=10.3108}", solve(s, rightCalcBtn,
                g(rightSideAinput, rightAreaInput), rightSideBinput, "3", rightHypoInput, "7.5"));
        // Leg B is 2 × 18 / 4 = 9, then hypotenuse √(16 + 81) = √97 = 9.8489.
        assertEquals("{Side A=4.0000, Side B=9.0000, Hypotenuse=9.8489, Area=18.0000}", solve(s, rightCalcBtn,
                g(rightSideBinput, rightHypoInput), rightSideAinput, "4", rightAreaInput, "18"));
        // The area is typed before leg B, which still leaves A and the hypotenuse greyed: A = 2 ×
        // 10 / 2.5 = 8, hypotenuse √(64 + 6.25) = 8.3815.
        assertEquals("{Side A=8.0000, Side B=2.5000, Hypotenuse=8.3815, Area=10.0000}", solve(s, rightCalcBtn,
                g(rightSideAinput, rightHypoInput), rightAreaInput, "10", rightSideBinput, "2.5"));
        // A leg longer than the hypotenuse has no triangle: error instead of a result.
        s.type(rightSideAinput, "5").type(rightHypoInput, "4.5").tap(rightCalcBtn);
        // This case follows a reset from the last solve, so only side A and the hypotenuse are
        // filled.
        assertTrue(s.errorShown());
    }

    @Test
    public void coneSurfaceFromRadiusAndHeight() {
        // Surface is π·r·(r + s) = π × 5 × 18 = 282.7433, with all three inputs typed and none
        // greyed.
        assertEquals("{Radius=5.0000, Height=12.0000, Side=13.0000, Surface Area=282.7433}",
                Screen.startTab(RightConeActivity.class, 0).type(coneSurfaceRadiusInput, "5")
                        .type(coneSurfaceHeightInput, "12").type(coneSurfaceSideInput, "13")
                        .tap(coneSurfaceCalcBtn).results().toString());
    }

    @Test
    public void coneSurfaceOtherBranches() {
        Screen s = Screen.startTab(RightConeActivity.class, 0);
        // Height is √(5² − 3²) = 4, and the typed surface of 80 is reported as given rather than
        // recomputed from radius and side.
        assertEquals("{Radius=3.0000, Height=4.0000, Side=5.0000, Surface Area=80.0000}", solve(s, coneSurfaceCalcBtn,
                g(coneSurfaceHeightInput), coneSurfaceRadiusInput, "3", coneSurfaceSideInput, "5", coneSurfaceInput, "80"));
        // The radius comes out as 5.2174 from the surface, not 5 from √(13² − 12²), so the typed
        // surface drives this branch.
        assertEquals("{Radius=5.2174, Height=12.0000, Side=13.0000, Surface Area=300.0000}", solve(s, coneSurfaceCalcBtn,
                g(coneSurfaceRadiusInput), coneSurfaceHeightInput, "12", coneSurfaceSideInput, "13", coneSurfaceInput, "300"));
        // Side is √(4² + 3²) = 5. Radius is typed after height and still reaches its field,
        // because only the side is greyed.
        assertEquals("{Radius=3.0000, Height=4.0000, Side=5.0000, Surface Area=80.0000}", solve(s, coneSurfaceCalcBtn,
                g(coneSurfaceSideInput), coneSurfaceHeightInput, "4", coneSurfaceRadiusInput, "3", coneSurfaceInput, "80"));
        // A slant side shorter than the radius gives no height: error instead of a result.
        s.type(coneSurfaceRadiusInput, "5").type(coneSurfaceSideInput, "3").type(coneSurfaceInput, "10")
                .tap(coneSurfaceCalcBtn);
        // Radius, side and surface were all typed after the reset of the previous solve.
        assertTrue(s.errorShown());
    }

    @Test
    public void coneVolumeFromRadiusAndHeight() {
        // Volume is π·r²·h / 3 = π × 9 × 7 / 3 = 65.9734.
        assertEquals("{Radius=3.0000, Height=7.0000, Volume=65.9734}", Screen.startTab(RightConeActivity.class, 1)
                .type(coneVolRadiusInput, "3").type(coneVolHeightInput, "7").tap(coneVolCalcBtn).results().toString());
    }

    @Test
    public void coneVolumeOtherBranches() {
        Screen s = Screen.startTab(RightConeActivity.class, 1);
        // Height is 3V / (π·r²) = 150 / 12.566 = 11.9366.
        assertEquals("{Radius=2.0000, Height=11.9366, Volume=50.0000}",
                solve(s, coneVolCalcBtn, g(coneVolHeightInput), coneVolRadiusInput, "2", coneVolumeInput, "50"));
        // Radius is √(3V / (π·h)) = √(300 / 18.85) = 3.9894.
        assertEquals("{Radius=3.9894, Height=6.0000, Volume=100.0000}",
                solve(s, coneVolCalcBtn, g(coneVolRadiusInput), coneVolHeightInput, "6", coneVolumeInput, "100"));
    }

    @Test
    public void squarePyramidSurfaceFromBaseSidePerimeter() {
        // The slant side's row is titled Height, as its field is labelled in the layout.
        assertEquals("{Base Area=36.0000, Height=7.5000, Perimeter=24.0000, Surface Area=126.0000}",
                Screen.startTab(SquarePyramidActivity.class, 0).type(sqPyrSurfaceBaseInput, "36")
                        .type(sqPyrSurfaceSideInput, "7.5").type(sqPyrSurfacePerimeterInput, "24")
                        .tap(sqPyrSurfaceCalcBtn).results().toString());
    }

    @Test
    public void squarePyramidSurfaceOtherBranches() {
        Screen s = Screen.startTab(SquarePyramidActivity.class, 0);
        // Perimeter is 2 × (surface − base) / side = 2 × 90.5 / 7.5 = 24.1333.
        assertEquals("{Base Area=36.0000, Height=7.5000, Perimeter=24.1333, Surface Area=126.5000}",
                solve(s, sqPyrSurfaceCalcBtn, g(sqPyrSurfacePerimeterInput), sqPyrSurfaceBaseInput, "36",
                        sqPyrSurfaceSideInput, "7.5", sqPyrSurfaceSurfaceInput, "126.5"));
        // The side, shown in the Height row, is 2 × (125 − 25) / 20 = 10.
        assertEquals("{Base Area=25.0000, Height=10.0000, Perimeter=20.0000, Surface Area=125.0000}",
                solve(s, sqPyrSurfaceCalcBtn, g(sqPyrSurfaceSideInput), sqPyrSurfaceBaseInput, "25",
                        sqPyrSurfacePerimeterInput, "20", sqPyrSurfaceSurfaceInput, "125"));
        // Base area is surface − perimeter × side / 2 = 100 − 36 = 64.
        assertEquals("{Base Area=64.0000, Height=6.0000, Perimeter=12.0000, Surface Area=100.0000}",
                solve(s, sqPyrSurfaceCalcBtn, g(sqPyrSurfaceBaseInput), sqPyrSurfaceSideInput, "6",
                        sqPyrSurfacePerimeterInput, "12", sqPyrSurfaceSurfaceInput, "100"));
    }

    @Test
    public void squarePyramidVolumeFromBaseAndHeight() {
        // Volume is base × height / 3 = 20 × 9 / 3 = 60.
        assertEquals("{Base Area=20.0000, Height=9.0000, Volume=60.0000}", Screen.startTab(SquarePyramidActivity.class, 1)
                .type(sqPyrVolumeBaseInput, "20").type(sqPyrVolumeHeightInput, "9").tap(sqPyrVolumeCalcBtn)
                .results().toString());
    }

    @Test
    public void squarePyramidVolumeOtherBranches() {
        Screen s = Screen.startTab(SquarePyramidActivity.class, 1);
        // Base is 3V / h = 135 / 9 = 15.
        assertEquals("{Base Area=15.0000, Height=9.0000, Volume=45.0000}",
                solve(s, sqPyrVolumeCalcBtn, g(sqPyrVolumeBaseInput), sqPyrVolumeHeightInput, "9", sqPyrVolumeInput, "45"));
        // Height is 3V / base = 150 / 20 = 7.5.
        assertEquals("{Base Area=20.0000, Height=7.5000, Volume=50.0000}",
                solve(s, sqPyrVolumeCalcBtn, g(sqPyrVolumeHeightInput), sqPyrVolumeBaseInput, "20", sqPyrVolumeInput, "50"));
    }

    @Test
    public void triPyramidSurfaceFromBasePerimeterSide() {
        // Surface is base + perimeter × side / 2 = 15.6 + 63 = 78.6.
        assertEquals("{Base Area=15.6000, Side=7.0000, Perimeter=18.0000, Surface Area=78.6000}",
                Screen.startTab(TriPyramidActivity.class, 0).type(triSurPyrBaseInput, "15.6")
                        .type(triSurPyrPerimeterInput, "18").type(triSurPyrSideInput, "7")
                        .tap(trisurPyrCalcBtn).results().toString());
    }

    @Test
    public void triPyramidSurfaceOtherBranches() {
        Screen s = Screen.startTab(TriPyramidActivity.class, 0);
        // Surface is typed first here, and the base is greyed: 100 − 18 × 7 / 2 = 37.
        assertEquals("{Base Area=37.0000, Side=7.0000, Perimeter=18.0000, Surface Area=100.0000}",
                solve(s, trisurPyrCalcBtn, g(triSurPyrBaseInput), triSurPyrSurfaceInput, "100",
                        triSurPyrPerimeterInput, "18", triSurPyrSideInput, "7"));
        // Perimeter is 2 × (100 − 37) / 7 = 18, matching the previous case.
        assertEquals("{Base Area=37.0000, Side=7.0000, Perimeter=18.0000, Surface Area=100.0000}",
                solve(s, trisurPyrCalcBtn, g(triSurPyrPerimeterInput), triSurPyrSurfaceInput, "100",
                        triSurPyrBaseInput, "37", triSurPyrSideInput, "7"));
        // Surface and perimeter first, then a two-digit base: the side is greyed, not the base,
        // so all of "12" goes in (a base of 1 would give side 9.8333).
        assertEquals("{Base Area=12.0000, Side=8.0000, Perimeter=12.0000, Surface Area=60.0000}",
                solve(s, trisurPyrCalcBtn, g(triSurPyrSideInput), triSurPyrSurfaceInput, "60",
                        triSurPyrPerimeterInput, "12", triSurPyrBaseInput, "12"));
    }

    @Test
    public void triPyramidVolumeFromBaseAndHeight() {
        // The Height row comes first on this tab. Volume is 12 × 5 / 3 = 20.
        assertEquals("{Height=5.0000, Base Area=12.0000, Volume=20.0000}", Screen.startTab(TriPyramidActivity.class, 1)
                .type(triVolPyrBaseInput, "12").type(triVolPyrHeightInput, "5").tap(triVolPyrCalcBtn)
                .results().toString());
    }

    @Test
    public void triPyramidVolumeOtherBranches() {
        Screen s = Screen.startTab(TriPyramidActivity.class, 1);
        // Height is 3V / base = 90 / 12 = 7.5.
        assertEquals("{Height=7.5000, Base Area=12.0000, Volume=30.0000}",
                solve(s, triVolPyrCalcBtn, g(triVolPyrHeightInput), triVolPyrBaseInput, "12", triVolPyrVolumeInput, "30"));
        // Base is 3V / h = 30 / 4 = 7.5.
        assertEquals("{Height=4.0000, Base Area=7.5000, Volume=10.0000}",
                solve(s, triVolPyrCalcBtn, g(triVolPyrBaseInput), triVolPyrHeightInput, "4", triVolPyrVolumeInput, "10"));
    }

    @Test
    public void triPrismVolumeFromBaseAndLength() {
        // The prism's volume is base × length with no one-third factor: 4.5 × 12 = 54.
        assertEquals("{Base Area=4.5000, Length=12.0000, Volume=54.0000}", Screen.startTab(TriangularPrismActivity.class, 0)
                .type(triPrismVolumeBaseInput, "4.5").type(triPrismVolumeLengthInput, "12").tap(triPrismVolumeCalcBtn)
                .results().toString());
    }

    @Test
    public void triPrismVolumeOtherBranches() {
        Screen s = Screen.startTab(TriangularPrismActivity.class, 0);
        // Base is V / length = 54 / 12 = 4.5.
        assertEquals("{Base Area=4.5000, Length=12.0000, Volume=54.0000}", solve(s, triPrismVolumeCalcBtn,
                g(triPrismVolumeBaseInput), triPrismVolumeLengthInput, "12", triPrismVolumeInput, "54"));
        // Length is V / base = 50 / 4 = 12.5.
        assertEquals("{Base Area=4.0000, Length=12.5000, Volume=50.0000}", solve(s, triPrismVolumeCalcBtn,
                g(triPrismVolumeLengthInput), triPrismVolumeBaseInput, "4", triPrismVolumeInput, "50"));
    }
}
