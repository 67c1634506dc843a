/*
 * Keeps a single process-wide loading dialog in a static field. showLoadingWithMessage replaces it
 * with a newly shown dialog, dismissLoadingDialog hides it but keeps the reference, and
 * releaseLoadingDialog also clears the reference. setLoadingCancelable affects only the current
 * dialog, so it must follow a show call.
 */
package app.ui.util;

import android.app.Dialog;
import android.content.Context;

import com.app.huataolife.R;
import com.app.huataolife.dialog.NetLoadingDialog;

import java.lang.ref.SoftReference;

public class NetLoadingHelper {
    /**
     * The dialog holds its Context, so this field keeps that context reachable until release
     * clears it.
     */
    public static NetLoadingDialog loadingDialog;

    public static void releaseLoadingDialog() {
        dismissLoadingDialog();
        loadingDialog = null;
    }

    /**
     * 手动关闭加载框
     */
    public static void dismissLoadingDialog() {
        // Exceptions from dismiss are printed and swallowed, so callers never see a failure.
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置加载框是否可以被手动取消
     *
     * @param cancel 是否可以被取消
     */
    public static void setLoadingCancelable(boolean cancel) {
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
    }

    /**
     * 显示默认文字的加载框
     */
    public static void showLoading(Context act) {
        String title = "请求中...";
        showLoadingWithMessage(act, title);
    }

    /**
     * 带消息显示加载弹出框
     *
     * @param activity 当前页面
     * @param message  弹出框文字
     */
    public static void showLoadingWithMessage(Context activity, String message) {
        try {
            Dialog dialog = loadingDialog;
            // A dialog that exists but is not showing is not dismissed; it is simply overwritten
            // by the new one.
            if (dialog != null && dialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            SoftReference<Context> actRef = new SoftReference<>(activity);
            loadingDialog = new NetLoadingDialog(actRef.get(), R.style.dialog, message);
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
