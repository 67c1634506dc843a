// Stand-in for the ZJ ad SDK, which isn't served: one item (page) of the content feed.
package com.zj.zjsdk.api.v2.contentad;

import androidx.annotation.NonNull;

public class ZJContentAdItem {
    public final int position;

    public ZJContentAdItem(int position) {
        this.position = position;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZJContentAdItem{position=" + position + "}";
    }
}
