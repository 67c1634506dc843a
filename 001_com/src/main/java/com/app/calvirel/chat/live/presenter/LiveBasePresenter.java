/*
 * Base for live presenters: it holds the given Context and one main-looper Handler shared by all
 * instances.
 */
package com.app.huataolife.chat.live.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

class LiveBasePresenter {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public Context context;

    public LiveBasePresenter(Context context) {
        this.context = context;
    }
}
