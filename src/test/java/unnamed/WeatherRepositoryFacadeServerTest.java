package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.quavemex.common.data.AreaCodeData;
import com.quavemex.common.data.HomeWeatherEntity;
import com.quavemex.common.data.LifeIndexVO;
import com.quavemex.common.data.RealAqiVO;
import com.quavemex.common.data.WeatherDetailVO;
import com.quavemex.common.data.WeatherVO;
import com.quavemex.module.weather.liveweather.vm.LiveWeatherViewModel;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppOnStandInServer;

/** The app's repository code against the stand-in server, started here on a free port. */
@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryFacadeServerTest {
    /**
     * JUnit requires a rule field to be public. The rule's after() clears the server property,
     * which also undoes the override made in the down-server test.
     */
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();



    /**
     * The empty observer keeps the LiveData active. The rule's await then polls up to 500 times at
     * 20 ms, idling the main looper each time, and fails with "no answer" if no value arrives.
     */
    private static <T> ApiResponse<T> await(LiveData<ApiResponse<T>> live) throws InterruptedException {
        live.observeForever(value -> { });
        AppOnStandInServer.await("no answer", () -> live.getValue() != null);
        return live.getValue();
    }

    @Test
    public void homeWeatherOfTwoCitiesComesBackFilled() throws Exception {
        WeatherRepositoryFacade facade = new WeatherRepositoryFacade();
        String[][] cities = {{"101010100", "北京"}, {"101280101", "广州"}};
        for (String[] city : cities) {
            ApiResponse<HomeWeatherEntity> response =
                    await(facade.getHomeWeather(city[0], "", "", 0, "realTime,d45_weather,h24_weather,living_list"));
            assertTrue(response.getMessage(), response.isSuccess());
            HomeWeatherEntity home = response.getData();
            assertEquals(city[1], home.getRealTime().getCityName());
            assertEquals(45, home.getD45Weather().size());
            assertTrue(home.getD45Weather().get(0).getTemp().getMin() <= home.getD45Weather().get(0).getTemp().getMax());
            assertEquals(48, home.getH24_weather().size());
            assertFalse(home.getLiving_list().isEmpty());
            // The expected answer has no alert section for these cities.
            assertEquals(null, home.getAlert());
        }
    }

    @Test
    public void liveWeatherPageListsItsCardsWithTodaysRange() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default time zone is JVM-wide, so the test fixes it while the page builds its today
        // text and restores it in finally even when an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            LiveWeatherViewModel model = new LiveWeatherViewModel();
            model.loadLiveWeather("101280101", 0, LiveWeatherViewModel.REQUEST_KEYS);
            // The test polls the model's list directly, with no observer added.
            AppOnStandInServer.await("live weather cards", () -> model.getLiveWeatherList().getValue() != null);
            List<WeatherVO> cards = model.getLiveWeatherList().getValue().getData();
            // Five cards are expected: the detail card at index 0, the air-quality card at 2 and
            // the life-index card at 4.
            assertEquals(5, cards.size());
            WeatherDetailVO detail = (WeatherDetailVO) cards.get(0);
            assertEquals("广州", detail.getRealTime().getCityName());
            assertTrue(cards.get(2) instanceof RealAqiVO);
            String today = ((LifeIndexVO) cards.get(4)).getTodayWeather();
            // With, for example, a minimum of 22 and a maximum of 30 in the real-time data, the
            // today text must contain "22~30°".
            assertTrue(today, today.contains(detail.getRealTime().getMinTemp() + "~" + detail.getRealTime().getMaxTemp() + "°"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void locationAndNameFindTheirCities() throws Exception {
        WeatherRepositoryFacade facade = new WeatherRepositoryFacade();
        ApiResponse<String> located = await(facade.getCityNameByLocation("121.47", "31.23"));
        // The location answer is wrapped, and StringUtils.unwrap turns it back into the JSON that
        // Gson reads as AreaCodeData.
        AreaCodeData area = new Gson().fromJson(StringUtils.INSTANCE.unwrap(located.getData()), AreaCodeData.class);
        assertEquals("101020100", area.getAreaCode());

        ApiResponse<String> found = await(facade.getCityCode("广州"));
        // The city-code answer is Base64; the MIME decoder skips line breaks inside it before the
        // bytes are read as UTF-8 JSON.
        String json = new String(Base64.getMimeDecoder().decode(found.getData()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"areaCode\":\"101280101\""));
    }

    @Test
    public void anUnknownCityAndADownServerComeBackAsErrors() throws Exception {
        ApiResponse<HomeWeatherEntity> unknown =
                await(new WeatherRepositoryFacade().getHomeWeather("999", "", "", 0, "realTime"));
        assertFalse(unknown.isSuccess());
        // Area code "999" is unknown to the server, which answers with its own error code 1001.
        assertEquals(1001, unknown.getCode());

        int closedPort;
        // Binding port 0 and then closing the socket gives a port that nothing is listening on, so
        // the next connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // This replaces the rule's address only for the rest of this test, since the rule's
        // after() clears the property.
        System.setProperty(DomainConfig.KEY_SERVER, "http://127.0.0.1:" + closedPort);
        ApiResponse<HomeWeatherEntity> down =
                await(new WeatherRepositoryFacade().getHomeWeather("101010100", "", "", 0, "realTime"));
        assertFalse(down.isSuccess());
        // A refused connection comes back as an ApiResponse with CODE_ERROR rather than as an
        // exception.
        assertEquals(ApiResponse.CODE_ERROR, down.getCode());
    }
}
