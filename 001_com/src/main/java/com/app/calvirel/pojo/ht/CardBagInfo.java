package com.app.huataolife.pojo.ht;

public class CardBagInfo {
    private String baseSilverBean;
    private String beginEfficacyTime;
    private String cardName;
    private int cardPackageType;
    private String contributionValue;
    private String endEfficacyTime;
    private String periodDay;
    private String pvSilverBean;
    private String totalSilverBean;

    public String getBaseSilverBean() {
        return baseSilverBean;
    }

    public String getBeginEfficacyTime() {
        return beginEfficacyTime;
    }

    public String getCardName() {
        return cardName;
    }

    public int getCardPackageType() {
        return cardPackageType;
    }

    public String getContributionValue() {
        return contributionValue;
    }

    public String getEndEfficacyTime() {
        return endEfficacyTime;
    }

    public String getPeriodDay() {
        return periodDay;
    }

    public String getPvSilverBean() {
        return pvSilverBean;
    }

    public String getTotalSilverBean() {
        return totalSilverBean;
    }
}
