/*
 * Pairs a usedGoldenBean String with a list of OrderVOListDTO rows, each holding an item name, its
 * price and a pay time, all as Strings.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class HtBeanRecordInfo {
    private List<OrderVOListDTO> orderVOList;
    private String usedGoldenBean;

    public List<OrderVOListDTO> getOrderVOList() {
        return orderVOList;
    }

    public String getUsedGoldenBean() {
        return usedGoldenBean;
    }

    /**
     * Nested static, so rows can exist without an outer HtBeanRecordInfo instance.
     */
    public static class OrderVOListDTO {
        private String exchangeGoodName;
        private String exchangeGoodPrice;
        private String payTime;

        public String getExchangeGoodName() {
            return exchangeGoodName;
        }

        public String getExchangeGoodPrice() {
            return exchangeGoodPrice;
        }

        public String getPayTime() {
            return payTime;
        }
    }
}
