/*
 * Wraps a list of PriceInfo, each pairing a day String with a price String that callers must
 * parse.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class GoldBeanPriceResponse {
    private List<PriceInfo> list;

    public List<PriceInfo> getList() {
        return list;
    }

    /** One day's gold-bean price. */
    public static class PriceInfo {
        private String day;
        private String price;

        public String getDay() {
            return day;
        }

        public String getPrice() {
            return price;
        }
    }
}
