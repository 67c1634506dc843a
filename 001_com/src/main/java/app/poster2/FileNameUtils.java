package app.poster2;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * Sizes of saved picture files: the zoom at which a long picture fills the screen's width.
 */
public class FileNameUtils {

    public static float getImageScale(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) return 1f;
        return (float) context.getResources().getDisplayMetrics().widthPixels / options.outWidth;
    }
}
