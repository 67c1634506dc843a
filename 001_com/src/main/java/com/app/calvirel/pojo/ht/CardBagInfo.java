/*
 * Serializable record of one card in the card bag. The amounts baseSilverBean, releasedSilverBean,
 * pvSilverBean, totalSilverBean and contributionValue are kept as strings, so callers must parse
 * them before doing arithmetic, and a missing value reads as null, not 0. The validity window is
 * held as two string times, beginEfficacyTime and endEfficacyTime, and periodDay is also a string.
 * id and cardPackageType are the only primitive fields, and both default to 0.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class CardBagInfo implements Serializable {
    private String baseSilverBean;
    private long id;
    private String releasedSilverBean;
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

    public long getId() {
        return id;
    }

    public String getReleasedSilverBean() {
        return releasedSilverBean;
    }
}
