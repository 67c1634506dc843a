/*
 * Decides whether the current user may open a red packet from a chat message, then walks them
 * through claiming it. handleRedPacketClick checks the packet's status string against two user
 * conditions: the daily video task flag from ChatDataRepository and the member level from
 * UserSessionManager. It then either shows a blocking prompt or calls receiveRedPacket.
 * receiveRedPacket asks the server for the packet's state and maps the answer to a
 * showReceiveDialog status. Choosing to open in that dialog calls one of three claim methods,
 * picked by the message's group type. Each claim method, on success, reports the result to the
 * caller's callback, opens RedPacketGetDetailActivity through openRedPacketDetail and posts
 * RefreshEvent2.
 */
package app.action;

import android.text.TextUtils;

import app.model.RefreshEvent2;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.chat.activity.RedPacketGetDetailActivity;
import com.app.huataolife.chat.message.RedPacketMessage;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.home.activity.DailyTaskActivity;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.RedPacketInfo;
import com.app.huataolife.pojo.ht.request.chat.RedPacketGetRequest;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.AppHolder;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

import app.rongyun.RongYunUtils;

import callback.ApiCallbacks;

import android.annotation.SuppressLint;

public class RedPacketHelper {

    /**
     * Shared instance, created on the first getInstance call and returned unchanged afterwards.
     */
    public static RedPacketHelper instance;

    public static RedPacketHelper getInstance() {
        if (instance == null) {
            instance = new RedPacketHelper();
        }
        return instance;
    }

    /**
     * 点击红包事件
     *
     * @param groupId 群聊ID
     * @param ownerId 房主ID
     */
    public void handleRedPacketClick(RedPacketMessage packetPool, String groupId, String ownerId, ApiCallbacks.ResultCallback<RedPacketInfo> resultCallback) {

        // TextUtils.isEmpty is true for null as well as an empty string, so a message with no
        // status skips every check and goes straight to receiveRedPacket.
        if (!TextUtils.isEmpty(packetPool.getStatus())) {

            // Statuses are compared as strings; a non-empty value other than "0" to "3" matches no
            // branch, so the click then does nothing at all.
            if (packetPool.getStatus().equals("0")) {
                //0：全部可领
                receiveRedPacket(packetPool, groupId, ownerId, resultCallback);
            } else if (packetPool.getStatus().equals("1")) {
                //1：完成任务可领
                if (hasDailyVideoTask()) {
                    //已完成任务
                    receiveRedPacket(packetPool, groupId, ownerId, resultCallback);
                } else {
                    //未完成任务
                    showTaskIncompleteDialog();
                }
            } else if (packetPool.getStatus().equals("2")) {
                //2：金牌合伙人可领
                if (isGoldMember()) {
                    //已经是金牌合伙人
                    receiveRedPacket(packetPool, groupId, ownerId, resultCallback);
                } else {
                    // A non-member gets only a toast here, not the task dialog, and no request is
                    // made.
                    ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), "该红包限定金牌合伙人领取");
                }
            } else if (packetPool.getStatus().equals("3")) {
                //3：完成任务且为金牌合伙人可领
                //完成两个条件
                if (hasDailyVideoTask() && isGoldMember()) {
                    // When both checks fail the task dialog takes precedence, so a non-member
                    // without the task first sees the task prompt and meets the member toast only
                    // after finishing the task.
                    receiveRedPacket(packetPool, groupId, ownerId, resultCallback);
                } else if (!hasDailyVideoTask() && isGoldMember()) {
                    //未完成任务
                    showTaskIncompleteDialog();
                } else if (hasDailyVideoTask() && !isGoldMember()) {
                    //不是金牌合伙人
                    ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), "该红包限定金牌合伙人领取");
                } else {
                    //两个条件都没完成
                    showTaskIncompleteDialog();
                }
            }
        } else {
            // An empty status is treated like "0": no task or member check is made.
            receiveRedPacket(packetPool, groupId, ownerId, resultCallback);
        }

    }

    /**
     * 收取红包
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void receiveRedPacket(RedPacketMessage packetPool, String groupId, String ownerId, ApiCallbacks.ResultCallback<RedPacketInfo> resultCallback) {

        RedPacketGetRequest request = new RedPacketGetRequest();
        // Long.parseLong throws NumberFormatException for a null or non-numeric id before any
        // request is sent, and that exception reaches the caller.
        request.redPacketId = Long.parseLong(packetPool.getId());
        // htUserId is set only when a session user exists, otherwise the request goes out without
        // it; the user is looked up twice, once for the check and once for the id.
        if (UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()) != null) {
            request.htUserId = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()).getId();
        }

        // This state request decides which dialog to show; the actual claim goes through the
        // receive endpoints inside the claim methods.
        ApiManager.getInstance().getChatApi().getRedPacketState(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<RedPacketInfo>(false) {
                    @Override
                    public void onFailure(String error, String code) {
                        // Errors are toasted on the application context, not on an activity.
                        ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), error);
                    }

                    @Override
                    public void onData(RedPacketInfo redPacketInfo) {
                        // A null body does nothing, so the caller's callback is not run in that
                        // case.
                        if (redPacketInfo != null) {
                            // receiveType 1 opens the claimable dialog and passes the callback
                            // along, so it fires only after a later claim. Every other type fires
                            // the callback right away with this state, and the remaining dialogs
                            // get null so it cannot fire twice.
                            if (redPacketInfo.getReceiveType() == 1) {
                                showReceiveDialog(1, packetPool, groupId, ownerId, resultCallback);
                            } else {
                                if (resultCallback != null) {
                                    resultCallback.onResult(redPacketInfo);
                                }
                                // Server receive types map to dialog statuses out of order: 3
                                // becomes 2 (expired), 4 stays 4 (all taken), 5 becomes 3 (named
                                // member only). Example: receiveType 5 calls the callback, then
                                // showReceiveDialog(3, ...). Any other type, such as 2, ends after
                                // the callback with no dialog.
                                if (redPacketInfo.getReceiveType() == 3) {
                                    showReceiveDialog(2, packetPool, groupId, ownerId, null);
                                } else if (redPacketInfo.getReceiveType() == 4) {
                                    showReceiveDialog(4, packetPool, groupId, ownerId, null);
                                } else if (redPacketInfo.getReceiveType() == 5) {
                                    showReceiveDialog(3, packetPool, groupId, ownerId, null);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 显示任务未完成提示
     */
    public void showTaskIncompleteDialog() {

        // Shown when the task condition fails; position 1 opens DailyTaskActivity on the top
        // activity with -1, and any other choice does nothing.
        new DialogFactory().showCloseableTipsDialog(AppHolder.getTopActivity(),
                "您未完成任务，暂不可领取",
                "", "前往任务广场",
                new CommonDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        if (position == 1) {
                            // 去任务中心
                            DailyTaskActivity.start(AppHolder.getTopActivity(), -1);
                        }
                    }
                });
    }

    /**
     * 是否为金牌合伙人
     */
    public boolean isGoldMember() {

        UserInfo info = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());

        if (info != null) {
            // Member levels 3 and 4 count as gold; any other level, or no logged-in user, returns
            // false.
            if (info.getMemberLevel() == 3 || info.getMemberLevel() == 4) {
                return true;
            }
        }

        return false;
    }

    /**
     * 是否已完成每日视频任务
     */
    public boolean hasDailyVideoTask() {
        // Returns false when the app data is null, not only when dailyVideoTaskStatus differs from
        // 1.
        return ChatDataRepository.getAppData() != null && ChatDataRepository.getAppData().dailyVideoTaskStatus == 1;
    }

    /**
     * 领取红包
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void claimRedPacketByPay(RedPacketMessage message, String groupId, ApiCallbacks.ResultCallback<RedPacketInfo> resultCallback) {
        RedPacketGetRequest request = new RedPacketGetRequest();
        // Builds the request the same way as receiveRedPacket, with the same id parsing and
        // missing-user rules.
        request.redPacketId = Long.parseLong(message.getId());
        if (UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()) != null) {
            request.htUserId = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()).getId();
        }

        // Calls receiveGroupRedPacket; showReceiveDialog uses this method for group types "2" and
        // "3".
        ApiManager.getInstance().getChatApi().receiveGroupRedPacket(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<RedPacketInfo>(false) {
                    @Override
                    public void onFailure(String error, String code) {
                        ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), error);
                    }

                    @Override
                    public void onData(RedPacketInfo redPacketInfo) {
                        if (redPacketInfo != null) {
                            // The steps run in order: the callback gets the result first, then the
                            // detail screen opens with fromType 2, then RefreshEvent2 lets other
                            // views reload. The detail is opened without a callback, so the result
                            // is delivered only once.
                            if (resultCallback != null) {
                                resultCallback.onResult(redPacketInfo);
                            }

                            openRedPacketDetail(message, groupId, 2, null);
                            EventBus.getDefault().post(new RefreshEvent2());
                        }
                    }
                });
    }

    /**
     * 领取红包
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void claimRedPacketByTask(RedPacketMessage message, String groupId, ApiCallbacks.ResultCallback<RedPacketInfo> resultCallback) {
        RedPacketGetRequest request = new RedPacketGetRequest();
        request.redPacketId = Long.parseLong(message.getId());
        if (UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()) != null) {
            request.htUserId = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()).getId();
        }

        // Calls receiveLuckyRedPacket for group type "4".
        ApiManager.getInstance().getChatApi().receiveLuckyRedPacket(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<RedPacketInfo>(false) {
                    @Override
                    public void onFailure(String error, String code) {
                        ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), error);
                    }

                    @Override
                    public void onData(RedPacketInfo redPacketInfo) {
                        if (redPacketInfo != null) {

                            if (resultCallback != null) {
                                resultCallback.onResult(redPacketInfo);
                            }
                            // Opens the detail with fromType 1, the same fromType that
                            // showReceiveDialog uses for group type "4" on position 2.
                            openRedPacketDetail(message, groupId, 1, null);
                            EventBus.getDefault().post(new RefreshEvent2());
                        }
                    }
                });
    }

    /**
     * 领取红包
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void claimRedPacketByInvite(RedPacketMessage message, String groupId, ApiCallbacks.ResultCallback<RedPacketInfo> resultCallback) {
        RedPacketGetRequest request = new RedPacketGetRequest();
        request.redPacketId = Long.parseLong(message.getId());
        if (UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()) != null) {
            request.htUserId = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()).getId();
        }

        // Calls receivePersonalRedPacket for group type "1"; the rest matches claimRedPacketByPay,
        // including fromType 2.
        ApiManager.getInstance().getChatApi().receivePersonalRedPacket(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<RedPacketInfo>(false) {
                    @Override
                    public void onFailure(String error, String code) {
                        ToastUtils.showToastShort(BaseApplication.Companion.getApplicationContext(), error);
                    }

                    @Override
                    public void onData(RedPacketInfo redPacketInfo) {
                        if (redPacketInfo != null) {

                            if (resultCallback != null) {
                                resultCallback.onResult(redPacketInfo);
                            }
                            openRedPacketDetail(message, groupId, 2, null);
                            EventBus.getDefault().post(new RefreshEvent2());
                        }
                    }
                });
    }

    /**
     * 展示领取弹窗
     *
     * @param status 1: 可领取
     *               2: 超时
     *               3: 仅指定成员可领取
     *               4: 抢完了
     * @param ownerId 房主ID
     */
    public void showReceiveDialog(int status, RedPacketMessage message, String groupId, String ownerId, ApiCallbacks.ResultCallback<RedPacketInfo> resultCallback) {

        // Starts empty, so a status outside 1 to 4, or status 3 with a group type other than "3",
        // shows no tip text.
        String tipStr = "";

        if (status == 1) {
            // A claimable dialog shows the message's own title.
            tipStr = message.getTitle();
        } else if (status == 2) {
            tipStr = "该红包已经超过24小时。如已领取，可在“红包记录”中查看";
        } else if (status == 3) {
            //单独领取
            if (message.getGroupType().equals("3")) {
                // Builds the tip from the nickname of the member given by getGroupUserId, looked
                // up in groupId through RongYunUtils.
                tipStr = "仅" + RongYunUtils.getInstance().getGroupUserInfo2(groupId, message.getGroupUserId()).getNickname() + "可领取";
            }
        } else if (status == 4) {
            tipStr = "手慢了，红包派完了";
        }

        // Besides the status and tip text, the dialog receives ownerId and the message's group
        // type.
        new DialogFactory().showRedPacketDialog(ActivityStack.getInstance()
                .getTopActivity(), status, tipStr, ownerId, message.getGroupType(), new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                if (position == 1) {
                    // Position 1 claims by group type: "1" goes to claimRedPacketByInvite, "2" and
                    // "3" to claimRedPacketByPay, "4" to claimRedPacketByTask, and any other type
                    // does nothing. ownerId fills the claim methods' groupId slot, and they
                    // forward it as the owner id of openRedPacketDetail.
                    if (message.getGroupType().equals("1")) {
                        claimRedPacketByInvite(message, ownerId, resultCallback);
                    } else if (message.getGroupType().equals("2")) {
                        claimRedPacketByPay(message, ownerId, resultCallback);
                    } else if (message.getGroupType().equals("3")) {
                        claimRedPacketByPay(message, ownerId, resultCallback);
                    } else if (message.getGroupType().equals("4")) {
                        claimRedPacketByTask(message, ownerId, resultCallback);
                    }
                } else if (position == 2) {
                    // Position 2 opens the detail screen without claiming; type "4" uses fromType
                    // 1 and keeps the callback, and every other type uses fromType 2 with no
                    // callback.
                    if (message.getGroupType().equals("4")) {
                        openRedPacketDetail(message, ownerId, 1, resultCallback);
                    } else {
                        openRedPacketDetail(message, ownerId, 2, null);
                    }
                }
            }
        });
    }


    /**
     * 红包领取详情
     */
    public void openRedPacketDetail(RedPacketMessage message, String ownerId, int fromType, ApiCallbacks.ResultCallback<RedPacketInfo> resultCallback) {

        // Starts the detail activity on the top activity with the message's id, title, type and
        // price, plus fromType, ownerId and a callback that may be null.
        RedPacketGetDetailActivity.start(AppHolder.getTopActivity(),
                message.getId(),
                fromType,
                message.getTitle(),
                message.getType(),
                message.getPrice(),
                ownerId,
                resultCallback);
    }
}
