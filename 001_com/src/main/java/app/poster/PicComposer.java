/*
 * Serves as the zip function that turns the loaded background and the QR bitmap into a saved
 * poster file, calling composePicAndSave on the generator held by the PermissionObserver and
 * returning the path.
 */
package app.poster;

import android.graphics.Bitmap;

import com.app.common.utils.ToastUtils;

import io.reactivex.functions.BiFunction;

public class PicComposer implements BiFunction<Bitmap, Bitmap, String> {
    /** The permission observer. */
    public final PermissionObserver permissionObserver;

    /**
     * Instantiates a new pic composer.
     *
     * @param permissionObserver the permission observer
     */
    public PicComposer(PermissionObserver permissionObserver) {
        this.permissionObserver = permissionObserver;
    }

    @Override
    public String apply(Bitmap bitmap, Bitmap qrBitmap) {
        // A null background skips composing; a failure shows a toast with the exception message.
        // In both cases the result is null.
        if (bitmap != null) {
            try {
                String toShare = "";
                return permissionObserver.generator.composePicAndSave(permissionObserver.activity, bitmap, qrBitmap, toShare);

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToastShort(permissionObserver.activity, "生成图片失败" + e.getMessage());
            }
        }
        return null;
    }
}
