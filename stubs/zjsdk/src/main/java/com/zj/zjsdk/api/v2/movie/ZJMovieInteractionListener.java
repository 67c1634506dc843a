// Stand-in for the ZJ ad SDK, which isn't served: what a shown movie ad reports, and the skip time it asks the app for.
package com.zj.zjsdk.api.v2.movie;

public interface ZJMovieInteractionListener {
    void onMovieAdShow();

    void onMovieAdClick();

    void onMovieAdCompleted();

    void onMovieAdClose();

    void onMovieAdRenderFailed(int errCode, String message);

    /** Seconds after which the user may close the ad. */
    int getSkipTime(int videoDurationSeconds);
}
