package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class TeamUserKpiInfo implements Serializable {
    private String realName;
    private String userId;

    public String getRealName() {
        return realName;
    }

    public String getUserId() {
        return userId;
    }
}
