package app.api;

import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.ht.AdNumInfo;
import com.app.huataolife.pojo.ht.BondInfo;
import com.app.huataolife.pojo.ht.CardBagNumInfo;
import com.app.huataolife.pojo.ht.CardBagResponse;
import com.app.huataolife.pojo.ht.CityResponse;
import com.app.huataolife.pojo.ht.ComplaintInfo;
import com.app.huataolife.pojo.ht.DaKaResponse;
import com.app.huataolife.pojo.ht.DuiCardBagInfo;
import com.app.huataolife.pojo.ht.FriendResponse;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsResponse;
import com.app.huataolife.pojo.ht.GiftBagInfo;
import com.app.huataolife.pojo.ht.GoldBeanCommonInfo;
import com.app.huataolife.pojo.ht.GoldBeanPriceResponse;
import com.app.huataolife.pojo.ht.GoldWindowInfo;
import com.app.huataolife.pojo.ht.HtOrderDetailInfo;
import com.app.huataolife.pojo.ht.LotteryInfo;
import com.app.huataolife.pojo.ht.MateDouDetailInfo;
import com.app.huataolife.pojo.ht.MateDouInfo;
import com.app.huataolife.pojo.ht.MedalInfo;
import com.app.huataolife.pojo.ht.MessageInfo;
import com.app.huataolife.pojo.ht.MessageResponse;
import com.app.huataolife.pojo.ht.MessageTypeInfo;
import com.app.huataolife.pojo.ht.MsgBarResponse;
import com.app.huataolife.pojo.ht.NavInfo;
import com.app.huataolife.pojo.ht.NavigationInfo;
import com.app.huataolife.pojo.ht.OrderCreateResponse;
import com.app.huataolife.pojo.ht.OrderLogisticsInfo;
import com.app.huataolife.pojo.ht.PayCodeInfo;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.pojo.ht.RecordDetailResponse;
import com.app.huataolife.pojo.ht.TaskBean;
import com.app.huataolife.pojo.ht.TeamInfo;
import com.app.huataolife.pojo.ht.TeamKpiInfo;
import com.app.huataolife.pojo.ht.TeamKpiUseResponse;
import com.app.huataolife.pojo.ht.TeamRuleInfo;
import com.app.huataolife.pojo.ht.TeamUserKpiResponse;
import com.app.huataolife.pojo.ht.TeamUserResponse;
import com.app.huataolife.pojo.ht.TixianInfo;
import com.app.huataolife.pojo.ht.TixianRecordResponse;
import com.app.huataolife.pojo.ht.TourBookInfo;
import com.app.huataolife.pojo.ht.TourCardResponse;
import com.app.huataolife.pojo.ht.TourDetailInfo;
import com.app.huataolife.pojo.ht.TourResponse;
import com.app.huataolife.pojo.ht.TravelCardInfo;
import com.app.huataolife.pojo.ht.TravelOrderInfo;
import com.app.huataolife.pojo.ht.TravelOrderResponse;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.ZhengInfo;
import com.app.huataolife.pojo.ht.request.AccountRequest;
import com.app.huataolife.pojo.ht.request.BuyBeanRequest;
import com.app.huataolife.pojo.ht.request.BuyGiftRequest;
import com.app.huataolife.pojo.ht.request.CommonIdRequest;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.pojo.ht.request.ComplaintRequest;
import com.app.huataolife.pojo.ht.request.DayTypeRequest;
import com.app.huataolife.pojo.ht.request.ExBeanRequest;
import com.app.huataolife.pojo.ht.request.GiftBagGoodsRequest;
import com.app.huataolife.pojo.ht.request.GiftBagOrderRequest;
import com.app.huataolife.pojo.ht.request.GiftGoodsDetailRequest;
import com.app.huataolife.pojo.ht.request.LotteryTypeRequest;
import com.app.huataolife.pojo.ht.request.MateBeanRequest;
import com.app.huataolife.pojo.ht.request.OperateRequest;
import com.app.huataolife.pojo.ht.request.PayCodeRequest;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.pojo.ht.request.SaleBeanRequest;
import com.app.huataolife.pojo.ht.request.SearchBeanRequest;
import com.app.huataolife.pojo.ht.request.StatusRequest;
import com.app.huataolife.pojo.ht.request.TeamKpiRequest;
import com.app.huataolife.pojo.ht.request.TypeRequest;
import com.app.huataolife.pojo.ht.request.UploadCodeRequest;
import com.app.huataolife.pojo.ht.request.VideoAdRequest;
import com.app.huataolife.pojo.ht.request.card.DuiCardRequest;
import com.app.huataolife.pojo.ht.request.card.MyCardRequest;
import com.app.huataolife.pojo.ht.request.card.ReleaseCardRequest;
import com.app.huataolife.pojo.ht.request.travel.TourIdRequest;
import com.app.huataolife.pojo.ht.request.travel.TourLocationRequest;
import com.app.huataolife.pojo.ht.request.travel.TourOrderCreateRequest;
import com.app.huataolife.pojo.ht.request.travel.TravelOrderRequest;
import com.app.huataolife.pojo.ht.request.user.CodeRequest;
import com.app.huataolife.pojo.ht.request.user.LoginPhoneRequest;
import com.app.huataolife.pojo.ht.request.user.LoginWeChatRequest;
import com.app.huataolife.pojo.ht.request.user.PriceTypeRequest;
import com.app.huataolife.pojo.ht.request.user.TypePageRequest;
import com.app.huataolife.pojo.ht.request.user.UpdatePhoneRequest;
import com.app.huataolife.pojo.ht.request.user.UpdateUserRequest;
import com.app.huataolife.pojo.ht.request.user.UserBindingRequest;
import com.app.huataolife.pojo.old.AddressInfo;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.pojo.old.request.pt.PtOrderDetailRequest;
import com.app.huataolife.pojo.old.request.user.UserAccountAliPayBindingRequest;
import com.app.huataolife.pojo.old.request.user.UserWithdrawalRequest;
import com.app.huataolife.pojo.old.user.VfCodeBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

/**
 * Retrofit 接口，用于网络请求
 */
public interface HuataoApi {

    /**
     * 根据订单号查询礼包订单
     */
    @POST("/giftPackOrder/selectOrderByNo")
    Observable<BaseResponse<HtOrderDetailInfo>> selectGiftOrderByNo(@Body PayResultRequest request);

    /**
     * 礼包商品分类
     */
    @POST("/giftPackGoods/getGoodClassifyList")
    Observable<BaseResponse<List<NavInfo>>> getGiftGoodsClassify(@Body RequestBaseBean request);


    /**
     * 发送短信验证码
     */
    @POST("/sms/send")
    Observable<BaseResponse<VfCodeBean>> sendSmsCode(@Body CodeRequest request);

    /**
     * 手机号登录
     */
    @POST("/user/login")
    Observable<BaseResponse<UserInfo>> login(@Body LoginPhoneRequest request);

    /**
     * 验证码校验
     */
    @POST("/sms/verify")
    Observable<BaseResponse<Object>> verifySmsCode(@Body LoginPhoneRequest request);

    /**
     * 设置密码
     */
    @POST("/user/setPassword")
    Observable<BaseResponse<UserInfo>> setPassword(@Body LoginPhoneRequest request);

    /**
     * 退出登录
     */
    @POST("/user/loginExit")
    Observable<BaseResponse<Object>> exitLogin(@Body RequestBaseBean request);

    /**
     * 微信登录
     */
    @POST("/user/wxLogin")
    Observable<BaseResponse<UserInfo>> loginWeChat(@Body LoginWeChatRequest requst);

    /**
     * 获取用户基本信息
     */
    @POST("/user/getUserInfo")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Body RequestBaseBean requst);

    /**
     * 获取用户账户信息
     */
    @POST("/user/getAccountInfo")
    Observable<BaseResponse<UserAccountBean>> getAccountInfo(@Body RequestBaseBean requst);

    /**
     * 解除微信绑定
     */
    @POST("/user/wxRemoveBind")
    Observable<BaseResponse<Object>> removeWeChatBind(@Body RequestBaseBean requst);

    /**
     * 修改用户信息
     */
    @POST("/user/updateInfo")
    Observable<BaseResponse<Object>> updateUserInfo(@Body UpdateUserRequest request);

    /**
     * 注销登录
     */
    @POST("/user/logout")
    Observable<BaseResponse<Object>> logout(@Body LoginPhoneRequest requst);

    /**
     * 修改手机号
     */
    @POST("/user/updatePhone")
    Observable<BaseResponse<Object>> updatePhone(@Body UpdatePhoneRequest requst);

    //-----------------投诉相关---------

    /**
     * 提交投诉
     */
    @POST("/userComplaint/save")
    Observable<BaseResponse<Object>> saveComplaint(@Body ComplaintRequest requst);

    /**
     * 获取投诉类型
     */
    @POST("/userComplaint/selectType")
    Observable<BaseResponse<List<ComplaintInfo>>> getComplaintTypes(@Body RequestBaseBean requst);

    //------------金豆银豆接口------------

    /**
     * 查消费记录列表
     */
    @POST("/user/getConsumeRecordList")
    Observable<BaseResponse<RecordDetailResponse>> getConsumeRecords(@Body OperateRequest request);

    /**
     * 查账户变动明细
     */
    @POST("/user/getBillRecordList")
    Observable<BaseResponse<RecordDetailResponse>> getBillRecords(@Body AccountRequest request);

    /**
     * 获取金豆价格数据
     */
    @POST("/goldenBeanPrice/getData")
    Observable<BaseResponse<GoldBeanCommonInfo>> getGoldenBeanData(@Body RequestBaseBean request);

    /**
     * 获取金豆价格列表
     */
    @POST("/goldenBeanPrice/getList")
    Observable<BaseResponse<GoldBeanPriceResponse>> getGoldenBeanPrices(@Body PriceTypeRequest request);

    /**
     * 获取交易价格
     */
    @POST("/goldenBeanPrice/getTradePrice")
    Observable<BaseResponse<Object>> getTradePrice(@Body RequestBaseBean request);


    //-----------------勋章----------------

    /**
     * 获取勋章列表
     */
    @POST("/medal/getList")
    Observable<BaseResponse<List<MedalInfo>>> getMedalList(@Body RequestBaseBean request);

    /**
     * 金勋章弹窗信息
     */
    @POST("/userBase/goldMedalWindow")
    Observable<BaseResponse<GoldWindowInfo>> getGoldMedalWindow(@Body RequestBaseBean requestBaseBean);


    //------------任务相关----------------

    /**
     * 任务列表
     */
    @POST("/task/list")
    Observable<BaseResponse<List<TaskBean>>> getTaskList(@Body RequestBaseBean request);

    /**
     * 完成用户任务
     */
    @POST("/userTask/doUserTask")
    Observable<BaseResponse<TaskBean>> doUserTask(@Body TypeRequest request);

    //---------金豆相关-------------

    /**
     * 买入金豆
     */
    @POST("/userGoldenBean/buy")
    Observable<BaseResponse<MateDouInfo>> buyGoldenBean(@Body BuyBeanRequest request);

    /**
     * 卖出金豆
     */
    @POST("/userGoldenBean/sale")
    Observable<BaseResponse<MateDouInfo>> saleGoldenBean(@Body SaleBeanRequest request);

    /**
     * 匹配金豆
     */
    @POST("/userGoldenBeanRecord/mate")
    Observable<BaseResponse<MateDouInfo>> mateGoldenBean(@Body MateBeanRequest request);

    /**
     * 查金豆买入记录列表
     */
    @POST("/userGoldenBeanRecord/getBuyList")
    Observable<BaseResponse<RecordDetailResponse>> getGoldenBeanBuyList(@Body CommonRequest request);

    /**
     * 查金豆卖出记录列表
     */
    @POST("/userGoldenBeanRecord/getSaleList")
    Observable<BaseResponse<List<MateDouInfo>>> getGoldenBeanSaleList(@Body CommonRequest request);

    /**
     * 金豆交易记录
     */
    @POST("/userGoldenBeanRecord/getTradeList")
    Observable<BaseResponse<List<MateDouInfo>>> getGoldenBeanTradeList(@Body CommonRequest request);

    /**
     * 查金豆记录列表
     */
    @POST("/userGoldenBeanRecord/getList")
    Observable<BaseResponse<RecordDetailResponse>> getGoldenBeanRecords(@Body TypePageRequest request);

    /**
     * 查询金豆记录详情
     */
    @POST("/userGoldenBeanRecord/selectDetails")
    Observable<BaseResponse<MateDouDetailInfo>> getGoldenBeanRecordDetails(@Body CommonIdRequest request);

    /**
     * 按名称查询金豆记录
     */
    @POST("/userGoldenBeanRecord/selectListByName")
    Observable<BaseResponse<List<MateDouInfo>>> searchGoldenBeanRecords(@Body SearchBeanRequest request);

    /**
     * 提交付款码
     */
    @POST("/userPaymentCode/insertOrUpdate")
    Observable<BaseResponse<Object>> savePaymentCode(@Body PayCodeRequest request);

    /**
     * 确认金豆交易
     */
    @POST("/userGoldenBean/confirm")
    Observable<BaseResponse<Object>> confirmGoldenBean(@Body PayCodeRequest request);

    /**
     * 上传付款凭证图片
     */
    @POST("/userGoldenBean/uploadPaymentImage")
    Observable<BaseResponse<Object>> uploadPaymentImage(@Body UploadCodeRequest request);

    /**
     * 查询用户付款码列表
     */
    @POST("/userPaymentCode/selectList")
    Observable<BaseResponse<List<PayCodeInfo>>> getPaymentCodes(@Body RequestBaseBean request);

    //-----------------银豆相关----------------------

    /**
     * 查询银豆记录
     */
    @POST("/userSilverBeanRecord/getList")
    Observable<BaseResponse<RecordDetailResponse>> getSilverBeanRecords(@Body TypePageRequest request);

    /**
     * 金豆兑换
     */
    @POST("/userGoldenBean/exchange")
    Observable<BaseResponse<Object>> exchangeGoldenBean(@Body ExBeanRequest request);

    /**
     * 金豆兑换银豆
     */
    @POST("/userGoldenBean/exchangeSilverBean")
    Observable<BaseResponse<Object>> exchangeSilverBean(@Body ExBeanRequest request);

    /**
     * 查询已发布卡包数量
     */
    @POST("/userCardPackage/getReleasedNumber")
    Observable<BaseResponse<List<CardBagNumInfo>>> getReleasedCardNumbers(@Body RequestBaseBean request);

    //-----------------浏览视频广告--------------------

    /**
     * 保存视频广告观看记录
     */
    @POST("/userVideoRecord/save")
    Observable<BaseResponse<AdNumInfo>> saveVideoAdRecord(@Body VideoAdRequest request);

    /**
     * 用户视频广告浏览次数
     */
    @POST("/userVideoRecord/getNumber")
    Observable<BaseResponse<AdNumInfo>> getVideoAdNumber(@Body TypeRequest request);

    //--------------礼包相关--------------

    /**
     * 礼包统计列表
     */
    @POST("/giftPackStatistics/selectList")
    Observable<BaseResponse<DaKaResponse>> selectGiftPackStatistics(@Body TypePageRequest request);

    /**
     * 团队成员列表
     */
    @POST("/team/teamList")
    Observable<BaseResponse<TeamUserResponse>> getTeamList(@Body TeamKpiRequest request);

    /**
     * 礼包佣金列表
     */
    @POST("/giftPackCommission/selectList")
    Observable<BaseResponse<RecordDetailResponse>> selectGiftCommissionList(@Body DayTypeRequest request);

    /**
     * 保证金
     */
    @POST("/earnestMoneyRecord/info")
    Observable<BaseResponse<BondInfo>> getEarnestMoneyInfo(@Body RequestBaseBean request);

    /**
     * 保证金明细
     */
    @POST("/earnestMoneyRecord/selectList")
    Observable<BaseResponse<List<RecordDetailInfo>>> getEarnestMoneyRecords(@Body CommonRequest request);

    /**
     * 礼包商品列表
     */
    @POST("/giftPackGoods/getListV2")
    Observable<BaseResponse<GiftBagGoodsResponse>> getGiftGoodsListV2(@Body GiftBagGoodsRequest request);

    /**
     * 查询我的礼包订单信息
     */
    @POST("/giftPackOrder/selectMyGiftOrder")
    Observable<BaseResponse<List<HtOrderDetailInfo>>> getMyGiftOrders(@Body GiftBagOrderRequest request);

    /**
     * 获取礼包详情
     */
    @POST("/giftPackGoods/getDetails")
    Observable<BaseResponse<GiftBagGoodsInfo>> getGiftGoodsDetail(@Body GiftGoodsDetailRequest request);

    /**
     * 礼包列表
     */
    @POST("/giftPackGoods/getList")
    Observable<BaseResponse<List<GiftBagInfo>>> getGiftGoodsList(@Body RequestBaseBean request);

    //---------------购买礼包---------------

    /**
     * 查询礼包订单
     */
    @POST("/giftPackOrder/select")
    Observable<BaseResponse<OrderCreateResponse>> selectGiftOrder(@Body PayResultRequest request);

    /**
     * 购买礼包
     */
    @POST("/giftPackGoods/buy")
    Observable<BaseResponse<OrderCreateResponse>> buyGiftGoods(@Body BuyGiftRequest request);

    /**
     * 礼包支付
     */
    @POST("/giftPackOrder/pay")
    Observable<BaseResponse<OrderCreateResponse>> payGiftOrder(@Body PayResultRequest request);

    /**
     * 确认礼包订单收货
     */
    @POST("/giftPackOrder/giftOrderConfirmedReceipt")
    Observable<BaseResponse<Object>> confirmGiftOrderReceipt(@Body PtOrderDetailRequest request);

    /**
     * 根据订单号查询物流信息
     */
    @POST("/expressFlowDetail/selectByOrderNo")
    Observable<BaseResponse<OrderLogisticsInfo>> getOrderLogistics(@Body PtOrderDetailRequest request);

    /**
     * 绑定支付宝账户
     */
    @POST("/userAlipay/save")
    Observable<BaseResponse<Object>> saveAlipayAccount(@Body UserAccountAliPayBindingRequest requst);

    /**
     * 提现
     */
    @POST("/userBillRecord/withdrawal")
    Observable<BaseResponse<TixianInfo>> withdrawCash(@Body UserWithdrawalRequest requst);

    /**
     * 获取提现记录
     */
    @POST("/userBillRecord/withdrawalList")
    Observable<BaseResponse<TixianRecordResponse>> getWithdrawalList(@Body CommonRequest requst);


    /**
     * 获取banner轮播图
     */
    @POST("/banner/list")
    Observable<BaseResponse<List<PlateBean>>> getBannerList(@Body TypeRequest requst);


    //----------------------系统消息模块

    /**
     * 查询所有系统消息
     */
    @POST("/message/selectList")
    Observable<BaseResponse<List<MessageInfo>>> getMessageList(@Body RequestBaseBean requst);

    /**
     * 查询所有系统消息类型
     */
    @POST("/message/selectType")
    Observable<BaseResponse<List<MessageTypeInfo>>> getMessageTypes(@Body RequestBaseBean requst);

    /**
     * 按类型查询消息
     */
    @POST("/message/selectListByType")
    Observable<BaseResponse<MessageResponse>> selectMessagesByType(@Body TypePageRequest requst);

    /**
     * 修改消息为已读状态
     */
    @POST("/message/updateRead")
    Observable<BaseResponse<Object>> markMessageRead(@Body TypeRequest requst);

    // -------------------卡包相关---------------------

    /**
     * 获取用户卡包列表
     */
    @POST("/userCardPackage/getList")
    Observable<BaseResponse<CardBagResponse>> getUserCardList(@Body MyCardRequest requst);

    /**
     * 查询已发布卡包列表
     */
    @POST("/userCardPackage/getReleasedList")
    Observable<BaseResponse<CardBagResponse>> getReleasedCardList(@Body MyCardRequest requst);

    /**
     * 查询银豆发布记录
     */
    @POST("/userSilverBeanReleaseRecord/getList")
    Observable<BaseResponse<CardBagResponse>> getSilverBeanReleaseList(@Body ReleaseCardRequest request);

    /**
     * 卡包列表
     */
    @POST("/cardPackage/getList")
    Observable<BaseResponse<List<DuiCardBagInfo>>> getCardPackageList(@Body RequestBaseBean request);

    /**
     * 购买卡包
     */
    @POST("/userCardPackage/buy")
    Observable<BaseResponse<Object>> buyCardPackage(@Body DuiCardRequest request);

    /**
     * 卡包记录分页
     */
    @POST("/userCardPackageRecord/selectListByPage")
    Observable<BaseResponse<MsgBarResponse>> getCardPackageRecordPage(@Body CommonRequest request);

    // -------------------团队相关---------------------

    /**
     * 查询团队绩效
     */
    @POST("/teamPerformance/selectTeamPerformance")
    Observable<BaseResponse<TeamKpiInfo>> selectTeamPerformance(@Body RequestBaseBean request);

    /**
     * 刷新团队绩效
     */
    @POST("/teamPerformance/refreshTeamPerformance")
    Observable<BaseResponse<Object>> refreshTeamPerformance(@Body RequestBaseBean request);

    /**
     * 获取团队晋升规则
     */
    @POST("/team/promotionRules")
    Observable<BaseResponse<TeamRuleInfo>> getTeamPromotionRules(@Body RequestBaseBean request);



    /**
     * 获取直推下级
     */
    @POST("/teamRelation/getDirectPushList")
    Observable<BaseResponse<TeamUserResponse>> getDirectPushList(@Body CommonRequest request);

    /**
     * 查询团队业绩列表
     */
    @POST("/teamRelation/selectTeamPerformanceList")
    Observable<BaseResponse<TeamUserKpiResponse>> selectTeamPerformanceList(@Body TeamKpiRequest request);

    /**
     * 查询团队购买列表
     */
    @POST("/teamRelation/selectBuyList")
    Observable<BaseResponse<TeamKpiUseResponse>> selectTeamBuyList(@Body TeamKpiRequest request);

    /**
     * 我的团队
     */
    @POST("/team/myTeam")
    Observable<BaseResponse<TeamInfo>> getMyTeam(@Body RequestBaseBean request);

    /**
     * 贡献值记录
     */
    @POST("/userContribution/getList")
    Observable<BaseResponse<RecordDetailResponse>> getContributionRecords(@Body TypePageRequest request);

    /**
     * 用户活跃度记录
     */
    @POST("/userActivity/getList")
    Observable<BaseResponse<RecordDetailResponse>> getUserActivityList(@Body CommonRequest request);

    // --------------------------其他接口---------------------------------------
    /**
     * 绑定邀请码
     */
    @POST("/user/bindInviteCode")
    Observable<BaseResponse<Object>> bindInviteCode(@Body UserBindingRequest request);

    /**
     * 获取导航列表
     */
    @POST("/navigation/list")
    Observable<BaseResponse<NavigationInfo>> getNavigationList(@Body RequestBaseBean request);

    /**
     * 获取应用列表
     */
    @POST("/application/list")
    Observable<BaseResponse<NavigationInfo>> getApplicationList(@Body RequestBaseBean request);

    /**
     * 查询用户证书
     */
    @POST("/userCertificate/select")
    Observable<BaseResponse<ZhengInfo>> getUserCertificate(@Body RequestBaseBean request);

    /**
     * 获取收货地址列表
     */
    @POST("/api/user/address/getList")
    Observable<BaseResponse<AddressInfo>> getAddressList(@Body RequestBaseBean request);

    /**
     * 抽奖列表
     */
    @POST("/prizeDraw/selectList")
    Observable<BaseResponse<List<LotteryInfo>>> getLotteryList(@Body RequestBaseBean request);

    /**
     * 抽奖详情
     */
    @POST("/prizeDraw/selectInfo")
    Observable<BaseResponse<LotteryInfo>> getLotteryInfo(@Body CommonIdRequest request);

    /**
     * 保存抽奖任务
     */
    @POST("/prizeDraw/saveTask")
    Observable<BaseResponse<Object>> saveLotteryTask(@Body LotteryTypeRequest request);

    // ---------------------------旅游卡相关------------------------------------

    /**
     * 旅游卡轮播图
     */
    @GET("/travelCard/travelCardBannerlist")
    Observable<BaseResponse<List<PlateBean>>> getTravelCardBannerList();

    /**
     * 旅游卡详情
     */
    @GET("/travelCard/selectTravelCardDetail")
    Observable<BaseResponse<TourDetailInfo>> getTravelCardDetail(@Query("travelCardId") Long travelCardId);

    /**
     * 旅游卡类型列表
     */
    @GET("/travelCard/travelCardTypelist")
    Observable<BaseResponse<List<NavInfo>>> getTravelCardTypeList();

    /**
     * 我的旅游卡数据
     */
    @GET("/travelCard/selectMyTravelCardData")
    Observable<BaseResponse<TravelCardInfo>> getMyTravelCardData();

    /**
     * 出行记录分页
     */
    @POST("/travelCard/selectTravelRecordPage")
    Observable<BaseResponse<TravelOrderResponse>> getTravelRecordPage(@Body TravelOrderRequest request);

    /**
     * 线路详情（路径为空）
     */
    @POST("")
    Observable<BaseResponse<TourDetailInfo>> getTourDetail(@Body TourIdRequest request);

    /**
     * 旅游卡账户信息
     */
    @POST("/travelCardUserAccount/info")
    Observable<BaseResponse<TravelCardInfo>> getTravelCardAccountInfo(@Body RequestBaseBean request);

    /**
     * 旅游卡参与记录
     */
    @POST("/travelCardJoinRecord/list")
    Observable<BaseResponse<MsgBarResponse>> getTravelCardJoinRecords(@Body CommonRequest request);

    /**
     * 旅游卡预下单
     */
    @POST("/travelCardOrder/preOrder")
    Observable<BaseResponse<OrderCreateResponse>> preOrderTravelCard(@Body PayResultRequest request);

    /**
     * 参团
     */
    @POST("/travelCardGroupUser/v2/join")
    Observable<BaseResponse<TourBookInfo>> joinTravelCardGroup(@Body TourOrderCreateRequest request);

    /**
     * 参团详情
     */
    @POST("/travelCardGroupUser/details")
    Observable<BaseResponse<TravelOrderInfo>> getTravelGroupDetails(@Body TourIdRequest request);

    /**
     * 按位置查询旅游卡列表
     */
    @POST("/travelCard/selectTravelCardList")
    Observable<BaseResponse<TourResponse>> getTravelCardList(@Body TourLocationRequest request);

    /**
     * 旅游卡邀请用户列表
     */
    @POST("/travelCardInviteUser/list")
    Observable<BaseResponse<FriendResponse>> getTravelCardInviteUsers(@Body CommonRequest request);

    /**
     * 按状态查询旅游卡
     */
    @POST("/travelCard/selectTravelCard")
    Observable<BaseResponse<TourCardResponse>> getTravelCards(@Body StatusRequest request);

    /**
     * 城市列表
     */
    @POST("/travelCard/cityList")
    Observable<CityResponse> getCityList(@Body RequestBaseBean request);

}
