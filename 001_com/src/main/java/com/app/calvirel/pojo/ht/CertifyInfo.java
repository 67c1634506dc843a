/*
 * Carries a single certifyId string, which reads as null if it is not set.
 */
package com.app.huataolife.pojo.ht;

public class CertifyInfo {
    private String certifyId;

    public String getCertifyId() {
        return certifyId;
    }
}
