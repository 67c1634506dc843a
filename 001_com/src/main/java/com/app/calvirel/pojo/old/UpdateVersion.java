/*
 * Describes an available update: version code and name, details text, a URL and whether the update
 * is forced. Only the force flag has a setter, so callers can switch an update between optional
 * and mandatory.
 */
package com.app.huataolife.pojo.old;

public class UpdateVersion {
    private String details;
    private boolean forciblyUpdate;
    private long newVersionCode;
    private String newVersionName;
    private String url;

    public String getDetails() {
        return details;
    }

    public boolean isForciblyUpdate() {
        return forciblyUpdate;
    }

    public void setForciblyUpdate(boolean forciblyUpdate) {
        this.forciblyUpdate = forciblyUpdate;
    }

    public long getNewVersionCode() {
        return newVersionCode;
    }

    public String getNewVersionName() {
        return newVersionName;
    }

    public String getUrl() {
        return url;
    }
}
