/*
 * Bean exchange request pairing golden and silver bean amounts with a trade password; each field
 * can only be written, through its setter.
 */
package com.app.huataolife.pojo.ht.request;

public class ExBeanRequest {
    private String goldenBean;
    private String silverBean;
    private String tradePassword;

    public void setGoldenBean(String goldenBean) {
        this.goldenBean = goldenBean;
    }

    public void setSilverBean(String silverBean) {
        this.silverBean = silverBean;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }
}
