package com.app.huataolife.backend;

import java.math.BigDecimal;

/**
 * Stand-in for the app's backend (the real backend can't be had): a user, written out under the
 * field names of the app's UserInfo (password and account stay on the server).
 */
public class User {
    public long id;
    public String phone;
    public String nickname;
    public String headImage = "";
    public String inviteCode;
    public String imToken;
    public String openid;
    public String unionid;
    public String password;
    /** The id of the user whose invite code this one bound. */
    public Long parentHtUserId;
    public int inviteCodeStatus;
    public int memberLevel;
    public int passwordStatus;
    public int tradePasswordStatus;
    public int wechatBindStatus;
    public int verified;
    public int identityStatus;
    public int franchiseLevel;
    public String realName;
    public int alipayBindStatus;
    public String alipayLoginId;
    public String alipayName;
    public String createTime = MineHandlers.now();
    public transient Account account = new Account();

    /** Amounts, under the field names of the app's UserAccountBean. */
    public static class Account {
        public BigDecimal totalAmount = BigDecimal.ZERO;
        public BigDecimal goldenBean = BigDecimal.ZERO;
        public BigDecimal contributionValue = BigDecimal.ZERO;
        public BigDecimal canExchangeSilverBean = BigDecimal.ZERO;
        public BigDecimal totalConsumeGold = BigDecimal.ZERO;
        public BigDecimal totalSilverBean = BigDecimal.ZERO;
        public BigDecimal giveSilverBean = BigDecimal.ZERO;
        public BigDecimal activity = BigDecimal.ZERO;
        public BigDecimal earnestBalanceAmount = BigDecimal.ZERO;
        public BigDecimal earnestGrantAmount = BigDecimal.ZERO;
    }
}
