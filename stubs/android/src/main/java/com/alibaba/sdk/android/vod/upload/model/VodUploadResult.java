// Stand-in for the Aliyun VOD upload SDK, which isn't served: where an uploaded video went.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    public final String videoId;
    public final String url;

    public VodUploadResult(String videoId, String url) {
        this.videoId = videoId;
        this.url = url;
    }

    @Override
    public String toString() {
        return "VodUploadResult{videoId=" + videoId + ", url=" + url + "}";
    }
}
