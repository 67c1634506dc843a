/*
 * Paged team query filtered by parent ID, phone, real name and user ID.
 */
package com.app.huataolife.pojo.ht.request;

public class TeamKpiRequest {
    public int pageNum;
    public int pageSize;
    public String parentId;
    public String phone;
    public String realName;
    public String userId;
}
