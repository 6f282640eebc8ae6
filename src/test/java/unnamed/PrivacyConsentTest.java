/*
 * Checks that hasAgreedPolicy stays false until onInitComplete runs. After that call consent is
 * stored in WeatherSettings, and the callback given to initRegularConfig has run exactly once. A
 * true user_click_protocol flag in the default-named preferences file also counts as agreement.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The consent record that decides what the app may start: PrivacyDialogHelper keeps it in
 * WeatherSettings' key-value store, or takes it over from the old app's preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void agreeingIsStoredAndReported() {
        AtomicInteger initialized = new AtomicInteger();
        // The counter records how many times the callback runs; it is registered before consent is
        // given.
        PrivacyDialogHelper.INSTANCE.initRegularConfig(initialized::incrementAndGet);
        assertFalse(PrivacyDialogHelper.INSTANCE.hasAgreedPolicy());

        // This call is the step that turns the answer to agreed.
        PrivacyDialogHelper.INSTANCE.onInitComplete();

        assertTrue(PrivacyDialogHelper.INSTANCE.hasAgreedPolicy());
        assertTrue(WeatherSettings.INSTANCE.getProtocolAccepted());
        assertEquals(1, initialized.get());
    }

    @Test
    public void consentGivenInTheOldAppCounts() {
        // packageName + "_preferences" is the default SharedPreferences file name; commit writes
        // synchronously, so the read on the next line already sees the flag.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("user_click_protocol", true).commit();
        assertTrue(PrivacyDialogHelper.INSTANCE.hasAgreedPolicy());
    }
}
