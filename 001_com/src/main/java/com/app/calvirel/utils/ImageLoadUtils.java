package com.app.huataolife.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a picture into an image view (see {@link ImageLoader}).
 */
public final class ImageLoadUtils {

    private ImageLoadUtils() {
    }

    public static void loadImage(Context context, ImageView view, Object source) {
        ImageLoader.loadImage(context, view, source);
    }
}
