/*
 * Exposes native actions to JavaScript running in the WebView of a ShowWebFragment: the page calls
 * these methods to open the browser or app screens, post EventBus events, copy text, save images,
 * launch a WeChat mini program and run WeChat Pay. Methods marked @JavascriptInterface are invoked
 * on a WebView background thread, so most UI work is posted to the application handler instead of
 * running inline. Payment has two entries: appBridgePay takes ready-made WeChat parameters, while
 * appBridgeCreateOrderAndPay fetches them from the backend through requestPayOrder. Both paths end
 * in checkAndPayWechat and startWechatPay. Every payment outcome is reported back through
 * callJsPayResult, which calls window.appBridgeCallback.onPayResult in the page.
 */
package com.app.huataolife.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import model.AlbumPermissionEvent;
import app.model.CountFlag;
import app.poster.PosterShare;
import app.ui.util.NetLoadingHelper;
import app.action.WeChatPayService;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.chat.share.ShareContactActivity;
import com.app.huataolife.event.FinishActivityEvent;
import com.app.huataolife.event.WebLookAdEvent;
import com.app.huataolife.event.WebLotteryEvent;
import com.app.huataolife.event.WebShareEvent;
import com.app.huataolife.mine.activity.MyConsumptionActivity;
import com.app.huataolife.mine.activity.SetCustomerServiceActivity;
import com.app.huataolife.mine.activity.ShareFriendActivity;
import com.app.huataolife.pojo.bridge.CompanionOrderPayRequest;
import com.app.huataolife.pojo.bridge.H5PayParams;
import com.app.huataolife.pojo.ht.OrderCreateResponse;
import com.app.huataolife.pojo.old.GoodsBean;
import com.app.huataolife.pojo.old.HcResponse;
import com.app.huataolife.pojo.old.pt.PtPriceInfo;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.GiftJsonUtils;
import com.app.huataolife.utils.KeyboardUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elvaren.rxtools.log.ViseLog;
import com.elvaren.rxtools.wechat.WeChatHelper;
import com.elvaren.rxtools.wechat.listener.IPaymentParams;
import com.elvaren.rxtools.wechat.listener.OnWeChatPaymentListener;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.File;

import network.ApiManager;
import network.RxSchedulers;

import http.ApiObserver;

import org.greenrobot.eventbus.EventBus;

public class WebJsBridge {

    /**
     * Holds the ShowWebFragment given to the constructor; it supplies the activity for intents and
     * toasts and the webview for pay callbacks.
     */
    public Fragment fragment;
    public String label;
    /**
     * Context used by WeChatHelper and for writing saved images to a file.
     */
    public Context context;

    /**
     * 构造函数
     *
     * @param fragment Fragment对象
     * @param context  上下文
     * @param label    标签
     */
    public WebJsBridge(ShowWebFragment fragment, Context context, String label) {
        this.fragment = fragment;
        this.label = label;
        this.context = context;
    }

    /**
     * 浏览器
     */
    @JavascriptInterface
    public void startBrowser(final String url) {
        // An empty or null URL is ignored instead of starting an intent with no data.
        if (TextUtils.isEmpty(url)) return;
        // Starting the activity is posted to the application handler rather than run on the bridge
        // thread.
        BaseApplication.Companion.getHandler().post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                fragment.getActivity().startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void openOtherApp(String scheme, String body) {

    }

    /**
     * 分享链接
     */
    @JavascriptInterface
    public void shareUrl(String shareJson) {
        LogUtils.i("WebJSHook", "shareUrl");
        if (TextUtils.isEmpty(shareJson)) return;
    }

    /**
     * 解析商品参数，不做跳转
     *
     * @param json 商品JSON
     */
    @JavascriptInterface
    public void gotoGoodsDetail(String json) {
        LogUtils.i("WebJSHook", json);
        if (TextUtils.isEmpty(json)) return;
        GoodsBean bridge = GiftJsonUtils.fromJson(json, GoodsBean.class);

    }

    /**
     * 跳转桃豆
     */
    @JavascriptInterface
    public void appBridgeToBalance() {
        // Unlike startBrowser, this starts the activity directly on the calling thread.
        Intent intent =
                new Intent(fragment.getActivity(), MyConsumptionActivity.class);
        fragment.getActivity().startActivity(intent);
    }


    /**
     * 抽奖结束
     */
    @JavascriptInterface
    public void appBridgeAfterLottery(int cmd) {
        // Only cmd 1 posts the lottery event; every other value is ignored.
        if (cmd == 1) {
            EventBus.getDefault().post(new WebLotteryEvent());
        }
    }

    /**
     * back
     */
    @JavascriptInterface
    public void appBridgeBack() {
        // The bridge does not finish anything itself; a subscriber to FinishActivityEvent does.
        EventBus.getDefault().post(new FinishActivityEvent());
    }

    /**
     * 看广告激励视频
     */
    @JavascriptInterface
    public void appBridgeLookAd(String username) {
        EventBus.getDefault().post(new WebLookAdEvent(username));
    }

    /**
     * H5 直付 - 调起微信支付
     * 前端传入参数：
     * {
     * "orderNo": "订单号",
     * "wxPayInfo": {
     * "appId": "APPID",
     * "partnerId": "商户号",
     * "prepayId": "支付时返回的本地订单ID",
     * "packageValue": "暂填写固定值Sign=WXPay",
     * "nonceStr": "随机字符串",
     * "timeStamp": "时间戳字符串",
     * "sign": "签名"
     * }
     * }
     *
     * @param jsonParams JSON格式的支付参数
     */
    @JavascriptInterface
    public void appBridgePay(String jsonParams) {
        // The raw JSON, including any signature fields, is written to the log.
        LogUtils.i("WebJSHook", "appBridgePay: " + jsonParams);

        // With no payParams the callback carries an empty orderNo.
        if (TextUtils.isEmpty(jsonParams)) {
            callJsPayResult(null, "参数为空", "fail");
            return;
        }

        // Parse errors and any exception thrown while validating or posting the payment are caught
        // and reported to the page as status fail.
        try {
            // 解析JSON参数
            H5PayParams payParams = GiftJsonUtils.fromJson(jsonParams, H5PayParams.class);

            // The JSON helper may yield null on bad input, which is reported to the page
            // separately from a thrown exception.
            if (payParams == null) {
                callJsPayResult(null, "参数解析失败", "fail");
                return;
            }

            // 校验并执行支付
            checkAndPayWechat(payParams);

        } catch (Exception e) {
            LogUtils.e("WebJSHook", "appBridgePay error: " + e.getMessage());
            callJsPayResult(null, "支付异常: " + e.getMessage(), "fail");
        }
    }

    /**
     * 创建订单并发起支付
     * 前端只需传入订单号，App内部调用后端接口获取支付参数
     *
     * @param jsonParams JSON格式参数: {"orderNo": "订单号"}
     */
    @JavascriptInterface
    public void appBridgeCreateOrderAndPay(String jsonParams) {
        // Only the order number (and optional payType) comes from the page; WeChat parameters are
        // fetched by requestPayOrder.
        LogUtils.i("WebJSHook", "appBridgeCreateOrderAndPay: " + jsonParams);

        if (TextUtils.isEmpty(jsonParams)) {
            callJsPayResult(null, "参数为空", "fail");
            return;
        }

        // Parsing and the network request are posted to the application handler, so the bridge
        // call returns at once.
        BaseApplication.Companion.getHandler().post(() -> createOrderAndPay(jsonParams));
    }

    /**
     * 内部方法：创建订单并支付
     *
     * @param jsonParams JSON格式参数
     */
    private void createOrderAndPay(String jsonParams) {
        try {
            // 1. 解析前端传入的参数
            CompanionOrderPayRequest param =
                    GiftJsonUtils.fromJson(jsonParams, CompanionOrderPayRequest.class);

            // A missing object and an empty orderNo are rejected together, before any loading
            // dialog is shown.
            if (param == null || TextUtils.isEmpty(param.orderNo)) {
                callJsPayResult(null, "参数解析失败或订单号为空", "fail");
                return;
            }

            LogUtils.i("WebJSHook", "准备调起支付，订单号: " + param.orderNo + ", 支付类型: " + param.payType);

            // 2. 调用接口获取支付参数并调起支付
            String orderNo = param.orderNo;
            Integer payType = param.payType;
            // payType defaults to 1 when the page omits it, e.g. {"orderNo":"A1"} requests with
            // payType 1.
            requestPayOrder(orderNo, payType != null ? payType : 1);

        } catch (Exception e) {
            LogUtils.e("WebJSHook", "appBridgeCreateOrderAndPay error: " + e.getMessage());
            callJsPayResult(null, "调起支付异常: " + e.getMessage(), "fail");
        }
    }

    /**
     * 调用支付接口获取支付参数并发起微信支付
     *
     * @param orderNo 订单号
     * @param payType 支付方式
     */
    public final void requestPayOrder(String orderNo, Integer payType) {
        // 显示加载中
        BaseApplication.Companion.getHandler().post(this::showLoading);

        // 构建请求参数
        CompanionOrderPayRequest request = new CompanionOrderPayRequest();
        request.orderNo = orderNo;
        // Same default as createOrderAndPay, so a direct Java caller passing null also sends 1.
        request.payType = payType != null ? payType : 1;

        // Logs after the default is applied, so the logged payType is the value actually sent.
        LogUtils.i(
                "WebJSHook",
                "调用支付接口: orderNo=" + orderNo + ", payType=" + request.payType
        );

        // 调用创建支付订单接口
        ApiManager.getInstance()
                .getService()
                .payCompanionOrder(request)
                .compose(RxSchedulers.applySchedulers())
                .as(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(fragment.getActivity())))
                .subscribe(
                        new ApiObserver<OrderCreateResponse>(false) {
                            // Maps the backend response into an H5PayParams so it can share the
                            // validation and launch path of appBridgePay.
                            @Override
                            public void onData(OrderCreateResponse payInfo) {
                                // 隐藏加载中
                                BaseApplication.Companion.getHandler()
                                        .post(() -> NetLoadingHelper.dismissLoadingDialog());

                                // A null body counts as failure; the loading dialog is already
                                // being dismissed above.
                                if (payInfo == null) {
                                    sendPayResult(WebJsBridge.this, null, "获取支付参数失败", "fail");
                                    return;
                                }

                                LogUtils.i("WebJSHook", "支付接口调用成功，准备调起微信支付");

                                // 构建H5PayParams
                                H5PayParams payParams = new H5PayParams();
                                // orderNo comes from the request, not the response, so the page
                                // gets back the number it sent.
                                payParams.orderNo = orderNo;
                                payParams.payType = payType != null ? payType : 1;

                                // 构建微信支付参数
                                H5PayParams.WxPayInfo wxPayInfo = new H5PayParams.WxPayInfo();
                                // Each WeChat field is copied one to one from the backend
                                // response; no field is checked here.
                                wxPayInfo.appId = payInfo.getAppid();
                                wxPayInfo.partnerId = payInfo.getPartnerId();
                                wxPayInfo.prepayId = payInfo.getPrepayId();
                                wxPayInfo.packageValue = payInfo.getPackageVal();
                                wxPayInfo.nonceStr = payInfo.getNonceStr();
                                wxPayInfo.timeStamp = payInfo.getTimestamp();
                                wxPayInfo.sign = payInfo.getSign();

                                // wxPayInfo is set here, so the null check in checkAndPayWechat
                                // cannot reject this path.
                                payParams.wxPayInfo = wxPayInfo;

                                // 调起微信支付
                                dispatchWechatPay(WebJsBridge.this, payParams);
                            }

                            // Backend failures pass the server's errorMsg straight to the page as
                            // the message, with status fail.
                            @Override
                            public void onFailure(String errorMsg, String errorCode) {
                                LogUtils.e("WebJSHook", "支付接口调用失败: " + errorMsg);

                                // 隐藏加载中
                                BaseApplication.Companion.getHandler()
                                        .post(() -> NetLoadingHelper.dismissLoadingDialog());

                                // 返回错误给H5
                                sendPayResult(WebJsBridge.this, null, errorMsg, "fail");
                            }
                        });
    }

    /**
     * 校验并执行微信支付
     */
    public final void checkAndPayWechat(H5PayParams payParams) {
        // 校验微信支付参数
        if (payParams.wxPayInfo == null) {
            // The failure still includes the order number, since payParams is passed along.
            callJsPayResult(payParams, "微信支付参数为空", "fail");
            return;
        }

        // 执行微信支付
        BaseApplication.Companion.getHandler().post(() -> startWechatPay(payParams));
    }

    /**
     * 调起微信支付
     */
    private void startWechatPay(final H5PayParams payParams) {
        // The IPaymentParams getters read payParams.wxPayInfo each time WeChatHelper asks, so they
        // see its fields at that moment.
        WeChatHelper instance = WeChatHelper.getInstance(context);
        instance.payment(
                new IPaymentParams() {
                    @Override
                    public String onAppId() {
                        return payParams.wxPayInfo.appId;
                    }

                    @Override
                    public String onNonceStr() {
                        return payParams.wxPayInfo.nonceStr;
                    }

                    @Override
                    public String onPackageValue() {
                        return payParams.wxPayInfo.packageValue;
                    }

                    @Override
                    public String onPartnerId() {
                        return payParams.wxPayInfo.partnerId;
                    }

                    @Override
                    public String onPrepayId() {
                        return payParams.wxPayInfo.prepayId;
                    }

                    @Override
                    public String onSign() {
                        return payParams.wxPayInfo.sign;
                    }

                    @Override
                    public String onTimeStamp() {
                        return payParams.wxPayInfo.timeStamp;
                    }
                },
                new OnWeChatPaymentListener() {
                    // Each outcome except start produces exactly one callback: cancel maps to
                    // status cancel, success to success, and auth denial and errors to fail.
                    @Override
                    public void onWeChatPaymentStart() {
                        // Start only logs; the page is not notified until a final outcome arrives.
                        ViseLog.i("H5微信支付开始");
                    }

                    @Override
                    public void onWeChatPaymentCancel() {
                        ViseLog.i("H5用户取消微信支付");
                        sendPayResult(WebJsBridge.this, payParams, "用户取消支付", "cancel");
                    }

                    @Override
                    public void onWeChatPaymentAuthDenied() {
                        ViseLog.i("H5微信支付被拒绝");
                        sendPayResult(WebJsBridge.this, payParams, "支付被拒绝", "fail");
                    }

                    @Override
                    public void onWeChatPaymentSuccess() {
                        ViseLog.i("H5微信支付成功");
                        sendPayResult(WebJsBridge.this, payParams, "支付成功", "success");
                    }

                    @Override
                    public void onWeChatPaymentError(Integer code, String message) {
                        // The SDK error code is dropped; only the message reaches the page.
                        ViseLog.i("H5微信支付错误: " + message);
                        sendPayResult(WebJsBridge.this, payParams, "支付错误: " + message, "fail");
                    }
                });
    }

    /**
     * 发送支付结果给H5
     */
    public final void callJsPayResult(H5PayParams payParams, String message, String status) {
        // If the fragment is not a ShowWebFragment, nothing is sent and no toast is shown.
        if (!(fragment instanceof ShowWebFragment)) {
            return;
        }
        // If the fragment's webview field is null, the result is dropped without a toast.
        WebView webView = ((ShowWebFragment) fragment).webview;
        if (webView == null) {
            return;
        }

        // 构建回调JSON
        String orderNo = payParams != null ? escapeJsString(payParams.orderNo) : "";
        // Builds a JavaScript object literal, not strict JSON, so values sit in single quotes and
        // must be escaped; e.g. message it's becomes {status:'fail', message:'it\'s', orderNo:''}.
        String callBackJson = String.format("{status:'%s', message:'%s', orderNo:'%s'}", status,
                escapeJsString(message), // 转义反斜杠、单引号和换行
                orderNo);

        // 调用H5的回调函数
        String js = String.format(
                "if(window.appBridgeCallback && typeof window.appBridgeCallback.onPayResult === 'function') { " +
                        "window.appBridgeCallback.onPayResult(%s); }",
                callBackJson);

        // The script is evaluated through the handler rather than on whatever thread produced the
        // result.
        BaseApplication.Companion.getHandler().post(() -> evaluateJs(webView, js));

        // 显示支付结果提示
        if (!"success".equals(status)) {
            showToast(message);
        }
    }

    /**
     * Escapes a value for use inside a single-quoted JavaScript string; null is returned
     * unchanged.
     */
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are replaced first so the backslashes added for quotes and newlines are not
        // doubled again; U+2028 and U+2029 are escaped because older JavaScript engines treat them
        // as line terminators inside string literals.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /**
     * 保存图片文件
     */
    public final File saveImageFile(String base64Data) {
        // Any RuntimeException, such as invalid base64 or a null argument, makes the method return
        // null.
        try {
            // a data URL ("data:image/png;base64,...") or the bare base64 text
            byte[] bytes = Base64.decode(base64Data.substring(base64Data.indexOf(',') + 1), Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not a supported image, which is
            // reported as a failed save.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // The file name uses the current time in milliseconds, e.g. img_1700000000000.
            return bitmap == null ? null : app.poster2.PosterShare.saveBitmapToFile(context, bitmap, "img_" + System.currentTimeMillis());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * 显示加载中
     */
    private void showLoading() {
        // Uses the fragment's context, so it is posted from requestPayOrder instead of being
        // called on the bridge thread.
        NetLoadingHelper.showLoading(fragment.getContext());
    }

    /**
     * 显示Toast提示
     */
    public final void showToast(final String message) {
        // Empty messages are skipped, so no toast appears and the loading dialog is left as it is.
        if (TextUtils.isEmpty(message)) return;
        BaseApplication.Companion.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Dismisses any loading dialog before the toast, so a failure message also clears
                // the payment spinner.
                NetLoadingHelper.dismissLoadingDialog();
                KeyboardUtils.showToast(fragment.getActivity(), message);
            }
        });
    }

    /**
     * 保存图片
     *
     * @param base64Data base64编码的图片资源
     */
    @JavascriptInterface
    public void saveImg(String base64Data) {
        // Decoding and writing happen on the bridge thread; only the toast is posted.
        File imageFile = saveImageFile(base64Data);
        if (imageFile != null) {
            showToast("保存成功");
        } else {
            showToast("保存失败");
        }
    }

    /**
     * 分享bitmap
     *
     * @param base64Data base64编码的图片资源
     */
    @JavascriptInterface
    public void shareBitmap(String base64Data) {
        File imageFile = saveImageFile(base64Data);
        // Only failure produces a toast here.
        if (imageFile == null) {
            showToast("分享失败");
        }
    }

    @JavascriptInterface
    public void copyText(String text) {
        // Copies without any toast; cayeText below does the same and adds a success toast.
        AppUtils2.copyText(fragment.getActivity(), text);
    }

    @JavascriptInterface
    public void cayeText(String text) {
        AppUtils2.copyText(fragment.getActivity(), text);
        showToast("复制成功");
    }


    @JavascriptInterface
    public void appBridgeShareHt(String userName, int type) {
        // An empty userName is ignored; otherwise the share screen opens directly from the bridge
        // thread.
        if (!TextUtils.isEmpty(userName)) {
            ShareContactActivity.start(fragment.getActivity(), userName, 2, type);
        }
    }

    @JavascriptInterface
    public void appBridgeShareWx(
            String shareId,
            String userName,
            String friendName,
            int payLoadType) {
        // The bridge only relays the arguments; sharing is left to the WebShareEvent subscriber.
        EventBus.getDefault()
                .post(new WebShareEvent(shareId, userName, friendName, payLoadType, 2));
    }

    /**
     * 联系客服
     */
    @JavascriptInterface
    public void handleContact() {
        Intent intent = new Intent(fragment.getActivity(),
                SetCustomerServiceActivity.class);
        fragment.getActivity().startActivity(intent);
    }

    /**
     * 邀请好友
     */
    @JavascriptInterface
    public void handleInvite() {
        Intent intent = new Intent(fragment.getActivity(), ShareFriendActivity.class);
        fragment.getActivity().startActivity(intent);
    }

    @JavascriptInterface
    public void handleCopy(String json) {
        // Unlike the copy methods above, the toast here is shown directly on the bridge thread,
        // using a string resource.
        AppUtils2.copyToClipboard(fragment.getActivity(),json);
        KeyboardUtils.showToast(fragment.getActivity(), R.string.coayTextSucceed);
    }



    @JavascriptInterface
    public void handleVideoInfo(int i) {
        // Forwards the page's value in a CountFlag event with the flag set to false.
        EventBus.getDefault().post(new CountFlag(i, false));
    }

    @JavascriptInterface
    public void handleWechatMiniProgram(String userName, String path) {
        // Builds a request for the release version of the mini program named by userName and path,
        // then sends it through a newly created IWXAPI.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path =path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        IWXAPI api = WXAPIFactory.createWXAPI(fragment.getActivity(), "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * The null callback means the script's return value is ignored; the script text is logged
     * after it is queued.
     */
    public static void evaluateJs(WebView webView, String jsScript) {
        webView.evaluateJavascript(jsScript, null);
        ViseLog.i("调用JS回调: " + jsScript);
    }

    /**
     * 价格信息
     */
    @JavascriptInterface
    public void handlePayment(String json) {
        // The parsed price info is handed to the WeChatPayService singleton for its onPriceChecked
        // handling.
        PtPriceInfo result = GiftJsonUtils.fromJson(json, PtPriceInfo.class);
        WeChatPayService.getInstance().onPriceChecked(result);
    }


    /**
     * 分享文本
     */
    @JavascriptInterface
    public void handleShare2(String json) {
        // Parses the page's JSON and shares only its text field as plain text.
        HcResponse result = GiftJsonUtils.fromJson(json, HcResponse.class);
        new PosterShare(fragment.getActivity()).shareText(result.text) ;
    }

    /**
     * 请求相册权限
     */
    @JavascriptInterface
    public void getAlbumPermissions() {
        // Only posts the event; the permission request itself is made by its subscriber.
        EventBus.getDefault().post(new AlbumPermissionEvent());
    }

    /**
     * Static accessor for the bridge's fragment.
     */
    public static Fragment getFragment(WebJsBridge bridge) {
        return bridge.fragment;
    }

    /**
     * Static forwarder used by the anonymous observer and payment listener so they report through
     * the outer bridge's callJsPayResult.
     */
    public static void sendPayResult(WebJsBridge bridge, H5PayParams payParams, String message, String status) {
        bridge.callJsPayResult(payParams, message, status);
    }

    /**
     * Static forwarder from the network callback into checkAndPayWechat, which posts
     * startWechatPay to the handler.
     */
    public static void dispatchWechatPay(WebJsBridge bridge, H5PayParams payParams) {
        bridge.checkAndPayWechat(payParams);
    }
}
