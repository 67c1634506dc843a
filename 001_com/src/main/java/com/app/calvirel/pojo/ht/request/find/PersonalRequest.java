/*
 * Paged request for one user: public page fields and a private user id with a setter.
 */
package com.app.huataolife.pojo.ht.request.find;

public class PersonalRequest {
    public int pageNum;
    public int pageSize;
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
