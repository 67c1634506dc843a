/*
 * Request carrying one public certifyId string.
 */
package com.app.huataolife.pojo.ht.request;

public class CertifyRequest {
    public String certifyId;
}
