/*
 * Checks the window of the 24-hour temperature strip. Thirty hourly entries start three hours
 * before the current hour; the adapter should show 24 items. The first is the previous hour, faded
 * and with a divider line; the second is labelled 现在 and has no divider. Items are bound by
 * calling onCreateViewHolder and onBindViewHolder directly with a plain FrameLayout parent, so no
 * RecyclerView layout is needed.
 */
package com.quavemex.module.weather.holder;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.comm.res.databinding.WeatherHour24ListBinding;
import com.comm.res.databinding.WeatherHourListItemBinding;
import com.comm.res.widget.HourTempAdapter;
import com.quavemex.common.data.Hour24WeatherVO;
import com.quavemex.common.data.HourEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class HourTempViewHolderTest {

    @Test
    public void windowStartsAnHourBeforeNowAndMarksThatHour() {
        Application app = RuntimeEnvironment.getApplication();
        Calendar hour = Calendar.getInstance();
        // Truncating to the hour and stepping back three hours means that at 14:20 the first entry
        // is 11:00, so index 2 is 13:00, the hour before now.
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.add(Calendar.HOUR_OF_DAY, -3);
        ArrayList<HourEntity> hours = new ArrayList<>();
        String previousHour = null;
        for (int i = 0; i < 30; i++) {
            String time = String.format(Locale.US, "%02d:00", hour.get(Calendar.HOUR_OF_DAY));
            // Index 2 is the hour just before the current one, where the window should start.
            if (i == 2) {
                previousHour = time;
            }
            // The temperatures rise with the index (10, 11, 12…), so each entry is distinct.
            hours.add(new HourEntity(String.valueOf(hour.getTimeInMillis()), time, "晴", 10f + i, "CLEAR_DAY", "北风", "3", 40.0));
            hour.add(Calendar.HOUR_OF_DAY, 1);
        }
        WeatherHour24ListBinding binding = WeatherHour24ListBinding.inflate(LayoutInflater.from(app));
        new HourTempViewHolder(binding, true, false).bindData(new Hour24WeatherVO(hours, null));

        HourTempAdapter adapter = (HourTempAdapter) binding.hourChartRecyclerView.getAdapter();
        // Only 24 of the 30 entries make it into the window.
        assertEquals(24, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(app);
        HourTempAdapter.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        HourTempAdapter.ViewHolder now = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(now, 1);

        WeatherHourListItemBinding past = first.getBinding();
        assertEquals(previousHour, past.tvTime.getText().toString());
        // A delta of 0 demands an alpha of exactly 0.5 for the past hour.
        assertEquals(0.5f, past.getRoot().getAlpha(), 0f);
        assertEquals(View.VISIBLE, past.verticalLine.getVisibility());
        assertEquals("现在", now.getBinding().tvTime.getText().toString());
        assertEquals(View.GONE, now.getBinding().verticalLine.getVisibility());
    }
}
