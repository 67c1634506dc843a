/*
 * One picture with its image URL and its int position, both readable and writable; position starts
 * at 0.
 */
package com.app.huataolife.pojo.old;

public class PhotoBean {
    private String imageUrl;
    private int position;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
