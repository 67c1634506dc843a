/*
 * Complaint request naming a target user, a business and content, with an image string.
 */
package com.app.huataolife.pojo.ht.request;

public class ComplaintRequest {
    public String businessId;
    public int businessType;
    public String content;
    public String image;
    public String toHtUserId;
    public String type;
}
