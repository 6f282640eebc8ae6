/*
 * Inflates the popup layout that hosts a CommonFlowLayout and adds three chips, each 40 px wide
 * with 5 px side margins and heights of 30, 50 and 20. It measures at an exact 100 px width to
 * check where rows break, the rows and row heights the layout records, and where the wrapped chip
 * is placed.
 */
package com.comm.res.widget;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.comm.res.R$id;
import com.comm.res.R$layout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonFlowLayoutTest {

    @Test
    public void inflatedFlowLayoutWrapsChildrenIntoRows() {
        // The library's and the app's custom ids must be the same value, so a lookup with either R
        // class finds the flow layout.
        assertEquals(com.fortyfivepre.weather.R.id.custom, R$id.custom);
        View popup = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R$layout.top_popup_window, null);
        CommonFlowLayout flow = popup.findViewById(R$id.custom);
        for (int height : new int[] {30, 50, 20}) {
            View chip = new View(flow.getContext());
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(40, height);
            params.leftMargin = 5;
            params.rightMargin = 5;
            flow.addView(chip, params);
        }

        // 100 px hold two chips of 40 + 10 px margins; the third starts a second row
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The layout pass after measure is what sets the children's top and left read below.
        flow.layout(0, 0, 100, flow.getMeasuredHeight());

        // Each chip takes 40 + 5 + 5 = 50 px. Row one is 50 high, the taller of 30 and 50, and row
        // two is 20, so the total is 70. The third chip starts at top 50 and at left 5, its own
        // left margin.
        assertEquals(2, flow.rows.size());
        assertEquals(2, flow.rows.get(0).size());
        assertEquals(Integer.valueOf(50), flow.rowHeights.get(0));
        assertEquals(70, flow.getMeasuredHeight());
        assertEquals(50, flow.getChildAt(2).getTop());
        assertEquals(5, flow.getChildAt(2).getLeft());
    }
}
