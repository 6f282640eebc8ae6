package com.pelvivel.main.weather.down;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import server.AppOnStandInServer;
import unnamed.DownloadParams;

/** The service downloads a file from the server, shows its progress, then hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class DownIntentServiceTest {
    @Rule
    public final AppOnStandInServer app = new AppOnStandInServer();

    @Test
    public void storesTheFilePostsItsProgressAndStartsTheInstall() throws Exception {
        // Android creates the manifest's providers at process start; Robolectric leaves it to us.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.fortyfivepre.weather.com.liulishuo.okdownload");
        Application context = RuntimeEnvironment.getApplication();
        // StatFs queries on the files directory return the registered block counts.
        ShadowStatFs.registerStats(context.getFilesDir(), 1024, 512, 512);
        String url = "http://127.0.0.1:" + app.server.port() + "/download/weather.apk";
        byte[] served;
        // The served bytes are read first so the stored file can be compared byte for byte.
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }

        DownIntentService.startDownload(new DownloadParams(context, url, "weather.apk", null));
        Intent start = shadowOf(context).getNextStartedService();
        // The intent captured from the starter is run with flags 0 and start id 1, as the system
        // would deliver it.
        Robolectric.buildService(DownIntentService.class, start).create().startCommand(0, 1);

        // the main thread gets the download's steps one by one: progress, then the end
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        boolean progressShown = false;
        Intent install = null;
        // At most 500 rounds run; a round sleeps 20 ms only when the looper is idle, so a stalled
        // download ends the loop instead of hanging.
        for (int i = 0; i < 500 && install == null; i++) {
            if (main.isIdle()) Thread.sleep(20);
            else main.runOneTask();
            for (Notification shown : shadowOf(notifications).getAllNotifications()) {
                // The flag is ORed, so once a progress notification with max equal to the file
                // size is seen, it stays true after later updates replace it.
                progressShown |= shown.extras.getInt(NotificationCompat.EXTRA_PROGRESS_MAX) == served.length;
            }
            // getNextStartedActivity removes what it returns, so the loop ends on the first
            // started activity.
            install = shadowOf(context).getNextStartedActivity();
        }

        // The file is expected under download/weather.apk in the app's files directory.
        File stored = new File(context.getFilesDir(), "download/weather.apk");
        assertArrayEquals(served, Files.readAllBytes(stored.toPath()));
        assertTrue(progressShown);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.fortyfivepre.weather.fileprovider", install.getData().getAuthority());
        // The remaining main-thread tasks run so that the finished notification is posted before
        // it is read as the first notification.
        main.idle();
        Notification done = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("下载完成，点击安装", done.extras.getString(NotificationCompat.EXTRA_TEXT));
    }
}
