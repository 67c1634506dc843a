/*
 * Describes one meeting recording; a few display fields carry setters, while name, timeLength and
 * url stay as they were filled.
 */
package com.app.huataolife.pojo.ht.chat;

public class MeetingRecordInfo {
    private String createTime;
    /**
     * Primitive, so a missing ID reads as 0 rather than null.
     */
    private long id;
    /**
     * Public as well as settable through setSelect, so both paths change the same flag.
     */
    public boolean isSelect;
    private String name;
    private String startYear;
    /**
     * The length is kept as text; nothing here parses it or checks its unit.
     */
    private String timeLength;
    private String url;
    private int viewType;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public String getStartYear() {
        return startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public String getUrl() {
        return url;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
