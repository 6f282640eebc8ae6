/*
 * Feeds the 45-day tendency chart 45 synthetic days described as "desc 0" to "desc 44" and lays it
 * out at 931 by 300 px. It touches at axis + 10.5 steps and draws once. It then reads the private
 * floatWindowText field by reflection to check that the floating window names day 10.
 */
package com.comm.res.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.comm.res.R$style;
import com.quavemex.common.data.D45TendencyData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DisplayUtils;

@RunWith(RobolectricTestRunner.class)
public class D45TendencyChartViewTest {

    @Test
    public void touchedPositionPicksTheDayShownInTheFloatWindow() throws Exception {
        D45TendencyChartView chart = new D45TendencyChartView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R$style.WeatherTheme), null, 0);
        List<D45TendencyData> days = new ArrayList<>();
        for (int i = 0; i < 45; i++) {
            // The temperatures cycle through 20 to 26 and 10 to 14, and every third day gets true.
            // Only the description matters for the assertion.
            days.add(new D45TendencyData(20 + i % 7, 10 + i % 5, i % 3 == 0, "day " + i, new Date(), "desc " + i));
        }
        chart.setData(days);
        chart.measure(View.MeasureSpec.makeMeasureSpec(931, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 931, 300);

        // points start after the 31dp left axis and are (width - axis) / 45 apart
        int axis = DisplayUtils.Companion.dpToPx(31f);
        // The width left after the axis, split 45 ways, is the spacing between day points.
        float step = (931 - axis) / 45f;
        long now = SystemClock.uptimeMillis();
        // The touch lands half a step past day 10's point, which the chart must resolve to index
        // 10 rather than round up to 11.
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, axis + step * 10.5f, 100, 0));
        // A draw pass runs before the field is read, so any state the chart updates while drawing
        // is in place.
        chart.draw(new Canvas(Bitmap.createBitmap(931, 300, Bitmap.Config.ARGB_8888)));

        // The field is private, hence the reflection. Renaming it makes this test fail at
        // getDeclaredField.
        Field text = D45TendencyChartView.class.getDeclaredField("floatWindowText");
        text.setAccessible(true);
        assertEquals("desc 10", text.get(chart));
    }
}
