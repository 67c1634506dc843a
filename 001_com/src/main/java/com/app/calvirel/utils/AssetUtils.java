/*
 * Loads an asset file whole through the app's AssetManager and returns it as text; readAssetText
 * is the same call under a second name.
 */
package com.app.huataolife.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text file of the app's assets (UTF-8); "" when it can't be read.
 */
public final class AssetUtils {

    private AssetUtils() {
    }

    public static String readAssetFile(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            // The bytes are decoded once, after the loop, so a multi-byte UTF-8 character split
            // across two 8 KB reads still comes out whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static String readAssetText(String fileName, Context context) {
        return readAssetFile(fileName, context);
    }
}
