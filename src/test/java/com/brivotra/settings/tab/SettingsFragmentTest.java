/*
 * Hosts SettingsFragment in a bare themed AppCompatActivity and checks that rows start their
 * screens, that the notification tip shows and leads to system settings when notifications are
 * off, and that account deletion passes two dialogs before the server records it. Each test calls
 * showTab first, since opened reads started activities from the host that showTab sets.
 */
package com.brivotra.settings.tab;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.comm.res.R;
import com.comm.res.widget.row.RowViews;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.AppOnStandInServer;

/** The settings tab and its rows, and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    private AppCompatActivity host;

    private View showTab() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.WeatherTheme);
        host = controller.setup().get();
        SettingsFragment tab = new SettingsFragment();
        // commitNow adds the fragment synchronously so requireView works right after; the idle
        // then runs work the fragment posted to the main looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tab.requireView();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so calls in sequence each see only the
     * start caused by their own click.
     */
    private String opened(View tab, int rowId) {
        RowViews.find(tab.findViewById(R.id.mContainerView), rowId).performClick();
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreens() {
        View tab = showTab();

        assertEquals(NotifySettingActivity.class.getName(), opened(tab, R.id.mSettingNotify));
        assertEquals(VoiceSettingActivity.class.getName(), opened(tab, R.id.mSettingVoice));
        assertEquals(FeedBackActivity.class.getName(), opened(tab, R.id.mSettingAdvice));
        assertEquals(AboutActivity.class.getName(), opened(tab, R.id.mSettingAbout));
    }

    @Test
    public void withNotificationsOffTheTipLeadsToTheSystemSwitch() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        View tab = showTab();

        View tip = tab.findViewById(R.id.mNotifyTipImg);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        // The start is read from the application's record, not the host's.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void deletingTheAccountTakesTwoConfirmationsThenAsksTheServer() throws Exception {
        View tab = showTab();

        tab.findViewById(R.id.mDeleteLabel).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(com.fortyfivepre.weather.R.id.regular_cancel).performClick();
        // The second dialog must be a new one; pressing regular_cancel in each dialog carries the
        // deletion on to the next step.
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first);
        second.findViewById(com.fortyfivepre.weather.R.id.regular_cancel).performClick();
        // The server request is asynchronous; await polls the rule's flag until it is set.
        await("account cancelled", () -> app.accountCancelled());

        assertTrue(app.accountCancelled());
    }
}
