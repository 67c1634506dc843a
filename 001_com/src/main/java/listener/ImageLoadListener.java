package listener;

import android.graphics.Bitmap;

/**
 * Told when a composed image starts loading and when it is ready.
 */
public interface ImageLoadListener {

    void onStart();

    void onLoadComplete(Bitmap bitmap);
}
