/*
 * Robolectric tests for the six regular polygon screens, five to ten sides, each run through two
 * helpers. fromSide types a side and goes through Screen.calculate, which asserts that the
 * perimeter and area fields were disabled before tapping Calculate and returns the dialog rows as
 * text. otherBranches drives one activity through three rounds in order, perimeter, then area,
 * then a zero side, closing the result dialog with resultsOk() between rounds. Expected strings
 * hold four decimals in the dialog's row order.
 */
package com.lorvinex.geometrycalculator;

import com.lorvinex.geometrycalculator.ui.polygonal.DecagonActivity;
import com.lorvinex.geometrycalculator.ui.polygonal.HeptagonActivity;
import com.lorvinex.geometrycalculator.ui.polygonal.HexagonActivity;
import com.lorvinex.geometrycalculator.ui.polygonal.NonagonActivity;
import com.lorvinex.geometrycalculator.ui.polygonal.OctagonActivity;
import com.lorvinex.geometrycalculator.ui.polygonal.PentagonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Regular n-gons: side s, perimeter n*s, area n*s^2/(4*tan(pi/n)); expected values worked out
 * apart from the app (python3).
 */
@RunWith(RobolectricTestRunner.class)
public class PolygonalScreensTest {

    /** Types a side, checks the other two fields are greyed out, taps Calculate: the dialog rows. */
    private static String fromSide(Screen s, int side, int peri, int area, int calc, String value) {
        // The value is typed before the check, so a field that typing did not grey out fails the
        // assertion with its resource name.
        return s.type(side, value).calculate(calc, peri, area);
    }

    /** Perimeter branch, then (after OK) area branch, then a zero side opens the error dialog. */
    private static void otherBranches(Screen s, int side, int peri, int area, int calc,
                                      String p, String fromPeri, String a, String fromArea) {
        // Perimeter branch: side is p/n, e.g. pentagon 40/5 = 8, then area from that side.
        assertEquals(fromPeri, s.type(peri, p).calculate(calc, side, area));
        // resultsOk() asserts a result dialog is open before tapping OK; the area typed next lands
        // only if that field is enabled again, since Screen.type skips disabled fields.
        assertEquals(fromArea, s.resultsOk().type(area, a).calculate(calc, side, peri));
        // A zero side must be refused: the error dialog opens and no result dialog does.
        s.resultsOk().type(side, "0").tap(calc);
        assertTrue(s.errorShown());
        assertNull(s.results());
    }

    @Test
    public void pentagonFromSide() {
        // Area 5*9/(4*tan(pi/5)) = 45/2.9062 = 15.4843; perimeter 5*3.
        assertEquals("{Side=3.0000, Perimeter=15.0000, Area=15.4843}",
                fromSide(Screen.start(PentagonActivity.class), R.id.pentagonSideInput,
                        R.id.pentagonPerimeterInput, R.id.pentagonAreaInput, R.id.pentagonCalcBtn, "3"));
    }

    @Test
    public void pentagonFromPerimeterOrArea() {
        // Side from area is sqrt(4*A*tan(pi/n)/n), here sqrt(400*0.72654/5) = 7.6239, perimeter
        // 38.1194.
        otherBranches(Screen.start(PentagonActivity.class), R.id.pentagonSideInput,
                R.id.pentagonPerimeterInput, R.id.pentagonAreaInput, R.id.pentagonCalcBtn,
                "40", "{Side=8.0000, Perimeter=40.0000, Area=110.1106}",
                "100", "{Side=7.6239, Perimeter=38.1194, Area=100.0000}");
    }

    @Test
    public void hexagonFromSide() {
        // 6*2.5^2/(4*tan(pi/6)) = 37.5/2.3094 = 16.2380.
        assertEquals("{Side=2.5000, Perimeter=15.0000, Area=16.2380}",
                fromSide(Screen.start(HexagonActivity.class), R.id.hexagonSideInput,
                        R.id.hexagonPerimeterInput, R.id.hexagonAreaInput, R.id.hexagaonCalcBtn, "2.5"));
    }

    @Test
    public void hexagonFromPerimeterOrArea() {
        // 39/6 = 6.5; from area 150, s = sqrt(600*tan(pi/6)/6) = sqrt(57.735) = 7.5984.
        otherBranches(Screen.start(HexagonActivity.class), R.id.hexagonSideInput,
                R.id.hexagonPerimeterInput, R.id.hexagonAreaInput, R.id.hexagaonCalcBtn,
                "39", "{Side=6.5000, Perimeter=39.0000, Area=109.7687}",
                "150", "{Side=7.5984, Perimeter=45.5901, Area=150.0000}");
    }

    @Test
    public void heptagonFromSide() {
        assertEquals("{Side=4.0000, Perimeter=28.0000, Area=58.1426}",
                fromSide(Screen.start(HeptagonActivity.class), R.id.heptagonSideInput,
                        R.id.heptagonPerimeterInput, R.id.heptagonAreaInput, R.id.heptagonCalcBtn, "4"));
    }

    @Test
    public void heptagonFromPerimeterOrArea() {
        // 30/7 = 4.2857 as shown to four places.
        otherBranches(Screen.start(HeptagonActivity.class), R.id.heptagonSideInput,
                R.id.heptagonPerimeterInput, R.id.heptagonAreaInput, R.id.heptagonCalcBtn,
                "30", "{Side=4.2857, Perimeter=30.0000, Area=66.7453}",
                "200", "{Side=7.4187, Perimeter=51.9309, Area=200.0000}");
    }

    @Test
    public void octagonFromSide() {
        // 8*2.25/(4*tan(pi/8)) = 18/1.65685 = 10.8640.
        assertEquals("{Side=1.5000, Perimeter=12.0000, Area=10.8640}",
                fromSide(Screen.start(OctagonActivity.class), R.id.octagonSideInput,
                        R.id.octagonPerimeterInput, R.id.octagonAreaInput, R.id.octagonCalcBtn, "1.5"));
    }

    @Test
    public void octagonFromPerimeterOrArea() {
        otherBranches(Screen.start(OctagonActivity.class), R.id.octagonSideInput,
                R.id.octagonPerimeterInput, R.id.octagonAreaInput, R.id.octagonCalcBtn,
                "50", "{Side=6.2500, Perimeter=50.0000, Area=188.6104}",
                "300", "{Side=7.8824, Perimeter=63.0591, Area=300.0000}");
    }

    @Test
    public void nonagonFromSide() {
        // Perimeter 9*2.2 = 19.8; area 9*4.84/(4*tan(pi/9)) = 43.56/1.45588 = 29.9200.
        assertEquals("{Side=2.2000, Perimeter=19.8000, Area=29.9200}",
                fromSide(Screen.start(NonagonActivity.class), R.id.nonagonSideInput,
                        R.id.nonagonPerimeterInput, R.id.nonagonAreaInput, R.id.nonagonCalcBtn, "2.2"));
    }

    @Test
    public void nonagonFromPerimeterOrArea() {
        // From area 80, s = sqrt(320*tan(pi/9)/9) = sqrt(12.9412) = 3.5974.
        otherBranches(Screen.start(NonagonActivity.class), R.id.nonagonSideInput,
                R.id.nonagonPerimeterInput, R.id.nonagonAreaInput, R.id.nonagonCalcBtn,
                "45", "{Side=5.0000, Perimeter=45.0000, Area=154.5456}",
                "80", "{Side=3.5974, Perimeter=32.3764, Area=80.0000}");
    }

    @Test
    public void decagonFromSide() {
        // 10*3.3^2/(4*tan(pi/10)) = 108.9/1.29968 = 83.7899.
        assertEquals("{Side=3.3000, Perimeter=33.0000, Area=83.7899}",
                fromSide(Screen.start(DecagonActivity.class), R.id.decagonSideInput,
                        R.id.decagonPerimeterInput, R.id.decagonAreaInput, R.id.decagonCalcBtn, "3.3"));
    }

    @Test
    public void decagonFromPerimeterOrArea() {
        // Side 27/10 = 2.7; from area 120, s = sqrt(480*tan(pi/10)/10) = 3.9492.
        otherBranches(Screen.start(DecagonActivity.class), R.id.decagonSideInput,
                R.id.decagonPerimeterInput, R.id.decagonAreaInput, R.id.decagonCalcBtn,
                "27", "{Side=2.7000, Perimeter=27.0000, Area=56.0908}",
                "120", "{Side=3.9492, Perimeter=39.4920, Area=120.0000}");
    }
}
