// Stand-in for Umeng share, which isn't served: one entry of the share board: a platform, or a custom button (mPlatform null).
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;
    public SHARE_MEDIA mPlatform;
}
