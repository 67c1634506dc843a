// Stand-in for the ad aggregation SDK (admob parts), which isn't served: a loaded ad's data.
package com.ads.admob.bean;

public class AdData {
    public Object data;
}
