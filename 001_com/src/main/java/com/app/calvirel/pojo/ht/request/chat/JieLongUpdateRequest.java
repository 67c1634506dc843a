/*
 * Update request in which chatChainUpdateDTOList is one string, not a typed list.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class JieLongUpdateRequest {
    public String chatChainUpdateDTOList;
    public String id;
}
