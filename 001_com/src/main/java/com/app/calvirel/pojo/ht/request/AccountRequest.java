package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class AccountRequest extends RequestBaseBean {
    private int operate;
    public int pageNum;
    public int pageSize;

    public void setOperate(int operate) {
        this.operate = operate;
    }
}
