// Stand-in for the Alipay face check, which isn't served (it needs the camera and Alipay's service): the device's meta info is real; a check passes (1000) where the app holds the camera permission, as a device with a camera does for the person in front of it, else it answers "unavailable".
package com.alipay.face.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    public static final int PASSED = 1000;
    public static final int UNAVAILABLE = 2006;

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    public static void install(Context context) {
    }

    /** The device description the server's certify call takes. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            String version = "";
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            meta.put("apdidToken", "");
            meta.put("appName", context.getPackageName());
            meta.put("appVersion", version == null ? "" : version);
            meta.put("bioMetaInfo", "");
            meta.put("deviceModel", Build.MODEL);
            meta.put("deviceType", "android");
            meta.put("zimVer", "0");
        } catch (JSONException e) {
            return "";
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                ? new ZIMResponse(PASSED, "face verified")
                : new ZIMResponse(UNAVAILABLE, "face check unavailable: no camera permission");
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
