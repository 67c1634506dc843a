// Stand-in for the ZJ ad SDK, which isn't served: the answer to ZJMovieAd.loadAd.
package com.zj.zjsdk.api.v2.movie;

import androidx.annotation.NonNull;

public interface ZJMovieAdLoadListener {
    void onAdLoaded(@NonNull ZJMovieAd ad);

    void onError(int code, @NonNull String message);
}
