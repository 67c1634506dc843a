/*
 * Share content for an activity: title, copy text and URL, each readable only, staying null until
 * filled.
 */
package com.app.huataolife.pojo.old;

public class ShareActvityBean {
    private String shareCopy;
    private String shareTitle;
    private String shareUrl;

    public String getShareCopy() {
        return shareCopy;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
