/*
 * Robolectric tests for the square, rectangle and box screens and the three pages of the trapezoid
 * screen, with each screen's field ids held in constants. Most tests run one activity through
 * several rounds: type the known values, let Screen.calculate assert that the remaining fields
 * were disabled and tap Calculate, compare the dialog rows, then close the dialog with resultsOk()
 * before the next round. The multi-round tests end on an input that gives a negative or zero
 * quantity and expect only the error dialog.
 */
package com.lorvinex.geometrycalculator;

import com.lorvinex.geometrycalculator.ui.rectangular.BoxActivity;
import com.lorvinex.geometrycalculator.ui.rectangular.RectangleActivity;
import com.lorvinex.geometrycalculator.ui.rectangular.SquareActivity;
import com.lorvinex.geometrycalculator.ui.rectangular.TrapezoidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Square, rectangle, box and the trapezoid screen's three tabs; expected values worked out apart. */
@RunWith(RobolectricTestRunner.class)
public class RectangularScreensTest {

    /** Types value i into field i, in order. */
    private static Screen type(Screen s, int[] fields, String... values) {
        // Fields are typed in array order and Screen.type drops keys aimed at a disabled field, so
        // a field greyed out by an earlier value would stay empty; fields must be at least as long
        // as values.
        for (int i = 0; i < values.length; i++) {
            s.type(fields[i], values[i]);
        }
        return s;
    }

    /** Taps Calculate and checks that only the error dialog opened. */
    private static void error(Screen s, int calc) {
        // Both checks are needed: an error dialog alone would not rule out a result dialog also
        // opening.
        s.tap(calc);
        assertTrue(s.errorShown());
        assertNull(s.results());
    }

    // Square: side s, perimeter 4s, area s^2.
    private static final int SQ_SIDE = R.id.squareSideInput, SQ_PERI = R.id.squarePerimeterInput,
            SQ_AREA = R.id.squareAreaInput, SQ_CALC = R.id.squareCalcBtn;

    @Test
    public void squareFromSide() {
        // 2.5 gives perimeter 10 and area 6.25; one known field suffices, so calculate expects
        // both others greyed.
        Screen s = Screen.start(SquareActivity.class).type(SQ_SIDE, "2.5");
        assertEquals("{Side=2.5000, Perimeter=10.0000, Area=6.2500}", s.calculate(SQ_CALC, SQ_PERI, SQ_AREA));
    }

    @Test
    public void squareFromPerimeterOrArea() {
        Screen s = Screen.start(SquareActivity.class).type(SQ_PERI, "14");
        // Side 14/4 = 3.5, area 3.5^2 = 12.25.
        assertEquals("{Side=3.5000, Perimeter=14.0000, Area=12.2500}", s.calculate(SQ_CALC, SQ_SIDE, SQ_AREA));
        s.resultsOk().type(SQ_AREA, "20");
        // Side sqrt(20) = 4.4721, perimeter 4*4.4721 = 17.8885.
        assertEquals("{Side=4.4721, Perimeter=17.8885, Area=20.0000}", s.calculate(SQ_CALC, SQ_SIDE, SQ_PERI));
        // resultsOk() asserts the previous round's result dialog is still open; a zero side must
        // then be refused.
        s.resultsOk().type(SQ_SIDE, "0");
        error(s, SQ_CALC);
    }

    // Rectangle: perimeter 2(l+w), area l*w.
    private static final int R_LEN = R.id.rectLengthInput, R_WID = R.id.rectWidthInput,
            R_PERI = R.id.rectPerimeterInput, R_AREA = R.id.recteAreaInput, R_CALC = R.id.rectCalcBtn;

    @Test
    public void rectangleFromLengthAndWidth() {
        Screen s = type(Screen.start(RectangleActivity.class), new int[]{R_LEN, R_WID}, "3", "4.5");
        // Perimeter 2*(3 + 4.5) = 15, area 3*4.5 = 13.5.
        assertEquals("{Length=3.0000, Width=4.5000, Perimeter=15.0000, Area=13.5000}",
                s.calculate(R_CALC, R_PERI, R_AREA));
    }

    @Test
    public void rectangleFromOneSideAndPerimeterOrArea() {
        // Rounds cover each side paired with perimeter and with area, one pair per round.
        Screen s = type(Screen.start(RectangleActivity.class), new int[]{R_LEN, R_PERI}, "3", "20");
        // Width 20/2 - 3 = 7, area 21.
        assertEquals("{Length=3.0000, Width=7.0000, Perimeter=20.0000, Area=21.0000}",
                s.calculate(R_CALC, R_WID, R_AREA));
        type(s.resultsOk(), new int[]{R_PERI, R_WID}, "11", "2.5");
        // Length 11/2 - 2.5 = 3, area 7.5.
        assertEquals("{Length=3.0000, Width=2.5000, Perimeter=11.0000, Area=7.5000}",
                s.calculate(R_CALC, R_LEN, R_AREA));
        type(s.resultsOk(), new int[]{R_LEN, R_AREA}, "4", "10");
        // Width 10/4 = 2.5, perimeter 2*(4 + 2.5) = 13.
        assertEquals("{Length=4.0000, Width=2.5000, Perimeter=13.0000, Area=10.0000}",
                s.calculate(R_CALC, R_WID, R_PERI));
        type(s.resultsOk(), new int[]{R_AREA, R_WID}, "12", "1.6");
        // Length 12/1.6 = 7.5, perimeter 2*(7.5 + 1.6) = 18.2.
        assertEquals("{Length=7.5000, Width=1.6000, Perimeter=18.2000, Area=12.0000}",
                s.calculate(R_CALC, R_LEN, R_PERI));
        // A perimeter under twice the length leaves a negative width.
        type(s.resultsOk(), new int[]{R_LEN, R_PERI}, "5", "8");
        // Width would be 8/2 - 5 = -1.
        error(s, R_CALC);
    }

    // Box: surface 2(lw+lh+wh), volume lwh.
    private static final int B_LEN = R.id.boxLenInput, B_WID = R.id.boxWidthInput,
            B_HGT = R.id.boxHeightInput, B_SURF = R.id.boxSurfaceInput, B_VOL = R.id.boxVolumeInput,
            B_CALC = R.id.boxCalcBtn;

    @Test
    public void boxFromThreeSides() {
        Screen s = type(Screen.start(BoxActivity.class), new int[]{B_LEN, B_WID, B_HGT}, "2", "3", "4.5");
        // Surface 2*(6 + 9 + 13.5) = 57, volume 2*3*4.5 = 27.
        assertEquals("{Length=2.0000, Width=3.0000, Height=4.5000, Surface Area=57.0000, Volume=27.0000}",
                s.calculate(B_CALC, B_SURF, B_VOL));
    }

    @Test
    public void boxFromTwoSidesAndSurfaceOrVolume() {
        // Six rounds cover each pair of sides with surface and with volume.
        Screen s = type(Screen.start(BoxActivity.class), new int[]{B_LEN, B_WID, B_SURF}, "2", "3", "52");
        // Height (52 - 2*2*3)/(2*(2 + 3)) = 40/10 = 4, volume 24.
        assertEquals("{Length=2.0000, Width=3.0000, Height=4.0000, Surface Area=52.0000, Volume=24.0000}",
                s.calculate(B_CALC, B_HGT, B_VOL));
        type(s.resultsOk(), new int[]{B_LEN, B_WID, B_VOL}, "1.5", "4", "9");
        // Height 9/(1.5*4) = 1.5, surface 2*(6 + 2.25 + 6) = 28.5.
        assertEquals("{Length=1.5000, Width=4.0000, Height=1.5000, Surface Area=28.5000, Volume=9.0000}",
                s.calculate(B_CALC, B_HGT, B_SURF));
        type(s.resultsOk(), new int[]{B_LEN, B_HGT, B_SURF}, "5", "2", "69");
        // Width (69 - 2*5*2)/(2*(5 + 2)) = 49/14 = 3.5.
        assertEquals("{Length=5.0000, Width=3.5000, Height=2.0000, Surface Area=69.0000, Volume=35.0000}",
                s.calculate(B_CALC, B_WID, B_VOL));
        type(s.resultsOk(), new int[]{B_LEN, B_HGT, B_VOL}, "2.5", "4", "15");
        // Width 15/(2.5*4) = 1.5.
        assertEquals("{Length=2.5000, Width=1.5000, Height=4.0000, Surface Area=39.5000, Volume=15.0000}",
                s.calculate(B_CALC, B_WID, B_SURF));
        type(s.resultsOk(), new int[]{B_WID, B_HGT, B_SURF}, "1.5", "3", "63");
        // Length (63 - 2*1.5*3)/(2*(1.5 + 3)) = 54/9 = 6.
        assertEquals("{Length=6.0000, Width=1.5000, Height=3.0000, Surface Area=63.0000, Volume=27.0000}",
                s.calculate(B_CALC, B_LEN, B_VOL));
        type(s.resultsOk(), new int[]{B_WID, B_HGT, B_VOL}, "2", "2.5", "12");
        // Length 12/(2*2.5) = 2.4, surface 2*(4.8 + 6 + 5) = 31.6.
        assertEquals("{Length=2.4000, Width=2.0000, Height=2.5000, Surface Area=31.6000, Volume=12.0000}",
                s.calculate(B_CALC, B_LEN, B_SURF));
        // A surface under 2lw leaves a negative height.
        type(s.resultsOk(), new int[]{B_LEN, B_WID, B_SURF}, "2", "3", "10");
        // Height (10 - 12)/10 = -0.2.
        error(s, B_CALC);
    }

    // Trapezoid tab 0: area (a+b)/2*h.
    private static final int T_A = R.id.trapAreaAinput, T_B = R.id.trapAreaBinput,
            T_H = R.id.trapAreaHeightInput, T_AREA = R.id.trapAreaInput, T_CALC = R.id.trapAreaCalcBtn;

    @Test
    public void trapezoidAreaFromSidesAndHeight() {
        // startTab selects page 0 before typing; area (2.5 + 6)/2*3 = 12.75.
        Screen s = type(Screen.startTab(TrapezoidActivity.class, 0), new int[]{T_A, T_B, T_H}, "2.5", "6", "3");
        assertEquals("{Side A=2.5000, Side B=6.0000, Height=3.0000, Area=12.7500}", s.calculate(T_CALC, T_AREA));
    }

    @Test
    public void trapezoidHeightOrSideFromArea() {
        Screen s = type(Screen.startTab(TrapezoidActivity.class, 0), new int[]{T_A, T_B, T_AREA}, "3", "5", "20");
        // Height 2*20/(3 + 5) = 5.
        assertEquals("{Side A=3.0000, Side B=5.0000, Height=5.0000, Area=20.0000}", s.calculate(T_CALC, T_H));
        type(s.resultsOk(), new int[]{T_A, T_H, T_AREA}, "3", "4", "20");
        // Side B 2*20/4 - 3 = 7.
        assertEquals("{Side A=3.0000, Side B=7.0000, Height=4.0000, Area=20.0000}", s.calculate(T_CALC, T_B));
        type(s.resultsOk(), new int[]{T_B, T_H, T_AREA}, "7", "4", "18");
        // Side A 2*18/4 - 7 = 2.
        assertEquals("{Side A=2.0000, Side B=7.0000, Height=4.0000, Area=18.0000}", s.calculate(T_CALC, T_A));
        // Area 8 over height 4 allows a+b = 4 only; a = 10 leaves b negative.
        type(s.resultsOk(), new int[]{T_A, T_H, T_AREA}, "10", "4", "8");
        error(s, T_CALC);
    }

    // Trapezoid tab 1, parallelogram: area b*h.
    private static final int PA_B = R.id.paraAreaBinput, PA_H = R.id.paraAreaHeightInput,
            PA_AREA = R.id.paraAreaInput, PA_CALC = R.id.paraAreaCalcBtn;

    @Test
    public void parallelogramAreaFromSideAndHeight() {
        Screen s = type(Screen.startTab(TrapezoidActivity.class, 1), new int[]{PA_B, PA_H}, "4.5", "3");
        // Area 4.5*3 = 13.5.
        assertEquals("{Side B=4.5000, Height=3.0000, Area=13.5000}", s.calculate(PA_CALC, PA_AREA));
    }

    @Test
    public void parallelogramHeightOrSideFromArea() {
        Screen s = type(Screen.startTab(TrapezoidActivity.class, 1), new int[]{PA_B, PA_AREA}, "4", "10");
        // Height 10/4 = 2.5; the next round gives side B 9/2 = 4.5.
        assertEquals("{Side B=4.0000, Height=2.5000, Area=10.0000}", s.calculate(PA_CALC, PA_H));
        type(s.resultsOk(), new int[]{PA_AREA, PA_H}, "9", "2");
        assertEquals("{Side B=4.5000, Height=2.0000, Area=9.0000}", s.calculate(PA_CALC, PA_B));
        // A zero area with a positive side must end in the error dialog.
        type(s.resultsOk(), new int[]{PA_B, PA_AREA}, "4", "0");
        error(s, PA_CALC);
    }

    // Trapezoid tab 2, parallelogram: perimeter 2(a+b).
    private static final int PP_A = R.id.paraPeriAinput, PP_B = R.id.paraPeriBinput,
            PP_PERI = R.id.paraPeriInput, PP_CALC = R.id.paraPerimCalcBtn;

    @Test
    public void parallelogramPerimeterFromSides() {
        Screen s = type(Screen.startTab(TrapezoidActivity.class, 2), new int[]{PP_A, PP_B}, "2.5", "4");
        // Perimeter 2*(2.5 + 4) = 13.
        assertEquals("{Side A=2.5000, Side B=4.0000, Perimeter=13.0000}", s.calculate(PP_CALC, PP_PERI));
    }

    @Test
    public void parallelogramSideFromPerimeter() {
        Screen s = type(Screen.startTab(TrapezoidActivity.class, 2), new int[]{PP_A, PP_PERI}, "3", "20");
        // Side B 20/2 - 3 = 7; the next round gives side A 14/2 - 3 = 4.
        assertEquals("{Side A=3.0000, Side B=7.0000, Perimeter=20.0000}", s.calculate(PP_CALC, PP_B));
        type(s.resultsOk(), new int[]{PP_PERI, PP_B}, "14", "3");
        assertEquals("{Side A=4.0000, Side B=3.0000, Perimeter=14.0000}", s.calculate(PP_CALC, PP_A));
        // Side B would be 8/2 - 5 = -1, so only the error dialog may open.
        type(s.resultsOk(), new int[]{PP_A, PP_PERI}, "5", "8");
        error(s, PP_CALC);
    }
}
