/*
 * Registers MainTabLink for the /app/main path, parses a URL that MainTabLink builds for the tab
 * "tab_air", and checks that resolveHandler returns a MainTabLink holding that tab.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push deep link resolves to the Route registered for its path, which reads its arguments. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouteTest {

    @Test
    public void mainTabLinkCarriesTheTabOfTheLink() {
        Application app = RuntimeEnvironment.getApplication();
        // The path has to be registered before resolveHandler is called, or it finds no class.
        RouterFacade.INSTANCE.registerSchemeHandler("/app/main", MainTabLink.class);

        Route route = RouterFacade.INSTANCE.resolveHandler(app,
                RouteScheme.parse(MainTabLink.Companion.buildTabUrl("tab_air")));

        assertTrue(route instanceof MainTabLink);
        assertEquals("tab_air", ((MainTabLink) route).getUrl());
        // No class is registered for /unknown, so resolution returns null rather than a route.
        assertNull(RouterFacade.INSTANCE.resolveHandler(app, RouteScheme.parse("w://tq:6666/unknown?tab=x")));
    }
}
