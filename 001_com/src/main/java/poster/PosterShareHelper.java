/*
 * Downloads a URL to a file path on a new thread named "download" using one shared OkHttp client,
 * and reports through a DownloadListener. Every callback is posted to the main looper, so
 * listeners may touch views. Progress arrives once per chunk written, followed by either
 * onComplete or onFailed.
 */
package poster;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import download.DownloadTask;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a shared file (a meeting's video) to a path on a background thread; progress and the
 * outcome are reported on the main thread.
 */
public class PosterShareHelper {
    private static final PosterShareHelper INSTANCE = new PosterShareHelper();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface DownloadListener {
        void onFailed(DownloadTask task, Throwable e);

        void onProgress(DownloadTask task, int total, int done);

        void onComplete(DownloadTask task);
    }

    public static PosterShareHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The DownloadTask holding url and path is passed back in every callback, so one listener can
     * tell several downloads apart.
     */
    public void download(String url, String path, DownloadListener listener) {
        DownloadTask task = new DownloadTask(url, path);
        new Thread(() -> {
            File file = new File(path);
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body becomes an IOException, so it takes the same
                // failure path as a network error.
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                File dir = file.getParentFile();
                if (dir != null) dir.mkdirs();
                // contentLength is -1 when the server sends no length, and total then stays -1 in
                // every onProgress call.
                int total = (int) body.contentLength();
                int done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // done changes on each pass, so a final copy is taken for the posted
                        // lambda.
                        final int sofar = done;
                        main.post(() -> listener.onProgress(task, total, sofar));
                    }
                }
                main.post(() -> listener.onComplete(task));
            } catch (Exception e) {
                // Removes any partly written file before failure is reported.
                file.delete();
                main.post(() -> listener.onFailed(task, e));
            }
        }, "download").start();
    }
}
