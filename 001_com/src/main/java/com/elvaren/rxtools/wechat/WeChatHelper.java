/*
 * Serves WeChat sign-in, payment and web-page sharing from one shared instance built on the
 * application context. Each request method stores its listener in a field, calls the listener's
 * start hook, then sends the request through the lazily registered API. If the send is refused,
 * the method clears the field and reports the failure at once. Later, onResp picks the waiting
 * listener by the answer's type and clears it before notifying, so each request ends in at most
 * one outcome. A sign-in that succeeds goes on to fetch the access token and then the user's
 * profile.
 */
package com.elvaren.rxtools.wechat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.elvaren.rxtools.wechat.enums.Scene;
import com.elvaren.rxtools.wechat.listener.IPaymentParams;
import com.elvaren.rxtools.wechat.listener.OnWeChatAuthLoginListener;
import com.elvaren.rxtools.wechat.listener.OnWeChatPaymentListener;
import com.elvaren.rxtools.wechat.listener.OnWeChatShareListener;
import com.elvaren.rxtools.wechat.net.WeChatHelperRetrofitManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * WeChat sign-in, payment and web-page sharing through the WeChat SDK. The app id and secret come
 * from the manifest's meta-data WX_APP_ID and WX_APP_SECRET. WeChat answers through
 * {@link #onResp(BaseResp)}: WeChat starts the app's wxapi.WXEntryActivity (sign-in, share) or
 * wxapi.WXPayEntryActivity (pay), which hands its intent to {@link #api()}'s handleIntent with this helper.
 */
public final class WeChatHelper implements IWXAPIEventHandler {

    /**
     * The constructor reads the app id and secret once, under these manifest meta-data names.
     */
    public static final String META_APP_ID = "WX_APP_ID";
    public static final String META_APP_SECRET = "WX_APP_SECRET";

    /**
     * The instance holds the application context whenever one exists, so this static field keeps
     * no activity in that case.
     */
    @SuppressLint("StaticFieldLeak")
    private static WeChatHelper instance;

    private final Context context;
    private final String appId;
    private final String appSecret;
    /**
     * Null until init or api() creates it on first use.
     */
    private IWXAPI api;
    /**
     * Each listener waits for WeChat's answer to the latest request of its kind. A new request
     * replaces it, and onResp clears it once told.
     */
    private OnWeChatPaymentListener paymentListener;
    private OnWeChatAuthLoginListener authListener;
    private OnWeChatShareListener shareListener;
    /** The state sent with the last sign-in request; WeChat hands it back in its answer. */
    private String authState;

    private WeChatHelper(Context context) {
        // The given context itself is used only when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Bundle meta = null;
        try {
            // Without GET_META_DATA the returned info carries no meta-data bundle.
            ApplicationInfo info = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            meta = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
            // no meta-data: no app id
        }
        // Values are read as text whatever type the manifest gave them, e.g. a numeric id becomes
        // its decimal string.
        appId = meta == null ? "" : String.valueOf(meta.get(META_APP_ID));
        appSecret = meta == null ? "" : String.valueOf(meta.get(META_APP_SECRET));
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; the context passed in
     * later calls is ignored.
     */
    public static synchronized WeChatHelper getInstance(Context context) {
        if (instance == null) instance = new WeChatHelper(context);
        return instance;
    }

    /** Registers the app with WeChat (checkSignature: whether WeChat checks the app's signature). */
    public WeChatHelper init(boolean checkSignature) {
        // Replaces any earlier API object, so calling init again re-registers with the new
        // signature setting.
        api = WXAPIFactory.createWXAPI(context, appId, checkSignature);
        api.registerApp(appId);
        return this;
    }

    public IWXAPI api() {
        // Registers without signature checking when init was never called, so every request path
        // has an API object.
        if (api == null) init(false);
        return api;
    }

    public void payment(IPaymentParams params, OnWeChatPaymentListener listener) {
        // The listener is stored before start so that the error paths below and onResp can find
        // it; a pending payment's listener is replaced.
        paymentListener = listener;
        listener.onWeChatPaymentStart();
        // Without WeChat installed, nothing is sent: the listener is cleared and told
        // ERR_UNSUPPORT.
        if (!api().isWXAppInstalled()) {
            paymentListener = null;
            listener.onWeChatPaymentError(BaseResp.ErrCode.ERR_UNSUPPORT, "未安装微信");
            return;
        }
        PayReq req = new PayReq();
        // The backend's signed order fields are copied unchanged into the request.
        req.appId = params.onAppId();
        req.partnerId = params.onPartnerId();
        req.prepayId = params.onPrepayId();
        req.nonceStr = params.onNonceStr();
        req.timeStamp = params.onTimeStamp();
        req.packageValue = params.onPackageValue();
        req.sign = params.onSign();
        // sendReq returns false when the request could not be handed to WeChat; the outcome then
        // comes only from here, as ERR_SENT_FAILED.
        if (!api().sendReq(req)) {
            paymentListener = null;
            listener.onWeChatPaymentError(BaseResp.ErrCode.ERR_SENT_FAILED, "调起微信支付失败");
        }
    }

    public void authLogin(OnWeChatAuthLoginListener listener) {
        authListener = listener;
        listener.onWeChatAuthLoginStart();
        if (!api().isWXAppInstalled()) {
            authListener = null;
            listener.onWeChatAuthLoginError(BaseResp.ErrCode.ERR_UNSUPPORT, "未安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo is the scope the later sns/userinfo call relies on to read the profile.
        req.scope = "snsapi_userinfo";
        // The current time in milliseconds becomes the state and is kept in authState so onResp
        // can match the answer, e.g. a request made at 12345 ms expects state "12345" back.
        req.state = authState = String.valueOf(System.currentTimeMillis());
        if (!api().sendReq(req)) {
            authListener = null;
            listener.onWeChatAuthLoginError(BaseResp.ErrCode.ERR_SENT_FAILED, "调起微信授权失败");
        }
    }

    /**
     * thumbWidth and thumbHeight set the thumbnail's exact size; the bitmap is scaled to them
     * regardless of its aspect ratio.
     */
    public void shareWebPage(Bitmap thumb, Scene scene, String url, String title, String description, OnWeChatShareListener listener, int thumbWidth, int thumbHeight) {
        shareListener = listener;
        listener.onWeChatShareStart();
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = description;
        // A null thumb sends the page without a preview image.
        if (thumb != null) {
            Bitmap small = Bitmap.createScaledBitmap(thumb, thumbWidth, thumbHeight, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 85 keeps the thumbnail's bytes small.
            small.compress(Bitmap.CompressFormat.JPEG, 85, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-stamped transaction id, e.g. "webpage12345", marks this share.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene.value;
        if (!api().sendReq(req)) {
            shareListener = null;
            // A failed send gets no answer from WeChat, so a response carrying ERR_SENT_FAILED is
            // built here for the listener.
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
            listener.onWeChatShareSentFailed(resp);
        }
    }

    /** A request from WeChat: none is served. */
    @Override
    public void onReq(BaseReq req) {
    }

    /** WeChat's answer to the last request: tells the waiting listener. */
    @Override
    public void onResp(BaseResp resp) {
        // The answer's class picks which listener is told; a null listener means no request of
        // that kind is waiting, and the answer is dropped.
        if (resp instanceof SendAuth.Resp && authListener != null) {
            // The listener is copied and cleared before notifying, so a repeated answer, or a new
            // request made from the callback, is not mixed with this one.
            OnWeChatAuthLoginListener l = authListener;
            authListener = null;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // A code that comes back with another state was not granted for this request.
                    if (!TextUtils.equals(authState, ((SendAuth.Resp) resp).state)) {
                        l.onWeChatAuthLoginError(BaseResp.ErrCode.ERR_AUTH_DENIED, "微信授权失败");
                        break;
                    }
                    // The code is exchanged for an access token, whose access_token and openid
                    // then fetch the profile. Success needs both calls, and a failure of either
                    // reaches the listener as ERR_COMM with the error's message.
                    WeChatHelperRetrofitManager.INSTANCE.getAccessToken(appId, appSecret, ((SendAuth.Resp) resp).code)
                            .subscribe(token -> WeChatHelperRetrofitManager.INSTANCE.getWeChatUserInfo(token.getAccess_token(), token.getOpenid())
                                            .subscribe(user -> l.onWeChatAuthLoginSuccess(token, user),
                                                    e -> l.onWeChatAuthLoginError(BaseResp.ErrCode.ERR_COMM, e.getMessage())),
                                    e -> l.onWeChatAuthLoginError(BaseResp.ErrCode.ERR_COMM, e.getMessage()));
                    break;
                // Cancel and denial get their own hooks; any other code passes WeChat's code and
                // text to the error hook.
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    l.onWeChatAuthLoginCancel();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    l.onWeChatAuthLoginAuthDenied();
                    break;
                default:
                    l.onWeChatAuthLoginError(resp.errCode, resp.errStr);
            }
        } else if (resp instanceof SendMessageToWX.Resp && shareListener != null) {
            OnWeChatShareListener l = shareListener;
            shareListener = null;
            SendMessageToWX.Resp r = (SendMessageToWX.Resp) resp;
            // Each error code maps to one share hook, and unknown codes go to onWeChatShareError
            // with the whole response.
            if (r.errCode == BaseResp.ErrCode.ERR_OK) l.onWeChatShareSuccess(r);
            else if (r.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) l.onWeChatShareCancel(r);
            else if (r.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) l.onWeChatShareAuthDenied(r);
            else if (r.errCode == BaseResp.ErrCode.ERR_SENT_FAILED) l.onWeChatShareSentFailed(r);
            else l.onWeChatShareError(r);
        } else if (resp.getType() == com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX && paymentListener != null) {
            // Payment answers are recognised by command type rather than class; the listener is
            // cleared before notifying, as for sign-in and share.
            OnWeChatPaymentListener l = paymentListener;
            paymentListener = null;
            // Success, cancel and denial have hooks; other codes go to the error hook with
            // WeChat's code and text.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) l.onWeChatPaymentSuccess();
            else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) l.onWeChatPaymentCancel();
            else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) l.onWeChatPaymentAuthDenied();
            else l.onWeChatPaymentError(resp.errCode, resp.errStr);
        }
    }
}
