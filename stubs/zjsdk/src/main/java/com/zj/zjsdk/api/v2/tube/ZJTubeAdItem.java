// Stand-in for the ZJ ad SDK, which isn't served: one episode of the short drama.
package com.zj.zjsdk.api.v2.tube;

import androidx.annotation.NonNull;

public class ZJTubeAdItem {
    public final int episode;

    public ZJTubeAdItem(int episode) {
        this.episode = episode;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZJTubeAdItem{episode=" + episode + "}";
    }
}
