/*
 * Request body for publishing a post: text content, an image string and a video URL, each set
 * through its own setter.
 */
package com.app.huataolife.pojo.ht.request.find;

public class PublishRequest {
    private String content;
    private String image;
    private String videoUrl;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
