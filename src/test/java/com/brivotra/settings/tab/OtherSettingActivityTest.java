package com.brivotra.settings.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import com.comm.res.R;
import com.comm.res.widget.row.RowViews;
import com.comm.res.widget.row.ext.PermissionRowView;
import com.component.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/** J26: the privacy settings show the live permission state and open the privacy documents. */
@RunWith(RobolectricTestRunner.class)
public class OtherSettingActivityTest {


    private OtherSettingActivity open() {
        ActivityController<OtherSettingActivity> controller = Robolectric.buildActivity(OtherSettingActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        return controller.setup().get();
    }

    @Test
    public void aGrantedLocationRowLeadsToTheAppsSystemSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        OtherSettingActivity activity = open();

        PermissionRowView location = (PermissionRowView) RowViews.find(activity.findViewById(R.id.mContainerView), 2);
        assertTrue(location.getValue());
        location.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
    }

    @Test
    public void thePrivacyPolicyRowOpensThePolicyPage() {
        OtherSettingActivity activity = open();

        RowViews.find(activity.findViewById(R.id.mContainerView), 4).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("key_url").contains("/protocol/privacyNewest"));
    }
}
