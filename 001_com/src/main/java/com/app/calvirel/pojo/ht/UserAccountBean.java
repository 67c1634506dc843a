/*
 * Read-only account summary with twenty string fields, each with a getter: bean balances and a
 * rate, earnest amounts, gift-pack amounts for today, month and total, card package counts,
 * consumed gold totals, an invite code and a user id. Every field is a String, so any arithmetic
 * needs parsing first, and a missing value shows only as null. It implements Serializable.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class UserAccountBean implements Serializable {
    private String activity;
    private String canExchangeSilverBean;
    private String contributionValue;
    private String earnestBalanceAmount;
    private String earnestGrantAmount;
    /**
     * Effective and total card package counts are separate strings; the class does not check that
     * the effective count stays within the total.
     */
    private String effectiveCardPackageNumber;
    private String gdInviteCode;
    private String giftPackMonthAmount;
    private String giftPackTodayAmount;
    private String giftPackTotalAmount;
    private String giveSilverBean;
    /**
     * The class applies this rate to nothing. Callers combining it with goldenBean must parse
     * both, and a decimal such as "0.1" is exact in BigDecimal but not in double.
     */
    private String goldBeanExchangeRate;
    private String goldenBean;
    private String htUserId;
    private String totalAmount;
    private String totalCardPackageNumber;
    /**
     * totalConsumeGold and totalDeductionConsumeGold are kept apart, and no net value is derived
     * here.
     */
    private String totalConsumeGold;
    private String totalDeductionConsumeGold;
    private String totalGiftAndMallAmount;
    private String totalSilverBean;

    public String getHtUserId() {
        return htUserId;
    }

    public String getActivity() {
        return activity;
    }

    public String getCanExchangeSilverBean() {
        return canExchangeSilverBean;
    }

    public String getContributionValue() {
        return contributionValue;
    }

    public String getEarnestBalanceAmount() {
        return earnestBalanceAmount;
    }

    public String getEarnestGrantAmount() {
        return earnestGrantAmount;
    }

    public String getEffectiveCardPackageNumber() {
        return effectiveCardPackageNumber;
    }

    public String getGdInviteCode() {
        return gdInviteCode;
    }

    public String getGiftPackMonthAmount() {
        return giftPackMonthAmount;
    }

    public String getGiftPackTodayAmount() {
        return giftPackTodayAmount;
    }

    public String getGiftPackTotalAmount() {
        return giftPackTotalAmount;
    }

    public String getGiveSilverBean() {
        return giveSilverBean;
    }

    public String getGoldBeanExchangeRate() {
        return goldBeanExchangeRate;
    }

    public String getGoldenBean() {
        return goldenBean;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCardPackageNumber() {
        return totalCardPackageNumber;
    }

    public String getTotalConsumeGold() {
        return totalConsumeGold;
    }

    public String getTotalDeductionConsumeGold() {
        return totalDeductionConsumeGold;
    }

    public String getTotalGiftAndMallAmount() {
        return totalGiftAndMallAmount;
    }

    public String getTotalSilverBean() {
        return totalSilverBean;
    }
}
