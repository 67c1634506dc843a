package com.app.huataolife.pojo.ht.request;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class TeamKpiRequest extends RequestBaseBean {
    public int pageNum;
    public int pageSize;
    public String parentId;
    public String phone;
    public String realName;
    public String userId;
}
