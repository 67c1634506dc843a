/*
 * Static helpers, sharing one click timestamp as their only state: package lookups through
 * PackageManager, clipboard writes, version info, a settings dialog and intent, a gallery save
 * through MediaStore and query-string parsing. Several public methods are plain aliases of one
 * worker, so changing isWeChatInstalled, hasAppListPermission or copyToClipboard changes all their
 * aliases too. Several methods return false or an empty map, or do nothing, on a null argument
 * instead of throwing.
 */
package com.app.huataolife.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App-wide helpers: installed apps (WeChat), the clipboard, the app's version, its settings page,
 * permission prompts, URL parameters and saving a picture to the gallery.
 */
public final class AppUtils2 {

    /**
     * Package name that the install checks below look up.
     */
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Uptime in ms of the last call isFastClick let through; shared by every caller, so one
     * accepted tap anywhere blocks the next one within the interval.
     */
    private static long lastClickTime;

    private AppUtils2() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null) return false;
        // getPackageInfo throws NameNotFoundException when the package is absent or not visible to
        // this app, and that maps to false.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        return isAppInstalled(context, WECHAT_PACKAGE);
    }

    /**
     * Alias of isWeChatInstalled, as are the next two methods.
     */
    public static boolean isWeChatAvailable(Context context) {
        return isWeChatInstalled(context);
    }

    public static boolean isWeixinAvailable(Context context) {
        return isWeChatInstalled(context);
    }

    public static boolean isWxInstalled(Context context) {
        return isWeChatInstalled(context);
    }

    /** Whether this app sees WeChat: from Android 11 through the manifest's queries entry, when it is installed. */
    public static boolean hasAppListPermission(Context context) {
        // Below Android 11 (R) this is always true; from R on it is true only when the package in
        // WECHAT_PACKAGE resolves, so there false can also mean it is installed but not visible.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || isWeChatInstalled(context);
    }

    /**
     * This method and the next two forward to hasAppListPermission.
     */
    public static boolean isPackageVisible(Context context) {
        return hasAppListPermission(context);
    }

    public static boolean canQueryInstalledApps(Context context) {
        return hasAppListPermission(context);
    }

    public static boolean canOpenAppList(Context context) {
        return hasAppListPermission(context);
    }

    /** Puts the text on the clipboard (the callers show their own toast). */
    public static void copyToClipboard(Context context, String text) {
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null text is stored as an empty string, so a clip is always set when the service
        // exists.
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }

    /**
     * copyText and copyTextSilently both forward unchanged, so neither shows a toast.
     */
    public static void copyText(Context context, String text) {
        copyToClipboard(context, text);
    }

    public static void copyTextSilently(Context context, String text) {
        copyToClipboard(context, text);
    }

    /** True when the last call came less than the interval (ms) ago. */
    public static synchronized boolean isFastClick(long interval) {
        // uptimeMillis ignores wall-clock changes. Example with interval 500: calls at 1000, 1300
        // and 1600 give false, true, false, because the fast call at 1300 leaves lastClickTime at
        // 1000 and 1600 − 1000 = 600.
        long now = SystemClock.uptimeMillis();
        boolean fast = now - lastClickTime < interval;
        if (!fast) lastClickTime = now;
        return fast;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Gives an empty string, not null, when the info or its versionName is missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The version code as text (callers parse it). */
    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Reads the int versionCode field; when the info lookup fails this returns "0".
        return String.valueOf(info == null ? 0 : info.versionCode);
    }

    public static int getScreenWidth() {
        // Uses the system resources, so the width is that of the whole display, not of this
        // window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static void openAppSettings(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // NEW_TASK lets the settings screen open as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void showPermissionDenied(Activity activity) {
        if (activity != null) Toast.makeText(activity, "权限被拒绝，无法继续操作", Toast.LENGTH_SHORT).show();
    }

    /** Explains that a permission is off and offers the app's settings page. */
    public static void showPermissionSettings(Activity activity) {
        showSettingsDialog(activity, "需要相关权限才能使用此功能，请在设置中开启");
    }

    public static void showStoragePermissionDialog(Activity activity) {
        showSettingsDialog(activity, "需要存储权限才能保存图片，请在设置中开启");
    }

    private static void showSettingsDialog(Activity activity, String message) {
        // Skips a finishing activity, where showing a dialog could fail with a bad window token.
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle("权限提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (d, w) -> openAppSettings(activity))
                .show();
    }

    /** Copies a local picture into the gallery; false when the file is missing or can't be written. */
    public static boolean saveFileToGallery(Context context, String path) {
        File file = path == null ? null : new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path);
        if (context == null || file == null || !file.isFile()) return false;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        // Only a lowercase .png name is stored as PNG; every other name, including .PNG or .webp,
        // is labelled JPEG.
        values.put(MediaStore.Images.Media.MIME_TYPE, file.getName().endsWith(".png") ? "image/png" : "image/jpeg");
        // The gallery row is inserted before copying, so each failure after this point deletes it
        // again and leaves no empty entry.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return false;
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                context.getContentResolver().delete(uri, null, null);
                return false;
            }
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; the 8 KB buffer keeps
            // memory bounded for large pictures.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return true;
        } catch (Exception e) {
            context.getContentResolver().delete(uri, null, null);
            return false;
        }
    }

    public static String decodeValue(String value) {
        if (value == null) return null;
        try {
            // URLDecoder also turns + into a space; a broken escape such as %G1 throws
            // IllegalArgumentException, and the raw value is returned.
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }

    /** The query parameters of a URL, decoded, in their order. */
    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> map = new LinkedHashMap<>();
        if (url == null) return map;
        // Example: "page?a=1&b=x%20y&&c=&d#top" gives a=1, b="x y", c="" and d="", skipping the
        // empty pair and dropping the fragment.
        int q = url.indexOf('?');
        if (q < 0) return map;
        String query = url.substring(q + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) query = query.substring(0, hash);
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            // Only the first = splits, so a=1=2 gives the value 1=2; a repeated key keeps its
            // first position in the map but takes the last value.
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decodeValue(key), decodeValue(value));
        }
        return map;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Looks up this app's own package, flags 0, so only the base package fields are
            // filled.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
