package gridimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import app.collage.CollageRenderer;
import listener.ImageLoadListener;

/**
 * Composes up to four pictures (a group's avatar from its members') into one square bitmap: the
 * pictures load off the main thread, the renderer lays them out, and the listener gets the result
 * on the main thread. A picture that can't be loaded leaves its cell empty.
 */
public final class GridImageBuilder {
    private final Context context;
    private CollageRenderer renderer;
    private int size;
    private int spacing;
    private int backgroundColor;
    private String[] imageUrls = new String[0];
    private ImageLoadListener listener;

    private GridImageBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GridImageBuilder with(Context context) {
        return new GridImageBuilder(context);
    }

    public GridImageBuilder setRenderer(CollageRenderer renderer) {
        this.renderer = renderer;
        return this;
    }

    public GridImageBuilder setSize(int size) {
        this.size = size;
        return this;
    }

    public GridImageBuilder setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public GridImageBuilder setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public GridImageBuilder setImageUrls(String... urls) {
        this.imageUrls = urls;
        return this;
    }

    public GridImageBuilder setImageLoadListener(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    public void build() {
        if (listener != null) {
            listener.onStart();
        }
        new Thread(() -> {
            Bitmap[] bitmaps = new Bitmap[imageUrls.length];
            for (int i = 0; i < imageUrls.length; i++) {
                try {
                    bitmaps[i] = Glide.with(context).asBitmap().load(imageUrls[i]).submit(size, size).get();
                } catch (Exception e) {
                    bitmaps[i] = null;
                }
            }
            Bitmap result = renderer.render(size, (size - spacing) / 2, spacing, backgroundColor, bitmaps);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onLoadComplete(result);
                }
            });
        }, "GridImageBuilder").start();
    }
}
