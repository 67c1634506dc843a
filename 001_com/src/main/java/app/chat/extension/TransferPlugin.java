/*
 * Gates the transfer entry of a private chat behind two checks before opening
 * TransferAccountActivity. If the current user's identity is not verified, a verification flow
 * starts instead. Otherwise ChatDataRepository.checkFriendship is queried for the target, and its
 * callback either opens the transfer page or shows a toast.
 */
package app.chat.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.chat.activity.TransferAccountActivity;

import app.calvirel.core.ChatDataRepository;
import app.action.TradeVerifier;
import android.annotation.SuppressLint;
import callback.ApiCallbacks;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class TransferPlugin implements IPluginModule {

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_ext_plugin_transfer_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.im_plugin_transfer_title);
    }


    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension, int i) {
        String targetId = rongExtension.getTargetId();
        //  跳转至转账页面
        if (TradeVerifier.getInstance().isIdentityVerified()) {
            ChatDataRepository.checkFriendship(targetId, new ApiCallbacks.ResultCallback<Integer>() {
                @Override
                public void onResult(Integer integer) {
                    // Only a result of exactly 1 opens the transfer page, started from the
                    // application context with targetId and the fixed value 1. Any other value
                    // shows the toast and nothing else.
                    if (integer == 1) {
                        // 进行转账操作
                        TransferAccountActivity.start(BaseApplication.Companion.getApplicationContext(), targetId, 1);
                    } else {
                        // 对方未实名验证，禁止转账
                        ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), "对方未实名验证，无法转账");
                    }
                }
            });
        } else {
            // The arguments false and 1 are passed unchanged. No transfer starts on this click, so
            // after verifying the user has to tap the entry again.
            TradeVerifier.getInstance().startVerification(false, 1);
        }

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
