/*
 * Covers the cold start through SplashActivity. Without consent a dialog appears and no activity
 * starts even after long waits. With consent stored, the splash finishes and starts HostActivity
 * without showing a dialog. runFor alternates short real sleeps with virtual looper time until a
 * condition holds or its round limit is reached.
 */
package com.quavemex.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.comm.res.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.AppOnStandInServer;
import unnamed.WeatherSettings;

/**
 * Cold start: without consent the splash asks for it; with consent it loads the config and the
 * splash ads (the stand-in answers "no ad") and goes on to the host.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    /** Lets the start-up coroutine (migration on the IO thread) and the main looper run. */
    private static void runFor(Duration time, java.util.function.BooleanSupplier done) throws InterruptedException {
        // The loop allows at most 200 rounds. Each round sleeps 10 ms for IO-thread work, then
        // advances the main looper by the given virtual time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(time);
        }
    }

    @Test
    public void withoutConsentTheConsentDialogShows() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The looper is stepped 10 ms at a time until the first dialog exists.
        runFor(Duration.ofMillis(10), () -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.regular_protocal_agree_signin),
                ((android.widget.TextView) dialog.findViewById(R.id.regular_ok)).getText().toString());
        // The condition never holds, so all 200 rounds run, 200 × 5 s = 1000 s of virtual time,
        // and still nothing may be started.
        runFor(Duration.ofSeconds(5), () -> false);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withConsentItGoesToTheHost() throws Exception {
        WeatherSettings.INSTANCE.acceptProtocol();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The looper is stepped 500 ms at a time until the splash begins finishing.
        runFor(Duration.ofMillis(500), () -> activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HostActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
