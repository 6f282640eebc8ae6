/*
 * Saves a Base64-encoded config and then unreadable text through ConfigTextHelper.restore and
 * AppInfoProvider.saveConfig, and checks that getAppConfig still reports the values of the first
 * config.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The config answer, plain or Base64, becomes the app config that the hot start reads. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {


    @Test
    public void savedConfigIsReadBackAndBadTextKeepsIt() {
        // start_hot_time is a JSON string and switch_typhoon a number, so they read back as the
        // String "45" and the Integer 1.
        String json = "{\"global\":{\"start_hot_time\":\"45\",\"app_email\":\"a@b.c\"},\"switch\":{\"switch_typhoon\":1}}";
        // NO_WRAP keeps the encoded text on one line, with no line breaks inside it.
        String encoded = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

        AppInfoProvider.saveConfig(ConfigTextHelper.restore(encoded));
        // The bad text is saved second, so it would be the last write if it replaced the stored
        // config.
        AppInfoProvider.saveConfig(ConfigTextHelper.restore("not json"));

        assertEquals("45", AppInfoProvider.getAppConfig().getGlobal().getStart_hot_time());
        assertEquals(Integer.valueOf(1), AppInfoProvider.getAppConfig().getSwitch().getSwitch_typhoon());
        assertEquals("a@b.c", AppInfoProvider.getAppConfig().getGlobal().getApp_email());
    }
}
