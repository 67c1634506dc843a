/*
 * Builds Glide requests for image views and for off-screen use. Most view loads go through
 * request(), which returns null for a null context or view or for a finishing or destroyed
 * activity, so those calls do nothing. The others add options to that builder (a placeholder, a
 * circle crop, or a centre crop with rounded corners) before into(view). Many public methods are
 * second names that forward to loadImage or loadRoundImage. loadBitmap and downloadImageFile wrap
 * Glide's blocking submit().get() in an RxJava Observable that runs on the io scheduler and emits
 * on the main thread, and combineBitmap composes two bitmaps into a poster image.
 */
package com.app.huataolife.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads pictures into image views with Glide: plain, with a placeholder, with rounded corners
 * (radius in dp) or as a round avatar; and loads pictures as bitmaps or files for posters.
 * The source is whatever Glide takes (a URL or path, a Uri, a File, a resource id).
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(Context context, ImageView view, Object source) {
        RequestBuilder<?> rb = request(context, view, source);
        // A null builder means request() turned the load down, so no target is set and the view
        // keeps what it already shows.
        if (rb != null) rb.into(view);
    }

    /** With a picture shown while loading and when it fails (0 for none). */
    public static void loadImage(Context context, ImageView view, Object source, int placeholder) {
        RequestBuilder<?> rb = request(context, view, source);
        if (rb == null) return;
        // The same resource serves as both placeholder and error image; with 0 no options are
        // added and Glide's defaults stay.
        if (placeholder != 0) rb = rb.apply(new RequestOptions().placeholder(placeholder).error(placeholder));
        rb.into(view);
    }

    /** With a placeholder; then tells the callback 1 once the picture shows, 0 when it fails. */
    public static void loadImage(Context context, ImageView view, Object source, int placeholder,
                                 callback.ApiCallbacks.ResultCallback<Integer> callback) {
        // This overload builds its own request and checks only the activity state; when it returns
        // here, the callback is never called.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> rb = Glide.with(context).load(source);
        if (placeholder != 0) rb = rb.apply(new RequestOptions().placeholder(placeholder).error(placeholder));
        rb.listener(new com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>() {
            @Override
            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
                                        com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
                if (callback != null) callback.onResult(0);
                // Returning false lets Glide go on and show the error image as usual, so the
                // listener only reports.
                return false;
            }

            @Override
            public boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model,
                                           com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                if (callback != null) callback.onResult(1);
                // Returning false lets Glide set the drawable on the view itself.
                return false;
            }
        }).into(view);
    }

    public static void loadImageWithDefault(Context context, ImageView view, Object source, int placeholder) {
        loadImage(context, view, source, placeholder);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView view, Object source, int placeholder) {
        loadImage(context, view, source, placeholder);
    }

    public static void load(Context context, ImageView view, Object source) {
        loadImage(context, view, source);
    }

    public static void load(Context context, ImageView view, Object source, int radiusDp) {
        loadRoundImage(context, view, source, radiusDp);
    }

    public static void display(Context context, ImageView view, Object source) {
        loadImage(context, view, source);
    }

    public static void display(Context context, ImageView view, Object source, int radiusDp) {
        loadRoundImage(context, view, source, radiusDp);
    }

    public static void displayImage(Context context, ImageView view, Object source) {
        loadImage(context, view, source);
    }

    /** A round (circle-cropped) picture. */
    public static void loadRoundImage(Context context, ImageView view, Object source) {
        RequestBuilder<?> rb = request(context, view, source);
        // circleCropTransform centre-crops to a square of the shorter side and masks it to a
        // circle.
        if (rb != null) rb.apply(RequestOptions.circleCropTransform()).into(view);
    }

    /** Rounded corners of the given radius in dp. */
    public static void loadRoundImage(Context context, ImageView view, Object source, int radiusDp) {
        RequestBuilder<?> rb = request(context, view, source);
        if (rb == null) return;
        // RoundedCorners refuses a radius of 0 or less, so the pixel radius is clamped to at least
        // 1; e.g. radiusDp 0 gives 1 px, which looks almost square.
        int radius = Math.max(1, ViewUtils2.dp2px(context, radiusDp));
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // bitmap; in the other order the crop could cut the rounded corners away.
        rb.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))).into(view);
    }

    public static void loadRoundedImage(Context context, ImageView view, Object source, int radiusDp) {
        loadRoundImage(context, view, source, radiusDp);
    }

    public static void loadRounded(Context context, ImageView view, Object source, int radiusDp) {
        loadRoundImage(context, view, source, radiusDp);
    }

    /** A user's picture: round. */
    public static void loadAvatar(Context context, ImageView view, Object source) {
        loadRoundImage(context, view, source);
    }

    public static void displayAvatar(Context context, ImageView view, Object source) {
        loadRoundImage(context, view, source);
    }

    public static void loadPortrait(Context context, ImageView view, Object source) {
        loadRoundImage(context, view, source);
    }

    public static void loadHeadImage(Context context, ImageView view, Object source) {
        loadRoundImage(context, view, source);
    }

    /** The picture as a bitmap, loaded on an io thread and delivered on the main thread. */
    public static Observable<Bitmap> loadBitmap(Context context, Object source) {
        // The application context ties the background load to the app's lifetime instead of the
        // caller's activity.
        final Context app = context.getApplicationContext();
        // submit().get() blocks the io thread until the bitmap is ready and throws on failure,
        // which fromCallable passes to the subscriber's onError; nothing loads until someone
        // subscribes.
        return Observable.fromCallable(() -> Glide.with(app).asBitmap().load(source).submit().get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<Bitmap> loadBitmapObservable(Context context, Object source) {
        return loadBitmap(context, source);
    }

    /** The picture downloaded into Glide's cache, as a file. */
    public static Observable<File> downloadImageFile(Context context, Object source) {
        final Context app = context.getApplicationContext();
        // downloadOnly fetches the source into Glide's disk cache and returns that cached File
        // without decoding it.
        return Observable.fromCallable(() -> Glide.with(app).downloadOnly().load(source).submit().get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Draws the picture inside the frame (the frame's size; the picture fills its inner 80%). */
    public static Bitmap combineBitmap(Bitmap picture, Bitmap frame) {
        // With no frame, the picture comes back as it is, even when it is null.
        if (frame == null) return picture;
        Bitmap out = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (picture != null) {
            // A tenth of each side is the margin: for a 500×400 frame, dx is 50 and dy is 40, so
            // the picture is stretched into the rectangle (50,40)-(450,360).
            int dx = frame.getWidth() / 10;
            int dy = frame.getHeight() / 10;
            canvas.drawBitmap(picture, null, new Rect(dx, dy, frame.getWidth() - dx, frame.getHeight() - dy), null);
        }
        // The frame is drawn last, on top, so only its transparent parts let the picture beneath
        // show through.
        canvas.drawBitmap(frame, 0, 0, null);
        return out;
    }

    public static boolean isImageUrl(String url) {
        if (url == null) return false;
        String u = url.toLowerCase(Locale.ROOT);
        // The query is cut off before the extension test, so "a.PNG?w=200" counts as an image; a
        // "#" fragment is not removed.
        int q = u.indexOf('?');
        if (q >= 0) u = u.substring(0, q);
        return u.endsWith(".jpg") || u.endsWith(".jpeg") || u.endsWith(".png") || u.endsWith(".gif")
                || u.endsWith(".webp") || u.endsWith(".bmp");
    }

    private static RequestBuilder<?> request(Context context, ImageView view, Object source) {
        if (context == null || view == null) return null;
        // Glide.with throws for a destroyed activity, so such contexts are turned away before it
        // is called.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return null;
        }
        return Glide.with(context).load(source);
    }
}
