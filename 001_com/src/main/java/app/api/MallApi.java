/*
 * Declares the Retrofit endpoints for the shopping side of the app. These cover banners and
 * course-style content, goods catalogues, merchant shop registration, bank card binding and
 * verification, fast-pay top-ups and withdrawals, mall and exchange orders, the shopping cart and
 * in-store payments. Each method posts one request object as the HTTP body and returns an RxJava
 * Observable wrapping a BaseResponse. The interface holds no state and enforces no order between
 * calls, so flows such as creating, paying and then querying an order are sequenced by callers.
 */
package app.api;

import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.bridge.CompanionOrderPayRequest;
import com.app.huataolife.pojo.ht.BankInfo;
import com.app.huataolife.pojo.ht.BankTokenInfo;
import com.app.huataolife.pojo.ht.BizQrInfo;
import com.app.huataolife.pojo.ht.request.GoodsOrderRequest;
import com.app.huataolife.pojo.old.GoodsOrderBean;
import com.app.huataolife.pojo.ht.BizShopDetailInfo;
import com.app.huataolife.pojo.ht.BizShopResponse;
import com.app.huataolife.pojo.ht.BizStatusInfo;
import com.app.huataolife.pojo.ht.CourseBannerInfo;
import com.app.huataolife.pojo.ht.CourseBuyListInfo;
import com.app.huataolife.pojo.ht.CourseBuyListResponse;
import com.app.huataolife.pojo.ht.CourseCategoryInfo;
import com.app.huataolife.pojo.ht.CourseDetailInfo;
import com.app.huataolife.pojo.ht.CourseListResponse;
import com.app.huataolife.pojo.ht.CoursePayResponse;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.pojo.ht.GiftBagGoodsResponse;
import com.app.huataolife.pojo.ht.HtBeanOrderDetailInfo;
import com.app.huataolife.pojo.ht.HtBeanOrderResponse;
import com.app.huataolife.pojo.ht.HtBeanRecordInfo;
import com.app.huataolife.pojo.ht.HtOrderDetailInfo;
import com.app.huataolife.pojo.ht.HtOrderResponse;
import com.app.huataolife.pojo.ht.HtShopInfo;
import com.app.huataolife.pojo.ht.HtShopPayInfo;
import com.app.huataolife.pojo.ht.HtShopPayInfo2;
import com.app.huataolife.pojo.ht.HtShopPayOrderInfo;
import com.app.huataolife.pojo.ht.IdempotenceInfo;
import com.app.huataolife.pojo.ht.NavBizInfo;
import com.app.huataolife.pojo.ht.NavInfo;
import com.app.huataolife.pojo.ht.NavigationInfo;
import com.app.huataolife.pojo.ht.OrderCreateResponse;
import com.app.huataolife.pojo.ht.RechargeRecordInfo;
import com.app.huataolife.pojo.ht.RechargeRecordResponse;
import com.app.huataolife.pojo.ht.SearchGoodsRequest;
import com.app.huataolife.pojo.ht.TixianInfo;
import com.app.huataolife.pojo.ht.ZfbQrData;
import com.app.huataolife.pojo.ht.request.AddShoppingCartRequest;
import com.app.huataolife.pojo.ht.request.BankBindRequest;
import com.app.huataolife.pojo.ht.request.BankDefaultRequest;
import com.app.huataolife.pojo.ht.request.BankPayRequest;
import com.app.huataolife.pojo.ht.request.BankPayResultRequest;
import com.app.huataolife.pojo.ht.request.BankRequest;
import com.app.huataolife.pojo.ht.request.BankTixianRequest;
import com.app.huataolife.pojo.ht.request.BankTokenRequest;
import com.app.huataolife.pojo.ht.request.BuyGiftRequest;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.pojo.ht.request.CourseBuyListRequest;
import com.app.huataolife.pojo.ht.request.CourseBuyRequest;
import com.app.huataolife.pojo.ht.request.CourseCommonRequest;
import com.app.huataolife.pojo.ht.request.CourseDetailRequest;
import com.app.huataolife.pojo.ht.request.CourseIdListRequest;
import com.app.huataolife.pojo.ht.request.CourseListRequest;
import com.app.huataolife.pojo.ht.request.CoursePayRequest;
import com.app.huataolife.pojo.ht.request.DateRequest;
import com.app.huataolife.pojo.ht.request.GiftBagGoodsRequest;
import com.app.huataolife.pojo.ht.request.GiftBagOrderRequest;
import com.app.huataolife.pojo.ht.request.GiftGoodsDetailRequest;
import com.app.huataolife.pojo.ht.request.IdRequest;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.pojo.ht.request.RemoveBankRequest;
import com.app.huataolife.pojo.ht.request.SelectShoppingCartRequest;
import com.app.huataolife.pojo.ht.request.TradeCodeRequest;
import com.app.huataolife.pojo.ht.request.VerRequest;
import com.app.huataolife.pojo.ht.request.ZfbPayRequest;
import com.app.huataolife.pojo.ht.request.biz.BankCityRequest;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoEnterpriseVO;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoIndividualVO;
import com.app.huataolife.pojo.ht.request.biz.ShopInfoSingleVO;
import com.app.huataolife.pojo.ht.request.biz.ShopListRequest;
import com.app.huataolife.pojo.ht.request.biz.ShopPayListRequest;
import com.app.huataolife.pojo.ht.request.biz.ShopPayRequest;
import com.app.huataolife.pojo.ht.request.settlementBuyRequest;
import com.app.huataolife.pojo.old.SearchWordBean;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.pojo.old.request.goods.GoodsWordRequest;
import com.app.huataolife.pojo.old.request.pt.PtOrderDetailRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

import java.util.List;

/**
 * All paths start with a slash, so Retrofit resolves them from the host root of the base URL. Two
 * methods map to the same path /mallGoods/getGoodClassifyList with different bodies and result
 * types: getGoodClassifyList expects a List<NavInfo> and getGoodClassifyNavigation a
 * NavigationInfo, so the same reply is parsed by whichever method was called. Shop registration
 * comes in three submit-and-read pairs, each using one VO type both ways. WeChat, AliPay and bank
 * card payments all return ZfbQrData. Every shopping cart call is typed BaseResponse<Object>,
 * leaving the payload untyped.
 */
public interface MallApi {
    // 轮播图列表
    @POST("/slideShow/list")
    Observable<BaseResponse<List<CourseBannerInfo>>> getSlideBanners(@Body RequestBaseBean body);

    // 联想词
    @POST("/api/item/getAssocWord")
    Observable<BaseResponse<List<SearchWordBean>>> getAssociatedWords(@Body GoodsWordRequest request);

    // 轮播图详情
    @POST("/slideShow/queryDetails")
    Observable<BaseResponse<CourseDetailInfo>> getSlideDetails(@Body CourseDetailRequest request);

    // 商品分类列表
    @POST("/homeGoods/selectClassifyList")
    Observable<BaseResponse<List<NavInfo>>> getHomeGoodsClassifyList(@Body RequestBaseBean body);

    // 首页商品列表
    @POST("/homeGoods/selectHomeGoodsList")
    Observable<BaseResponse<GiftBagGoodsResponse>> getHomeGoodsList(@Body GiftBagGoodsRequest request);

    // 历史记录列表
    @POST("/slideShow/historyList")
    Observable<BaseResponse<CourseListResponse>> getSlideHistory(@Body CourseCommonRequest request);

    // 查询列表
    @POST("/slideShow/queryList")
    Observable<BaseResponse<CourseListResponse>> getSlideList(@Body CourseListRequest request);

    // 分类导航
    @POST("/slideShow/queryGoodClassifyList")
    Observable<BaseResponse<List<CourseCategoryInfo>>> getSlideCategoryList(@Body RequestBaseBean request);

    // 历史记录删除
    @POST("/slideShow/historyDelete")
    Observable<BaseResponse<Object>> deleteSlideHistory(@Body CourseIdListRequest request);

    // 收藏、取消收藏
    @POST("/slideShow/collect")
    Observable<BaseResponse<Object>> collectCourse(@Body CourseIdListRequest request);

    // 商圈分类列表
    @POST("/shopInfo/selectClassifyList")
    Observable<BaseResponse<List<NavBizInfo>>> getShopClassifyList(@Body RequestBaseBean request);

    // 门店信息
    @POST("/shopInfo/selectShopInfo")
    Observable<BaseResponse<BizStatusInfo>> getShopInfo(@Body RequestBaseBean request);

    // 个体户提交
    @POST("/shopInfo/addIndividual")
    Observable<BaseResponse<Object>> addIndividualShopInfo(@Body ShopInfoIndividualVO request);

    // 个体户获取
    @POST("/shopInfo/selectIndividual")
    Observable<BaseResponse<ShopInfoIndividualVO>> getIndividualShopInfo(@Body RequestBaseBean request);

    // 企业提交
    @POST("/shopInfo/addEnterprise")
    Observable<BaseResponse<Object>> addEnterpriseShopInfo(@Body ShopInfoEnterpriseVO request);

    // 企业获取
    @POST("/shopInfo/selectEnterprise")
    Observable<BaseResponse<ShopInfoEnterpriseVO>> getEnterpriseShopInfo(@Body RequestBaseBean request);

    // 单位提交
    @POST("/shopInfo/addSingle")
    Observable<BaseResponse<Object>> addSingleShopInfo(@Body ShopInfoSingleVO request);

    // 单位获取
    @POST("/shopInfo/selectSingle")
    Observable<BaseResponse<ShopInfoSingleVO>> getSingleShopInfo(@Body RequestBaseBean request);

    // 银行卡列表
    @POST("/bankCard/bankCardList")
    Observable<BaseResponse<List<BankInfo>>> getBankCardList(@Body RequestBaseBean request);

    // 银行编码列表
    @POST("/bankCode/list")
    Observable<BaseResponse<List<BankInfo>>> getBankCodeList(@Body BankRequest request);

    // 银行分行
    @POST("/shopInfo/selectBranchList")
    Observable<BaseResponse<List<BankInfo>>> getBankBranchList(@Body BankCityRequest request);

    // 店铺分类
    @POST("/shopNavigation/list")
    Observable<BaseResponse<NavigationInfo>> getShopNavigation(@Body RequestBaseBean request);

    // 店铺链接
    @POST("/shopInfo/selectShopLink")
    Observable<BaseResponse<BizQrInfo>> getShopLink(@Body RequestBaseBean request);

    // 商圈列表
    @POST("/shopNavigation/shopList")
    Observable<BaseResponse<BizShopResponse>> getShopList(@Body ShopListRequest request);

    // 商圈详情
    @POST("/shopNavigation/shopInfoDetails")
    Observable<BaseResponse<BizShopDetailInfo>> getShopInfoDetails(@Body IdRequest request);

    // 课程购买
    @POST("/business/createOrder")
    Observable<BaseResponse<OrderCreateResponse>> createBusinessOrder(@Body CourseBuyRequest request);

    // 购买订单列表
    @POST("/business/orderList")
    Observable<BaseResponse<CourseBuyListResponse>> getBusinessOrderList(@Body CourseBuyListRequest request);

    // 订单查询
    @POST("/business/queryOrder")
    Observable<BaseResponse<CourseBuyListInfo>> queryBusinessOrder(@Body PayResultRequest request);

    // 订单支付
    @POST("/business/payOrder")
    Observable<BaseResponse<CoursePayResponse>> payBusinessOrder(@Body CoursePayRequest request);

    // 支付结果查询
    @POST("/yunFastPay/selectById")
    Observable<BaseResponse<RechargeRecordInfo>> getRechargeRecordById(@Body BankPayResultRequest request);

    // 银行卡支付
    @POST("/yunFastPay/bankCardPay")
    Observable<BaseResponse<ZfbQrData>> payByBankCard(@Body BankPayRequest request);

    // 获取幂等ID
    @POST("/yunFastPay/idempotenceId")
    Observable<BaseResponse<IdempotenceInfo>> getIdempotenceId(@Body RequestBaseBean request);

    // 短信验证
    @POST("/yunFastPay/SMSVerification")
    Observable<BaseResponse<Object>> verifySmsCode(@Body BankTokenRequest request);

    // 充值记录
    @POST("/yunFastPay/selectRechargeRecord")
    Observable<BaseResponse<RechargeRecordResponse>> getRechargeRecords(@Body CommonRequest request);

    // 银行卡提现
    @POST("/yunFastPay/bankCardWithdrawal")
    Observable<BaseResponse<TixianInfo>> withdrawToBankCard(@Body BankTixianRequest request);

    // 微信支付
    @POST("/yunFastPay/weChatPay")
    Observable<BaseResponse<ZfbQrData>> payByWeChat(@Body ZfbPayRequest request);

    // 支付宝支付
    @POST("/yunFastPay/aliPay")
    Observable<BaseResponse<ZfbQrData>> payByAliPay(@Body ZfbPayRequest request);

    // 解绑银行卡
    @POST("/bankCard/removeBinding")
    Observable<BaseResponse<Object>> removeBankCard(@Body RemoveBankRequest request);

    // 绑定银行卡
    @POST("/bankCard/bindingCard")
    Observable<BaseResponse<BankTokenInfo>> bindBankCard(@Body BankBindRequest request);

    // 订单支付
    @POST("/play/order/pay")
    Observable<BaseResponse<OrderCreateResponse>> payCompanionOrder(@Body CompanionOrderPayRequest request);

    // 分类列表
    @POST("/mallGoods/getGoodClassifyList")
    Observable<BaseResponse<List<NavInfo>>> getGoodClassifyList(@Body RequestBaseBean request);

    // 商品列表
    @POST("/mallGoods/getList")
    Observable<BaseResponse<GiftBagGoodsResponse>> getMallGoodsList(@Body GiftBagGoodsRequest request);

    // 商品详情
    @POST("/mallGoods/getDetails")
    Observable<BaseResponse<GiftBagGoodsInfo>> getMallGoodsDetails(@Body GiftGoodsDetailRequest request);

    // 购买商品
    @POST("/mallGoods/buy")
    Observable<BaseResponse<OrderCreateResponse>> buyMallGoods(@Body BuyGiftRequest request);

    // 结算购买商品
    @POST("/mallGoods/settlementBuy")
    Observable<BaseResponse<OrderCreateResponse>> settlementBuyMallGoods(@Body settlementBuyRequest request);

    // 订单列表
    @POST("/mallOrder/selectMyOrder")
    Observable<BaseResponse<HtOrderResponse>> getMyMallOrders(@Body GiftBagOrderRequest request);

    // 订单查询
    @POST("/mallOrder/selectConsumeByNo")
    Observable<BaseResponse<Object>> getConsumeByNo(@Body PtOrderDetailRequest request);

    // 订单详情
    @POST("/mallOrder/selectOrderByNo")
    Observable<BaseResponse<HtOrderDetailInfo>> getMallOrderByNo(@Body PtOrderDetailRequest request);

    // 订单支付
    @POST("/mallOrder/pay")
    Observable<BaseResponse<OrderCreateResponse>> payMallOrder(@Body PayResultRequest request);

    // 订单确认收货
    @POST("/mallOrder/orderConfirmedReceipt")
    Observable<BaseResponse<Object>> confirmMallOrderReceipt(@Body PtOrderDetailRequest request);

    // 订单取消
    @POST("/mallOrder/orderCancel")
    Observable<BaseResponse<Object>> cancelMallOrder(@Body PayResultRequest request);

    // 订单申请
    @POST("/mallOrder/orderApply")
    Observable<BaseResponse<Object>> applyMallOrder(@Body PtOrderDetailRequest request);

    // 删除购物车商品
    @POST("/shoppingCart/deleteShoppingCart")
    Observable<BaseResponse<Object>> deleteShoppingCart(@Body AddShoppingCartRequest request);

    // 添加商品
    @POST("/shoppingCart/addShoppingCart")
    Observable<BaseResponse<Object>> addShoppingCart(@Body AddShoppingCartRequest request);

    // 查询购物车
    @POST("/shoppingCart/selectShoppingCart")
    Observable<BaseResponse<Object>> getShoppingCart(@Body SelectShoppingCartRequest request);

    // 更新购物车商品
    @POST("/shoppingCart/updateIsgoods")
    Observable<BaseResponse<Object>> updateCartItemGoods(@Body AddShoppingCartRequest request);

    // 修改购物车
    @POST("/shoppingCart/updateShoppingCart")
    Observable<BaseResponse<Object>> updateShoppingCart(@Body AddShoppingCartRequest request);

    // 分类列表
    @POST("/exchangeGoods/getGoodClassify")
    Observable<BaseResponse<List<NavInfo>>> getGiftGoodsClassify(@Body RequestBaseBean request);

    // 商品列表
    @POST("/exchangeGoods/getList")
    Observable<BaseResponse<GiftBagGoodsResponse>> getGiftGoodsList(@Body GiftBagGoodsRequest request);

    // 商品详情
    @POST("/exchangeGoods/getDetails")
    Observable<BaseResponse<GiftBagGoodsInfo>> getGiftGoodsDetails(@Body GiftGoodsDetailRequest request);

    // 导航商品列表
    @POST("/navigation/selectGiftGoods")
    Observable<BaseResponse<GiftBagGoodsResponse>> getNavGiftGoods(@Body SearchGoodsRequest request);

    // 商品搜索
    @POST("/exchangeGoods/selectGoodsByName")
    Observable<BaseResponse<GiftBagGoodsResponse>> searchGiftGoodsByName(@Body SearchGoodsRequest request);

    // 购买
    @POST("/exchangeGoods/buy")
    Observable<BaseResponse<OrderCreateResponse>> buyGiftGoods(@Body BuyGiftRequest request);

    // 订单列表
    @POST("/exchangeOrder/selectExchangeOrder")
    Observable<BaseResponse<HtBeanOrderResponse>> getExchangeOrders(@Body GiftBagOrderRequest request);

    // 订单详情
    @POST("/exchangeOrder/selectOrderByNo")
    Observable<BaseResponse<HtBeanOrderDetailInfo>> getExchangeOrderByNo(@Body PayResultRequest request);

    // 收货
    @POST("/exchangeOrder/confirmedReceipt")
    Observable<BaseResponse<Object>> confirmExchangeReceipt(@Body PayResultRequest request);

    // 申请退款
    @POST("/exchangeOrder/refund")
    Observable<BaseResponse<Object>> refundExchangeOrder(@Body PtOrderDetailRequest request);

    // 记录列表
    @POST("/exchangeOrder/selectExchangeRecord")
    Observable<BaseResponse<HtBeanRecordInfo>> getExchangeRecords(@Body DateRequest request);

    // 银行卡验证
    @POST("/bankCard/verification")
    Observable<BaseResponse<Object>> verifyBankCard(@Body BankTokenRequest request);

    // 设置默认卡
    @POST("/bankCard/setDefaultStatus")
    Observable<BaseResponse<Object>> setDefaultBankCard(@Body BankDefaultRequest request);

    // 验证交易密码
    @POST("/bankCard/validatePassword")
    Observable<BaseResponse<Object>> validateTradeCode(@Body TradeCodeRequest request);

    // 商圈支付
    @POST("/shop/pay")
    Observable<BaseResponse<HtShopPayInfo2>> payShop(@Body ShopPayRequest request);

    // 商圈支付查询
    @POST("/shop/query")
    Observable<BaseResponse<HtShopPayInfo>> queryHtShopPay(@Body PayResultRequest request);

    // 商圈店铺信息
    @POST("/shop/info")
    Observable<BaseResponse<HtShopInfo>> getHtShopInfo(@Body ShopPayRequest request);

    // 商圈订单支付
    @POST("/shop/htPay")
    Observable<BaseResponse<HtShopPayInfo2>> payHtShop(@Body PayResultRequest request);

    // 商圈订单列表
    @POST("/shop/orderList")
    Observable<BaseResponse<HtShopPayOrderInfo>> getShopPayOrders(@Body ShopPayListRequest request);

    // 商品分类导航
    @POST("/mallGoods/getGoodClassifyList")
    Observable<BaseResponse<NavigationInfo>> getGoodClassifyNavigation(@Body VerRequest request);

    // 即将到账的返利订单 (added)
    @POST("/goodsOrder/selectList")
    Observable<BaseResponse<List<GoodsOrderBean>>> getGoodsOrders(@Body GoodsOrderRequest request);
}
