/*
 * Checks the calendar card's lunar date, short weekday and festival or solar-term label for fixed
 * days. The default time zone is pinned to Asia/Shanghai so day boundaries match, and it is
 * restored after each test. show clears and hides the label, sets the date, and waits until the
 * view changes the label's visibility, since the label is not set synchronously. It then joins the
 * lunar text, weekday and label, using "-" when the label is gone.
 */
package com.comm.res.widget;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.comm.res.R;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The calendar card: lunar date, weekday, and the festival or else the solar term of the day. */
@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {
    /**
     * Captured when the instance is created, before setUp changes it, so tearDown can put back the
     * runner's zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private CalendarView view;

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        // The view is created after the zone change, so it never sees the runner's own zone.
        view = new CalendarView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.WeatherTheme));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private static Date day(int year, int month, int dayOfMonth) {
        // Month is 1-based here and converted to Calendar's 0-based index. Noon keeps the instant
        // well inside the local day, e.g. day(y, 2, 10) becomes month index 1, day 10, 12:00.
        return new GregorianCalendar(year, month - 1, dayOfMonth, 12, 0).getTime();
    }

    /** Shows date and waits for its festival / solar-term label; returns lunar | week | label. */
    private String show(Date date) throws InterruptedException {
        TextView label = view.findViewById(R.id.tv_calendar_date_festival);
        // Clearing the text and hiding the label lets the wait detect the view's update, which
        // should leave the label VISIBLE or GONE. An earlier date's label cannot be read back.
        label.setText("");
        label.setVisibility(View.INVISIBLE);
        view.setDate(date);
        await("festival label", () -> label.getVisibility() != View.INVISIBLE);
        return ((TextView) view.findViewById(R.id.tv_lunar_date)).getText() + "|"
                + ((TextView) view.findViewById(R.id.tv_calendar_date_week)).getText() + "|"
                + (label.getVisibility() == View.GONE ? "-" : label.getText());
    }

    @Test
    public void festivalsComeBeforeSolarTerms() throws Exception {
        assertEquals("正月初一|周六|春节", show(day(2024, 2, 10)));
        assertEquals("八月十五|周二|中秋节", show(day(2024, 9, 17)));
        assertEquals("四月初五|周日|母亲节", show(day(2024, 5, 12)));
        assertEquals("冬月廿一|周六|冬至", show(day(2024, 12, 21)));
        assertEquals("正月初六|周一|立春", show(day(2025, 2, 3)));
        // This day has neither a festival nor a term, so the label is GONE and shows as "-".
        assertEquals("二月初四|周三|-", show(day(2024, 3, 13)));
    }

    @Test
    public void leapMonthsAndTheEveOfAShortTwelfthMonth() throws Exception {
        // A leap month's first day carries the leap prefix and no label. The day before, the
        // thirtieth of the ordinary month, falls on a solar term.
        assertEquals("闰二月初一|周三|-", show(day(2023, 3, 22)));
        assertEquals("二月三十|周二|春分", show(day(2023, 3, 21)));
        // In a twelfth month of 29 days, the 29th is the eve, so the eve label follows the month's
        // end, not a fixed 30th.
        assertEquals("腊月廿九|周二|除夕", show(day(2025, 1, 28)));
        assertEquals("闰六月初一|周日|-", show(day(1987, 7, 26)));
    }

    @Test
    public void noDateShowsUnknown() throws Exception {
        // A null date is accepted. The main looper is idled instead of awaiting the label, and the
        // lunar field reads the unknown text.
        view.setDate(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未知", ((TextView) view.findViewById(R.id.tv_lunar_date)).getText().toString());
    }
}
