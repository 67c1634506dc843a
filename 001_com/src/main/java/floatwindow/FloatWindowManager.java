package floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * One small window floating over the app (the meeting's screen-share button): built once with its
 * view and position (x and y as fractions of the screen's width and height), then shown, hidden
 * and destroyed. Moving by dragging is kept as a setting; the window stays where it was put.
 */
public final class FloatWindowManager {
    private static FloatWindowManager instance;

    private final WindowManager windowManager;
    private final View view;
    private final WindowManager.LayoutParams params;
    private boolean showing;

    private FloatWindowManager(Builder builder) {
        windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
        view = builder.view;
        DisplayMetrics metrics = builder.context.getResources().getDisplayMetrics();
        params = new WindowManager.LayoutParams();
        params.type = !builder.desktopShow ? WindowManager.LayoutParams.TYPE_APPLICATION
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = (int) (metrics.widthPixels * builder.xRatio);
        params.y = (int) (metrics.heightPixels * builder.yRatio);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The window built last, or null. */
    public static FloatWindowManager get() {
        return instance;
    }

    public static void destroy() {
        if (instance != null) {
            instance.hide();
            instance = null;
        }
    }

    public void show() {
        if (!showing) {
            try {
                windowManager.addView(view, params);
                showing = true;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public void hide() {
        if (showing) {
            windowManager.removeView(view);
            showing = false;
        }
    }

    public static final class Builder {
        private final Context context;
        private View view;
        private float xRatio;
        private float yRatio;
        private boolean desktopShow;
        private int moveType;
        private long moveDuration;
        private TimeInterpolator moveInterpolator;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** type 0 measures from the screen's width, as Screen.width; ratio is the share of it. */
        public Builder setX(int type, float ratio) {
            this.xRatio = ratio;
            return this;
        }

        /** type 1 measures from the screen's height. */
        public Builder setY(int type, float ratio) {
            this.yRatio = ratio;
            return this;
        }

        public Builder setDesktopShow(boolean show) {
            this.desktopShow = show;
            return this;
        }

        public Builder setMoveType(int type) {
            this.moveType = type;
            return this;
        }

        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.moveDuration = duration;
            this.moveInterpolator = interpolator;
            return this;
        }

        public void build() {
            destroy();
            instance = new FloatWindowManager(this);
        }
    }
}
