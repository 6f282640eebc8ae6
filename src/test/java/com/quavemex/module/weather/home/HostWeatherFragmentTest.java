/*
 * Opens the home tab, HostWeatherFragment, in a themed activity against the rule's local server
 * and checks its city page. openHomeWith stores Guangzhou as the default followed city; openHome
 * attaches the host fragment; page waits for the cards and returns the WeatherFragment child.
 * Location tests grant permission, enable GPS and feed a Shanghai fix through the shadow
 * LocationManager. assertShowsTemperatureOf fetches the same area's home weather through
 * WeatherRepositoryFacade and waits for the first card to show that temperature. The helpers share
 * the activity field, so openHome must run before list, title or any dialog lookup.
 */
package com.quavemex.module.weather.home;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.res.R;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.data.HomeWeatherEntity;
import com.quavemex.common.db.WeatherDatabase;
import com.quavemex.module.weather.adapter.HomeMultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppOnStandInServer;
import unnamed.AttentionCityDao;
import unnamed.ApiResponse;
import unnamed.AppContext;
import unnamed.WeatherKeyValueStore;
import unnamed.WeatherRepositoryFacade;
import unnamed.WeatherSettings;

/** The home tab with one followed city, its weather from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HostWeatherFragmentTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();
    /**
     * Set by openHome and read by list, title and the dialog lookups; it is null until openHome
     * runs.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        WeatherDatabase db = WeatherDatabase.getInstance(AppContext.getContext());
        // The database instance is shared, so emptying the followed-city table keeps cities from
        // earlier tests off the page.
        db.getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
    }



    /** Follows Guangzhou, opens the home tab and waits for the city's cards. */
    private WeatherFragment openHomeWith(int isPosition) throws Exception {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101280101");
        city.setCityName("广州");
        city.setDefault(1);
        // isPosition is passed as given: tests that expect a location city pass 1, and the others
        // pass 0.
        city.setPosition(isPosition);
        new WeatherRepositoryFacade().addAttentionCity(city);
        return page(openHome());
    }

    private HostWeatherFragment openHome() {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        activity = controller.setup().get();
        HostWeatherFragment host = new HostWeatherFragment();
        // commitNow attaches the fragment synchronously, so the host's view exists when this
        // method returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        return host;
    }

    /** Waits for the city page's cards. */
    private WeatherFragment page(HostWeatherFragment host) throws Exception {
        // Waits until the list exists and holds at least one card, then returns the first child
        // fragment that is a WeatherFragment.
        await("timed out", () -> list() != null && list().getAdapter().getItemCount() > 0);
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            if (page instanceof WeatherFragment) return (WeatherFragment) page;
        }
        throw new AssertionError("no city page");
    }

    /** Consent, location permission and GPS on; returns the location service to feed fixes. */
    private static LocationManager locationAllowed() {
        WeatherSettings.INSTANCE.acceptProtocol();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return manager;
    }

    /** A GPS fix in Shanghai. */
    private static void fixInShanghai(LocationManager manager) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        // Both the wall-clock and elapsed-realtime stamps are set to now, so the fix is current
        // and not stale.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the fix to the listeners registered with this manager.
        shadowOf(manager).simulateLocation(fix);
    }

    private RecyclerView list() {
        return activity.findViewById(com.quavemex.module.weather.R.id.parent_recycler_view);
    }

    /** The temperature the first card shows, and the one the server gives for the area. */
    private void assertShowsTemperatureOf(String areaCode) throws Exception {
        // The expected value comes from the same request the page makes, so the server's
        // temperature is not hard-coded here.
        LiveData<ApiResponse<HomeWeatherEntity>> answer =
                new WeatherRepositoryFacade().getHomeWeather(areaCode, "", "", 0, "realTime");
        // The empty observer keeps the LiveData active; its value is polled instead of handled
        // here.
        answer.observeForever(value -> { });
        await("timed out", () -> answer.getValue() != null);
        // The cast truncates, so a temperature of 23.6 is expected on the card as "23".
        String expected = String.valueOf((int) answer.getValue().getData().getRealTime().getTemp());
        await("timed out", () -> {
            // Measured and laid out on every poll, because cards added since the last pass have no
            // view holder yet.
            list().measure(0, 0);
            list().layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder first = list().findViewHolderForAdapterPosition(0);
            return first != null && expected.equals(
                    ((TextView) first.itemView.findViewById(R.id.tv_realtime_temp)).getText().toString());
        });
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tv_city_name)).getText().toString();
    }

    @Test
    public void showsTheFollowedCitysWeatherCardsInOrder() throws Exception {
        openHomeWith(0);

        assertEquals("广州", title());
        RecyclerView.Adapter<?> cards = list().getAdapter();
        int[] actual = new int[cards.getItemCount()];
        for (int i = 0; i < actual.length; i++) actual[i] = cards.getItemViewType(i);
        // no consent yet: no minute rain, no news
        int[] expected = {HomeMultiTypeAdapter.TYPE_REAL_TIME_WEATHER, HomeMultiTypeAdapter.TYPE_HOUR_TEMP,
                HomeMultiTypeAdapter.TYPE_AD, HomeMultiTypeAdapter.TYPE_DAY_TEMP, HomeMultiTypeAdapter.TYPE_AD,
                HomeMultiTypeAdapter.TYPE_FUTURE_TENDENCY, HomeMultiTypeAdapter.TYPE_LIFE_INDEX,
                HomeMultiTypeAdapter.TYPE_AD};
        // Compared as strings so that a failure prints both full sequences of card types.
        assertEquals(Arrays.toString(expected), Arrays.toString(actual));

        assertShowsTemperatureOf("101280101");
        TextView updated = list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_update_time);
        // Expects text such as 09:05更新: a two-digit hour and minute followed by 更新.
        assertTrue(updated.getText().toString(), updated.getText().toString().matches("\\d{2}:\\d{2}更新"));
    }

    /** A finger drags the top of the list down a third of the screen and lets go. */
    private static void pullDown(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + 20;
        long now = SystemClock.uptimeMillis();
        View window = list.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The touch starts 20 px below the top at the list's horizontal centre. Twenty moves of 8
        // px, 16 ms apart, take the finger 160 px down before ACTION_UP at 400 ms.
        for (int step = 1; step <= 20; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, x, y + step * 8, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, x, y + 160, 0));
        // One second of main-looper time lets the refresh run and the header settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pullingTheListDownReloadsTheCity() throws Exception {
        openHomeWith(0);
        SmartRefreshLayout refresh = activity.findViewById(com.quavemex.module.weather.R.id.smart_refresh_view);

        // Read before the pull; the stored refresh time must grow for the reload to count.
        long shown = WeatherKeyValueStore.INSTANCE.getLong("homeRefreshTime", 0L);
        // A second passes first, so the reload's stored time is strictly later than the one just
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        pullDown(list());
        // the page loaded its weather again and the header went back up
        assertTrue(WeatherKeyValueStore.INSTANCE.getLong("homeRefreshTime", 0L) > shown);
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void pullToRefreshOnTheLocationCityLocatesAgainAndShowsTheNewPlace() throws Exception {
        LocationManager manager = locationAllowed();
        // getParentFragment returns the host, so page can be called on it again after the city
        // changes.
        HostWeatherFragment host = (HostWeatherFragment) openHomeWith(1).getParentFragment();

        pullDown(list());
        // The fix comes after the pull, so it answers the location request the pull starts.
        fixInShanghai(manager);

        // the page stays through the layout passes of the pull and shows the new place's weather
        assertShowsTemperatureOf("101020100");
        // The page is looked up afresh instead of reusing the earlier reference.
        assertEquals("101020100", page(host).getUiDataStore().getAreaCode());
        List<AttentionCityEntity> cities = new WeatherRepositoryFacade().getSortedAttentionCities();
        // Exactly one followed city: the located place replaced Guangzhou and was not added beside
        // it.
        assertEquals(1, cities.size());
        assertEquals("101020100", cities.get(0).getAreaCode());
        assertTrue(cities.get(0).isLocationCity());
    }

    @Test
    public void firstStartWithoutCitiesLocatesAndShowsTheLocationCity() throws Exception {
        LocationManager manager = locationAllowed();
        HostWeatherFragment host = openHome();
        shadowOf(Looper.getMainLooper()).idle();
        // With no stored cities, one idle is enough for the host to start locating; isLocating
        // lives on the companion and is shared by all instances.
        assertTrue(HostWeatherFragment.Companion.isLocating());

        fixInShanghai(manager);
        WeatherFragment page = page(host);
        // Once the fix has been used, the flag is cleared.
        assertFalse(HostWeatherFragment.Companion.isLocating());
        assertEquals("101020100", page.getUiDataStore().getAreaCode());
        assertTrue(page.getUiDataStore().isLocation());
        assertShowsTemperatureOf("101020100");
    }

    @Test
    public void theLocationCitysActualWeatherIsReported() throws Exception {
        openHomeWith(1);
        list().measure(0, 0);
        list().layout(0, 0, 1080, 4000);
        // The feedback button on the first card opens a dialog fragment tagged weather_feed_back
        // once the looper idles.
        list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.feed_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("weather_feed_back");
        RecyclerView choices = dialog.requireView().findViewById(R.id.feed_back_recycler_view);
        choices.measure(0, 0);
        choices.layout(0, 0, 1080, 2000);
        android.view.View submit = dialog.requireView().findViewById(R.id.submit);
        // Taps the choices in order from position 0 and stops as soon as submit becomes enabled,
        // so only as many choices as the dialog needs are picked.
        for (int i = 0; !submit.isEnabled(); i++) {
            choices.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        submit.performClick();

        // The server records the body of each report, and exactly one report is expected.
        await("timed out", () -> app.server.weatherReports.size() == 1);
        // startsWith allows the reported city name to carry more text after 广州.
        assertTrue(app.server.weatherReports.get(0).get("cityName").getAsString().startsWith("广州"));
        assertTrue(app.server.weatherReports.get(0).has("desc"));
        await("timed out", () -> {
            // The toast's text is read from its custom view's toast_msg and is polled because it
            // appears after the server replies.
            android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            return toast != null && "提交成功".equals(((TextView) toast.getView().findViewById(R.id.toast_msg)).getText().toString());
        });
    }
}
