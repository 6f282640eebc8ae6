/*
 * Hosts the settings fragment in a bare AppCompatActivity, seeds two followed cities, and reads
 * the list through each row's tv_city_name. It then follows a third city directly and posts
 * AddAttentionDistrictEvent on the simple EventBus. The list is read again right after the post
 * with no looper step, so the subscriber must update it during the post. Last, it clicks the
 * add-city row and checks that the started intent targets CityManagerActivity with fragment_size
 * equal to the three listed cities.
 */
package com.component.editcity.widget;

import static com.component.editcity.mvp.ui.activity.CityManagerActivityTest.follow;
import static com.component.editcity.mvp.ui.activity.CityManagerActivityTest.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.component.editcity.mvp.ui.activity.CityManagerActivity;
import com.fortyfivepre.weather.R;
import com.quavemex.common.db.WeatherDatabase;
import com.xiaoniu.sgreendb.entity.event.AddAttentionDistrictEvent;

import org.simple.eventbus.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import server.AppOnStandInServer;
import unnamed.AttentionCityDao;
import unnamed.AttentionCityManager;

/** The settings panel, in a plain activity as its host would hold it, lists the followed cities, follows one added elsewhere, and opens the city manager from its row. */
@RunWith(RobolectricTestRunner.class)
public class SettingTabFragmentTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    @Test
    public void opensTheCityManagerFromItsRow() {
        WeatherDatabase.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        follow("101010100", "北京", 1, 1);
        follow("101020100", "上海", 0, 2);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be found on the next line;
        // android.R.id.content is the activity's content root.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SettingTabFragment.Companion.newInstance()).commitNow();

        // The expected order matches the fourth arguments given to follow, 1 then 2.
        assertEquals(List.of("北京", "上海"), rowTexts((RecyclerView) host.findViewById(R.id.attention_rcl), R.id.tv_city_name));
        // a city followed elsewhere (the old search posts the event) joins the list
        follow("101280101", "广州", 0, 3);
        // The event carries the entity read back from the manager, so the follow on the previous
        // line must be stored first or the event would carry null.
        EventBus.getDefault().post(new AddAttentionDistrictEvent(AttentionCityManager.INSTANCE.getCity("101280101")));
        assertEquals(List.of("北京", "上海", "广州"), rowTexts((RecyclerView) host.findViewById(R.id.attention_rcl), R.id.tv_city_name));
        // Main-thread tasks due within the next second of looper time run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.findViewById(R.id.layout_add_city).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CityManagerActivity.class.getName(), started.getComponent().getClassName());
        // The extra 3 matches the three cities now in the list.
        assertEquals(3, started.getIntExtra("fragment_size", 0));
    }
}
