/*
 * Starts a WeChat payment from an order-creation response by handing its prepared payment fields
 * to WeChatHelper. Each IPaymentParams method reads response.wxPayInfo only when the library asks
 * for it, so that object must be filled before payByWeChat runs. Every payment outcome is only
 * logged with ViseLog; nothing is returned or forwarded to the caller.
 */
package app.action;

import android.content.Context;

import com.app.huataolife.pojo.old.pt.PtOrderCreateResponse;
import com.app.huataolife.pojo.old.pt.PtPriceInfo;
import com.elvaren.rxtools.log.ViseLog;
import com.elvaren.rxtools.wechat.WeChatHelper;
import com.elvaren.rxtools.wechat.listener.IPaymentParams;
import com.elvaren.rxtools.wechat.listener.OnWeChatPaymentListener;

import android.annotation.SuppressLint;

/**
 * 微信支付服务类
 */
public class WeChatPayService {

    /**
     * Shared instance, created on the first getInstance call and returned unchanged afterwards.
     */
    public static WeChatPayService instance;

    public static WeChatPayService getInstance() {
        if (instance == null) {
            instance = new WeChatPayService();
        }
        return instance;
    }

    /**
     * 微信支付
     */
    public void payByWeChat(Context context, PtOrderCreateResponse response) {
        // WeChatHelper is fetched with the given context on each call, and the payment parameters
        // and the listener go in together as one payment request.
        WeChatHelper.getInstance(context)
                .payment(new IPaymentParams() {
                             @Override
                             public String onAppId() {
                                 // Each getter returns the server-provided value unchanged, so all
                                 // seven fields come from the same wxPayInfo object.
                                 return response.wxPayInfo.appId;
                             }

                             @Override
                             public String onNonceStr() {
                                 return response.wxPayInfo.nonceStr;
                             }

                             @Override
                             public String onPackageValue() {
                                 return response.wxPayInfo.packageValue;
                             }

                             @Override
                             public String onPartnerId() {
                                 return response.wxPayInfo.partnerId;
                             }

                             @Override
                             public String onPrepayId() {
                                 return response.wxPayInfo.prepayId;
                             }

                             @Override
                             public String onSign() {
                                 return response.wxPayInfo.sign;
                             }

                             @Override
                             public String onTimeStamp() {
                                 return response.wxPayInfo.timeStamp;
                             }
                         }
                        , new OnWeChatPaymentListener() {
                            @Override
                            public void onWeChatPaymentAuthDenied() {
                                // A denial is logged with a hint to check that the package name
                                // and signing certificate match the WeChat registration.
                                ViseLog.i("微信支付被拒绝 检查包名或签名与注册信息是否相符");
                            }

                            @Override
                            public void onWeChatPaymentCancel() {
                                ViseLog.i("用户取消微信支付");
                            }

                            @Override
                            public void onWeChatPaymentError(Integer i, String data) {
                                // The error code and data are not included in the log line.
                                ViseLog.i("微信支付错误");
                            }

                            @Override
                            public void onWeChatPaymentStart() {
                                ViseLog.i("微信支付开始");
                            }

                            @Override
                            public void onWeChatPaymentSuccess() {
                                // Success is only logged, like the other outcomes.
                                ViseLog.i("微信支付成功");
                            }
                        });
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void onPriceChecked(PtPriceInfo priceInfo) {
    }

    @SuppressLint({"AutoDispose"})
    public void onPayTimeout(String orderNo) {
    }
}
