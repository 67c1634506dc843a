/*
 * The Builder collects the download's settings and build() freezes them into a DownloadManager
 * that reads them directly. download() enqueues one request with the system DownloadManager and
 * optionally shows a toast. When jumpInstallPage is set, it also registers a receiver that waits
 * for that download's completion, then starts the package installer on the finished file.
 */
package com.elvaren.rxtools.appupdate.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

/**
 * Downloads a new version of the app with the system download manager and, when asked, opens the
 * installer once the file is there. Set up with {@link Builder}.
 */
public final class DownloadManager {

    /**
     * All of the download's settings are read from the builder at download time, so later changes
     * to the builder still take effect.
     */
    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    /** Starts the download (nothing happens without an apk URL). */
    public void download() {
        // Without a URL nothing is enqueued, no toast is shown and no receiver is registered.
        if (builder.apkUrl == null || builder.apkUrl.isEmpty()) return;
        android.app.DownloadManager dm = (android.app.DownloadManager) builder.context.getSystemService(Context.DOWNLOAD_SERVICE);
        // A null system download service also ends the call silently.
        if (dm == null) return;
        android.app.DownloadManager.Request req = new android.app.DownloadManager.Request(Uri.parse(builder.apkUrl));
        req.setTitle(builder.apkName);
        req.setDescription(builder.apkDescription);
        req.setMimeType("application/vnd.android.package-archive");
        // The notification shows progress and stays on completion when enabled; otherwise the
        // request asks for no notification.
        req.setNotificationVisibility(builder.showNotification ? android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                : android.app.DownloadManager.Request.VISIBILITY_HIDDEN);
        // The file lands under the app's own external Download directory, named apkName
        // ("update.apk" unless set).
        req.setDestinationInExternalFilesDir(builder.context, Environment.DIRECTORY_DOWNLOADS, builder.apkName);
        // The id returned here is the only link between this request and the completion broadcast
        // below.
        long id = dm.enqueue(req);
        // Either toast flag gives the same toast, with the version name appended ("" by default).
        if (builder.showBgdToast || builder.showNewerToast) {
            Toast.makeText(builder.context, "正在后台下载新版本" + builder.apkVersionName, Toast.LENGTH_SHORT).show();
        }
        if (builder.jumpInstallPage) {
            // The receiver is registered on the application context so it still runs after the
            // calling screen has gone.
            builder.context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Completion broadcasts of other downloads are ignored; a broadcast without an
                    // id reads as -1 and is skipped as well.
                    if (intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return;
                    // The receiver removes itself after its own download, so it runs at most once,
                    // even when the file is missing.
                    context.unregisterReceiver(this);
                    Uri apk = dm.getUriForDownloadedFile(id);
                    // The system returns no URI for a download that did not succeed, and then no
                    // installer is opened.
                    if (apk == null) return;
                    // NEW_TASK is needed to start an activity from a receiver context; the read
                    // grant lets the installer open the content URI.
                    Intent install = new Intent(Intent.ACTION_VIEW).setDataAndType(apk, "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(install);
                }
            }, new IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    /** The download's settings. */
    public static final class Builder {
        /**
         * The context used for the system service, the toast and the receiver registration.
         */
        private final Context context;
        private String apkUrl;
        /**
         * Also used as the request's title and as the file name.
         */
        private String apkName = "update.apk";
        private String apkVersionName = "";
        private String apkDescription = "";
        /**
         * Defaults to a visible notification; both toast flags and the install step default to
         * off.
         */
        private boolean showNotification = true;
        private boolean showBgdToast;
        private boolean showNewerToast;
        private boolean jumpInstallPage;
        int smallIcon;
        int apkVersionCode;
        String apkSize;
        boolean enableLog;
        boolean forcedUpgrade;
        int dialogButtonTextColor;
        int dialogButtonColor;
        int dialogProgressBarColor;

        /**
         * Only the context is required; every other setting has a default, and apkUrl must be set
         * for download() to act.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder apkUrl(String url) {
            apkUrl = url;
            return this;
        }

        public Builder apkName(String name) {
            apkName = name;
            return this;
        }

        public Builder smallIcon(int icon) {
            smallIcon = icon;
            return this;
        }

        public Builder showNewerToast(boolean show) {
            showNewerToast = show;
            return this;
        }

        public Builder apkVersionCode(int code) {
            apkVersionCode = code;
            return this;
        }

        public Builder apkVersionName(String name) {
            apkVersionName = name;
            return this;
        }

        public Builder apkSize(String size) {
            apkSize = size;
            return this;
        }

        public Builder apkDescription(String description) {
            apkDescription = description;
            return this;
        }

        public Builder enableLog(boolean enable) {
            enableLog = enable;
            return this;
        }

        public Builder jumpInstallPage(boolean jump) {
            jumpInstallPage = jump;
            return this;
        }

        public Builder dialogButtonTextColor(int color) {
            dialogButtonTextColor = color;
            return this;
        }

        public Builder showNotification(boolean show) {
            showNotification = show;
            return this;
        }

        public Builder showBgdToast(boolean show) {
            showBgdToast = show;
            return this;
        }

        public Builder forcedUpgrade(boolean forced) {
            forcedUpgrade = forced;
            return this;
        }

        public Builder dialogButtonColor(int color) {
            dialogButtonColor = color;
            return this;
        }

        public Builder dialogProgressBarColor(int color) {
            dialogProgressBarColor = color;
            return this;
        }

        /**
         * Each build() gives a new manager over the same builder, so managers share its settings.
         */
        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
