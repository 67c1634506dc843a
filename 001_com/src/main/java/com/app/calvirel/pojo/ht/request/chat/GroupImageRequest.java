/*
 * Updates one group's image; the group id, the image and the boxed user ID are all private and
 * written through setters.
 */
package com.app.huataolife.pojo.ht.request.chat;

public class GroupImageRequest {
    private long id;
    private String image;
    private Long userId;

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
