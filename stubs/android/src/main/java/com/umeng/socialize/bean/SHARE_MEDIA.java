// Stand-in for Umeng share, which isn't served: the platforms the app shares to, with their board labels.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("朋友圈");

    public final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }
}
