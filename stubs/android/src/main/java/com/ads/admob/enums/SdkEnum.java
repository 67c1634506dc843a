// Stand-in for the ad aggregation SDK (admob parts), which isn't served: the ad networks it aggregates (only the one the code names).
package com.ads.admob.enums;

public enum SdkEnum {
    TYPE_KS(5);

    private final int code;

    SdkEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
