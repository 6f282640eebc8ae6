/*
 * Checks the card list WeatherViewModel builds from a cached home answer. cache() writes a JSON
 * answer with a chosen number of hourly entries and marks the area as just requested. cards()
 * loads the home weather for that area and returns the simple class names of the cards. The tests
 * vary consent, the news switch in the saved config and the hour count, and compare the whole
 * ordered list.
 */
package com.quavemex.module.weather.home.vm;

import static org.junit.Assert.assertEquals;

import com.quavemex.common.data.WeatherVO;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppInfoProvider;
import unnamed.CacheStore;
import unnamed.WeatherKeyValueStore;
import unnamed.WeatherSettings;

/** The home card list the view model builds from a cached answer, with and without its optional cards. */
@RunWith(RobolectricTestRunner.class)
public class WeatherViewModelTest {
    private static final String AREA = "101010100";


    /** A cached home answer with the given number of hours; a request for the area was just made. */
    private static void cache(int hours) {
        StringBuilder h24 = new StringBuilder();
        // Joins empty objects with commas: 3 hours gives "{},{},{}".
        for (int i = 0; i < hours; i++) h24.append(i == 0 ? "{}" : ",{}");
        // The cache key is "homeWeatherCache_" plus the area code.
        CacheStore.INSTANCE.put("homeWeatherCache_" + AREA, "{\"realTime\":{\"temp\":5},"
                + "\"minutesRain\":{\"isShow\":true},\"h24_weather\":[" + h24 + "],"
                + "\"d45_weather\":[{}],\"d45_temp_trend\":{\"dayInfos\":[]},\"living_list\":[{\"name\":\"穿衣\"}]}");
        // The area and the current time are stored as the last request, so the cached answer
        // counts as fresh for this area.
        WeatherKeyValueStore.INSTANCE.putString("lastRequestAreaCode", AREA);
        WeatherKeyValueStore.INSTANCE.putLong("lastRequestTime", System.currentTimeMillis());
    }

    private static List<String> cards() {
        WeatherViewModel model = new WeatherViewModel();
        model.loadHomeWeather(AREA, 0, WeatherViewModel.REQUEST_WEATHER_GROUP_KEYS);
        List<String> names = new ArrayList<>();
        // Cards are compared by simple class name, e.g. "RealWeatherVO".
        for (WeatherVO card : model.getHomeWeatherList().getValue().getData()) names.add(card.getClass().getSimpleName());
        return names;
    }

    @Test
    public void withoutConsentThereIsNoMinuteRainAndNoNews() {
        // News is switched on, yet without consent neither minute rain nor news appears.
        AppInfoProvider.saveConfig("{\"switch\":{\"switch_news_home\":1}}");
        cache(24);
        assertEquals("[RealWeatherVO, Hour24WeatherVO, AdCommonVO, D45WeatherVO, AdCommonVO, D45FutureTrendVO, "
                + "LifeIndexVO, AdCommonVO]", cards().toString());
    }

    @Test
    public void withConsentMinuteRainFollowsTheRealTimeCardAndNewsComesLastWhenSwitchedOn() {
        WeatherSettings.INSTANCE.acceptProtocol();
        AppInfoProvider.saveConfig("{\"switch\":{\"switch_news_home\":1}}");
        cache(24);
        assertEquals("[RealWeatherVO, MinuteRainVO, Hour24WeatherVO, AdCommonVO, D45WeatherVO, AdCommonVO, "
                + "D45FutureTrendVO, LifeIndexVO, AdCommonVO, NewsCategoryData]", cards().toString());
    }

    @Test
    public void fewerThan24HoursDropTheHourCardAndItsAdAndTheNewsSwitchOffDropsNews() {
        WeatherSettings.INSTANCE.acceptProtocol();
        AppInfoProvider.saveConfig("{\"switch\":{\"switch_news_home\":0}}");
        // With 23 hours the hour card and the ad after it are both left out; switch 0 leaves out
        // news.
        cache(23);
        assertEquals("[RealWeatherVO, MinuteRainVO, D45WeatherVO, AdCommonVO, D45FutureTrendVO, LifeIndexVO, "
                + "AdCommonVO]", cards().toString());
    }
}
