/*
 * Holds an id, a roundId and a cover; only cover is writable, and the ids can only be read.
 */
package com.app.huataolife.pojo.old.pt;

public class TurnDtoInfo {
    private String cover;
    private String id;
    private String roundId;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public String getRoundId() {
        return roundId;
    }
}
