/*
 * Order payment request that adds the order number, payer IP and pay type to RequestBaseBean's
 * common fields.
 */
package com.app.huataolife.pojo.bridge;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class CompanionOrderPayRequest extends RequestBaseBean {

    public String orderNo; //订单编号
    public String payerClientIp; //付款ip
    public Integer payType; //付款方式
}
