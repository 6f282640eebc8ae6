/*
 * Runs as plain JUnit with no Robolectric, calling WeatherBackgroundMapper through the
 * WeatherBackgroundProvider interface. It checks both the full background and the top background
 * for several sky-icon keys, including the defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.fortyfivepre.weather.R;

import org.junit.Test;

/** Sky-icon keys to the home backgrounds: variants share one picture, anything else gets the default. */
public class WeatherBackgroundMapperTest {
    /**
     * The field has the interface type, so the test only uses methods that
     * WeatherBackgroundProvider declares.
     */
    private final WeatherBackgroundProvider mapper = new WeatherBackgroundMapper();

    @Test
    public void dayAndNightAndIntensitiesShareOnePicture() {
        assertEquals(R.drawable.bg_weather_qing, mapper.getBackgroundRes("CLEAR_NIGHT"));
        assertEquals(R.drawable.bg_weather_yu, mapper.getBackgroundRes("STORM_RAIN"));
        assertEquals(R.drawable.bg_weather_mai, mapper.getBackgroundRes("DUST"));
        assertEquals(R.drawable.weather_home_topxue_bg, mapper.getTopBackgroundRes("LIGHT_SNOW"));
        assertEquals(R.drawable.weather_home_topyujiaxue_bg, mapper.getTopBackgroundRes("SLEET"));
    }

    @Test
    public void unknownOrOtherCaseKeysGetTheDefault() {
        // Lookup is case-sensitive: lower-case "clear_day" gets bg_weather_un, and an empty key
        // gets the unknown top background.
        assertEquals(R.drawable.bg_weather_un, mapper.getBackgroundRes("clear_day"));
        assertEquals(R.drawable.weather_home_weizhi_bg, mapper.getTopBackgroundRes(""));
    }
}
