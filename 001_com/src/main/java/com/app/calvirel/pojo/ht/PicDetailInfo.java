/*
 * Serializable image entry with an image string and int height and width values that read 0 when
 * unset.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class PicDetailInfo implements Serializable {
    private int height;
    private String image;
    private int width;

    public int getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public int getWidth() {
        return width;
    }
}
