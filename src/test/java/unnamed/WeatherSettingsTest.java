package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The consent record that decides what the app may start (J1): kept in the key-value store, or
 * taken over from the old app's preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherSettingsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(new AppContext.Builder(app));
        WeatherKeyValueStore.INSTANCE.init(app);
    }

    @Test
    public void acceptedProtocolIsReadBackFromTheStore() {
        assertFalse(WeatherSettings.INSTANCE.getProtocolAccepted());
        WeatherSettings.INSTANCE.acceptProtocol();
        assertTrue(WeatherSettings.INSTANCE.getProtocolAccepted());
    }

    @Test
    public void consentGivenInTheOldAppCounts() {
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("user_click_protocol", true).commit();
        assertTrue(WeatherSettings.INSTANCE.getProtocolAccepted());
    }
}
