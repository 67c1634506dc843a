/*
 * Wraps the chat API's video-meeting endpoints. Each method fills the public fields of a request
 * object, sends it through ApiManager's chat API with RxSchedulers, and passes a success result to
 * an optional callback, which may be null. Failure handling varies by method. Most methods toast
 * on AppHolder's top activity. getMeetingDetail, getMeetingInfo and quitMeetingMember drop
 * failures silently. requestMeetingId reports the failure through its callback, and leaveMeeting
 * can suppress its toast. The calls share no state apart from the singleton.
 */
package app.action;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.pojo.ht.chat.MeetingDetailInfo;
import com.app.huataolife.pojo.ht.chat.MeetingIdInfo;
import com.app.huataolife.pojo.ht.chat.MeetingInfo;
import com.app.huataolife.pojo.ht.request.chat.MeetingIdRequest;
import com.app.huataolife.pojo.ht.request.chat.MeetingMemberRequest;
import com.app.huataolife.pojo.ht.request.chat.MeetingUserRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;

import callback.ApiCallbacks;
import http.ApiObserver;
import android.annotation.SuppressLint;
import network.ApiManager;
import network.RxSchedulers;

/**
 * 视频会议相关接口封装
 */
public class MeetingApi {

    /**
     * Shared instance, created lazily by getInstance. Because the field is public, it can also be
     * read or replaced directly.
     */
    public static MeetingApi instance;

    /**
     * Creates the instance only while the field is null and otherwise returns the existing object.
     */
    public static MeetingApi getInstance() {
        if (instance == null) {
            instance = new MeetingApi();
        }
        return instance;
    }

    /**
     * 修改会议成员类型
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void setMeetingUserType(String meetingId, String userId, int type,
                                    final ApiCallbacks.ResultCallback<Object> callback) {
        // The callback runs only on success, with the raw response. Failures only toast the message
        // and never reach it. kickMeetingUser, inviteMeetingUser, endMeeting and getMeetingIds
        // follow the same pattern.
        MeetingUserRequest request = new MeetingUserRequest();
        request.videoMeetingId = meetingId;
        request.userId = userId;
        // The type value is sent unchanged through updateMeetingUserType; this class gives it no
        // meaning.
        request.type = type;
        ApiManager.getInstance().getChatApi().updateMeetingUserType(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String msg, String code) {
                    // The message is toasted on AppHolder's top activity rather than the
                    // application context, so it appears over whatever screen is showing when the
                    // failure arrives.
                    ToastUtils.showToastShort(AppHolder.getTopActivity(), msg);
                }

                @Override
                public void onData(Object object) {
                    if (callback != null) {
                        callback.onResult(object);
                    }
                }
            });
    }

    /**
     * 回调中失败时为错误信息，成功时为空字符串
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void requestMeetingId(String groupId,
                                  final ApiCallbacks.ResultCallback<String> callback) {
        // Unlike the other calls, failure goes through the callback as the message instead of a
        // toast. The success body is discarded.
        MeetingIdRequest idRequest = new MeetingIdRequest();
        // The group id goes into the request's single id field and is sent through closeMeeting.
        // Callers tell the two outcomes apart by whether the returned string is empty.
        idRequest.id = groupId;
        ApiManager.getInstance().getChatApi().closeMeeting(idRequest)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String msg, String code) {
                    if (callback != null) {
                        callback.onResult(msg);
                    }
                }

                @Override
                public void onData(Object object) {
                    if (callback != null) {
                        callback.onResult("");
                    }
                }
            });
    }

    /**
     * 获取视频会议详情
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void getMeetingDetail(String meetingId,
                                  final ApiCallbacks.ResultCallback<MeetingDetailInfo> callback) {
        MeetingUserRequest request = new MeetingUserRequest();
        request.videoMeetingId = meetingId;
        // The user id is the session user's numeric id converted to a string, so the caller
        // supplies only the meeting id.
        request.userId = String.valueOf(UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext()).getId());
        ApiManager.getInstance().getChatApi().getMeetingDetail(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<MeetingDetailInfo>(false) {
                // Failures are dropped without a toast or a callback, so a caller waiting on the
                // callback gets nothing back.
                @Override
                public void onFailure(String msg, String code) {
                }

                @Override
                public void onData(MeetingDetailInfo info) {
                    if (callback != null) {
                        callback.onResult(info);
                    }
                }
            });
    }

    /**
     * 查询会议成员信息
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void getMeetingInfo(String meetingId,
                                final ApiCallbacks.ResultCallback<MeetingInfo> callback) {
        // Only the meeting id is set; the request's userId is left unset.
        MeetingMemberRequest request = new MeetingMemberRequest();
        request.videoMeetingId = meetingId;
        ApiManager.getInstance().getChatApi().getMeetingInfo(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<MeetingInfo>(false) {
                // As in getMeetingDetail, a failure never reaches the caller.
                @Override
                public void onFailure(String msg, String code) {
                }

                @Override
                public void onData(MeetingInfo info) {
                    if (callback != null) {
                        callback.onResult(info);
                    }
                }
            });
    }

    /**
     * 获取会议 ID
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void getMeetingIds(final ApiCallbacks.ResultCallback<MeetingIdInfo> callback) {
        // Takes no input. An empty RequestBaseBean is sent through judgeMeeting, and the returned
        // MeetingIdInfo goes to the callback.
        ApiManager.getInstance().getChatApi().judgeMeeting(new RequestBaseBean())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<MeetingIdInfo>(false) {
                @Override
                public void onFailure(String msg, String code) {
                    ToastUtils.showToastShort(AppHolder.getTopActivity(), msg);
                }

                @Override
                public void onData(MeetingIdInfo info) {
                    if (callback != null) {
                        callback.onResult(info);
                    }
                }
            });
    }

    /**
     * 移除会议成员
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void leaveMeetingUser(String meetingId, String userId,
                                 final ApiCallbacks.ResultCallback<Object> callback) {
        // Sends both the meeting id and the user id through the leaveMeeting endpoint. Failures
        // toast, and successes go to the callback.
        MeetingUserRequest request = new MeetingUserRequest();
        request.videoMeetingId = meetingId;
        request.userId = userId;
        ApiManager.getInstance().getChatApi().leaveMeeting(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String msg, String code) {
                    ToastUtils.showToastShort(AppHolder.getTopActivity(), msg);
                }

                @Override
                public void onData(Object object) {
                    if (callback != null) {
                        callback.onResult(object);
                    }
                }
            });
    }

    /**
     * Builds the same request as leaveMeetingUser but sends it through the kickMeetingUser
     * endpoint.
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void kickMeetingUser(String meetingId, String userId,
                                 final ApiCallbacks.ResultCallback<Object> callback) {
        MeetingUserRequest request = new MeetingUserRequest();
        request.videoMeetingId = meetingId;
        request.userId = userId;
        ApiManager.getInstance().getChatApi().kickMeetingUser(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String msg, String code) {
                    ToastUtils.showToastShort(AppHolder.getTopActivity(), msg);
                }

                @Override
                public void onData(Object object) {
                    if (callback != null) {
                        callback.onResult(object);
                    }
                }
            });
    }

    /**
     * 邀请会议成员
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void inviteMeetingUser(String meetingId, String userIds,
                                   final ApiCallbacks.ResultCallback<Object> callback) {
        MeetingUserRequest request = new MeetingUserRequest();
        request.videoMeetingId = meetingId;
        // The userIds string is placed as-is into the single userId field, so its format is
        // whatever the caller builds.
        request.userId = userIds;
        ApiManager.getInstance().getChatApi().addMeetingUser(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String msg, String code) {
                    ToastUtils.showToastShort(AppHolder.getTopActivity(), msg);
                }

                @Override
                public void onData(Object object) {
                    if (callback != null) {
                        callback.onResult(object);
                    }
                }
            });
    }

    /**
     * 结束会议
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void endMeeting(String groupId,
                            final ApiCallbacks.ResultCallback<Object> callback) {
        MeetingIdRequest request = new MeetingIdRequest();
        request.id = groupId;
        // The group id is sent through startMeetingStream, and the raw response is handed to the
        // callback.
        ApiManager.getInstance().getChatApi().startMeetingStream(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String msg, String code) {
                    ToastUtils.showToastShort(AppHolder.getTopActivity(), msg);
                }

                @Override
                public void onData(Object object) {
                    if (callback != null) {
                        callback.onResult(object);
                    }
                }
            });
    }

    /**
     * 退出会议，force 为 1 时失败不提示
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void leaveMeeting(int force, String groupId,
                              final ApiCallbacks.ResultCallback<Object> callback) {
        MeetingIdRequest request = new MeetingIdRequest();
        request.id = groupId;
        // Sends the group id through stopMeetingStream. With force set to 1 a failure is silent;
        // any other value toasts. For example, leaveMeeting(0, id, cb) toasts on failure. In both
        // cases the callback runs only on success.
        ApiManager.getInstance().getChatApi().stopMeetingStream(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String msg, String code) {
                    if (force != 1) {
                        ToastUtils.showToastShort(AppHolder.getTopActivity(), msg);
                    }
                }

                @Override
                public void onData(Object object) {
                    if (callback != null) {
                        callback.onResult(object);
                    }
                }
            });
    }

    /**
     * 退出会议成员
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    public void quitMeetingMember(String meetingId, String userId) {
        // Runs the request and ignores both outcomes, with no callback and no toast.
        MeetingMemberRequest request = new MeetingMemberRequest();
        request.videoMeetingId = meetingId;
        request.userId = userId;
        ApiManager.getInstance().getChatApi().updateMeetingInfo(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(new ApiObserver<Object>(false) {
                @Override
                public void onFailure(String msg, String code) {
                }

                @Override
                public void onData(Object object) {
                }
            });
    }
}
