package com.lorvinex.geometrycalculator;

import com.lorvinex.geometrycalculator.ui.circular.CircleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CircularScreensTest {

    @Test
    public void circleFromRadius() {
        Map<String, String> rows = Screen.start(CircleActivity.class)
                .type(R.id.cirRadiusInput, "2").tap(R.id.circleCalcBtn).results();
        assertEquals("{Radius=2.0000, Circumference=12.5664, Area=12.5664}", rows.toString());
    }
}
