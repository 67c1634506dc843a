/*
 * Request body carrying a single nullable id, set through its one setter.
 */
package com.app.huataolife.pojo.ht.request.find;

public class DeleteIdRequest {
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }
}
