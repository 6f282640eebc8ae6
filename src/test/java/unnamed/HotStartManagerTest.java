package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import com.quavemex.common.data.CurrentCity;
import com.quavemex.weather.SplashHotActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Back from the background after more than the configured start_hot_time (30 s) the app shows the hot splash
 * over the top screen; only with consent and a current city (MyApplication registers the watch).
 */
@RunWith(RobolectricTestRunner.class)
public class HotStartManagerTest {

    /** The app goes to the background for awayMs and comes back; what the top screen started. */
    private static String comeBackAfter(long awayMs) {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.pause().stop();
        SystemClock.sleep(awayMs);
        controller.restart().resume();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        controller.pause().stop().destroy();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Before
    public void setUp() {
        AppInfoProvider.saveConfig("{\"global\":{\"start_hot_time\":\"30\"}}");
    }

    @After
    public void tearDown() {
        CurrentCity.INSTANCE.setAreaCode("");
    }

    @Test
    public void hotSplashOnlyAfterALongAbsence() {
        WeatherSettings.INSTANCE.acceptProtocol();
        CurrentCity.INSTANCE.setAreaCode("101010100");

        assertNull(comeBackAfter(20_000));
        assertEquals(SplashHotActivity.class.getName(), comeBackAfter(31_000));
    }

    @Test
    public void noHotSplashWithoutConsentOrCity() {
        CurrentCity.INSTANCE.setAreaCode("101010100");
        assertNull(comeBackAfter(31_000));

        WeatherSettings.INSTANCE.acceptProtocol();
        CurrentCity.INSTANCE.setAreaCode("");
        assertNull(comeBackAfter(31_000));
    }
}
