// Stand-in for the Aliyun VOD upload SDK, which isn't served: the upload queue.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.VodInfo;

public interface VODUploadClient {
    void init(String accessKeyId, String accessKeySecret, String securityToken, String expireTime, VODUploadCallback callback);

    void setStorageLocation(String storageLocation);

    void addFile(String filePath, VodInfo vodInfo);

    void start();

    void resumeWithToken(String accessKeyId, String accessKeySecret, String securityToken, String expireTime);
}
