/*
 * Declares the Retrofit endpoints for the social feed. It covers publishing, listing, viewing,
 * liking and deleting moments, adding, listing and deleting comments and replies, following users,
 * and reading fan and follow lists. Each method posts its request object as the HTTP body and
 * returns an RxJava Observable of BaseResponse. The interface holds no state and enforces no order
 * between calls.
 */
package app.api;

import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.pojo.ht.DynamicResponse;
import com.app.huataolife.pojo.ht.FansInfo;
import com.app.huataolife.pojo.ht.FansResponse;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.pojo.ht.request.find.CommentListRequest;
import com.app.huataolife.pojo.ht.request.find.CommentRequest;
import com.app.huataolife.pojo.ht.request.find.DeleteIdRequest;
import com.app.huataolife.pojo.ht.request.find.DeleteRequest;
import com.app.huataolife.pojo.ht.request.find.FollowRequest;
import com.app.huataolife.pojo.ht.request.find.PersonalRequest;
import com.app.huataolife.pojo.ht.request.find.PublishRequest;
import com.app.huataolife.pojo.ht.request.find.ReplyListRequest;
import com.app.huataolife.pojo.ht.request.find.ThumbsRequest;
import com.app.huataolife.pojo.ht.request.user.TypePageRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the configured base
 * URL and drops any path segment the base URL carries. Request types are shared across endpoints:
 * DeleteRequest feeds both moment deletion and detail lookup, PersonalRequest feeds both a user's
 * moment list and their profile, and CommonRequest feeds both the fan and follow lists. Comment
 * lists come back wrapped in a DynamicResponse, while replies arrive as a bare List<DynamicInfo>.
 * Calls typed BaseResponse<Object> leave any payload untyped.
 */
public interface FriendMomentsApi {
    // 删除动态
    @POST("/friendMoments/delete")
    Observable<BaseResponse<Object>> deleteMoment(@Body DeleteRequest request);

    // 点赞
    @POST("/friendMoments/doLike")
    Observable<BaseResponse<Object>> likeMoment(@Body ThumbsRequest request);

    // 动态详情
    @POST("/friendMoments/details")
    Observable<BaseResponse<DynamicInfo>> getMomentDetails(@Body DeleteRequest request);

    // 个人动态列表
    @POST("/friendMoments/myList")
    Observable<BaseResponse<DynamicResponse>> getMyMoments(@Body PersonalRequest request);

    // 用户粉丝
    @POST("/friendMomentsCare/fansList")
    Observable<BaseResponse<FansResponse>> getFansList(@Body CommonRequest request);

    // 获取用户信息
    @POST("/friendMoments/getUserInfo")
    Observable<BaseResponse<FansInfo>> getFanUserInfo(@Body PersonalRequest request);

    // 动态列表
    @POST("/friendMoments/list")
    Observable<BaseResponse<DynamicResponse>> getMomentList(@Body TypePageRequest request);

    // 评论列表
    @POST("/friendMomentsComment/list")
    Observable<BaseResponse<DynamicResponse>> getCommentList(@Body CommentListRequest request);

    // 回复评论列表
    @POST("/friendMomentsComment/childList")
    Observable<BaseResponse<List<DynamicInfo>>> getReplyList(@Body ReplyListRequest request);

    // 关注列表
    @POST("/friendMomentsCare/careList")
    Observable<BaseResponse<FansResponse>> getCareList(@Body CommonRequest request);

    // 评论
    @POST("/friendMomentsComment/insert")
    Observable<BaseResponse<Object>> addComment(@Body CommentRequest request);

    // 关注用户
    @POST("/friendMomentsCare/care")
    Observable<BaseResponse<Object>> followUser(@Body FollowRequest request);

    // 删除评论
    @POST("/friendMomentsComment/delete")
    Observable<BaseResponse<Object>> deleteComment(@Body DeleteIdRequest request);

    // 发布动态
    @POST("/friendMoments/insert")
    Observable<BaseResponse<Object>> publishMoment(@Body PublishRequest request);
}
