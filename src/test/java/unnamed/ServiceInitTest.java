/*
 * Sets up AppContext from the Robolectric application first, then runs ServiceInit.init. It reads
 * back the status-bar control, the resource control and WeatherResourceMapper's sky-icon lookups
 * to check that each was registered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.comm.res.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ServiceInit registers the controls every screen asks at start (isLight, weather backgrounds);
 * without it ControlRegistry throws on the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceInitTest {

    @Test
    public void registersStatusBarAndWeatherBackgrounds() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(new AppContext.Builder(app));
        ServiceInit.init(app, false);

        assertTrue(ThemeHelper.isLight(ControlRegistry.INSTANCE.getStatusBarControl()));
        assertTrue(ControlRegistry.INSTANCE.getResourceControl2().isLight());
        // getSkyconResId and getSkyconCode are separate lookups; both return drawables from
        // com.comm.res.R.
        assertEquals(R.drawable.yu_bg, WeatherResourceMapper.INSTANCE.getSkyconResId("MODERATE_RAIN"));
        assertEquals(R.drawable.bg_weather_leiyu, WeatherResourceMapper.INSTANCE.getSkyconCode("THUNDER_SHOWER"));
        // A null key falls back to the unknown-weather background.
        assertEquals(R.drawable.bg_weather_un, WeatherResourceMapper.INSTANCE.getSkyconCode(null));
    }
}
