/*
 * Starts LocationHandler with a callback that stores its LocationInfo in a one-element array, then
 * polls with await until that slot is set. One test grants fine location, enables GPS and feeds a
 * fix through the shadow LocationManager, expecting a success with the same coordinates. The other
 * turns GPS and network off and expects a failure result.
 */
package com.galvania.location;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocationInfo;

@RunWith(RobolectricTestRunner.class)
public class LocationHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager manager = app.getSystemService(LocationManager.class);
    /**
     * A one-element array lets the lambda write a result that the test method then reads.
     */
    private final LocationInfo[] result = new LocationInfo[1];

    private void start() {
        new LocationHandler(app).startLocation(true, info -> {
            result[0] = info;
            // The callback is a Kotlin function type returning Unit, so Java must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    private void awaitResult() throws InterruptedException {
        await("location result", () -> result[0] != null);
    }

    @Test
    public void fixFromLocationManagerReachesTheCallbackAsLocationInfo() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        start();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.16);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The fix is fed in after startLocation, so it only reaches the handler through a listener
        // it has already registered.
        shadowOf(manager).simulateLocation(fix);
        awaitResult();

        assertNotNull(result[0]);
        assertTrue(result[0].isSuccess());
        // A 1e-9 tolerance means the coordinates must pass through unchanged.
        assertEquals(30.25, result[0].getLatitude(), 1e-9);
        assertEquals(120.16, result[0].getLongitude(), 1e-9);
    }

    @Test
    public void withEveryProviderOffTheCallbackGetsAFailure() throws Exception {
        // Both providers are turned off and no permission is granted in this test, yet a result is
        // still awaited, so the handler must report failure rather than wait.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        start();
        awaitResult();

        assertNotNull(result[0]);
        assertFalse(result[0].isSuccess());
    }
}
