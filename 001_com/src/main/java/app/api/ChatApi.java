/*
 * Declares the client-side contract for the chat backend: group chats and their members, gag
 * settings and notices, red packets, video meetings and their streams, transfers, friend contacts,
 * user search and the jielong feature. Each method maps one Java call onto one HTTP POST whose
 * request object becomes the JSON body, and whose reply is read into a BaseResponse carrying the
 * typed payload. Retrofit builds the implementation at runtime, so the interface holds no state
 * and places no required order on its calls. Each returned Observable is cold: no request leaves
 * the device until it is subscribed, and each new subscription sends the request again.
 */
package app.api;

import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.ht.FriendResponse;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.JieLongResponse;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.GroupCreateInfo;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.pojo.ht.chat.GroupMemberResponse;
import com.app.huataolife.pojo.ht.chat.GroupNoticeInfo;
import com.app.huataolife.pojo.ht.chat.GroupResponse;
import com.app.huataolife.pojo.ht.chat.MeetingDetailInfo;
import com.app.huataolife.pojo.ht.chat.MeetingIdInfo;
import com.app.huataolife.pojo.ht.chat.MeetingInfo;
import com.app.huataolife.pojo.ht.chat.MeetingInfoResponse;
import com.app.huataolife.pojo.ht.chat.MeetingMemberInfo;
import com.app.huataolife.pojo.ht.chat.MeetingRecordResponse;
import com.app.huataolife.pojo.ht.chat.RedPacketInfo;
import com.app.huataolife.pojo.ht.chat.RedPacketRecordResponse;
import com.app.huataolife.pojo.ht.chat.RedPacketTypeInfo;
import com.app.huataolife.pojo.ht.chat.TransferBillInfo;
import com.app.huataolife.pojo.ht.chat.TransferRecordInfo;
import com.app.huataolife.pojo.ht.chat.TransferRecordResponse;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.pojo.ht.request.chat.AddContactRequest;
import com.app.huataolife.pojo.ht.request.chat.AffirmContactRequest;
import com.app.huataolife.pojo.ht.request.chat.AliasRequest;
import com.app.huataolife.pojo.ht.request.chat.ContactIdRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupAddRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupCreateRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupExitRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupHtUserIdRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupIdNumRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupIdRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupImageRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupManageStateRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupManagerRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupNameRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupNoticeIdRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupNoticeNoTopRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupNoticeRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupNoticeTopRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupShutUp2Request;
import com.app.huataolife.pojo.ht.request.chat.GroupShutUpRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupUserIdRequest;
import com.app.huataolife.pojo.ht.request.chat.GroupUserRequest;
import com.app.huataolife.pojo.ht.request.chat.JieLongCreateRequest;
import com.app.huataolife.pojo.ht.request.chat.JieLongUpdateRequest;
import com.app.huataolife.pojo.ht.request.chat.LiveMemberRequest;
import com.app.huataolife.pojo.ht.request.chat.MeetingCreateRequest;
import com.app.huataolife.pojo.ht.request.chat.MeetingIdListRequest;
import com.app.huataolife.pojo.ht.request.chat.MeetingIdRequest;
import com.app.huataolife.pojo.ht.request.chat.MeetingMemberRequest;
import com.app.huataolife.pojo.ht.request.chat.MeetingUserRequest;
import com.app.huataolife.pojo.ht.request.chat.RedPacketGetRequest;
import com.app.huataolife.pojo.ht.request.chat.RedPacketIdRequest;
import com.app.huataolife.pojo.ht.request.chat.RedPacketRecordRequest;
import com.app.huataolife.pojo.ht.request.chat.RedPacketRequest;
import com.app.huataolife.pojo.ht.request.chat.RedPacketRequest2;
import com.app.huataolife.pojo.ht.request.chat.RedPacketTypeRequest;
import com.app.huataolife.pojo.ht.request.chat.RongUserRequest;
import com.app.huataolife.pojo.ht.request.chat.TransferListRequest;
import com.app.huataolife.pojo.ht.request.chat.TransferRecordRequest;
import com.app.huataolife.pojo.ht.request.chat.TransferRequest;
import com.app.huataolife.pojo.ht.request.user.PhoneRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every path begins with a slash, and Retrofit resolves such a path against the host root of the
 * base URL, so any path segment in the base URL is dropped: a base ending in /v1/ plus
 * /chatGroup/selectList becomes the host followed by /chatGroup/selectList. Path letter case is
 * sent as written, so the /ChatGroupNotice routes must keep their capital C. Several calls share
 * one body type (GroupIdRequest serves details, quit, dismiss, manager listing, notice lookup and
 * jielong listing), so changing a field there changes all of those requests. Methods typed
 * BaseResponse<Object> leave the payload untyped, so callers should rely only on the wrapper.
 */
public interface ChatApi {

    /**
     * 查询群聊列表
     */
    @POST("/chatGroup/selectList")
    Observable<BaseResponse<GroupResponse>> listGroups(@Body CommonRequest request);

    /**
     * 判断会议
     */
    @POST("/videoMeeting/judgment")
    Observable<BaseResponse<MeetingIdInfo>> judgeMeeting(@Body RequestBaseBean request);

    /**
     * 获取正在进行的会议
     */
    @POST("/videoMeeting/proceed")
    Observable<BaseResponse<List<MeetingInfo>>> listOngoingMeetings(@Body RequestBaseBean request);

    /**
     * 获取正在进行的直播
     */
    @POST("/videoMeeting/live")
    Observable<BaseResponse<List<MeetingInfo>>> listOngoingLives(@Body RequestBaseBean request);

    /**
     * 查询融云好友信息
     */
    @POST("/friendContacts/userInfo")
    Observable<BaseResponse<FriendsBean>> getFriendInfo(@Body RongUserRequest request);

    /**
     * 评估实人认证
     */
    @POST("/aliYunAuth/estimateAuthentication")
    Observable<BaseResponse<Object>> estimateAuthentication(@Body RongUserRequest request);

    /**
     * 查询所有群成员-群成员列表
     */
    @POST("/chatGroupUser/selectList")
    Observable<BaseResponse<GroupMemberResponse>> listGroupMembers(@Body GroupRequest request);

    /**
     * 获取指定群成员被禁言信息
     */
    @POST("/chatGroupUser/selectChatGroupUserGagInfo")
    Observable<BaseResponse<GroupMemberInfo>> getGroupMemberGagInfo(@Body GroupHtUserIdRequest request);

    /**
     * 删除群成员
     */
    @POST("/chatGroup/remove")
    Observable<BaseResponse<Object>> removeGroupMember(@Body GroupAddRequest request);

    /**
     * 禁言群聊-添加群成员禁言
     */
    @POST("/chatGroupUser/gagSpecifyGroupMembers")
    Observable<BaseResponse<Object>> gagGroupMembers(@Body GroupShutUpRequest request);

    /**
     * 解除禁言-群成员解除禁言
     */
    @POST("/chatGroupUser/cancelSpecifyGroupMembers")
    Observable<BaseResponse<Object>> cancelGroupMembersGag(@Body GroupShutUp2Request request);

    /**
     * 查询被禁言群成员集合
     */
    @POST("/chatGroupUser/selectGagGroupMembers")
    Observable<BaseResponse<List<GroupMemberInfo>>> listGaggedGroupMembers(@Body GroupIdNumRequest request);

    /**
     * 更新群成员基础信息
     */
    @POST("/chatGroupUser/update")
    Observable<BaseResponse<Object>> updateGroupUser(@Body GroupUserRequest request);

    /**
     * 查询群基础信息
     */
    @POST("/chatGroup/details")
    Observable<BaseResponse<GroupInfo>> getGroupDetails(@Body GroupIdRequest request);

    /**
     * 退出群聊
     */
    @POST("/chatGroupUser/quit")
    Observable<BaseResponse<Object>> quitGroup(@Body GroupIdRequest request);

    /**
     * 群成员退出
     */
    @POST("/chatGroupUser/exist")
    Observable<BaseResponse<Object>> exitGroupUser(@Body GroupExitRequest request);

    /**
     * 解散群
     */
    @POST("/chatGroup/dismiss")
    Observable<BaseResponse<Object>> dismissGroup(@Body GroupIdRequest request);

    /**
     * 添加群成员/群邀请
     */
    @POST("/chatGroup/invitation")
    Observable<BaseResponse<Object>> inviteGroupMembers(@Body GroupAddRequest request);

    /**
     * 查询会议入场人员信息
     */
    @POST("/videoMeetingUser/list")
    Observable<BaseResponse<List<MeetingMemberInfo>>> listMeetingUsers(@Body MeetingMemberRequest request);

    /**
     * 更新会议信息
     */
    @POST("/videoMeeting/updateMeetingInfo")
    Observable<BaseResponse<Object>> updateMeetingInfo(@Body MeetingMemberRequest request);

    /**
     * 设置管理状态
     */
    @POST("/chatGroup/setAdministrationStatus")
    Observable<BaseResponse<Object>> setAdminStatus(@Body GroupManageStateRequest request);

    /**
     * 设置@所有人状态
     */
    @POST("/chatGroup/setAiTeEveryoneState")
    Observable<BaseResponse<Object>> setAiTeEveryoneState(@Body GroupManageStateRequest request);

    /**
     * 全员禁言
     */
    @POST("/chatGroup/putEveryoneShutUp")
    Observable<BaseResponse<Object>> putEveryoneShutUp(@Body GroupUserIdRequest request);

    /**
     * 取消全员禁言
     */
    @POST("/chatGroup/cancelEveryoneShutUp")
    Observable<BaseResponse<Object>> cancelEveryoneShutUp(@Body GroupUserIdRequest request);

    /**
     * 添加群管理员
     */
    @POST("/chatGroupUser/insertConservator")
    Observable<BaseResponse<Object>> addGroupManager(@Body GroupManagerRequest request);

    /**
     * 查询群管理员
     */
    @POST("/chatGroupUser/selectConservator")
    Observable<BaseResponse<List<GroupMemberInfo>>> listGroupManagers(@Body GroupIdRequest request);

    /**
     * 删除群管理员
     */
    @POST("/chatGroupUser/deleteConservator")
    Observable<BaseResponse<Object>> deleteGroupManager(@Body GroupManagerRequest request);

    /**
     * 查询群公告信息
     */
    @POST("/ChatGroupNotice/selectList")
    Observable<BaseResponse<List<GroupNoticeInfo>>> listGroupNotices(@Body GroupUserIdRequest request);

    /**
     * 查询会议详细信息
     */
    @POST("/videoMeeting/selectMeetingInfo")
    Observable<BaseResponse<MeetingInfo>> getMeetingInfo(@Body MeetingMemberRequest request);

    /**
     * 查询群公告
     */
    @POST("/ChatGroupNotice/selectNotice")
    Observable<BaseResponse<GroupNoticeInfo>> getGroupNotice(@Body GroupIdRequest request);

    /**
     * 查询置顶公告
     */
    @POST("/ChatGroupNotice/selectGroupTopNotice")
    Observable<BaseResponse<GroupNoticeInfo>> getGroupTopNotice(@Body GroupUserIdRequest request);

    /**
     * 发布公告信息-群公告
     */
    @POST("/ChatGroupNotice/releaseGroupNotice")
    Observable<BaseResponse<GroupNoticeInfo>> releaseGroupNotice(@Body GroupNoticeRequest request);

    /**
     * 设置置顶公告或取消置顶
     */
    @POST("/ChatGroupNotice/setNoticeListTopState")
    Observable<BaseResponse<Object>> setNoticeTopState(@Body GroupNoticeTopRequest request);

    /**
     * 删除群公告
     */
    @POST("/ChatGroupNotice/deleteGroupNotice")
    Observable<BaseResponse<Object>> deleteGroupNotice(@Body GroupNoticeIdRequest request);

    /**
     * 设置公告显示状态
     */
    @POST("/ChatGroupNotice/setShowStateByGroupIdAndUserId")
    Observable<BaseResponse<Object>> setNoticeShowState(@Body GroupNoticeNoTopRequest request);

    /**
     * 更改群公告信息
     */
    @POST("/ChatGroupNotice/updateGroupNotice")
    Observable<BaseResponse<Object>> updateGroupNotice(@Body GroupNoticeRequest request);

    /**
     * 获取红包统计
     */
    @POST("/redPacket/selectRedPacketStatistics")
    Observable<BaseResponse<RedPacketTypeInfo>> getRedPacketStatistics(@Body RedPacketTypeRequest request);

    /**
     * 发红包
     */
    @POST("/redPacket/give")
    Observable<BaseResponse<RedPacketInfo>> giveRedPacket(@Body RedPacketRequest request);

    /**
     * 发布手气红包
     */
    @POST("/redPacket/sentLuckyRedPacket")
    Observable<BaseResponse<RedPacketInfo>> sendLuckyRedPacket(@Body RedPacketRequest2 request);

    /**
     * 查看红包记录(红包中心列表)
     */
    @POST("/redPacket/selectRedPacket")
    Observable<BaseResponse<RedPacketRecordResponse>> getRedPacketList(@Body RedPacketRecordRequest request);

    /**
     * 查询红包状态
     */
    @POST("/redPacket/selectRedPacketState")
    Observable<BaseResponse<RedPacketInfo>> getRedPacketState(@Body RedPacketGetRequest request);

    /**
     * 领取手气红包
     */
    @POST("/redPacket/receiveLuckyRedPacket")
    Observable<BaseResponse<RedPacketInfo>> receiveLuckyRedPacket(@Body RedPacketGetRequest request);

    /**
     * 领取个人红包（专属）
     */
    @POST("/redPacket/receivePersonal")
    Observable<BaseResponse<RedPacketInfo>> receivePersonalRedPacket(@Body RedPacketGetRequest request);

    /**
     * 领取群聊红包
     */
    @POST("/redPacket/receiveGroup")
    Observable<BaseResponse<RedPacketInfo>> receiveGroupRedPacket(@Body RedPacketGetRequest request);

    /**
     * 查看领取详情
     */
    @POST("/redPacket/selectRedPacketGetRecord")
    Observable<BaseResponse<RedPacketRecordResponse>> getRedPacketRecords(@Body RedPacketIdRequest request);

    /**
     * 创建会议
     */
    @POST("/videoMeeting/initiate")
    Observable<BaseResponse<MeetingIdInfo>> initiateMeeting(@Body MeetingCreateRequest request);

    /**
     * 创建推流
     */
    @POST("/videoMeetingUrl/start")
    Observable<BaseResponse<Object>> startMeetingStream(@Body MeetingIdRequest request);

    /**
     * 关闭推流
     */
    @POST("/videoMeetingUrl/stop")
    Observable<BaseResponse<Object>> stopMeetingStream(@Body MeetingIdRequest request);

    /**
     * 查询会议推流列表
     */
    @POST("/videoMeetingUrl/selectList")
    Observable<BaseResponse<MeetingRecordResponse>> listMeetingRecords(@Body CommonRequest request);

    /**
     * 删除推流
     */
    @POST("/videoMeetingUrl/delete")
    Observable<BaseResponse<Object>> deleteMeetingStream(@Body MeetingIdRequest request);

    /**
     * 查询会议详情
     */
    @POST("/videoMeetingUrl/meetingDetail")
    Observable<BaseResponse<MeetingDetailInfo>> getMeetingDetail(@Body MeetingUserRequest request);

    /**
     * 删除会议
     */
    @POST("/videoMeetingUrl/deleteMeetings")
    Observable<BaseResponse<Object>> deleteMeetings(@Body MeetingIdListRequest request);

    /**
     * 查询历史会议
     */
    @POST("/videoMeetingUrl/history")
    Observable<BaseResponse<MeetingInfoResponse>> getMeetingHistory(@Body CommonRequest request);

    /**
     * 关闭会议
     */
    @POST("/videoMeeting/close")
    Observable<BaseResponse<Object>> closeMeeting(@Body MeetingIdRequest request);

    /**
     * 添加会议人员
     */
    @POST("/videoMeetingUser/add")
    Observable<BaseResponse<Object>> addMeetingUser(@Body MeetingUserRequest request);

    /**
     * 离开会议
     */
    @POST("/videoMeetingUser/leaveMeeting")
    Observable<BaseResponse<Object>> leaveMeeting(@Body MeetingUserRequest request);

    /**
     * 踢出会议
     */
    @POST("/videoMeetingUser/kickMeeting")
    Observable<BaseResponse<Object>> kickMeetingUser(@Body MeetingUserRequest request);

    /**
     * 修改会议成员类型
     */
    @POST("/videoMeetingUser/updateType")
    Observable<BaseResponse<Object>> updateMeetingUserType(@Body MeetingUserRequest request);

    /**
     * 查询聊天室成员
     */
    @POST("/videoMeeting/selectChatRoom")
    Observable<BaseResponse<List<MeetingMemberInfo>>> listMeetingMembers(@Body LiveMemberRequest request);

    /**
     * 申请加入群
     */
    @POST("/chatGroup/applyFor")
    Observable<BaseResponse<Object>> applyForGroup(@Body GroupUserIdRequest request);

    /**
     * 创建群聊
     */
    @POST("/chatGroup/create")
    Observable<BaseResponse<GroupCreateInfo>> createGroup(@Body GroupCreateRequest request);

    /**
     * 更改群名
     */
    @POST("/chatGroup/update")
    Observable<BaseResponse<GroupInfo>> updateGroup(@Body GroupNameRequest request);

    /**
     * 更改群头像
     */
    @POST("/chatGroup/updateImage")
    Observable<BaseResponse<Object>> updateGroupImage(@Body GroupImageRequest request);

    /**
     * 转账
     */
    @POST("/userBillRecord/transfer")
    Observable<BaseResponse<TransferBillInfo>> transfer(@Body TransferRequest request);

    /**
     * 查看转账记录
     */
    @POST("/userBillRecord/transferRecord")
    Observable<BaseResponse<TransferRecordResponse>> listTransferRecords(@Body TransferListRequest request);

    /**
     * 查看单条转账记录
     */
    @POST("/userBillRecord/transferRecordById")
    Observable<BaseResponse<TransferRecordInfo>> getTransferRecord(@Body TransferRecordRequest request);

    /**
     * 查询好友列表
     */
    @POST("/friendContacts/list")
    Observable<BaseResponse<FriendResponse>> listContacts(@Body GroupRequest request);

    /**
     * 查询发送或收到邀请
     */
    @POST("/friendContactsApply/list")
    Observable<BaseResponse<FriendResponse>> listContactApplies(@Body CommonRequest request);

    /**
     * 添加好友
     */
    @POST("/friendContacts/insert")
    Observable<BaseResponse<Object>> addContact(@Body AddContactRequest request);

    /**
     * 修改好友备注
     */
    @POST("/friendContacts/modifyRemark")
    Observable<BaseResponse<Object>> modifyContactRemark(@Body AliasRequest request);

    /**
     * 删除好友
     */
    @POST("/friendContacts/delete")
    Observable<BaseResponse<Object>> deleteContact(@Body ContactIdRequest request);

    /**
     * 确定/拒绝好友申请
     */
    @POST("/friendContacts/affirm")
    Observable<BaseResponse<Object>> confirmContact(@Body AffirmContactRequest request);

    /**
     * 搜索用户
     */
    @POST("/user/searchForUsers")
    Observable<BaseResponse<UserInfo>> searchUsers(@Body PhoneRequest request);

    /**
     * 创建接龙
     */
    @POST("/chatChain/initiate")
    Observable<BaseResponse<JieLongResponse>> createJieLong(@Body JieLongCreateRequest request);

    /**
     * 查询接龙列表
     */
    @POST("/chatChain/selectList")
    Observable<BaseResponse<JieLongResponse>> listJieLong(@Body GroupIdRequest request);

    /**
     * 发送并更新接龙
     */
    @POST("/chatChain/sendAndUpdate")
    Observable<BaseResponse<JieLongResponse>> sendAndUpdateJieLong(@Body JieLongUpdateRequest request);
}
