/*
 * Describes one transfer record; transferTime and viewType can be rewritten after filling, while
 * the other fields stay as they were filled.
 */
package com.app.huataolife.pojo.ht.chat;

public class TransferRecordInfo {
    private String id;
    private String operate;
    /**
     * The amount is kept as text and is never parsed in this class.
     */
    private String transferAmount;
    private String transferRealName;
    private String transferRemark;
    /**
     * The time is kept as a string; the setter replaces it wholesale with no format check.
     */
    private String transferTime;
    private String transferUserId;
    private String userHeadImage;
    /**
     * Int code that defaults to 0; it is settable, so callers can assign it after the record is
     * filled.
     */
    private int viewType;

    public String getId() {
        return id;
    }

    public String getOperate() {
        return operate;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public String getTransferRealName() {
        return transferRealName;
    }

    public String getTransferRemark() {
        return transferRemark;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    public String getTransferUserId() {
        return transferUserId;
    }

    public String getUserHeadImage() {
        return userHeadImage;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
