/*
 * Downloads an APK inside an IntentService and passes the finished file to ApkInstaller. Callers
 * use startDownload to pack a DownloadParams into an ACTION_DOWNLOAD intent. onHandleIntent
 * unpacks the extras on the service's worker thread and calls downloadApk; any other action is
 * handled as an install request for the path in EXTRA_PATH. downloadApk checks the task state
 * before starting, then mirrors progress into a notification and installs on success. Toasts are
 * posted to the main looper because this work runs off the UI thread.
 */
package com.pelvivel.main.weather.down;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import unnamed.ToastUtil;

import unnamed.ApkInstaller;
import unnamed.DownloadListener;
import unnamed.DownloadNotifier;
import unnamed.DownloadParams;
import unnamed.DownloadTask;

public class DownIntentService extends IntentService {
    public static final String TAG = "DownIntentService";


    /**
     * onHandleIntent only compares against ACTION_DOWNLOAD, so every other action, including this
     * one or none at all, falls through to the install branch.
     */
    public static final String ACTION_INSTALL = "ACTION_INSTALL";
    public static final String ACTION_DOWNLOAD = "ACTION_DOWNLOAD";


    public static final String EXTRA_URL = "EXTRA_URL";
    /**
     * Read only by the install branch of onHandleIntent; startDownload never sets it.
     */
    public static final String EXTRA_PATH = "EXTRA_PATH";
    public static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    public static final String EXTRA_ICON_URL = "EXTRA_ICON_URL";

    public DownIntentService() {
        // IntentService uses this name for the worker thread that runs onHandleIntent.
        super("DownIntentService");
    }


    public static void startDownload(DownloadParams downloadParams) {
        Intent intent = new Intent(downloadParams.getContext(), DownIntentService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_URL, downloadParams.getUrl());
        String fileName = downloadParams.getFileName();
        // Optional extras are added only when non-empty, so onHandleIntent reads null for them and
        // downloadApk falls back to a file name guessed from the URL.
        if (!TextUtils.isEmpty(fileName)) {
            intent.putExtra(EXTRA_FILE_NAME, fileName);
        }

        String iconUrl = downloadParams.getIconUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            intent.putExtra(EXTRA_ICON_URL, iconUrl);
        }

        downloadParams.getContext().startService(intent);
    }

    /**
     * Static entry point that forwards to the private installApk on the given instance; the
     * download listener calls it once a task ends successfully.
     */
    public static void startInstall(DownIntentService service, Context context, String apkPath) {
        service.installApk(context, apkPath);
    }


    private void installApk(Context context, String apkPath) {

        // A null or empty path is a silent no-op, so callers need not check the path first.
        if (TextUtils.isEmpty(apkPath)) {
            return;
        }

        Log.d(TAG, "开始安装。。。");
        ApkInstaller.getInstance().install(context, apkPath);
    }

    private void downloadApk(final String url, String fileName, String iconUrl) {

        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            // guessFileName derives the name from the URL and the APK MIME type; for example, a
            // URL ending in "/app.apk" yields "app.apk".
            fileName = URLUtil.guessFileName(url, "", "application/vnd.android.package-archive");
        }

        DownloadTask task = new DownloadTask.Builder(this, url)
                .setFileName(fileName)
                .build();

        // These checks run before start(): a running download only gets a toast, and a finished
        // file is installed directly without downloading again.
        if (task.isDownloading()) {
            Log.d(TAG, "下载中。。。");
            showToast(this, "正在下载" + fileName);
            return;
        }
        if (task.isCompleted()) {
            Log.d(TAG, "下载完成");

            installApk(this.getApplicationContext(), task.getFilePath());
            return;
        }

        showToast(this, fileName + "正在下载中");

        final DownloadNotifier notifier = new DownloadNotifier.Builder(getApplication())
                .setTitle(fileName)
                .build();
        // One id per download, shared by the progress, success and failure updates so that they
        // all change the same notification.
        final int notificationId = DownloadNotifier.newNotificationId();
        task.start(new DownloadListener() {
            @Override
            public void progress(long currentOffset, long totalLength) {

                Log.d(TAG, "progress， currentOffset=" + currentOffset + ", totalLength=" + totalLength);
                // The total length is passed before the current offset, which is the reverse of
                // the listener's argument order.
                notifier.updateProgress(notificationId, (int) totalLength, (int) currentOffset);
            }

            @Override
            public void taskEnd(boolean success) {

                Log.d(TAG, "taskEnd");

                // On success the APK is handed to the installer before the notification is
                // switched to its finished state; on failure the notification is given the URL.
                if (success) {
                    // 下载成功
                    startInstall(DownIntentService.this, getApplicationContext(), task.getFilePath());
                    notifier.showSuccess(notificationId, task.getFilePath());
                } else {
                    // 下载失败
                    notifier.showFailure(notificationId, url);
                }
            }

            @Override
            public void taskStart() {
                Log.d(TAG, "taskStart");
            }
        });
    }


    private void showToast(final Context context, final String msg) {
        // Toasts must be shown on the UI thread, and this method is called from the worker thread
        // and from download callbacks.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.INSTANCE.showShortToast(msg);
            }
        });
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The platform can deliver a null intent to onHandleIntent, so that case is ignored.
        if (intent == null) {
            return;
        }

        if (ACTION_DOWNLOAD.equals(intent.getAction())) {
            // 下载操作

            String url = intent.getStringExtra(EXTRA_URL);
            String fileName = intent.getStringExtra(EXTRA_FILE_NAME);
            String iconUrl = intent.getStringExtra(EXTRA_ICON_URL);
            downloadApk(url, fileName, iconUrl);
        } else {
            // 安装操作
            String path = intent.getStringExtra(EXTRA_PATH);
            if (!TextUtils.isEmpty(path)) {
                installApk(this, path);
            }
        }

    }
}
