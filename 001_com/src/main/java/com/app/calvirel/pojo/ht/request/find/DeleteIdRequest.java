package com.app.huataolife.pojo.ht.request.find;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class DeleteIdRequest extends RequestBaseBean {
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }
}
