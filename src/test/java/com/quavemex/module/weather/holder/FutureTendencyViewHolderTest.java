/*
 * Checks the locked 45-day trend card's video-unlock button when the ad config reads as on but no
 * ad is shown. The test accepts the protocol, reports the config result and registers a callback
 * that records requested pages. It then taps the button and expects page 1 to be requested,
 * AdSdkManager to be in formal mode, and the button to be relabelled once its state is refreshed.
 */
package com.quavemex.module.weather.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;

import com.comm.res.databinding.WeatherFutureCardTrendLayoutBinding;
import com.quavemex.weather.vm.ConfigLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdSdkManager;
import unnamed.CallbackHolder;
import unnamed.WeatherSettings;

/** The locked 45-day trend asks for a rewarded video; when no ad comes, it opens anyway and stays open. */
@RunWith(RobolectricTestRunner.class)
public class FutureTendencyViewHolderTest {

    /**
     * AdSdkManager and CallbackHolder are singletons; resetting them keeps this test's state out
     * of the other tests.
     */
    @After
    public void tearDown() {
        AdSdkManager.INSTANCE.setFormal(false);
        CallbackHolder.INSTANCE.setCallback(null);
    }

    @Test
    public void withNoAdTheTrendOpensAndStaysUnlocked() {
        Application app = RuntimeEnvironment.getApplication();
        WeatherSettings.INSTANCE.acceptProtocol();
        // the ad config of the video place answered "on", as at start-up
        new ConfigLoadCallback().result(0);
        List<Integer> pages = new ArrayList<>();
        // pages::add records every page number passed to the callback; a single 1 is expected.
        CallbackHolder.INSTANCE.setCallback(pages::add);
        WeatherFutureCardTrendLayoutBinding binding = WeatherFutureCardTrendLayoutBinding.inflate(LayoutInflater.from(app));
        FutureTendencyViewHolder holder = new FutureTendencyViewHolder(binding);
        assertEquals("看视频解锁", binding.watchMovieTv.getText().toString());

        binding.watchMovie.performClick();
        // Idling runs any work that the click posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[1]", pages.toString());
        assertTrue(AdSdkManager.INSTANCE.isFormal());
        // Called explicitly before the label is read again, because the last assertion depends on
        // the refreshed state.
        holder.updateLookOverButtonState();
        assertEquals("查看详情", binding.watchMovieTv.getText().toString());
    }
}
