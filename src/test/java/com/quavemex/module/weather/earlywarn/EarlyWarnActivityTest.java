/*
 * Starts the alert screen through Companion.start from a plain activity and captures the Intent it
 * fires. The test then launches EarlyWarnActivity from that Intent and checks three things at the
 * given index: the pager position, the header counter and the title on that page.
 */
package com.quavemex.module.weather.earlywarn;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.res.R;
import com.quavemex.common.data.AlertEntity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;


/** An alert icon of the real-time card opens the alert screen at that alert. */
@RunWith(RobolectricTestRunner.class)
public class EarlyWarnActivityTest {


    /**
     * The description repeats the title, which is enough content for a detail page to bind.
     */
    private static AlertEntity alert(String title) {
        AlertEntity alert = new AlertEntity();
        alert.setTitle(title);
        alert.setDescription(title + "，请注意防范");
        return alert;
    }

    @Test
    public void opensAtTheTappedAlert() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Index 1 selects the second of two alerts, which is why the pager is expected at item 1
        // and the header at (2/2).
        EarlyWarnActivity.Companion.start(from, Arrays.asList(alert("暴雨蓝色预警"), alert("大风黄色预警")), 1);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();

        ActivityController<EarlyWarnActivity> controller = Robolectric.buildActivity(EarlyWarnActivity.class, started);
        // The theme is set on the activity before setup, so it is in place when the layout is
        // inflated.
        controller.get().setTheme(R.style.WeatherTheme);
        EarlyWarnActivity activity = controller.setup().get();

        ViewPager2 pager = activity.findViewById(R.id.vp_early_warn);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("气象预警(2/2)", ((TextView) activity.findViewById(R.id.tv_early_warn_title)).getText().toString());
        // The first child of a ViewPager2 is its internal RecyclerView.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // A manual measure and layout make the pages bind, so findViewHolderForAdapterPosition can
        // find position 1.
        pages.measure(0, 0);
        pages.layout(0, 0, 1000, 2000);
        TextView title = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_alert_warn_detail_title);
        assertEquals("大风黄色预警", title.getText().toString());
    }
}
