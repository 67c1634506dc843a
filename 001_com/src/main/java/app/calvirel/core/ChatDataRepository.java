/*
 * Fetches user, app, friend and group data from the back end and hands each result to a caller's
 * callback, skipping any null callback through deliver. Most calls go through request, which
 * applies RxSchedulers and forwards only successful data; fetchAuditInfo alone also reports
 * failure, as null. Results that other code reads later are kept in static fields (appData,
 * ipInfo) or pushed into UserSessionManager (user info, account). The heartbeat listener set
 * through setCallback is shared by all callers and hears every sendHeartbeat result before the
 * caller does.
 */
package app.calvirel.core;

import com.app.huataolife.UserSessionManager;
import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.ht.FriendResponse;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.PtIpInfo;
import com.app.huataolife.pojo.ht.ShenHeInfo;
import com.app.huataolife.pojo.ht.TourCardResponse;
import com.app.huataolife.pojo.ht.TravelCardInfo;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberResponse;
import com.app.huataolife.pojo.ht.chat.GroupResponse;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.pojo.ht.request.StatusRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupIdRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupRequest;
import com.app.huataolife.pojo.ht.request.chat.RongUserRequest;
import com.app.huataolife.pojo.old.AppDataResponse;
import com.app.huataolife.pojo.old.request.RequestBaseBean;

import java.util.List;

import callback.ApiCallbacks;
import http.ApiObserver;
import io.reactivex.Observable;
import network.ApiManager;
import network.RxSchedulers;

/**
 * 描述：用户、应用、好友与群的数据：向后台请求，保存到会话或本类，结果在主线程交给回调（回调可为 null，失败时不回调）
 */
public class ChatDataRepository {
    /**
     * 应用配置（各 H5 地址、任务状态），fetchAppData 成功后才有
     */
    private static AppDataResponse appData;
    private static PtIpInfo ipInfo;
    /**
     * 每次心跳结果也交给它
     */
    private static ApiCallbacks.ResultCallback<UserInfo> callback;

    /**
     * Null until the first fetchAppData succeeds; each later success, including the one
     * fetchUserAccount starts, replaces it.
     */
    public static AppDataResponse getAppData() {
        return appData;
    }

    /**
     * Null until fetchIpInfo succeeds.
     */
    public static PtIpInfo getIpInfo() {
        return ipInfo;
    }

    /**
     * One static slot: a second call replaces the first listener, and passing null stops heartbeat
     * delivery.
     */
    public static void setCallback(ApiCallbacks.ResultCallback<UserInfo> heartbeatCallback) {
        callback = heartbeatCallback;
    }

    /**
     * 审核状态; a failed fetch answers null, so the start goes on with the default status
     */
    public static void fetchAuditInfo(ApiCallbacks.ResultCallback<ShenHeInfo> resultCallback) {
        // Subscribes directly instead of through request so it can override onFailure as well.
        ApiManager.getInstance().getCommonApi().getVersionReview(new RequestBaseBean()).compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<ShenHeInfo>(false) {
            @Override
            public void onData(ShenHeInfo data) {
                deliver(resultCallback, data);
            }

            @Override
            public void onFailure(String msg, String errorCode) {
                deliver(resultCallback, null);
            }
        });
    }

    public static void fetchIpInfo(ApiCallbacks.ResultCallback<PtIpInfo> resultCallback) {
        request(ApiManager.getInstance().getCommonApi().getIpAddress(new RequestBaseBean()), new ApiCallbacks.ResultCallback<PtIpInfo>() {
            @Override
            public void onResult(PtIpInfo data) {
                // Stored before delivery so the callback can already read getIpInfo.
                ipInfo = data;
                deliver(resultCallback, data);
            }
        });
    }

    public static void fetchAppData(ApiCallbacks.ResultCallback<AppDataResponse> resultCallback) {
        request(ApiManager.getInstance().getCommonApi().getAppData(new RequestBaseBean()), new ApiCallbacks.ResultCallback<AppDataResponse>() {
            @Override
            public void onResult(AppDataResponse data) {
                // Same order as fetchIpInfo: getAppData already returns this data when the
                // callback runs.
                appData = data;
                deliver(resultCallback, data);
            }
        });
    }

    /**
     * 心跳：取最新用户信息并更新会话
     */
    public static void sendHeartbeat(ApiCallbacks.ResultCallback<UserInfo> resultCallback) {
        request(ApiManager.getInstance().getApiService().getUserInfo(new RequestBaseBean()), new ApiCallbacks.ResultCallback<UserInfo>() {
            @Override
            public void onResult(UserInfo data) {
                // Session first, then the shared listener, then this caller, so both callbacks see
                // the updated session.
                UserSessionManager.updateUserInfo(data);
                deliver(callback, data);
                deliver(resultCallback, data);
            }
        });
    }

    public static void fetchUserAccount(ApiCallbacks.ResultCallback<UserAccountBean> resultCallback) {
        request(ApiManager.getInstance().getApiService().getAccountInfo(new RequestBaseBean()), new ApiCallbacks.ResultCallback<UserAccountBean>() {
            @Override
            public void onResult(UserAccountBean data) {
                // The account is saved before the app data refresh starts; that refresh is sent
                // with a null callback, so nothing tells this caller when appData has changed.
                UserSessionManager.setUserAccount(data);
                fetchAppData(null); // the task states (dailyVideoTaskStatus...) change with the account
                deliver(resultCallback, data);
            }
        });
    }

    public static void fetchTravelCard(ApiCallbacks.ResultCallback<TravelCardInfo> resultCallback) {
        // Passes the caller's callback straight through, so it receives the server data unchanged.
        request(ApiManager.getInstance().getApiService().getTravelCardAccountInfo(new RequestBaseBean()), resultCallback);
    }

    public static void fetchTourCards(ApiCallbacks.ResultCallback<TourCardResponse> resultCallback) {
        request(ApiManager.getInstance().getApiService().getTravelCards(new StatusRequest()), resultCallback);
    }

    public static void fetchFriendByUserId(String userId, ApiCallbacks.ResultCallback<FriendsBean> resultCallback) {
        RongUserRequest request = new RongUserRequest();
        request.setUserId(userId);
        // fetchFriendByUserId and checkFriendship build the same RongUserRequest for different
        // endpoints.
        request(ApiManager.getInstance().getChatApi().getFriendInfo(request), resultCallback);
    }

    /**
     * 对方是否已实名认证，1 为已认证
     */
    public static void checkFriendship(String userId, ApiCallbacks.ResultCallback<Integer> resultCallback) {
        RongUserRequest request = new RongUserRequest();
        request.setUserId(userId);
        request(ApiManager.getInstance().getChatApi().estimateAuthentication(request), new ApiCallbacks.ResultCallback<Object>() {
            @Override
            public void onResult(Object data) {
                // The server value arrives untyped; any Number is cut to an int, e.g. 1.0 becomes
                // 1, while null or a non-number gives 0.
                deliver(resultCallback, data instanceof Number ? ((Number) data).intValue() : 0);
            }
        });
    }

    public static void fetchFriendList(int page, int size, ApiCallbacks.ResultCallback<List<FriendsBean>> resultCallback) {
        // Passes a null group id, so the request carries no chatGroupId.
        getGroupFriendList(page, size, null, resultCallback);
    }

    /**
     * 好友列表；groupId 不为空时带上各好友是否已在该群
     */
    public static void getGroupFriendList(int page, int size, String groupId, ApiCallbacks.ResultCallback<List<FriendsBean>> resultCallback) {
        GroupRequest request = new GroupRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setChatGroupId(groupId);
        request(ApiManager.getInstance().getChatApi().listContacts(request), new ApiCallbacks.ResultCallback<FriendResponse>() {
            @Override
            public void onResult(FriendResponse data) {
                // A null response body yields a null list rather than an empty one, so the
                // callback must check for null.
                deliver(resultCallback, data == null ? null : data.getList());
            }
        });
    }

    public static void fetchGroupList(ApiCallbacks.ResultCallback<List<GroupInfo>> resultCallback) {
        CommonRequest request = new CommonRequest();
        // One page of up to 1000 groups; groups beyond that are not fetched.
        request.pageNum = 1;
        request.pageSize = 1000;
        request(ApiManager.getInstance().getChatApi().listGroups(request), new ApiCallbacks.ResultCallback<GroupResponse>() {
            @Override
            public void onResult(GroupResponse data) {
                // Same null-to-null rule as the friend list.
                deliver(resultCallback, data == null ? null : data.getList());
            }
        });
    }

    public static void fetchGroupInfo(String groupId, ApiCallbacks.ResultCallback<GroupInfo> resultCallback) {
        GroupIdRequest request = new GroupIdRequest();
        request.setId(groupId);
        request(ApiManager.getInstance().getChatApi().getGroupDetails(request), resultCallback);
    }

    public static void fetchGroupMembers(GroupRequest request, String groupId, ApiCallbacks.ResultCallback<List<GroupMemberInfo>> resultCallback) {
        // Writes the group id into the caller's own request object, which keeps that id after the
        // call.
        request.setChatGroupId(groupId);
        request(ApiManager.getInstance().getChatApi().listGroupMembers(request), new ApiCallbacks.ResultCallback<GroupMemberResponse>() {
            @Override
            public void onResult(GroupMemberResponse data) {
                deliver(resultCallback, data == null ? null : data.getList());
            }
        });
    }

    /**
     * Every result, nulls included, passes here; a null callback means fire-and-forget, as
     * fetchAppData(null) uses it.
     */
    private static <T> void deliver(ApiCallbacks.ResultCallback<T> resultCallback, T data) {
        if (resultCallback != null) {
            resultCallback.onResult(data);
        }
    }

    /**
     * Shared path for plain fetches: only onData is overridden, so on failure this class calls no
     * callback at all.
     */
    private static <T> void request(Observable<BaseResponse<T>> call, ApiCallbacks.ResultCallback<T> resultCallback) {
        call.compose(RxSchedulers.applySchedulers()).subscribe(new ApiObserver<T>(false) {
            @Override
            public void onData(T data) {
                deliver(resultCallback, data);
            }
        });
    }
}
