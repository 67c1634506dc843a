// Stand-in for the ad aggregation SDK (admob parts), which isn't served: the cache key of the base-URL request and the prefix of failure messages.
package com.ads.admob.bean;

public class AdConstants2 {
    public static final String BASE_URL_ID = "base_url";
    public static final String FAIL_PREFIX = "广告请求失败：";
}
