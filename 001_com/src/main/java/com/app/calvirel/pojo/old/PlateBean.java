/*
 * Describes one entry with images, titles, names, a URL and an outside link, plus ints for jump,
 * link, show and station-link behaviour. Most fields have only getters; instationLink and linkType
 * also have setters, and jumpInfo and type are public, so these four are the ones callers can
 * change. jumpInfo is an Integer and may be null, while the other ints default to 0 and openEvent
 * to false.
 */
package com.app.huataolife.pojo.old;

public class PlateBean {
    private String classifiedPicture;
    private String classifiedTitle;
    private String classifyImage;
    private String classifyName;
    /**
     * Boxed Long, so a missing id reads as null rather than 0.
     */
    private Long id;
    private String image;
    private int instationLink;
    public Integer jumpInfo;
    private int jumpType;
    private int linkType;
    private String name;
    private boolean openEvent;
    private String outsideLink;
    private int showState;
    /**
     * Kept apart from showState, with its own getter; the two are separate values.
     */
    private int showStatus;
    private String title;
    public int type;
    private String url;

    public String getClassifiedPicture() {
        return classifiedPicture;
    }

    public String getClassifiedTitle() {
        return classifiedTitle;
    }

    public String getClassifyImage() {
        return classifyImage;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getInstationLink() {
        return instationLink;
    }

    public void setInstationLink(int instationLink) {
        this.instationLink = instationLink;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getName() {
        return name;
    }

    public boolean isOpenEvent() {
        return openEvent;
    }

    public String getOutsideLink() {
        return outsideLink;
    }

    public int getShowState() {
        return showState;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
