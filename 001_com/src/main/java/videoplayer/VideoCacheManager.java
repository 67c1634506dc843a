package videoplayer;

import com.app.huataolife.utils.AppHolder;

import java.io.File;

/**
 * The videos kept on disk for a screen, under the app's cache folder "video-cache/&lt;tag&gt;";
 * clearCache drops a screen's videos when it closes.
 */
public class VideoCacheManager {
    private static final VideoCacheManager INSTANCE = new VideoCacheManager();

    public static VideoCacheManager getInstance() {
        return INSTANCE;
    }

    public void clearCache(String tag) {
        delete(new File(new File(AppHolder.getApplication().getCacheDir(), "video-cache"), tag));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
