package model;

import com.zj.zjsdk.api.v2.draw.ZJDrawAd;

/**
 * One page of the draw feed: type 1 is the demo video (thumbnail and raw video resource ids),
 * type 2 is a loaded draw ad.
 */
public class DrawItem {
    public int type;
    public int thumbResId;
    public int videoResId;
    public ZJDrawAd ad;

    /**
     * The app packages no demo video, so the thumbnail is the framework play icon and the video
     * id is 0.
     */
    public static DrawItem createVideoItem() {
        DrawItem item = new DrawItem();
        item.type = 1;
        item.thumbResId = android.R.drawable.ic_media_play;
        return item;
    }

    public static DrawItem createAdItem(ZJDrawAd ad) {
        DrawItem item = new DrawItem();
        item.type = 2;
        item.ad = ad;
        return item;
    }
}
