/*
 * Attaches a network-error banner directly to an Activity's decor view and later removes it. The
 * id view_not_work_link_error is the shared marker. addNetErrorView sets it on the inflated view
 * and adds the view only when hasNetErrorView finds no child carrying it, and removeNetErrorView
 * uses the same id to find the view and take it out. Only direct children of the decor view are
 * searched. The add and remove methods cast the Context to Activity, so a non-Activity context
 * throws ClassCastException.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.app.huataolife.R;

public class NetErrorWindows {

    public static final String TAG = "WindowUtils";

    /**
     * 从给定的 decorView 容器中查找网络错误视图
     *
     * @param decorView 包含可能存在的网络错误视图的容器
     * @return 如果找到网络错误视图，返回该视图；否则返回 null
     */
    public static View findNetErrorView(ViewGroup decorView) {
        View errorView = null;

        // The loop does not stop at a match, so with several marked children the last one is
        // returned; with none the result is null.
        for (int i = 0; i < decorView.getChildCount(); ++i) {
            View tempView = decorView.getChildAt(i);

            if (tempView.getId() == R.id.view_not_work_link_error) {
                errorView = tempView; // 找到网络错误视图
            }
        }

        return errorView;
    }

    /**
     * 从 Activity 的根视图中移除网络错误视图
     *
     * @param context 当前上下文，用于获取 Activity 的 DecorView
     */
    public static void removeNetErrorView(Context context) {
        ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();

        // Removal happens only when a marked child exists; otherwise the call does nothing.
        boolean result = hasNetErrorView(decorView);

        if (decorView != null && result) {
            View errorView = findNetErrorView(decorView);

            if (errorView != null) {
                decorView.removeView(errorView); // 移除网络错误视图
            }
        }
    }

    /**
     * 检查给定的 decorView 是否包含网络错误视图
     *
     * @param currentRootView 要检查的根视图容器
     * @return 如果根视图中存在网络错误视图，则返回 true；否则返回 false
     */
    public static boolean hasNetErrorView(ViewGroup currentRootView) {
        boolean result = false;

        // 遍历根视图的子视图，检查是否有网络错误视图
        for (int i = 0; i < currentRootView.getChildCount(); i++) {
            if (currentRootView.getChildAt(i).getId() == R.id.view_not_work_link_error) {
                result = true; // 找到网络错误视图
            }
        }

        return result;
    }

    /**
     * 创建一个网络错误视图，点击后打开飞行模式设置
     *
     * @param context 当前上下文，通常是一个 Activity
     */
    public static View createNetErrorView(Context context) {
        // 创建网络错误视图的实例
        View errorView = LayoutInflater.from(context).inflate(R.layout.view_net_work, null);
        errorView.findViewById(R.id.rl_net).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent service = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                context.startActivity(service);
            }
        });
        return errorView;
    }

    public static void addNetErrorView(Context context) {
        View errorView = createNetErrorView(context);

        // 设置视图 ID
        errorView.setId(R.id.view_not_work_link_error);

        // 设置 LayoutParams
        WindowManager.LayoutParams params =
                new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT; // 系统顶层窗口类型
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        params.format = PixelFormat.TRANSLUCENT; // 背景半透明
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 获取 decorView 并添加视图
        ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        // A new view is inflated on every call but added only if none is already present, so
        // calling add twice leaves one banner.
        if (decorView != null && !hasNetErrorView(decorView)) {
            decorView.addView(errorView, params);
        }
    }
}
