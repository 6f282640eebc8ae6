/*
 * Opens the about page with a known version name, checks the version line it prints, and checks
 * that its protocol row opens the privacy settings screen.
 */
package com.brivotra.settings.tab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.comm.res.R;
import com.comm.res.widget.row.RowViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppContext;
import unnamed.ServiceInit;
import unnamed.WeatherKeyValueStore;

/** The about page shows the app's version and leads to the privacy settings. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void setUp() {
        // The page takes its version name from AppContext, so the name is set here before any
        // activity is built; ServiceInit and the key-value store are set up at the same point.
        AppContext.init(new AppContext.Builder(RuntimeEnvironment.getApplication()).setVersionName("2.2.010"));
        ServiceInit.init(RuntimeEnvironment.getApplication(), false);
        WeatherKeyValueStore.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheVersionAndOpensThePrivacySettings() {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class);
        // The theme goes on before setup so the layout's theme attributes resolve when it
        // inflates.
        controller.get().setTheme(R.style.WeatherTheme);
        AboutActivity activity = controller.setup().get();

        String appName = activity.getString(R.string.app_name);
        // The expected text is the app name, a space, "V" and the version name given in setUp.
        assertEquals(appName + " V2.2.010", ((TextView) activity.findViewById(R.id.text_app_version)).getText().toString());
        RowViews.find(activity.findViewById(R.id.mContainerView), R.id.mAboutProtocol).performClick();
        // getNextStartedActivity gives the intent the row click started; had the click started
        // nothing, the next line would throw.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherSettingActivity.class.getName(), started.getComponent().getClassName());
    }
}
