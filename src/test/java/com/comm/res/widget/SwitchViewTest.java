/*
 * Builds the two-tab chart/list switch under the app theme. It records the indices sent to the
 * change listener and counts calls to the locked-selection listener. Both listeners are lambdas
 * that return null because the listeners expect a value back.
 */
package com.comm.res.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.comm.res.R$id;
import com.comm.res.R$style;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchViewTest {

    @Test
    public void chartListSwitchReportsChangesAndHonoursTheLock() {
        SwitchView view = new SwitchView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R$style.WeatherTheme));
        TextView chart = view.findViewById(R$id.chart);
        TextView list = view.findViewById(R$id.list);
        List<Integer> changes = new ArrayList<>();
        // A one-element array lets the lambda increment a captured counter.
        int[] blocked = {0};
        view.setOnChangeListener(index -> { changes.add(index); return null; });
        view.setOnNoCanSelectedListener(() -> { blocked[0]++; return null; });

        // Selecting list reports index 1.
        list.performClick();
        list.performClick(); // already selected: no second report
        // the selected tab takes the theme colour (colorTheme), the other the weak text colour
        assertEquals(Color.parseColor("#1E9DFF"), list.getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), chart.getCurrentTextColor());

        chart.performClick();
        // With second selection disabled, tapping list goes to the locked-selection listener
        // instead of changing tabs, and chart keeps the selected colour.
        view.setCanSecondSelect(false);
        list.performClick();

        // The changes are list (1) then chart (0). The blocked tap is counted once and is not
        // reported as a change.
        assertEquals(List.of(1, 0), changes);
        assertEquals(1, blocked[0]);
        assertEquals(Color.parseColor("#1E9DFF"), chart.getCurrentTextColor());
    }
}
