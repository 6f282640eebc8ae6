package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavemex.weather.vm.ConfigLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** When the 45-day content asks for a rewarded video. */
@RunWith(RobolectricTestRunner.class)
public class WeatherVideoGateTest {


    @Test
    public void aVideoIsAskedOncePerDayOnlyWithConsentAndAnAdConfig() {
        new ConfigLoadCallback().result(-1);
        assertFalse(WeatherVideoGate.INSTANCE.shouldShowWeatherVideo());

        WeatherSettings.INSTANCE.acceptProtocol();
        assertTrue(WeatherVideoGate.INSTANCE.shouldShowWeatherVideo());

        // a fully watched video unlocks for the day it was watched only
        WeatherVideoGate.INSTANCE.recordVideoShown();
        assertFalse(WeatherVideoGate.INSTANCE.shouldShowWeatherVideo());
        WeatherKeyValueStore.INSTANCE.putLong("45day_weather_video", System.currentTimeMillis() - 24 * 3600 * 1000L);
        assertTrue(WeatherVideoGate.INSTANCE.shouldShowWeatherVideo());

        // any other config answer asks for no video
        new ConfigLoadCallback().result(1);
        assertFalse(WeatherVideoGate.INSTANCE.shouldShowWeatherVideo());
    }
}
