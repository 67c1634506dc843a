package app.collage;

import android.graphics.Bitmap;

public interface CollageRenderer {
    /**
     * Returns a size-by-size bitmap. How style and padding are read differs per implementation.
     */
    Bitmap render(int size, int style, int padding, int background, android.graphics.Bitmap[] bmps);
}
