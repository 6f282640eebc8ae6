/*
 * Exercises DialogHelper's consent and permission dialogs on a Robolectric FragmentActivity. A
 * Recorder stands in for the DialogCallback, so each test compares an ordered list of callback
 * names. consentDialog sets the RegularConfig singleton's RegularBean, whose permission name holds
 * both bracketed document titles, and only then shows the protocol dialog. The permission test
 * shows the big image dialog and taps OK. It then replays the system's answer through
 * onRequestPermissionsResult, idling the main looper after each step so posted work runs.
 */
package com.comm.regular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.comm.regular.bean.DialogBean;
import com.comm.regular.bean.RegularBean;
import com.comm.regular.listener.DialogCallback;
import com.fortyfivepre.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {

    /** Records what a dialog reports, in order. */
    private static class Recorder implements DialogCallback {
        /**
         * Each entry is a fixed word. Denied lists are rendered by List.toString, e.g. "denied
         * [permission]".
         */
        final List<String> calls = new ArrayList<>();

        @Override public void onOkClick(View view) { calls.add("ok"); }
        @Override public void onNeverClick(View view) { calls.add("never"); }
        @Override public void onPolicyClick() { calls.add("policy"); }
        @Override public void onProtocalClick() { calls.add("protocol"); }
        @Override public void onPermissionSuccess() { calls.add("granted"); }
        @Override public void onPermissionFailure(List<String> denied) { calls.add("denied " + denied); }
        @Override public void onPermissionFailureWithAskNeverAgain(List<String> denied) { calls.add("never again " + denied); }
    }

    /**
     * JUnit creates a new test instance per test method, so each test gets its own activity and
     * its own recorded permission requests.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Every call replaces the config singleton's bean, so all consent dialogs in a test share the
     * same setup.
     */
    private BaseDialog consentDialog(Recorder recorder) {
        RegularBean regular = new RegularBean();
        regular.setPermissionName("《隐私政策》、《用户协议》");
        RegularConfig.getInstance().setRegularBean(regular);
        DialogBean bean = new DialogBean();
        bean.setContent("请阅读《用户协议》和《隐私政策》后同意");
        bean.setOk("同意");
        bean.setCancel("不同意");
        // The returned dialog is used both to find buttons and to check isShowing.
        return DialogHelper.showProtocolDialog(activity, bean, recorder);
    }

    @Test
    public void consentAgreeAndDisagreeReachTheCallbackAndClose() {
        Recorder recorder = new Recorder();
        BaseDialog agree = consentDialog(recorder);
        agree.findViewById(R.id.regular_ok).performClick();
        BaseDialog disagree = consentDialog(recorder);
        // Cancel reports through onNeverClick, which the expected list records as "never".
        disagree.findViewById(R.id.regular_cancel).performClick();

        // Agree before disagree gives ok then never, and both dialogs must have dismissed
        // themselves.
        assertEquals(List.of("ok", "never"), recorder.calls);
        assertFalse(agree.isShowing());
        assertFalse(disagree.isShowing());
    }

    @Test
    public void consentLinksOpenTheirOwnDocument() {
        Recorder recorder = new Recorder();
        BaseDialog dialog = consentDialog(recorder);
        TextView content = dialog.findViewById(R.id.regular_content);
        Spanned text = (Spanned) content.getText();
        // getSpans does not promise positional order, so the links are sorted by their start
        // offset before being clicked.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // In the text the agreement comes first, the policy second.
        Arrays.sort(links, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        for (ClickableSpan link : links) {
            // Each span's onClick is called directly with the content view, bypassing touch
            // handling.
            link.onClick(content);
        }

        // Agreement first gives protocol, then policy, and the dialog must still be showing after
        // both links.
        assertEquals(List.of("protocol", "policy"), recorder.calls);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void permissionDialogReportsGrantAndPermanentRefusal() {
        Recorder recorder = new Recorder();
        String location = Manifest.permission.ACCESS_FINE_LOCATION;
        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // The shadow records each permission request the activity makes and holds the permissions
        // granted for later checks.
        ShadowActivity shadow = shadowOf(activity);

        askThroughDialog(recorder, location);
        // Granting in the shadow before replaying the result makes a later permission check agree
        // with the PERMISSION_GRANTED answer.
        shadow.grantPermissions(location);
        answer(shadow, location, PackageManager.PERMISSION_GRANTED);

        askThroughDialog(recorder, storage);
        // Refused, and the system no longer offers a rationale: "never ask again".
        answer(shadow, storage, PackageManager.PERMISSION_DENIED);

        // Each round starts with ok from the dialog's button, then the outcome. The refused
        // storage permission arrives as a one-element list formatted by List.toString.
        assertEquals(List.of("ok", "granted", "ok", "never again [" + storage + "]"), recorder.calls);
    }

    private void askThroughDialog(Recorder recorder, String permission) {
        DialogBean bean = new DialogBean();
        bean.setOk("允许");
        bean.setPermissions(new String[] {permission});
        // The OK tap is expected to report ok and to request the bean's permissions. Idling the
        // main looper lets a posted request reach the activity before answer reads it.
        DialogHelper.showProtocalImageBig(activity, bean, recorder).findViewById(R.id.regular_ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void answer(ShadowActivity shadow, String permission, int result) {
        // getLastRequestedPermission holds only the most recent request, so each answer must
        // follow its own askThroughDialog.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Guards against answering a request left over from the previous round.
        assertEquals(permission, request.requestedPermissions[0]);
        // Replays the result with the activity's own request code, so the activity can match it to
        // its pending request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        ShadowLooper.idleMainLooper();
    }
}
