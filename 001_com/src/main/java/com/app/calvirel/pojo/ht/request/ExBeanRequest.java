package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class ExBeanRequest extends RequestBaseBean {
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
