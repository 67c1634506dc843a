package app.api;

import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.bridge.CompanionOrderPayRequest;
import com.app.huataolife.pojo.ht.BankInfo;
import com.app.huataolife.pojo.ht.BankTokenInfo;
import com.app.huataolife.pojo.ht.BizQrInfo;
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

import hh.a_2;

import io.reactivex.Observable;

import java.util.List;

public interface MallApi {
    // 轮播图列表
    @hh.o_2("/slideShow/list")
    Observable<BaseResponse<List<CourseBannerInfo>>> getSlideBanners(@a_2 RequestBaseBean body);

    // 联想词
    @hh.o_2("/api/item/getAssocWord")
    Observable<BaseResponse<List<SearchWordBean>>> getAssociatedWords(@a_2 GoodsWordRequest request);

    // 轮播图详情
    @hh.o_2("/slideShow/queryDetails")
    Observable<BaseResponse<CourseDetailInfo>> getSlideDetails(@a_2 CourseDetailRequest request);

    // 商品分类列表
    @hh.o_2("/homeGoods/selectClassifyList")
    Observable<BaseResponse<List<NavInfo>>> getHomeGoodsClassifyList(@a_2 RequestBaseBean body);

    // 首页商品列表
    @hh.o_2("/homeGoods/selectHomeGoodsList")
    Observable<BaseResponse<GiftBagGoodsResponse>> getHomeGoodsList(@a_2 GiftBagGoodsRequest request);

    // 历史记录列表
    @hh.o_2("/slideShow/historyList")
    Observable<BaseResponse<CourseListResponse>> getSlideHistory(@a_2 CourseCommonRequest request);

    // 查询列表
    @hh.o_2("/slideShow/queryList")
    Observable<BaseResponse<CourseListResponse>> getSlideList(@a_2 CourseListRequest request);

    // 分类导航
    @hh.o_2("/slideShow/queryGoodClassifyList")
    Observable<BaseResponse<List<CourseCategoryInfo>>> getSlideCategoryList(@a_2 RequestBaseBean request);

    // 历史记录删除
    @hh.o_2("/slideShow/historyDelete")
    Observable<BaseResponse<Object>> deleteSlideHistory(@a_2 CourseIdListRequest request);

    // 商圈分类列表
    @hh.o_2("/shopInfo/selectClassifyList")
    Observable<BaseResponse<List<NavBizInfo>>> getShopClassifyList(@a_2 RequestBaseBean request);

    // 门店信息
    @hh.o_2("/shopInfo/selectShopInfo")
    Observable<BaseResponse<BizStatusInfo>> getShopInfo(@a_2 RequestBaseBean request);

    // 个体户提交
    @hh.o_2("/shopInfo/addIndividual")
    Observable<BaseResponse<Object>> addIndividualShopInfo(@a_2 ShopInfoIndividualVO request);

    // 个体户获取
    @hh.o_2("/shopInfo/selectIndividual")
    Observable<BaseResponse<ShopInfoIndividualVO>> getIndividualShopInfo(@a_2 RequestBaseBean request);

    // 企业提交
    @hh.o_2("/shopInfo/addEnterprise")
    Observable<BaseResponse<Object>> addEnterpriseShopInfo(@a_2 ShopInfoEnterpriseVO request);

    // 企业获取
    @hh.o_2("/shopInfo/selectEnterprise")
    Observable<BaseResponse<ShopInfoEnterpriseVO>> getEnterpriseShopInfo(@a_2 RequestBaseBean request);

    // 单位提交
    @hh.o_2("/shopInfo/addSingle")
    Observable<BaseResponse<Object>> addSingleShopInfo(@a_2 ShopInfoSingleVO request);

    // 单位获取
    @hh.o_2("/shopInfo/selectSingle")
    Observable<BaseResponse<ShopInfoSingleVO>> getSingleShopInfo(@a_2 RequestBaseBean request);

    // 银行卡列表
    @hh.o_2("/bankCard/bankCardList")
    Observable<BaseResponse<List<BankInfo>>> getBankCardList(@a_2 RequestBaseBean request);

    // 银行编码列表
    @hh.o_2("/bankCode/list")
    Observable<BaseResponse<List<BankInfo>>> getBankCodeList(@a_2 BankRequest request);

    // 银行分行
    @hh.o_2("/shopInfo/selectBranchList")
    Observable<BaseResponse<List<BankInfo>>> getBankBranchList(@a_2 BankCityRequest request);

    // 店铺分类
    @hh.o_2("/shopNavigation/list")
    Observable<BaseResponse<NavigationInfo>> getShopNavigation(@a_2 RequestBaseBean request);

    // 店铺链接
    @hh.o_2("/shopInfo/selectShopLink")
    Observable<BaseResponse<BizQrInfo>> getShopLink(@a_2 RequestBaseBean request);

    // 商圈列表
    @hh.o_2("/shopNavigation/shopList")
    Observable<BaseResponse<BizShopResponse>> getShopList(@a_2 ShopListRequest request);

    // 商圈详情
    @hh.o_2("/shopNavigation/shopInfoDetails")
    Observable<BaseResponse<BizShopDetailInfo>> getShopInfoDetails(@a_2 IdRequest request);

    // 课程购买
    @hh.o_2("/business/createOrder")
    Observable<BaseResponse<OrderCreateResponse>> createBusinessOrder(@a_2 CourseBuyRequest request);

    // 购买订单列表
    @hh.o_2("/business/orderList")
    Observable<BaseResponse<CourseBuyListResponse>> getBusinessOrderList(@a_2 CourseBuyListRequest request);

    // 订单查询
    @hh.o_2("/business/queryOrder")
    Observable<BaseResponse<CourseBuyListInfo>> queryBusinessOrder(@a_2 PayResultRequest request);

    // 订单支付
    @hh.o_2("/business/payOrder")
    Observable<BaseResponse<CoursePayResponse>> payBusinessOrder(@a_2 CoursePayRequest request);

    // 支付结果查询
    @hh.o_2("/yunFastPay/selectById")
    Observable<BaseResponse<RechargeRecordInfo>> getRechargeRecordById(@a_2 BankPayResultRequest request);

    // 银行卡支付
    @hh.o_2("/yunFastPay/bankCardPay")
    Observable<BaseResponse<ZfbQrData>> payByBankCard(@a_2 BankPayRequest request);

    // 获取幂等ID
    @hh.o_2("/yunFastPay/idempotenceId")
    Observable<BaseResponse<IdempotenceInfo>> getIdempotenceId(@a_2 RequestBaseBean request);

    // 短信验证
    @hh.o_2("/yunFastPay/SMSVerification")
    Observable<BaseResponse<Object>> verifySmsCode(@a_2 BankTokenRequest request);

    // 充值记录
    @hh.o_2("/yunFastPay/selectRechargeRecord")
    Observable<BaseResponse<RechargeRecordResponse>> getRechargeRecords(@a_2 CommonRequest request);

    // 银行卡提现
    @hh.o_2("/yunFastPay/bankCardWithdrawal")
    Observable<BaseResponse<TixianInfo>> withdrawToBankCard(@a_2 BankTixianRequest request);

    // 微信支付
    @hh.o_2("/yunFastPay/weChatPay")
    Observable<BaseResponse<ZfbQrData>> payByWeChat(@a_2 ZfbPayRequest request);

    // 支付宝支付
    @hh.o_2("/yunFastPay/aliPay")
    Observable<BaseResponse<ZfbQrData>> payByAliPay(@a_2 ZfbPayRequest request);

    // 解绑银行卡
    @hh.o_2("/bankCard/removeBinding")
    Observable<BaseResponse<Object>> removeBankCard(@a_2 RemoveBankRequest request);

    // 绑定银行卡
    @hh.o_2("/bankCard/bindingCard")
    Observable<BaseResponse<BankTokenInfo>> bindBankCard(@a_2 BankBindRequest request);

    // 订单支付
    @hh.o_2("/play/order/pay")
    Observable<BaseResponse<OrderCreateResponse>> payCompanionOrder(@a_2 CompanionOrderPayRequest request);

    // 分类列表
    @hh.o_2("/mallGoods/getGoodClassifyList")
    Observable<BaseResponse<List<NavInfo>>> getGoodClassifyList(@a_2 RequestBaseBean request);

    // 商品列表
    @hh.o_2("/mallGoods/getList")
    Observable<BaseResponse<GiftBagGoodsResponse>> getMallGoodsList(@a_2 GiftBagGoodsRequest request);

    // 商品详情
    @hh.o_2("/mallGoods/getDetails")
    Observable<BaseResponse<GiftBagGoodsInfo>> getMallGoodsDetails(@a_2 GiftGoodsDetailRequest request);

    // 购买商品
    @hh.o_2("/mallGoods/buy")
    Observable<BaseResponse<OrderCreateResponse>> buyMallGoods(@a_2 BuyGiftRequest request);

    // 结算购买商品
    @hh.o_2("/mallGoods/settlementBuy")
    Observable<BaseResponse<OrderCreateResponse>> settlementBuyMallGoods(@a_2 settlementBuyRequest request);

    // 订单列表
    @hh.o_2("/mallOrder/selectMyOrder")
    Observable<BaseResponse<HtOrderResponse>> getMyMallOrders(@a_2 GiftBagOrderRequest request);

    // 订单查询
    @hh.o_2("/mallOrder/selectConsumeByNo")
    Observable<BaseResponse<Object>> getConsumeByNo(@a_2 PtOrderDetailRequest request);

    // 订单详情
    @hh.o_2("/mallOrder/selectOrderByNo")
    Observable<BaseResponse<HtOrderDetailInfo>> getMallOrderByNo(@a_2 PtOrderDetailRequest request);

    // 订单支付
    @hh.o_2("/mallOrder/pay")
    Observable<BaseResponse<OrderCreateResponse>> payMallOrder(@a_2 PayResultRequest request);

    // 订单确认收货
    @hh.o_2("/mallOrder/orderConfirmedReceipt")
    Observable<BaseResponse<Object>> confirmMallOrderReceipt(@a_2 PtOrderDetailRequest request);

    // 订单取消
    @hh.o_2("/mallOrder/orderCancel")
    Observable<BaseResponse<Object>> cancelMallOrder(@a_2 PayResultRequest request);

    // 订单申请
    @hh.o_2("/mallOrder/orderApply")
    Observable<BaseResponse<Object>> applyMallOrder(@a_2 PtOrderDetailRequest request);

    // 删除购物车商品
    @hh.o_2("/shoppingCart/deleteShoppingCart")
    Observable<BaseResponse<Object>> deleteShoppingCart(@a_2 AddShoppingCartRequest request);

    // 添加商品
    @hh.o_2("/shoppingCart/addShoppingCart")
    Observable<BaseResponse<Object>> addShoppingCart(@a_2 AddShoppingCartRequest request);

    // 查询购物车
    @hh.o_2("/shoppingCart/selectShoppingCart")
    Observable<BaseResponse<Object>> getShoppingCart(@a_2 SelectShoppingCartRequest request);

    // 更新购物车商品
    @hh.o_2("/shoppingCart/updateIsgoods")
    Observable<BaseResponse<Object>> updateCartItemGoods(@a_2 AddShoppingCartRequest request);

    // 修改购物车
    @hh.o_2("/shoppingCart/updateShoppingCart")
    Observable<BaseResponse<Object>> updateShoppingCart(@a_2 AddShoppingCartRequest request);

    // 分类列表
    @hh.o_2("/exchangeGoods/getGoodClassify")
    Observable<BaseResponse<List<NavInfo>>> getGiftGoodsClassify(@a_2 RequestBaseBean request);

    // 商品列表
    @hh.o_2("/exchangeGoods/getList")
    Observable<BaseResponse<GiftBagGoodsResponse>> getGiftGoodsList(@a_2 GiftBagGoodsRequest request);

    // 商品详情
    @hh.o_2("/exchangeGoods/getDetails")
    Observable<BaseResponse<GiftBagGoodsInfo>> getGiftGoodsDetails(@a_2 GiftGoodsDetailRequest request);

    // 导航商品列表
    @hh.o_2("/navigation/selectGiftGoods")
    Observable<BaseResponse<GiftBagGoodsResponse>> getNavGiftGoods(@a_2 SearchGoodsRequest request);

    // 商品搜索
    @hh.o_2("/exchangeGoods/selectGoodsByName")
    Observable<BaseResponse<GiftBagGoodsResponse>> searchGiftGoodsByName(@a_2 SearchGoodsRequest request);

    // 购买
    @hh.o_2("/exchangeGoods/buy")
    Observable<BaseResponse<OrderCreateResponse>> buyGiftGoods(@a_2 BuyGiftRequest request);

    // 订单列表
    @hh.o_2("/exchangeOrder/selectExchangeOrder")
    Observable<BaseResponse<HtBeanOrderResponse>> getExchangeOrders(@a_2 GiftBagOrderRequest request);

    // 订单详情
    @hh.o_2("/exchangeOrder/selectOrderByNo")
    Observable<BaseResponse<HtBeanOrderDetailInfo>> getExchangeOrderByNo(@a_2 PayResultRequest request);

    // 收货
    @hh.o_2("/exchangeOrder/confirmedReceipt")
    Observable<BaseResponse<Object>> confirmExchangeReceipt(@a_2 PayResultRequest request);

    // 申请退款
    @hh.o_2("/exchangeOrder/refund")
    Observable<BaseResponse<Object>> refundExchangeOrder(@a_2 PtOrderDetailRequest request);

    // 记录列表
    @hh.o_2("/exchangeOrder/selectExchangeRecord")
    Observable<BaseResponse<HtBeanRecordInfo>> getExchangeRecords(@a_2 DateRequest request);

    // 银行卡验证
    @hh.o_2("/bankCard/verification")
    Observable<BaseResponse<Object>> verifyBankCard(@a_2 BankTokenRequest request);

    // 设置默认卡
    @hh.o_2("/bankCard/setDefaultStatus")
    Observable<BaseResponse<Object>> setDefaultBankCard(@a_2 BankDefaultRequest request);

    // 验证交易密码
    @hh.o_2("/bankCard/validatePassword")
    Observable<BaseResponse<Object>> validateTradeCode(@a_2 TradeCodeRequest request);

    // 商圈支付
    @hh.o_2("/shop/pay")
    Observable<BaseResponse<HtShopPayInfo2>> payShop(@a_2 ShopPayRequest request);

    // 商圈支付查询
    @hh.o_2("/shop/query")
    Observable<BaseResponse<HtShopPayInfo>> queryHtShopPay(@a_2 PayResultRequest request);

    // 商圈店铺信息
    @hh.o_2("/shop/info")
    Observable<BaseResponse<HtShopInfo>> getHtShopInfo(@a_2 ShopPayRequest request);

    // 商圈订单支付
    @hh.o_2("/shop/htPay")
    Observable<BaseResponse<HtShopPayInfo2>> payHtShop(@a_2 PayResultRequest request);

    // 商圈订单列表
    @hh.o_2("/shop/orderList")
    Observable<BaseResponse<HtShopPayOrderInfo>> getShopPayOrders(@a_2 ShopPayListRequest request);

    // 商品分类导航
    @hh.o_2("/mallGoods/getGoodClassifyList")
    Observable<BaseResponse<NavigationInfo>> getGoodClassifyNavigation(@a_2 VerRequest request);
}
