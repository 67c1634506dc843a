// Stand-in for the Aliyun VOD upload SDK, which isn't served: start() PUTs each queued file to the app's backend (system property backend.url, else the app's string backend_base_url) under vod/<id>/<name>, reporting start, progress and the outcome on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VODUploadClientImpl implements VODUploadClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> queue = new ArrayList<>();
    private VODUploadCallback callback;
    private String storageLocation = "";

    public VODUploadClientImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void init(String accessKeyId, String accessKeySecret, String securityToken, String expireTime, VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setStorageLocation(String storageLocation) {
        this.storageLocation = storageLocation;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        queue.add(new UploadFileInfo(filePath, vodInfo));
    }

    /** The backend stand-in takes no credentials, so new ones change nothing. */
    @Override
    public void resumeWithToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime) {
    }

    @Override
    public void start() {
        List<UploadFileInfo> files = new ArrayList<>(queue);
        queue.clear();
        new Thread(() -> {
            for (UploadFileInfo info : files) {
                upload(info);
            }
        }, "vod-upload").start();
    }

    private String baseUrl() {
        String url = System.getProperty("backend.url");
        if (url == null || url.isEmpty()) {
            int id = context.getResources().getIdentifier("backend_base_url", "string", context.getPackageName());
            url = id == 0 ? "" : context.getString(id);
        }
        return url.endsWith("/") || url.isEmpty() ? url : url + "/";
    }

    private void upload(UploadFileInfo info) {
        post(() -> callback.onUploadStarted(info));
        File file = new File(info.filePath);
        String base = baseUrl();
        if (base.isEmpty() || !file.isFile()) {
            post(() -> callback.onUploadFailed(info, "InvalidArgument", base.isEmpty() ? "no upload address" : "no such file: " + info.filePath));
            return;
        }
        long total = file.length();
        String videoId = UUID.randomUUID().toString().replace("-", "");
        HttpURLConnection connection = null;
        try {
            String url = base + "vod/" + (storageLocation.isEmpty() ? "" : storageLocation + "/") + videoId + "/" + URLEncoder.encode(file.getName(), "UTF-8");
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            long sent = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    long done = sent;
                    post(() -> callback.onUploadProgress(info, done, total));
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                post(() -> callback.onUploadFailed(info, String.valueOf(code), "upload refused"));
                return;
            }
            VodUploadResult result = new VodUploadResult(videoId, url);
            post(() -> {
                callback.onUploadSucceed(info);
                callback.onUploadSucceed(info, result);
            });
        } catch (Exception e) {
            post(() -> callback.onUploadFailed(info, "UploadError", String.valueOf(e.getMessage())));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void post(Runnable r) {
        if (callback != null) main.post(r);
    }
}
