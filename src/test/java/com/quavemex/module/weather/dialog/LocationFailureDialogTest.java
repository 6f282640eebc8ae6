/*
 * Builds a fresh themed host activity, sets the active network's capabilities for one network
 * state, shows the location-failure dialog and taps its main button. tapMainButton returns an
 * ordered trace: the button's label, the tag of the callback that fired, and whether the dialog
 * was still added afterwards. The test compares the whole trace for both states, so the order in
 * which entries are appended matters.
 */
package com.quavemex.module.weather.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.comm.res.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.LocationFailureCallback;

/** Location failed: with a network the main button retries, without one it opens the network check. */
@RunWith(RobolectricTestRunner.class)
public class LocationFailureDialogTest {

    private List<String> tapMainButton(boolean online) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.WeatherTheme);
        ConnectivityManager connectivity = host.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Capabilities without NET_CAPABILITY_INTERNET stand for the offline case; only the online
        // run adds it.
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to the network that getActiveNetwork reports, tying them
        // to the current connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        List<String> taps = new ArrayList<>();
        // Each callback only appends its own tag, so the trace shows which one ran and how many
        // times.
        LocationFailureDialog dialog = new LocationFailureDialog(new LocationFailureCallback() {
            @Override public void onClickRetry() { taps.add("retry"); }
            @Override public void onClickCheck() { taps.add("check"); }
            @Override public void onClickKnow() { taps.add("know"); }
        });
        dialog.show(host.getSupportFragmentManager(), "locationFailure");
        // Idling the main looper runs the pending fragment transaction, so requireView has a view
        // to return.
        shadowOf(Looper.getMainLooper()).idle();
        TextView main = dialog.requireView().findViewById(R.id.tv_location_fail_check);
        taps.add(main.getText().toString());
        main.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read after a second idle so that a dismissal posted by the click has taken effect.
        taps.add(dialog.isAdded() ? "open" : "closed");
        return taps;
    }

    @Test
    public void onlineRetriesOfflineChecksTheNetwork() {
        assertEquals(List.of("立即重试", "retry", "closed"), tapMainButton(true));
        // Each call builds its own activity, dialog and list, so the second run carries nothing
        // over from the first.
        assertEquals(List.of("立即检查", "check", "closed"), tapMainButton(false));
    }
}
