/*
 * Drives the feedback screen against the server that the AppOnStandInServer rule serves. submit
 * fills both text fields, optionally puts a screenshot path at the head of the image list, taps
 * submit and waits for a toast, which each outcome test then reads. The add tile is the list's
 * last item, which the permission test relies on.
 */
package com.brivotra.settings.tab;

import static server.AppOnStandInServer.await;
import static server.AppOnStandInServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.res.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.AppOnStandInServer;
import org.robolectric.shadows.ShadowToast;

/** Feedback text with a screenshot is uploaded and submitted to the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    private static FeedBackActivity open() {
        ActivityController<FeedBackActivity> controller = Robolectric.buildActivity(FeedBackActivity.class);
        // The theme goes on before setup so the layout inflates with its attributes.
        controller.get().setTheme(R.style.WeatherTheme);
        return controller.setup().get();
    }

    /** Types the feedback, adds the picked screenshot before the add tile and submits. */
    private FeedBackActivity submit(String text, String screenshot) throws InterruptedException {
        FeedBackActivity activity = open();
        ((EditText) activity.findViewById(R.id.edit_reason)).setText(text);
        ((EditText) activity.findViewById(R.id.edit_info)).setText("feedback@localhost");
        // Inserting at index 0 keeps the add tile at the end of the list; an empty path adds no
        // image.
        if (!screenshot.isEmpty()) activity.list.getModules().add(0, screenshot);
        tap(activity.findViewById(R.id.btn_submit));
        // Submission ends asynchronously; a toast appears for success and for each failure, so it
        // is the signal to go on.
        await("toast", () -> ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void uploadsTheScreenshotAndSubmits() throws Exception {
        File screenshot = File.createTempFile("screenshot", ".png");
        // The file gets a few bytes so the upload has content to send.
        Files.write(screenshot.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});

        FeedBackActivity activity = submit("雷达图不刷新了", screenshot.getPath());

        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAddTileAsksForTheStoragePermissionTheManifestDeclares() throws Exception {
        FeedBackActivity activity = open();
        RecyclerView tiles = activity.findViewById(R.id.gv);
        // Without a measure and layout the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null; 1080 by 1000 pixels gives the tiles room.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1000);
        // The last adapter position is the add tile; the ok button of the dialog it opens leads on
        // to the permission request.
        tiles.findViewHolderForAdapterPosition(tiles.getAdapter().getItemCount() - 1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.regular_ok).performClick();

        // assertRequestDeclared also fails the test if the request names a permission the manifest
        // lacks.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                OtherSettingActivityTest.assertRequestDeclared(activity).requestedPermissions[0]);
    }

    @Test
    public void aScreenshotThatCannotBeUploadedFailsTheSubmission() throws Exception {
        // The path points into the cache dir at a file nothing creates, so the upload fails and
        // the activity must stay open.
        FeedBackActivity activity = submit("雷达图不刷新了", new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath());

        assertEquals("上传失败，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fewerThanFiveCharactersAfterTrimmingAreNotSent() throws Exception {
        // The text is seven characters with its spaces but three after trimming, below the minimum
        // of five, so the hint formatted with 5 is expected and the screen stays open.
        FeedBackActivity activity = submit("  不刷新  ", "");

        assertEquals(activity.getString(R.string.feedback_min_text_content_hint, 5), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
