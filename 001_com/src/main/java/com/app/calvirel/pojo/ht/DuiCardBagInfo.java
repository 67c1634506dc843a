/*
 * Read-only card description without an id: cardName and an integer cardPackageType, then maxNum,
 * minPeriodDay, pv, silverBean, totalSilverBean and contributionValue, all strings. Compared with
 * CardBagInfo, it has minPeriodDay and maxNum instead of begin and end times and released amounts.
 */
package com.app.huataolife.pojo.ht;

public class DuiCardBagInfo {
    private String cardName;
    private int cardPackageType;
    private String contributionValue;
    private String maxNum;
    private String minPeriodDay;
    private String pv;
    private String silverBean;
    private String totalSilverBean;

    public String getCardName() {
        return cardName;
    }

    public int getCardPackageType() {
        return cardPackageType;
    }

    public String getContributionValue() {
        return contributionValue;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public String getMinPeriodDay() {
        return minPeriodDay;
    }

    public String getPv() {
        return pv;
    }

    public String getSilverBean() {
        return silverBean;
    }

    public String getTotalSilverBean() {
        return totalSilverBean;
    }
}
