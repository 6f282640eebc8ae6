/*
 * Exercises HostActivity under Robolectric. The tests cover the bottom bar switching five pager
 * pages, the consent dialog that gates the voice tab, the home card's voice button playing a
 * report, the back-key exit dialog, and a push intent that passes through SplashActivity to a
 * named tab. Consent is stored per test through WeatherSettings.acceptProtocol. The tap helper
 * clicks a menu item and then drains the main looper so page changes are applied before asserting.
 */
package com.quavemex.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.res.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavemex.common.data.AttentionCityEntity;
import com.quavemex.common.db.WeatherDatabase;
import com.quavemex.module.weather.voice.VoicePlayFragmentTest;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.AppOnStandInServer;
import unnamed.AppContext;
import unnamed.AttentionCityDao;
import unnamed.WeatherRepositoryFacade;
import unnamed.WeatherSettings;

/**
 * The host shows the five tabs and the bottom bar switches them (voice and settings wait for
 * consent), back asks before the app goes to the background; a push opens the app through the splash at the tab the push names;
 * the home card's voice button reads the weather aloud on the voice tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    private static ViewPager2 pager(HostActivity host) {
        return host.findViewById(R.id.view_pager);
    }

    private static void tap(HostActivity host, int itemId) {
        // The menu item is clicked as a view, and the main looper is drained so the pager change
        // posted by the click takes effect.
        host.findViewById(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bottomBarSwitchesTabsAndVoiceWaitsForConsent() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        BottomNavigationView nav = host.findViewById(R.id.bottom_nav_view);
        assertEquals(5, nav.getMenu().size());
        assertEquals(5, pager(host).getAdapter().getItemCount());

        tap(host, R.id.nav_air_quality);
        // The air quality item maps to pager page 3.
        assertEquals(3, pager(host).getCurrentItem());
        assertEquals(R.id.nav_air_quality, nav.getSelectedItemId());

        tap(host, R.id.nav_voice);
        // Without consent, the voice tap leaves the pager where it was and opens a dialog instead.
        assertEquals(3, pager(host).getCurrentItem());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        WeatherSettings.INSTANCE.acceptProtocol();
        tap(host, R.id.nav_voice);
        // Once consent is stored, the same tap reaches the voice page, index 2.
        assertEquals(2, pager(host).getCurrentItem());
    }

    @Test
    public void homeCardVoiceButtonPlaysTheReportOnAFreshStart() throws Exception {
        WeatherSettings.INSTANCE.acceptProtocol();
        ((MyApplication) RuntimeEnvironment.getApplication()).initWeatherApi(); // as consent does
        // Clearing the followed-city table leaves the city added next as the only one, so the
        // first home card belongs to it.
        WeatherDatabase.getInstance(AppContext.getContext()).getWritableDatabase().delete(AttentionCityDao.TABLE, null, null);
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("北京");
        city.setDefault(1);
        new WeatherRepositoryFacade().addAttentionCity(city);
        // Section durations are 1000 ms, so the whole report finishes within Recorder's wait.
        VoicePlayFragmentTest.sectionsPlayFor("101010100", 1000);

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        RecyclerView cards = host.findViewById(com.quavemex.module.weather.R.id.parent_recycler_view);
        // The layout runs inside the poll because the card only exists once data arrives, and
        // holders appear only after a layout pass.
        AppOnStandInServer.await("the home card", () -> {
            cards.measure(0, 0);
            cards.layout(0, 0, 1080, 4000);
            return cards.findViewHolderForAdapterPosition(0) != null;
        });
        // The Recorder is created before the click so it also captures "start".
        VoicePlayFragmentTest.Recorder player = new VoicePlayFragmentTest.Recorder();
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_voice_play).performClick();
        assertEquals("[start, next 1, next 2, next 3, stop]", player.untilStopped());
        // Playing from the home card switches the pager to the voice page, index 2.
        assertEquals(2, pager(host).getCurrentItem());
    }

    @Test
    public void backAsksBeforeLeavingAndExitGoesHome() {
        // Android creates the manifest's providers at process start; Robolectric leaves it to us.
        Robolectric.setupContentProvider(OkDownloadProvider.class,
                "com.fortyfivepre.weather.com.liulishuo.okdownload");
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // onKeyDown is called directly with a back key press, so the key is handled without any
        // dispatch through the window.
        host.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());

        // Confirming starts an intent with CATEGORY_HOME and dismisses the dialog while the host
        // stays alive, which means the app goes to the background rather than finishing.
        exit.findViewById(R.id.exit_activity_ok).performClick();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(exit.isShowing());
        assertFalse(host.isFinishing());
    }

    @Test
    public void pushOpensTheTabItNames() throws Exception {
        WeatherSettings.INSTANCE.acceptProtocol();
        // The push payload sits in the "JMessageExtra" extra as a JSON string. Its n_extras.type
        // is what this test expects to route to pager page 3.
        Intent push = new Intent().putExtra("JMessageExtra",
                "{\"rom_type\":2,\"n_extras\":{\"type\":\"4\",\"msg_content\":\"空气质量\"}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        // The loop runs at most 100 rounds of 10 ms real time plus 500 ms of virtual looper time,
        // stopping once the splash finishes.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // The intent the splash started is handed to HostActivity unchanged, so any push extras
        // reach the host.
        Intent toHost = shadowOf(splash).getNextStartedActivity();

        HostActivity host = Robolectric.buildActivity(HostActivity.class, toHost).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager(host).getCurrentItem());
    }
}
