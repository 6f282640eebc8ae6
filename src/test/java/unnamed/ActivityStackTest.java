package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The hot start rests on ActivityStack: back in the foreground it reports how long the app was
 * away, and which activity is on top.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

    @Test
    public void reportsTimeAwayWhenTheAppComesBack() {
        List<Long> started = new ArrayList<>();
        List<Long> ended = new ArrayList<>();
        ActivityStack.init(RuntimeEnvironment.getApplication());
        ActivityStack.addForegroundListener(new DurationListener() {
            @Override
            public void onDurationStart(long during) {
                started.add(during);
            }

            @Override
            public void onDurationEnd(long during) {
                ended.add(during);
            }
        });

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), ActivityStack.currentActivity());
        SystemClock.sleep(1000);
        controller.pause().stop();
        SystemClock.sleep(40_000);
        controller.restart().start().resume();

        // The fake clock also moves a few frames while the activity changes state.
        assertEquals(2, started.size());
        assertEquals(1, ended.size());
        assertTrue(ended.get(0) >= 1000 && ended.get(0) < 1500);
        assertTrue(started.get(1) >= 40_000 && started.get(1) < 40_500);
    }
}
