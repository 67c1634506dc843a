package com.app.huataolife.pojo.old.request.pt;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class PtOrderDetailRequest extends RequestBaseBean {
    public String goodsId;
    public String orderNo;
    public int orderType;
}
