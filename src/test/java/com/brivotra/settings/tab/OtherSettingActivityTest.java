/*
 * Checks the privacy settings rows against the live permission state: a granted location row opens
 * the app's system details page, a refused one requests the permission and on denial shows an
 * explaining dialog, and the policy row opens a web page. assertRequestDeclared is also used by
 * FeedBackActivityTest to check that requested permissions appear in the manifest.
 */
package com.brivotra.settings.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;


/** The privacy settings show the live permission state and open the privacy documents. */
@RunWith(RobolectricTestRunner.class)
public class OtherSettingActivityTest {


    private OtherSettingActivity open() {
        ActivityController<OtherSettingActivity> controller = Robolectric.buildActivity(OtherSettingActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        // The theme goes on before setup so the rows inflate with its attributes.
        return controller.setup().get();
    }

    @Test
    public void aGrantedLocationRowLeadsToTheAppsSystemSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        OtherSettingActivity activity = open();

        // The row found by id 2 is the one this test treats as location; getValue is true because
        // the permission was granted before the activity opened.
        PermissionRowView location = (PermissionRowView) RowViews.find(activity.findViewById(R.id.mContainerView), 2);
        assertTrue(location.getValue());
        location.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The details page is opened for this app through a package: URI with its package name.
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
    }

    /** Asserts the last permission request of the activity names only permissions the manifest declares. */
    static ShadowActivity.PermissionsRequest assertRequestDeclared(android.app.Activity activity) throws Exception {
        // Idling first lets a request posted to the main looper be made before the last request is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // GET_PERMISSIONS fills requestedPermissions with the manifest's uses-permission entries;
        // containsAll fails for any requested permission that is not among them.
        String[] declared = activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).containsAll(Arrays.asList(request.requestedPermissions)));
        return request;
    }

    @Test
    public void aRefusedLocationRowAsksForLocationAndExplainsWhatIsMissing() throws Exception {
        OtherSettingActivity activity = open();

        // Nothing is granted in this test, so the click requests the permission; Robolectric shows
        // no system prompt, so the test feeds a denial to onRequestPermissionsResult itself.
        RowViews.find(activity.findViewById(R.id.mContainerView), 2).performClick();
        ShadowActivity.PermissionsRequest request = assertRequestDeclared(activity);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.regular_content);
        assertEquals(activity.getString(R.string.dialog_permission_keep_location_content), content.getText().toString());
    }

    @Test
    public void thePrivacyPolicyRowOpensThePolicyPage() {
        OtherSettingActivity activity = open();

        RowViews.find(activity.findViewById(R.id.mContainerView), 4).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // Only the path is checked, so the host part of key_url is not pinned by this test.
        assertTrue(started.getStringExtra("key_url").contains("/protocol/privacyNewest"));
    }
}
