/*
 * Lays out up to nine images, each scaled to a cellSize square, on a size-by-size canvas filled
 * with the background colour, or white when it is 0. The image count picks a fixed arrangement of
 * rows, and the index within that count picks the row and column. A null entry leaves its slot
 * empty but does not shift the others. Counts of one or above nine take the fallback branch, so
 * every image is drawn at the origin over the previous one.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class MultiCollageRenderer implements CollageRenderer {

    @Override
    public Bitmap render(int size, int cellSize, int padding, int background, Bitmap[] bmps) {
        Bitmap bm = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(background == 0 ? Color.WHITE : background);

        int count = bmps.length;
        for (int i = 0; i < count; i++) {
            Bitmap bmp = bmps[i];
            if (bmp == null) {
                continue;
            }
            Bitmap scaled = Bitmap.createScaledBitmap(bmp, cellSize, cellSize, true);
            float x, y;
            // Tiles sit on a pitch of cellSize+padding from a padding margin. cellSize 92 and padding 6
            // give columns at 6, 104 and 202, filling size 300 exactly.
            if (count == 2) {
                // Two tiles share one row, at x 6 and 104 and vertically centred at y 104 for the
                // example sizes.
                x = padding + i * (cellSize + padding);
                y = (size - cellSize) / 2f;
            } else if (count == 3) {
                if (i == 0) {
                    // One tile is centred on top at x 104, y 6, above a row of two starting from
                    // the left margin at y 104.
                    x = (size - cellSize) / 2f;
                    y = padding;
                } else {
                    x = padding + (i - 1) * (cellSize + padding);
                    y = padding * 2 + cellSize;
                }
            } else if (count == 4) {
                // A two-by-two grid anchored at the top-left margin, at 6 and 104 on each axis, so
                // it is not centred.
                x = padding + (i % 2) * (cellSize + padding);
                y = i < 2 ? padding : padding * 2 + cellSize;
            } else if (count == 5) {
                if (i == 0) {
                    // The top two tiles and their gap are centred as one block. With size 300,
                    // cellSize 92 and padding 6, x is 55 and then 153.
                    x = (size - cellSize * 2 - padding) / 2f;
                    y = (size - cellSize * 2 - padding) / 2f;
                } else if (i == 1) {
                    x = (size + padding) / 2f;
                    y = (size - cellSize * 2 - padding) / 2f;
                } else if(i > 1){
                    // The other three form a row from the left margin, starting half a gap below
                    // the centre line (y 153 in the example), so the two rows sit 55 from the top
                    // and the bottom.
                    x = padding + (i - 2) * (cellSize + padding);
                    y = (size + padding) / 2f;
                } else {
                    x = 0;
                    y = 0;
                }
            } else if (count == 6) {
                x = padding + (i % 3) * (cellSize + padding);
                // Two rows of three, vertically centred like count 5: y 55 and 153 with the
                // example sizes.
                y = i < 3 ? (size - cellSize * 2 - padding) / 2f : (size + padding) / 2f;
            } else if (count == 7) {
                // One centred tile on top, then two full rows of three at y 104 and 202.
                if (i == 0) {
                    x = (size - cellSize) / 2f;
                    y = padding;
                } else if (i < 4) {
                    x = padding + (i - 1) * (cellSize + padding);
                    y = padding * 2 + cellSize;
                } else {
                    x = padding + (i - 4) * (cellSize + padding);
                    y = padding + (cellSize + padding) * 2;
                }
            } else if (count == 8) {
                // Two tiles on the top margin row at x 55 and 153, then two rows of three as for
                // count 7.
                if (i == 0) {
                    x = (size - cellSize * 2 - padding) / 2f;
                    y = padding;
                } else if (i == 1) {
                    x = (size + padding) / 2f;
                    y = padding;
                } else if (i < 5) {
                    x = padding + (i - 2) * (cellSize + padding);
                    y = padding * 2 + cellSize;
                } else {
                    x = padding + (i - 5) * (cellSize + padding);
                    y = padding + (cellSize + padding) * 2;
                }
            } else if (count == 9) {
                // A full three-by-three grid; i % 3 picks the column and the branches below pick
                // the row.
                x = padding + (i % 3) * (cellSize + padding);
                if(i < 3){
                    y = padding;
                }else if(i < 6){
                    y = padding * 2 + cellSize;
                }else {
                    y = padding + (cellSize + padding) * 2;
                }
            } else {
                x = 0;
                y = 0;
            }
            canvas.drawBitmap(scaled, x, y, null);
        }
        return bm;
    }

}
