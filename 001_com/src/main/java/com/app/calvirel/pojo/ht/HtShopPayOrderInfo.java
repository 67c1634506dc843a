/*
 * Holds a count as a String and a list of ListDTO payment rows.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class HtShopPayOrderInfo {
    private String count;
    private List<ListDTO> list;

    public String getCount() {
        return count;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        /**
         * A boxed Double, so an absent amount reads as null, and unboxing it then throws.
         */
        private Double amount;
        private String payTime;
        private String shopName;

        public Double getAmount() {
            return amount;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getShopName() {
            return shopName;
        }
    }
}
