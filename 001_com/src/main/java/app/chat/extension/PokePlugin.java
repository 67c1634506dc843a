/*
 * Sends a poke to the current private or group conversation and enforces a cooldown per target.
 * lastPokeTimes maps a target id to the time in milliseconds of its last poke. onClick checks that
 * map, stores the click time before sending, and the send callbacks then refresh the time on
 * success or hand the earlier value to restoreLastPokeTime on failure. The map is static, so the
 * cooldown is shared by all instances and conversation screens for the life of the process.
 */
package app.chat.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.chat.activity.HtConversationActivity;

import app.rongyun.RongYunUtils;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;

public class PokePlugin implements IPluginModule {

    //  两次戳一戳之间的最小间隔（毫秒）
    public static final long POKE_INTERVAL_MILLIS = 60000L;

    //  戳一戳的最后一次发送时间
    public static final HashMap<String, Long> lastPokeTimes = new HashMap<>();

    /**
     * Returns the live map, not a copy, as a raw HashMap. The send callbacks write through it, and
     * any caller can change the cooldown state.
     */
    public static HashMap getLastPokeTimes() {
        return lastPokeTimes;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_ext_plugin_poke_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.im_plugin_poke_title);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension, int i) {
        String targetId = rongExtension.getTargetId();
        // 检查距离最后一次戳一戳的时间间隔
        Long lastPokeTime = lastPokeTimes.get(targetId);
        long currentTime = System.currentTimeMillis();
        //  60秒
        long threshold = POKE_INTERVAL_MILLIS;
        //  如果距離上一次的發送時間小于设定的阈值
        if (lastPokeTime != null && (currentTime - lastPokeTime) < threshold) {
            // The remaining wait is in whole seconds, truncated. With the last poke 15,500 ms ago,
            // 60000 - 15500 = 44500 ms gives 44, so the toast can show 0 when less than a second
            // remains.
            int dValue = (int) ((threshold - (currentTime - lastPokeTime))/1000);
            String msg = BaseApplication.Companion.getApplicationContext().getString(R.string.poke_allow_next_send_message_time_msg, dValue);
            ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), msg);
            // Returning here sends nothing and leaves the stored time unchanged.
            return;
        }
        Conversation.ConversationType type = rongExtension.getConversationType();

        // A conversation type other than PRIVATE or GROUP passes the cooldown check and then does
        // nothing, and no time is stored for it.
        if (type == Conversation.ConversationType.PRIVATE) {
            // 单聊业务
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
            String userName = "";
            if (userInfo != null) {
                userName = userInfo.getName();
            }
            // The click time is stored before the send starts, so a second tap during a slow send
            // is already blocked by the cooldown.
            lastPokeTimes.put(targetId, currentTime);
            RongYunUtils.getInstance().sendPokeToPrivate(targetId, "快来聊天", new IRongCallback.ISendMediaMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    // The cooldown is held from the click and refreshed when the send succeeds. A
                    // failed or cancelled send restores the previous time, so a retry is allowed
                    // at once.
                    getLastPokeTimes().put(targetId, System.currentTimeMillis());
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    // lastPokeTime was read before this click's put. A failed first poke therefore
                    // removes the entry, and a failed later poke brings back the earlier time.
                    restoreLastPokeTime(targetId, lastPokeTime);
                }

                @Override
                public void onCanceled(Message message) {
                    restoreLastPokeTime(targetId, lastPokeTime);
                }

                @Override
                public void onProgress(Message message, int i) {

                }
            });
        } else if (type == Conversation.ConversationType.GROUP) {
            //  群聊
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof HtConversationActivity) {
                HtConversationActivity groupConversationActivity = (HtConversationActivity) activity;
            }
            RongUserInfoManager.getInstance().getGroupInfo(targetId);
            lastPokeTimes.put(targetId, currentTime);
            // The group send uses the plain send callback, which has no cancel hook; only onError
            // restores the earlier time.
            RongYunUtils.getInstance().sendPokeToGroup(targetId, "快来聊天", null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {
                    // Same rule as the private path: the time is refreshed on success.
                    getLastPokeTimes().put(targetId, System.currentTimeMillis());
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    restoreLastPokeTime(targetId, lastPokeTime);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

    /**
     * Puts back the time held before a failed click. A null previous value means no poke had been
     * recorded for this target, so the entry is removed and the next click is allowed at once.
     */
    private static void restoreLastPokeTime(String targetId, Long previous) {
        if (previous == null) {
            lastPokeTimes.remove(targetId);
        } else {
            lastPokeTimes.put(targetId, previous);
        }
    }
}
