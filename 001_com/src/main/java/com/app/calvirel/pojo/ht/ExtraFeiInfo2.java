/*
 * Holds the same pair as ExtraFeiInfo, but price is a String, so callers must parse it themselves.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class ExtraFeiInfo2 implements Serializable {
    private String additionalCostName;
    private String price;

    public String getAdditionalCostName() {
        return additionalCostName;
    }

    public String getPrice() {
        return price;
    }
}
