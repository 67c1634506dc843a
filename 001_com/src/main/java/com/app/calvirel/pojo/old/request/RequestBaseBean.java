/*
 * Common fields that request subclasses such as the order pay request inherit, all filled once in
 * the constructor. The values come from fixed client constants, the current time and the app
 * channel. Unless BaseApplication reports version status, they also come from device and stored
 * data. Because the values are fixed at construction, a request carries the time at which it was
 * built, not the time at which it is sent.
 */
package com.app.huataolife.pojo.old.request;

import android.os.Build;
import android.text.TextUtils;

import com.app.common.utils.SystemUtils;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.utils.Constants;
import com.app.huataolife.utils.PreferenceUtils;

import java.io.Serializable;

import app.calvirel.core.ChatDataRepository;

/**
 * 描述：请求基类
 */
public class RequestBaseBean implements Serializable {
    private String clientId = "ht_app";
    private Integer sysType;
    private String clientVersion;
    private Integer clientVersionCode;
    private String timeStamp;
    private String channel;
    private String imei;
    /**
     * 版本号
     */
    private Integer versionCode;
    /**
     * 版本名
     */
    private String versionName;
    /**
     * 品牌
     */
    private String brand;
    /**
     * 设备ID
     */
    private String deviceUniqueId;


    private String ipAddress;

    /**
     * 系统版本号
     */
    private String sysVersion;


    public String getClientVersion() {
        return clientVersion;
    }

    public Integer getSysType() {
        return sysType;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setSysType(Integer sysType) {
        this.sysType = sysType;
    }

    /**
     * sysType is always 1 and the client id and version fields are constants, while versionCode
     * and versionName below are read from the installed package.
     */
    public RequestBaseBean() {
        setSysType(1);
        clientId = "ht_app";
        clientVersion = "2.5.3";
        clientVersionCode = 2005030;
        // Epoch milliseconds as a decimal string, taken once here; setTimeStamp can replace it.
        timeStamp = System.currentTimeMillis() + "";
        channel = BaseApplication.Companion.getChannel();
        try {
            boolean isVersion = BaseApplication.Companion.isVersionStatus();
            // When isVersionStatus is true the whole device block is skipped, so those fields stay
            // null.
            if (!isVersion) {
                this.versionCode = SystemUtils.getVersionCode(BaseApplication.Companion.getApplicationContext());
                this.versionName = SystemUtils.getVersionName(BaseApplication.Companion.getApplicationContext());
                this.brand = SystemUtils.getDeviceBrand() + "-" + SystemUtils.getDeviceModel();
                String deviceId = PreferenceUtils.getInstance(BaseApplication.Companion.getApplicationContext()).getString(Constants.DeviceKeys.DEVICE_UNIQUE_ID);
                // A device id saved in preferences takes priority; otherwise
                // SystemUtils.getUniquePsuedoID supplies one, and that value is not saved back
                // here.
                if (!TextUtils.isEmpty(deviceId)) {
                    this.deviceUniqueId = deviceId;
                } else {
                    this.deviceUniqueId = SystemUtils.getUniquePsuedoID();
                }
                // ipAddress stays null while ChatDataRepository has no IP info.
                if (ChatDataRepository.getIpInfo() != null) {
                    this.ipAddress = ChatDataRepository.getIpInfo().getIpAddress();
                }
                this.sysVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
            }
        } catch (Exception isShow) {
            isShow.printStackTrace();
        }
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
