package loading;

import android.content.Context;

import com.app.huataolife.utils.KeyboardUtils;

/**
 * Loading and error feedback for the presenter screens: the shared loading dialog, and a toast for
 * an error.
 */
public class LoadingHelper {

    public static void show(Context context) {
        LoadingDialogUtil.show(context);
    }

    public static void showLoading(Context context) {
        show(context);
    }

    public static void hide(Context context) {
        LoadingDialogUtil.dismiss();
    }

    public static void hideLoading(Context context) {
        hide(context);
    }

    public static void showError(Context context, String message) {
        hide(context);
        KeyboardUtils.showToast(context, message);
    }
}
