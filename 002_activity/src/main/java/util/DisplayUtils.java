package util;

import android.view.View;

public class DisplayUtils {

    /** The view's width in dp, the unit ad sizes are asked for in. */
    public static int getViewWidth(View view) {
        return Math.round(view.getWidth() / view.getResources().getDisplayMetrics().density);
    }
}
