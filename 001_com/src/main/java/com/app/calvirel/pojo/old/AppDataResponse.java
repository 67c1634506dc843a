package com.app.huataolife.pojo.old;

import com.app.huataolife.pojo.ht.chat.HtAiInfo;

public class AppDataResponse {
    public int additionalVideoTaskStatus;
    public HtAiInfo aiVO;
    public String appShareUrl;
    public int earnestStatus;
    public int giftPackBuyNumber;
    public int newTaskStatus;
    public String pintuanSharePosterText;
    public String registerUrl;
    public String withdrawalFee;
}
