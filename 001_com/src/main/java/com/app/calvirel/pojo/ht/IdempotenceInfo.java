/*
 * Holds one idempotenceId string, which its getter returns unchanged.
 */
package com.app.huataolife.pojo.ht;

public class IdempotenceInfo {
    private String idempotenceId;

    public String getIdempotenceId() {
        return idempotenceId;
    }
}
