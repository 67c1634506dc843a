/*
 * Ad loader that never loads an ad; every load request is answered with a failure through the base
 * loader's notification.
 */
package com.bytedance.msdk.adloader.nofill;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.callback.AdLoadCallback;
import com.bytedance.msdk.core.config.AdLoaderParams;
import com.bytedance.msdk.core.model.request.AdRequestInfo;

import java.util.Map;

public class NoFillAdLoader extends BaseAdLoader {
    public NoFillAdLoader(AdLoaderParams adLoaderParams) {
        // Adds no state of its own; setup is left to the base loader.
        super(adLoaderParams);
    }

    // Always reports error 81004 instead of loading an ad.
    @Override
    public void loadAd(Context context, AdRequestInfo adRequestInfo, AdLoadCallback adLoadCallback, Map<String, Object> loadContext) {
        // The message is looked up from the same code, so code and text stay paired; the context,
        // request and load context are not read.
        notifyAdLoadFailed(new AdError(81004,AdError.messageForCode(81004)));
    }
}
