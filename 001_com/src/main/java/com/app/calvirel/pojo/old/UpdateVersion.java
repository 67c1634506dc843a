package com.app.huataolife.pojo.old;

public class UpdateVersion {
    private boolean forciblyUpdate;
    private long newVersionCode;

    public void setForciblyUpdate(boolean forciblyUpdate) {
        this.forciblyUpdate = forciblyUpdate;
    }

    public long getNewVersionCode() {
        return newVersionCode;
    }
}
