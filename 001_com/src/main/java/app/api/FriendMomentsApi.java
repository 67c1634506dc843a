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

import hh.a_2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Each method's body type is the only thing that tells two calls apart, and several are shared, so
 * editing one request class changes more than one call. getMomentDetails sends DeleteRequest, the
 * same type deleteMoment sends, while deleteComment uses DeleteIdRequest. getMyMoments and
 * getFanUserInfo both send PersonalRequest. The fan and follow lists share CommonRequest and
 * FansResponse. getCommentList reuses the moment page type DynamicResponse, but getReplyList
 * returns a bare List<DynamicInfo>. Write calls return Object, so callers get no typed payload.
 */
public interface FriendMomentsApi {
    // 删除动态
    @hh.o_2("/friendMoments/delete")
    Observable<BaseResponse<Object>> deleteMoment(@a_2 DeleteRequest request);

    // 点赞
    @hh.o_2("/friendMoments/doLike")
    Observable<BaseResponse<Object>> likeMoment(@a_2 ThumbsRequest request);

    // 动态详情
    @hh.o_2("/friendMoments/details")
    Observable<BaseResponse<DynamicInfo>> getMomentDetails(@a_2 DeleteRequest request);

    // 个人动态列表
    @hh.o_2("/friendMoments/myList")
    Observable<BaseResponse<DynamicResponse>> getMyMoments(@a_2 PersonalRequest request);

    // 用户粉丝
    @hh.o_2("/friendMomentsCare/fansList")
    Observable<BaseResponse<FansResponse>> getFansList(@a_2 CommonRequest request);

    // 获取用户信息
    @hh.o_2("/friendMoments/getUserInfo")
    Observable<BaseResponse<FansInfo>> getFanUserInfo(@a_2 PersonalRequest request);

    // 动态列表
    @hh.o_2("/friendMoments/list")
    Observable<BaseResponse<DynamicResponse>> getMomentList(@a_2 TypePageRequest request);

    // 评论列表
    @hh.o_2("/friendMomentsComment/list")
    Observable<BaseResponse<DynamicResponse>> getCommentList(@a_2 CommentListRequest request);

    // 回复评论列表
    @hh.o_2("/friendMomentsComment/childList")
    Observable<BaseResponse<List<DynamicInfo>>> getReplyList(@a_2 ReplyListRequest request);

    // 关注列表
    @hh.o_2("/friendMomentsCare/careList")
    Observable<BaseResponse<FansResponse>> getCareList(@a_2 CommonRequest request);

    // 评论
    @hh.o_2("/friendMomentsComment/insert")
    Observable<BaseResponse<Object>> addComment(@a_2 CommentRequest request);

    // 关注用户
    @hh.o_2("/friendMomentsCare/care")
    Observable<BaseResponse<Object>> followUser(@a_2 FollowRequest request);

    // 删除评论
    @hh.o_2("/friendMomentsComment/delete")
    Observable<BaseResponse<Object>> deleteComment(@a_2 DeleteIdRequest request);

    // 发布动态
    @hh.o_2("/friendMoments/insert")
    Observable<BaseResponse<Object>> publishMoment(@a_2 PublishRequest request);
}
