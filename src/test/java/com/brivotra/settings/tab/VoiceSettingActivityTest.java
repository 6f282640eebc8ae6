/*
 * Drives the voice settings screen under Robolectric. openSwitch builds the activity with the app
 * theme, runs it through setup and digs the voice notify row out of the container. The test taps
 * that switch, then checks both the shared WeatherSettings flag and a newly built screen, so the
 * stored value, not only the view state, must have changed.
 */
package com.brivotra.settings.tab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.comm.res.R;
import com.comm.res.widget.row.RowViews;
import com.comm.res.widget.row.ext.SwitchRowView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.WeatherSettings;

/** The voice screen's switch is the setting the home page reads for the auto broadcast. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSettingActivityTest {

    private static SwitchRowView openSwitch() {
        ActivityController<VoiceSettingActivity> controller = Robolectric.buildActivity(VoiceSettingActivity.class);
        // The theme goes on before setup because setup runs onCreate, which inflates the layout
        // against the activity's current theme.
        controller.get().setTheme(R.style.WeatherTheme);
        VoiceSettingActivity activity = controller.setup().get();
        // RowViews.find walks the container depth-first and returns the first row with a matching
        // id, or null. The cast assumes that row is a switch row.
        return (SwitchRowView) RowViews.find(activity.findViewById(R.id.mContainerView), R.id.mSettingVoiceNotify);
    }

    @Test
    public void tappingTheSwitchTurnsTheAutoBroadcastOn() {
        SwitchRowView voice = openSwitch();
        // Relies on the voice setting being off when the test starts.
        assertFalse(voice.isChecked());

        voice.performClick();

        assertTrue(WeatherSettings.INSTANCE.getVoiceWeather());
        // A second activity reads the setting back when it is created, so this passes only if the
        // click stored the change.
        assertTrue(openSwitch().isChecked());
    }
}
