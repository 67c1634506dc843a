// Stand-in for the GroMore (Pangle mediation) SDK, which isn't served: the base of the ad loaders; a failed load is logged and kept as the last error.
package com.bytedance.msdk.adloader.nofill;

import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.callback.AdLoadCallback;
import com.bytedance.msdk.core.config.AdLoaderParams;
import com.bytedance.msdk.core.model.request.AdRequestInfo;

import java.util.Map;

public abstract class BaseAdLoader {
    protected final AdLoaderParams params;
    public AdError lastError;

    public BaseAdLoader(AdLoaderParams params) {
        this.params = params;
    }

    public abstract void loadAd(Context context, AdRequestInfo requestInfo, AdLoadCallback callback, Map<String, Object> loadContext);

    protected void notifyAdLoadFailed(AdError error) {
        lastError = error;
        Log.w("GroMore", "load failed: " + error.code + " " + error.message);
    }
}
