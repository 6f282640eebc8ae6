/*
 * Builds a SpeechTransformModel from an area code and a one-day forecast, then turns it into
 * broadcast text with getSpeechContentEntity and compares exact strings. A cached live-weather
 * entry under "realWeather_" plus the area decides how the text opens. Without it, the city name
 * leads into a daytime-to-night forecast. With an at-night entry, the current temperature comes
 * first and the forecast runs from tonight. The last test checks that getVoicePathList puts the
 * opening clip first only once section clip files exist.
 */
package com.component.voice.player;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.quavemex.common.data.Aqi;
import com.quavemex.common.data.D45WeatherX;
import com.quavemex.common.data.RealWeatherEntity;
import com.quavemex.common.data.Skycon;
import com.quavemex.common.data.SpeechContentEntity;
import com.quavemex.common.data.Temp;
import com.quavemex.common.data.Wind;
import com.xiaoniuhy.oss.core.bean.SpeechTransformModel;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CacheStore;
import unnamed.DateUtils;
import unnamed.JsonUtils;
import unnamed.OssDownloader;
import unnamed.SdkInitializer;
import unnamed.ServerType;

/** How the broadcast's words and clips are chosen from the cached weather. */
@RunWith(RobolectricTestRunner.class)
public class VoiceDataHelperTest {
    /**
     * The same area code is the cache key suffix in one test and the clip file name prefix in
     * another.
     */
    private static final String AREA = "101210101";


    /**
     * The date is one hour past today's start, so it falls inside today and reads as 今天. The
     * expected text shows the temperatures -3.4 and 4.6 spoken as -3 and 5, wind "33.5" as 5级, and
     * AQI 160 as 中度.
     */
    private static D45WeatherX today() {
        D45WeatherX d = new D45WeatherX();
        d.setDate(DateUtils.INSTANCE.getTodayStartMillis() + 3600_000L);
        d.setTemp(new Temp(-3.4, 4.6, 0));
        d.setSkycon(new Skycon("LIGHT_SNOW", "CLOUDY"));
        d.setWind(new Wind("北风", "33.5", null));
        d.setAqi(new Aqi(160, null));
        return d;
    }

    @Test
    public void withoutLiveWeatherTheCityIsFollowedByTodaysForecast() {
        SpeechTransformModel model = VoiceDataHelper.INSTANCE.getSpeechTransformModel(AREA, Collections.singletonList(today()));
        SpeechContentEntity content = VoiceDataHelper.INSTANCE.getSpeechContentEntity(model, "杭州");
        // The whole sentence is compared, so any change in punctuation, order or wording of the
        // sections fails here.
        assertEquals("杭州。今天白天到夜间小雪，最低气温-3度，最高气温5度。北风5级。空气质量中度，出门带好口罩！",
                content.getSpeechText());
        // the voice tab shows one page per section, cached for it
        assertEquals(JsonUtils.INSTANCE.toJson(content.getVoicePlayEntities()), CacheStore.INSTANCE.getString("voicePlayEntity"));
    }

    @Test
    public void atNightTheForecastRunsFromTonight() {
        RealWeatherEntity real = new RealWeatherEntity();
        real.setAtNight(true);
        real.setTemp(-1);
        real.setSkycon("CLOUDY");
        // The live weather is cached before the model is built, because the model reads it from
        // the cache under this key.
        CacheStore.INSTANCE.put("realWeather_" + AREA, JsonUtils.INSTANCE.toJson(real));
        SpeechTransformModel model = VoiceDataHelper.INSTANCE.getSpeechTransformModel(AREA, Collections.singletonList(today()));
        String text = VoiceDataHelper.INSTANCE.getSpeechContentEntity(model, "杭州").getSpeechText();
        // Only the text up to the wind phrase is compared, which covers the night opening and the
        // tonight-to-tomorrow range and leaves wind and air quality out.
        assertEquals("杭州，当前气温-1度，阴。今天夜间到明天白天阴，最低气温-3度，最高气温5度。", text.substring(0, text.indexOf("北风")));
    }

    @Test
    public void theOpeningClipGoesBeforeTheSectionsOnlyWhenThereAreSections() throws Exception {
        // The SDK is set up for the product environment before the downloader's local root path is
        // read.
        SdkInitializer.INSTANCE.init(RuntimeEnvironment.getApplication(), "1", ServerType.Env.Product.ordinal(), "", "");
        File opening = new File(LocalVoiceHelper.INSTANCE.getLocalVoiceDir(), VoiceType.NORMAL.getOpeningClip());
        opening.getParentFile().mkdirs();
        opening.createNewFile();
        // With the opening clip file present but no section files, the list is empty: the opening
        // clip is not played alone.
        assertEquals(Collections.emptyList(), VoiceDataHelper.INSTANCE.getVoicePathList(AREA, VoiceType.NORMAL));

        String sections = OssDownloader.getInstance().getLocalRootPath() + "audio/cache/";
        new File(sections).mkdirs();
        // voice0 and voice2 exist and voice1 does not, so the expected list shows a missing
        // section skipped and the rest kept in order after the opening clip.
        new File(sections + AREA + "_voice0.mp3").createNewFile();
        new File(sections + AREA + "_voice2.mp3").createNewFile();
        assertEquals(Arrays.asList(opening.getAbsolutePath(), sections + AREA + "_voice0.mp3", sections + AREA + "_voice2.mp3"),
                VoiceDataHelper.INSTANCE.getVoicePathList(AREA, VoiceType.NORMAL));
    }
}
