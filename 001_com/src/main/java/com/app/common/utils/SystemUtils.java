/*
 * Reads the app's version code and name from its own package info, and builds a device id from
 * Build fields. Neither a missing package nor its absent version name throws; callers get 0 or ""
 * instead.
 */
package com.app.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.UUID;

/**
 * The app's version and the device's brand, model and a pseudo id built from the build fields.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 stands for "unknown" when the package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** A stable id from the device's build fields (no permission needed). */
    public static String getUniquePsuedoID() {
        // "35" followed by six digits, each the length of one build field mod 10; for example, a
        // BRAND of "google" adds the digit 6.
        String shortId = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        // The two int hash codes widen to the UUID's two longs, so devices with identical build
        // fields and fingerprint get the same id.
        return new UUID(shortId.hashCode(), (Build.FINGERPRINT + Build.HARDWARE).hashCode()).toString();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package becomes null, which both public getters turn into a default.
            return null;
        }
    }
}
