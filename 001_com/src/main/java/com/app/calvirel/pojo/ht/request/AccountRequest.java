/*
 * Paging request with an operate code that can only be written, through its setter.
 */
package com.app.huataolife.pojo.ht.request;

public class AccountRequest {
    private int operate;
    public int pageNum;
    public int pageSize;

    public void setOperate(int operate) {
        this.operate = operate;
    }
}
