package com.app.huataolife.pojo.old;

import java.util.Map;

/**
 * The result map that the Alipay SDK's payV2 returns, read by its keys "resultStatus" and "memo".
 */
public class PayResult {
    private Map<String, String> rawResult;
    private String resultStatus;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    public void parse() {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
