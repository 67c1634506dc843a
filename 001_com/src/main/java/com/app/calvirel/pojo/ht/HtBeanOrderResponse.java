/*
 * Wraps a list of HtBeanOrderDetailInfo; getList may return null if the list is unset.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class HtBeanOrderResponse {
    private List<HtBeanOrderDetailInfo> list;

    public List<HtBeanOrderDetailInfo> getList() {
        return list;
    }
}
