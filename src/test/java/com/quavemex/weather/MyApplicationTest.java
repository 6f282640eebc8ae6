package com.quavemex.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.ControlRegistry;
import unnamed.EarlyWarnDispatcher;
import unnamed.Route;
import unnamed.RouteScheme;
import unnamed.Router;
import unnamed.RouterFacade;
import unnamed.WeatherSettings;

/**
 * J1: the manifest's Application is MyApplication. Its onCreate sets up what runs before consent
 * and, only when consent is stored, the lazy init (push, ads, the alert deep link).
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private static final String WARN_LINK = EarlyWarnDispatcher.Companion.buildWarnUrl("{}");

    /** A process start: the manifest's Application class, attached and created. */
    private static MyApplication startProcess() throws Exception {
        Application current = RuntimeEnvironment.getApplication();
        String name = current.getApplicationInfo().className;
        MyApplication app = (MyApplication) Class.forName(name).getDeclaredConstructor().newInstance();
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, current.getBaseContext()));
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
        assertNull(warnRoute(app));
    }

    @Test
    public void withConsentTheLazyInitRuns() throws Exception {
        WeatherSettings.INSTANCE.acceptProtocol();
        MyApplication app = startProcess();

        assertTrue(warnRoute(app) instanceof EarlyWarnDispatcher);
    }
}
