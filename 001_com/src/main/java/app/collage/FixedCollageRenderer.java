/*
 * Draws up to four images on a size-by-size canvas split at (size+padding)/2, scaling each to the
 * full canvas and cropping its centre so it fills a half or quarter slot; a zero background falls
 * back to white.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class FixedCollageRenderer implements CollageRenderer {

    @Override
    public Bitmap render(int size, int cellSize, int padding, int background, Bitmap[] bmps) {
        Bitmap bm = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(background == 0 ? Color.WHITE : background);

        int count = bmps.length;

        // Slot order runs top-left, top-right, bottom-right, bottom-left, measured in units of
        // half the canvas plus gap.
        int[][] pos4 = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};

        for (int i = 0; i < count; i++) {
            Bitmap bmp = bmps[i];
            if (bmp == null) {
                continue;
            }
            Bitmap scaled = Bitmap.createScaledBitmap(bmp, size, size, true);
            // With size 300 and padding 6 the crop starts at 76 and is 147 wide, so two halves sit
            // at x 0 and 153 with a 6-pixel gap between them; a single image is drawn uncropped at
            // the origin.
            if (count == 2 || (count == 3 && i == 0)) {
                //只取中间的部分图片
                scaled = Bitmap.createBitmap(scaled, (size + padding) / 4, 0, (size - padding) / 2, size);
            } else if ((count == 3 && (i == 1 || i == 2)) || count == 4) {
                scaled = Bitmap.createBitmap(scaled, (size + padding) / 4, (size + padding) / 4, (size - padding) / 2, (size - padding) / 2);
            }
            int[] pos = pos4[i];
            float x = pos[0] * (size + padding) / 2f;
            float y = pos[1] * (size + padding) / 2f;
            canvas.drawBitmap(scaled, x, y, null);
        }
        return bm;
    }

}
