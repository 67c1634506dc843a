/*
 * Serializable status record with integer status and type codes plus an audit remark string, all
 * read-only.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class BizStatusInfo implements Serializable {
    private String auditRemark;
    private int status;
    private int type;

    public String getAuditRemark() {
        return auditRemark;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
