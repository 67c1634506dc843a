/*
 * Real-name request pairing an identity number with a real name.
 */
package com.app.huataolife.pojo.ht.request;

public class RealNameRequest {
    public String identityNumber;
    public String realName;
}
