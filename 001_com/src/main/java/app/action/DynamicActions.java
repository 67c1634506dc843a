/*
 * Handles the moment-feed actions: deleting a post, deleting a comment or reply, following or
 * unfollowing a user, liking, and the menus that lead to these actions. Each network method builds
 * a request and sends it through ApiManager's find API with RxSchedulers. On success it posts an
 * EventBus event, and screens that subscribe to that event update their lists. The dialog methods
 * chain into the network calls: showDeleteOption leads to confirmDeleteMoment, which leads to
 * deleteMoment; showMomentMenu and showUserActions also feed into those calls. Follow state is
 * shared through a preference map under "qutao_find_user_id" that maps a user id to a status
 * string. Every follow method reads that map before it sends a request and writes the flipped
 * value back after a success.
 */
package app.action;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.event.CommentEvent;
import com.app.huataolife.event.DeleteCommentEvent;
import com.app.huataolife.event.DeleteEvent;
import com.app.huataolife.event.DeleteReplyEvent;
import com.app.huataolife.event.FansEvent;
import com.app.huataolife.event.FollowEvent;
import com.app.huataolife.event.ReplyCommentEvent;
import com.app.huataolife.event.ReplyReplyEvent;
import com.app.huataolife.find.activity.ComplaintActivity;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.pojo.ht.FansInfo;
import com.app.huataolife.pojo.ht.request.find.DeleteIdRequest;
import com.app.huataolife.pojo.ht.request.find.DeleteRequest;
import com.app.huataolife.pojo.ht.request.find.FollowRequest;
import com.app.huataolife.pojo.ht.request.find.ThumbsRequest;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.PreferenceUtils;

import java.util.HashMap;

import http.ApiObserver;
import android.annotation.SuppressLint;
import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态模块通用操作：朋友圈删除、评论删除、关注/取消关注、点赞、举报等
 */
public class DynamicActions {

    /**
     * Shared instance, created lazily by getInstance. Callers also reach it directly because the
     * field is public.
     */
    public static DynamicActions instance;

    /**
     * Creates the instance the first time it finds the field null and returns that same object on
     * later calls.
     */
    public static DynamicActions getInstance() {
        if (instance == null) {
            instance = new DynamicActions();
        }
        return instance;
    }

    // -----------------------------------------------------------------------
    // 删除朋友圈
    // -----------------------------------------------------------------------

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void deleteMoment(DynamicInfo dynamicInfo, int position) {
        // Only the moment's id goes to the server. The position is not part of the request; it
        // only travels in the DeleteEvent so receivers can find the row to remove.
        DeleteRequest request = new DeleteRequest();
        request.setFriendMomentsId(dynamicInfo.getId());
        ApiManager.getInstance().getFindApi().deleteMoment(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String msg, String code) {
                    // Every request in this class reports failure only by toasting the message on the
                    // application context. No event is posted on failure.
                    ToastUtils.showToastShort(
                        BaseApplication.Companion.getApplicationContext(), msg);
                }

                @Override
                public void onData(Object object) {
                    // Posts the same dynamicInfo and position that the caller passed in,
                    // unchanged.
                    EventBus.getDefault().post(new DeleteEvent(dynamicInfo, position));
                }
            });
    }

    // -----------------------------------------------------------------------
    // 删除评论 / 回复
    // -----------------------------------------------------------------------

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void deleteComment(DynamicInfo dynamicInfo, int position, int type) {
        // The id sent is that of the object passed in, so the caller hands over the comment or
        // reply itself. The position takes no part in the request or the event.
        DeleteIdRequest request = new DeleteIdRequest();
        request.setId(dynamicInfo.getId());
        ApiManager.getInstance().getFindApi().deleteComment(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String msg, String code) {
                    ToastUtils.showToastShort(
                        BaseApplication.Companion.getApplicationContext(), msg);
                }

                @Override
                public void onData(Object object) {
                    // A type of 1 posts DeleteCommentEvent, and any other value posts
                    // DeleteReplyEvent. Both events carry -1 rather than the caller's position;
                    // for example, type 2 posts DeleteReplyEvent(dynamicInfo, -1).
                    if (type == 1) {
                        EventBus.getDefault().post(new DeleteCommentEvent(dynamicInfo, -1));
                    } else {
                        EventBus.getDefault().post(new DeleteReplyEvent(dynamicInfo, -1));
                    }
                }
            });
    }

    // -----------------------------------------------------------------------
    // 显示评论弹框（回复 / 删除 / 投诉）
    // -----------------------------------------------------------------------

    /**
     * @param type 1 = 评论，其他 = 回复
     */
    public void showMomentMenu(Context context, DynamicInfo dynamicInfo,
                               int position, int menuType, int type) {
        // The menuType value goes to the dialog unchanged. The selected option index is mapped
        // here: 0 means reply, 1 means delete, 2 means complaint, and any other index is ignored.
        new CommonDialogs().showReplyAndDeleteDialog(context, menuType,
            new CommonDialogs.OnOptionSelectListener() {
                @Override
                public void onOptionSelected(int option) {
                    // Choosing reply makes no server call. It only posts an event with the
                    // caller's position, and the receiver of that event handles the reply.
                    if (option == 0) {
                        // 回复
                        if (type == 1) {
                            // The type works the same way as in deleteComment: 1 selects the
                            // comment variant, and every other value selects the reply variant.
                            EventBus.getDefault().post(new ReplyCommentEvent(dynamicInfo, position));
                        } else {
                            EventBus.getDefault().post(new ReplyReplyEvent(dynamicInfo, position));
                        }
                    } else if (option == 1) {
                        // 删除
                        deleteComment(dynamicInfo, position, type);
                    } else if (option == 2) {
                        // 投诉
                        ComplaintActivity.start(context, 0,
                            String.valueOf(dynamicInfo.getId()),
                            String.valueOf(dynamicInfo.getHtUserId()));
                    }
                }
            });
    }

    // -----------------------------------------------------------------------
    // 显示朋友圈删除选项弹框
    // -----------------------------------------------------------------------

    public void showDeleteOption(DynamicInfo dynamicInfo, int position) {
        // The dialog is hosted on whatever activity is on top of ActivityStack. The fixed 2 takes
        // the place where showUserActions passes a follow status. Option 0 only opens the
        // confirmation dialog, so nothing is deleted without a second tap.
        new CommonDialogs().showFollowOrDeleteDialog(
            ActivityStack.getInstance().getTopActivity(), 2,
            new CommonDialogs.OnOptionSelectListener() {
                @Override
                public void onOptionSelected(int option) {
                    if (option == 0) {
                        confirmDeleteMoment(dynamicInfo, position);
                    }
                }
            });
    }

    /**
     * 显示确认删除朋友圈的弹框
     */
    public void confirmDeleteMoment(DynamicInfo dynamicInfo, int position) {
        // Only option 1 from this dialog calls deleteMoment; every other value returned by the
        // dialog does nothing.
        new CommonDialogs().showAlertDialogWithConfirmText(
            ActivityStack.getInstance().getTopActivity(),
            "确认删除这条内容吗？", "确认",
            new CommonDialogs.OnOptionSelectListener() {
                @Override
                public void onOptionSelected(int option) {
                    if (option == 1) {
                        deleteMoment(dynamicInfo, position);
                    }
                }
            });
    }

    // -----------------------------------------------------------------------
    // 显示用户操作弹框（关注 / 投诉）
    // -----------------------------------------------------------------------

    public Dialog showUserActions(Context context, DynamicInfo dynamicInfo, int position) {
        // 读取本地关注状态
        HashMap statusMap =
            PreferenceUtils.getInstance(context).getMap("qutao_find_user_id", String.class);
        // When nothing is stored the map is null, and the status received from the server stays as
        // it is. A missing or empty entry also leaves it unchanged. Otherwise the stored string
        // overrides the status; for example, with {"123":"1"} and htUserId 123 the status becomes
        // 1 before the dialog is shown.
        if (statusMap != null) {
            String status = (String) statusMap.get(String.valueOf(dynamicInfo.getHtUserId()));
            if (!TextUtils.isEmpty(status)) {
                dynamicInfo.setStatus(Integer.parseInt(status));
            }
        }
        // The dialog receives the possibly overridden status and is returned to the caller. Option
        // 0 toggles follow and option 1 opens the complaint screen.
        return new CommonDialogs().showFollowOrDeleteDialog(context,
            dynamicInfo.getStatus(),
            new CommonDialogs.OnOptionSelectListener() {
                @Override
                public void onOptionSelected(int option) {
                    if (option == 0) {
                        // 关注 / 取消关注
                        sendFollowRequest(context, dynamicInfo, position);
                    } else if (option == 1) {
                        // 举报
                        ComplaintActivity.start(context, 0,
                            String.valueOf(dynamicInfo.getId()),
                            String.valueOf(dynamicInfo.getHtUserId()));
                    }
                }
            });
    }

    // -----------------------------------------------------------------------
    // 关注 / 取消关注
    // -----------------------------------------------------------------------

    public void followUser(Context context, DynamicInfo dynamicInfo, int position) {
        // 读取本地关注状态
        HashMap statusMap =
            PreferenceUtils.getInstance(context).getMap("qutao_find_user_id", String.class);
        // Performs the same local-status refresh as showUserActions, but sends the follow request
        // right away with no dialog.
        if (statusMap != null) {
            String status = (String) statusMap.get(String.valueOf(dynamicInfo.getHtUserId()));
            if (!TextUtils.isEmpty(status)) {
                dynamicInfo.setStatus(Integer.parseInt(status));
            }
        }
        sendFollowRequest(context, dynamicInfo, position);
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void sendFollowRequest(Context context, DynamicInfo dynamicInfo, int position) {
        // The current status is sent as the request type. Only after a success is the local value
        // flipped. For example, status 0 sends type 0; on success the status becomes 1, "1" is
        // stored, and the toast reads 关注成功.
        FollowRequest request = new FollowRequest();
        request.setType(dynamicInfo.getStatus());
        request.setCareHtUserId(dynamicInfo.getHtUserId());
        ApiManager.getInstance().getFindApi().followUser(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String msg, String code) {
                    ToastUtils.showToastShort(
                        BaseApplication.Companion.getApplicationContext(), msg);
                }

                @Override
                public void onData(Object object) {
                    // 更新本地状态：0=未关注 → 1=已关注，1=已关注 → 0=未关注
                    dynamicInfo.setStatus(dynamicInfo.getStatus() == 0 ? 1 : 0);

                    // The stored map is updated with this user id and its new status, stored
                    // as a string.
                    HashMap map =
                        PreferenceUtils.getInstance(context).getMap("qutao_find_user_id", String.class);
                    // Starting a new map when none exists means the first follow ever still gets
                    // saved. Because the map that was read back is written in full, other users'
                    // entries are kept.
                    if (map == null) map = new HashMap<>();
                    map.put(String.valueOf(dynamicInfo.getHtUserId()),
                        String.valueOf(dynamicInfo.getStatus()));
                    PreferenceUtils.getInstance(context).putMap("qutao_find_user_id", map);

                    // The toast is chosen from the status after the flip, so it describes the new
                    // state.
                    if (dynamicInfo.getStatus() == 1) {
                        ToastUtils.showToastShort(
                            BaseApplication.Companion.getApplicationContext(), "关注成功");
                    } else {
                        ToastUtils.showToastShort(
                            BaseApplication.Companion.getApplicationContext(), "已取消关注");
                    }
                    // The event is posted last, so receivers already see the flipped status and
                    // the saved map.
                    EventBus.getDefault().post(
                        new FollowEvent(dynamicInfo, position));
                }
            });
    }

    // -----------------------------------------------------------------------
    // 粉丝列表关注 / 取消关注
    // -----------------------------------------------------------------------

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void toggleFansFollow(Context context, FansInfo fansInfo,
                                 int parentPosition, int position) {
        // 读取本地关注状态
        HashMap statusMap =
            PreferenceUtils.getInstance(context).getMap("qutao_find_user_id", String.class);
        // Fans are keyed by userId, whereas moments use htUserId; both share the same preference
        // map.
        if (statusMap != null) {
            String status = (String) statusMap.get(String.valueOf(fansInfo.getUserId()));
            if (!TextUtils.isEmpty(status)) {
                fansInfo.setStatus(Integer.parseInt(status));
            }
        }

        FollowRequest request = new FollowRequest();
        // Status 2 is sent as type 1, and every other status is sent unchanged; for example,
        // status 2 sends type 1 and status 0 sends type 0.
        request.setType(fansInfo.getStatus() == 2 ? 1 : fansInfo.getStatus());
        request.setCareHtUserId(fansInfo.getUserId());
        ApiManager.getInstance().getFindApi().followUser(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String msg, String code) {
                    ToastUtils.showToastShort(
                        BaseApplication.Companion.getApplicationContext(), msg);
                }

                @Override
                public void onData(Object object) {
                    // Status 2 is first turned into 1 so that the flip below takes it to 0, the
                    // same result as for status 1. Status 0 becomes 1, and any other value becomes
                    // 0.
                    if (fansInfo.getStatus() == 2) {
                        fansInfo.setStatus(1);
                    }
                    fansInfo.setStatus(fansInfo.getStatus() == 0 ? 1 : 0);

                    HashMap map =
                        PreferenceUtils.getInstance(context).getMap("qutao_find_user_id", String.class);
                    if (map == null) map = new HashMap<>();
                    map.put(String.valueOf(fansInfo.getUserId()),
                        String.valueOf(fansInfo.getStatus()));
                    PreferenceUtils.getInstance(context).putMap("qutao_find_user_id", map);

                    // The event carries both the parent position and the item position so the
                    // receiver can find a nested row.
                    EventBus.getDefault().post(
                        new FansEvent(fansInfo, parentPosition, position));
                }
            });
    }

    // -----------------------------------------------------------------------
    // 点赞
    // -----------------------------------------------------------------------

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void thumbMoment(int type, DynamicInfo dynamicInfo) {
        // The type is passed through as given. A success does not change dynamicInfo here; it
        // posts a CommentEvent with position -1, and the receiver refreshes from that.
        ThumbsRequest request = new ThumbsRequest();
        request.setType(type);
        request.setFriendMomentsId(dynamicInfo.getId());
        ApiManager.getInstance().getFindApi().likeMoment(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String msg, String code) {
                    ToastUtils.showToastShort(
                        BaseApplication.Companion.getApplicationContext(), msg);
                }

                @Override
                public void onData(Object object) {
                    EventBus.getDefault().post(new CommentEvent(dynamicInfo, -1));
                }
            });
    }
}
