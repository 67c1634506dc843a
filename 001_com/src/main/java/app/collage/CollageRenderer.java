package app.collage;

import android.graphics.Bitmap;

public interface CollageRenderer {
    /**
     * Returns a size-by-size bitmap. How cellSize and padding are read differs per implementation.
     */
    Bitmap render(int size, int cellSize, int padding, int background, android.graphics.Bitmap[] bmps);
}
