package model;

import com.zj.zjsdk.api.v2.draw.ZJDrawAd;

import org.zzh.relax.R;

/**
 * One page of the draw feed: the app's own video (type 1) or a draw ad (type 2).
 */
public class DrawItem {

    public final int type;
    public final int thumbResId;
    public final int videoResId;
    public final ZJDrawAd ad;

    private DrawItem(int type, int thumbResId, int videoResId, ZJDrawAd ad) {
        this.type = type;
        this.thumbResId = thumbResId;
        this.videoResId = videoResId;
        this.ad = ad;
    }

    public static DrawItem createVideoItem() {
        return new DrawItem(1, R.drawable.draw_thumb, R.raw.draw_video, null);
    }

    public static DrawItem createAdItem(ZJDrawAd ad) {
        return new DrawItem(2, 0, 0, ad);
    }
}
