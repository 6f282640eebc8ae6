/*
 * Simulates a cold process start. It instantiates the Application class named in the manifest,
 * attaches the Robolectric base context, and calls onCreate. The tests then check registrations
 * through ControlRegistry, Router and RouterFacade. Whether the warn route resolves depends on
 * whether WeatherSettings consent was stored before the start.
 */
package com.quavemex.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.quavemex.common.data.AlertEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

import unnamed.ControlRegistry;
import unnamed.EarlyWarnDispatcher;
import unnamed.Route;
import unnamed.RouteScheme;
import unnamed.Router;
import unnamed.RouterFacade;
import unnamed.WeatherSettings;

/**
 * The manifest's Application is MyApplication. Its onCreate sets up what runs before consent
 * and, only when consent is stored, the lazy init (push, ads, the alert deep link).
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * This link is built from an empty JSON object and is used only to ask whether the warn route
     * resolves.
     */
    private static final String WARN_LINK = EarlyWarnDispatcher.Companion.buildWarnUrl("{}");

    /** A process start: the manifest's Application class, attached and created. */
    private static MyApplication startProcess() throws Exception {
        Application current = RuntimeEnvironment.getApplication();
        // The class name is read from ApplicationInfo, so the test starts whatever Application the
        // manifest declares.
        String name = current.getApplicationInfo().className;
        MyApplication app = (MyApplication) Class.forName(name).getDeclaredConstructor().newInstance();
        // attach is not public, so it is called reflectively. This gives the new instance a base
        // context before onCreate, in the same order the framework uses.
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, current.getBaseContext()));
        // schemeMap is a static map, so a warn entry left by an earlier start could make the route
        // resolve without consent. Removing it makes the result depend on this onCreate alone.
        Router.schemeMap.remove("/weather/warn");
        app.onCreate();
        return app;
    }

    private static Route warnRoute(Context context) {
        return RouterFacade.INSTANCE.resolveHandler(context, RouteScheme.parse(WARN_LINK));
    }

    @Test
    public void withoutConsentOnlyThePreConsentPartRuns() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MyApplication app = startProcess();

        assertNotNull(ControlRegistry.INSTANCE.getStatusBarControl());
        assertEquals(HostActivity.class, Router.activityMap.get("/app/main"));
        // Without consent the lazy init has not run, so the warn link resolves to no route.
        assertNull(warnRoute(app));
    }

    @Test
    public void withConsentTheLazyInitRuns() throws Exception {
        WeatherSettings.INSTANCE.acceptProtocol();
        MyApplication app = startProcess();

        assertTrue(warnRoute(app) instanceof EarlyWarnDispatcher);
    }

    @Test
    public void anAlertLinkOpensTheAlertWithItsWholeText() throws Exception {
        WeatherSettings.INSTANCE.acceptProtocol();
        MyApplication app = startProcess();
        // The description contains '%', '&' and '#', which all carry meaning in URLs. The
        // assertion below checks that they survive buildWarnUrl, parsing and handling unchanged.
        String link = EarlyWarnDispatcher.Companion.buildWarnUrl(
                "{\"title\":\"暴雨蓝色预警\",\"description\":\"雨量50%以上&局地雷电#请注意防范\"}");

        RouterFacade.INSTANCE.resolveHandler(app, RouteScheme.parse(link)).handle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The serializable extra is cast to a list of AlertEntity, and the first entry is read.
        AlertEntity alert = ((List<AlertEntity>) started.getSerializableExtra("key_alert_list")).get(0);
        assertEquals("雨量50%以上&局地雷电#请注意防范", alert.getDescription());
    }
}
