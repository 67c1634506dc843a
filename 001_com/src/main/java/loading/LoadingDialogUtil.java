package loading;

import android.app.Dialog;
import android.content.Context;

import app.ui.util.NetLoadingHelper;

/**
 * The app's "请求中..." loading dialog (NetLoadingHelper's) for screens that wait on a request or
 * an ad; one dialog at a time.
 */
public class LoadingDialogUtil {

    public static void show(Context context) {
        NetLoadingHelper.showLoading(context);
    }

    public static void showLoading(Context context) {
        show(context);
    }

    public static void dismiss() {
        NetLoadingHelper.dismissLoadingDialog();
    }

    public static void dismissLoading() {
        dismiss();
    }

    /** True when no loading dialog is showing, so a new action may start. */
    public static boolean isReady() {
        Dialog dialog = NetLoadingHelper.loadingDialog;
        return dialog == null || !dialog.isShowing();
    }
}
