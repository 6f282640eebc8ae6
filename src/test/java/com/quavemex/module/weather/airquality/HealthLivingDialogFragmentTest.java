/*
 * Shows HealthLivingDialogFragment, built by its newInstance with one advice, on a plain
 * AppCompatActivity. It checks the three texts, taps OK and checks that the dialog is gone. Both
 * show and dismiss run as fragment transactions on the main looper, so the looper is idled after
 * each one before the views or the state are read.
 */
package com.quavemex.module.weather.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.comm.res.R;
import com.quavemex.common.data.HealthLiving;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A health tile of the air-quality tab opens its advice; OK closes it. */
@RunWith(RobolectricTestRunner.class)
public class HealthLivingDialogFragmentTest {

    @Test
    public void showsTheAdviceAndClosesOnOk() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        AppCompatActivity activity = controller.setup().get();

        HealthLiving advice = new HealthLiving();
        advice.setName("晨练");
        advice.setBrief("较适宜");
        advice.setText("空气尚可，可适量晨练");
        HealthLivingDialogFragment dialog = HealthLivingDialogFragment.Companion.newInstance(advice);
        // The "healthLiving" tag is the same tag that the air-quality tab test uses to find this
        // dialog.
        dialog.show(activity.getSupportFragmentManager(), "healthLiving");
        ShadowLooper.idleMainLooper();

        // The name is shown with ": " after it, so "晨练" becomes "晨练: ".
        assertEquals("晨练: ", ((TextView) dialog.requireView().findViewById(R.id.dialog_name)).getText().toString());
        assertEquals("较适宜", ((TextView) dialog.requireView().findViewById(R.id.dialog_brief)).getText().toString());
        assertEquals("空气尚可，可适量晨练", ((TextView) dialog.requireView().findViewById(R.id.dialog_tips)).getText().toString());

        dialog.requireView().findViewById(R.id.dialog_ok).performClick();
        ShadowLooper.idleMainLooper();
        // isAdded turns false only after the dismiss transaction has run.
        assertFalse(dialog.isAdded());
    }
}
