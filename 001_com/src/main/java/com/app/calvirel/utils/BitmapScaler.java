/*
 * Resizes a bitmap with filtering to an exact width and height, so the aspect ratio is not kept.
 */
package com.app.huataolife.utils;

import android.graphics.Bitmap;

/**
 * Scales a bitmap to a size.
 */
public final class BitmapScaler {

    private BitmapScaler() {
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        // A null bitmap or a size of zero or less hands back the input unchanged.
        if (bitmap == null || width <= 0 || height <= 0) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
