/*
 * Holds a company name, an expressID and an ordered list of ExpressFlowDetailsDTO steps, each a
 * context text with a time string.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class OrderLogisticsInfo {
    private String expressCompanyName;
    private List<ExpressFlowDetailsDTO> expressFlowDetails;
    private String expressID;

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public List<ExpressFlowDetailsDTO> getExpressFlowDetails() {
        return expressFlowDetails;
    }

    public String getExpressID() {
        return expressID;
    }

    public static class ExpressFlowDetailsDTO {
        /**
         * Public as well as exposed by getContext, so callers can overwrite it directly.
         */
        public String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
