/*
 * Read-only record for one meeting entry: private fields with getters only, except isSelect, which
 * is public and so can be changed directly by callers.
 */
package com.app.huataolife.pojo.ht.chat;

public class MeetingInfo {
    private long beginTime;
    private String id;
    /**
     * Public and mutable, unlike the other fields; the isSelect() getter reads this same flag.
     */
    public boolean isSelect;
    private String name;
    private String startTime;
    private String startYear;
    private int status;
    /**
     * Boxed, so it can be null when absent, while beginTime is a primitive that defaults to 0.
     */
    private Long userId;
    private String userName;
    private int viewType;

    public long getBeginTime() {
        return beginTime;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartYear() {
        return startYear;
    }

    public int getStatus() {
        return status;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getViewType() {
        return viewType;
    }
}
