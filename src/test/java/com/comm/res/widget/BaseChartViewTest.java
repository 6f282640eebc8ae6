package com.comm.res.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BaseChartViewTest {

    @Test
    public void temperaturesMapBetweenTopAndBottom() {
        // row of 10..30 °C drawn between y 20 and 120
        assertEquals(20f, BaseChartView.Companion.valueToY(30, 30, 10, 20f, 120f), 0f);
        assertEquals(120f, BaseChartView.Companion.valueToY(10, 30, 10, 20f, 120f), 0f);
        assertEquals(45f, BaseChartView.Companion.valueToY(25, 30, 10, 20f, 120f), 0f);
        // all hours at one temperature: the line runs half way
        assertEquals(70f, BaseChartView.Companion.valueToY(18, 18, 18, 20f, 120f), 0f);
    }
}
