package app.ui.util;

import android.content.Context;
import android.os.Bundle;

import com.app.huataolife.base.activity.SinglePaneActivity;

public class SinglePaneLauncher {
    /**
     * 通过 SinglePaneActivity 的静态 start 方法启动单面板 Activity。
     *
     * @param context 上下文。
     */
    public static void startSinglePane(Context context, String fragmentClassName, Bundle args) {
        // fragmentClassName and args are passed on unchanged.
        SinglePaneActivity.start(context, fragmentClassName, args);
    }
}
