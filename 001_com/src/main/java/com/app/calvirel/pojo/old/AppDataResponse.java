/*
 * Public-field holder of app-wide settings: status ints for tasks and earnest money, share and
 * page URLs, an HtAiInfo, poster text, a gift pack buy count and the withdrawal fee as text.
 */
package com.app.huataolife.pojo.old;

import com.app.huataolife.pojo.ht.chat.HtAiInfo;

public class AppDataResponse {
    public int additionalVideoTaskStatus;
    public HtAiInfo aiVO;
    public String appShareUrl;
    public String bronzePartnerUrl;
    public String dailyTaskUrl;
    public int dailyVideoTaskStatus;
    public String earnestMoneyTitle;
    public int earnestStatus;
    public int giftPackBuyNumber;
    public String goldPartnerUrl;
    public String goldenBeanHallUrl;
    public String myTeamUrl;
    public int newTaskStatus;
    public String partnerUrl;
    public String pintuanSharePosterText;
    public String registerUrl;
    public String silverPartnerUrl;
    public String withdrawalFee;
}
