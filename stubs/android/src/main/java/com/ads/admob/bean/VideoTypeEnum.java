// Stand-in for the ad aggregation SDK (admob parts), which isn't served: which kind of item a content-feed video is.
package com.ads.admob.bean;

public enum VideoTypeEnum {
    TYPE_VIDEO, TYPE_DRAW
}
