/*
 * Checks the notification settings screen: switch rows persist into WeatherSettings and decide the
 * tags CityPushManager.buildTags returns, the default attention city becomes the current city and
 * labels the switch rows, and the permission hint follows the system notification switch. The
 * attention-city table is emptied before and after each test, and the current city is cleared
 * after, so cities do not carry from one test into the next.
 */
package com.brivotra.settings.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.comm.res.R;
import com.comm.res.widget.row.RowViews;
import com.comm.res.widget.row.ext.SwitchRowView;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.db.WeatherDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppContext;
import unnamed.AttentionCityDao;
import unnamed.CityPushManager;
import unnamed.CurrentCityHolder;
import unnamed.WeatherRepositoryFacade;
import unnamed.WeatherSettings;

/** The push switches are stored and decide the push tags the app registers. */
@RunWith(RobolectricTestRunner.class)
public class NotifySettingActivityTest {

    @Before
    public void setUp() {
        WeatherDatabase.getInstance(AppContext.getContext()).getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
    }

    @After
    public void tearDown() {
        WeatherDatabase.getInstance(AppContext.getContext()).getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        CurrentCityHolder.INSTANCE.getCityLiveData().setValue(null);
    }

    private NotifySettingActivity open() {
        ActivityController<NotifySettingActivity> controller = Robolectric.buildActivity(NotifySettingActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        // The theme goes on before setup so the rows inflate with its attributes.
        return controller.setup().get();
    }

    /**
     * Rows are looked up by id inside the container and cast, since this test asks only for switch
     * rows.
     */
    private static SwitchRowView row(NotifySettingActivity activity, int id) {
        return (SwitchRowView) RowViews.find(activity.findViewById(R.id.mContainerView), id);
    }

    @Test
    public void turningTodayOffDropsItsPushTag() {
        NotifySettingActivity activity = open();
        SwitchRowView today = row(activity, R.id.mSettingTodayNotify);
        // Before the click the today switch is on and "todayWeather" is among the tags.
        assertTrue(today.isChecked());
        assertTrue(CityPushManager.INSTANCE.buildTags().contains("todayWeather"));

        today.performClick();

        assertFalse(WeatherSettings.INSTANCE.getPushWeatherToday());
        // Only the today tag goes; the tomorrow and news tags stay as they were.
        assertFalse(CityPushManager.INSTANCE.buildTags().contains("todayWeather"));
        assertTrue(CityPushManager.INSTANCE.buildTags().contains("tomorrowWeather"));
        assertTrue(CityPushManager.INSTANCE.buildTags().contains("news"));
        // A freshly opened screen reads the stored setting and shows the switch off, so the change
        // was saved, not only drawn.
        assertFalse(row(open(), R.id.mSettingTodayNotify).isChecked());
    }

    @Test
    public void theDefaultCityBecomesTheCurrentCityAndTagsEverySwitchCutToSixCharacters() {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("650100");
        city.setCityName("乌鲁木齐市天山区");
        city.setDefault(1);
        new WeatherRepositoryFacade().addAttentionCity(city);

        // observeDefaultCity delivers through LiveData on the main looper; idling it runs that
        // delivery before the asserts.
        CityPushManager.INSTANCE.observeDefaultCity();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("650100", CurrentCityHolder.INSTANCE.getCityLiveData().getValue().getAreaCode());
        TextView tag = row(open(), R.id.mSettingZhNotify).findViewById(R.id.mTagLabel);
        // The name has eight characters and the label keeps the first six.
        assertEquals("乌鲁木齐市天", tag.getText().toString());
    }

    @Test
    public void withNotificationsOnTheHintIsHidden() {
        // Robolectric reports notifications as enabled unless a test turns them off, so the hint
        // stays hidden.
        assertFalse(open().findViewById(R.id.no_push_permission_tv).isShown());
    }

    @Test
    public void withNotificationsOffTheHintLeadsToTheSystemSwitch() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        NotifySettingActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_permission_ll).getVisibility());
        TextView hint = activity.findViewById(R.id.no_push_permission_tv);
        ClickableSpan[] spans = ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class);
        // The first clickable span in the hint is the link; its click must start the app
        // notification settings screen.
        spans[0].onClick(hint);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
