package app.poster2;

import android.content.Context;
import android.graphics.BitmapFactory;

import crypto.HashUtils;

/**
 * Names and sizes of saved picture files: one name per picture URL (a picture saved again is found
 * under it), and the zoom at which a long picture fills the screen's width.
 */
public class FileNameUtils {

    public static String getFileName(String url) {
        return "img_" + HashUtils.hash(url, "UTF-8");
    }

    public static String getFileNameFromUrl(String url) {
        return getFileName(url);
    }

    public static float getImageScale(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) return 1f;
        return (float) context.getResources().getDisplayMetrics().widthPixels / options.outWidth;
    }
}
