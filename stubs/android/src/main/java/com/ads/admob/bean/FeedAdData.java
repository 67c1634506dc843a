// Stand-in for the ad aggregation SDK (admob parts), which isn't served: a loaded feed ad.
package com.ads.admob.bean;

public class FeedAdData {
}
