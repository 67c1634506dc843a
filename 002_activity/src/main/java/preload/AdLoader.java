package preload;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdLoadListener;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps express ads loaded ahead of need: load fills the cache, getAd hands out the oldest cached
 * ad and loads the next batch once the cache runs empty.
 */
public class AdLoader {

    private static final String TAG = "AdLoader";
    private static final int BATCH = 3;

    private final String posId;
    private final int width;
    private final LinkedList<ZJNativeExpressAd> ads = new LinkedList<>();
    private boolean loading;

    public AdLoader(String posId, int width) {
        this.posId = posId;
        this.width = width;
    }

    public void load(Activity activity) {
        if (loading) {
            return;
        }
        loading = true;
        ZJNativeExpressAd.loadAd(activity, posId, BATCH, width, 0, new ZJNativeExpressAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull List<ZJNativeExpressAd> list) {
                loading = false;
                ads.addAll(list);
            }

            @Override
            public void onError(int code, @NonNull String message) {
                loading = false;
                Log.w(TAG, "preload failed: " + code + "-" + message);
            }
        });
    }

    /** Null while nothing is cached. */
    @Nullable
    public ZJNativeExpressAd getAd(Activity activity) {
        ZJNativeExpressAd ad = ads.poll();
        if (ads.isEmpty()) {
            load(activity);
        }
        return ad;
    }
}
