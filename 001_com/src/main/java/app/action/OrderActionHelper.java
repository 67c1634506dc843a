/*
 * Groups order actions around one shared instance: prompts shown as CommonDialog popups, and
 * submit calls that send an order request to the server. Each submit method fills a request with
 * the order number, and sometimes the order type, then runs the API call through
 * RxSchedulers.applySchedulers. On failure it toasts the server's error text. On success every
 * submit method except submitOrderConfirmation posts a RefreshEvent3 on EventBus so subscribers
 * can reload. The confirm and choice methods open a dialog first and call a submit method only
 * when the user picks position 1.
 */
package app.action;

import android.content.Context;
import android.view.Gravity;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.pojo.ht.request.PayResultRequest;
import com.app.huataolife.pojo.old.request.pt.PtOrderDetailRequest;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.AppHolder;

import app.model.RefreshEvent3;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

import android.annotation.SuppressLint;

public class OrderActionHelper {

    /**
     * Holds the shared instance that getInstance creates lazily; it is public and not final, so
     * any assignment to it changes what getInstance returns.
     */
    public static OrderActionHelper instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the class
     * keeps no other state, so every instance behaves alike.
     */
    public static OrderActionHelper getInstance() {
        if (instance == null) {
            instance = new OrderActionHelper();
        }
        return instance;
    }

    /**
     * 显示取消订单弹窗
     */
    public void showCancelOrderDialog(String orderNo, int orderType, int type) {
        // Shows a two-button, centred confirmation for cancelling an order on whichever activity
        // ActivityStack reports as topmost.
        new CommonDialog().showTipsDialogFull(ActivityStack.getInstance().getTopActivity(), " 确定取消订单？", "取消后无法恢复",
                "取消",
                "确定",
                Gravity.CENTER, new CommonDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position) {

                    }
                });
    }

    /**
     * 显示延迟配送提示
     */
    public void showDeliveryDelayNotice(String orderNo) {
        // Shows a centred notice that the parcel may be delayed by epidemic and traffic controls;
        // it passes an empty left label and only the acknowledge label.
        new CommonDialog().showTipsDialogFull(ActivityStack.getInstance().getTopActivity(), " 温馨提示", "受疫情及交通管控影响，您的包裹可能会\n延迟配送，请您耐心等待，敬请谅解！",
                "",
                "我知道了",
                Gravity.CENTER, new CommonDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position) {

                    }
                });
    }

    public void showRestockNotice(String orderNo) {
        // Uses the same notice layout as showDeliveryDelayNotice, with a message that the order
        // will ship again in seven days and keep waiting if local delivery has not resumed.
        new CommonDialog().showTipsDialogFull(ActivityStack.getInstance().getTopActivity(), " 温馨提示", "您的订单将会在7天后重新发货，如当地\n未恢复物流配送，则将继续延迟发货，\n感谢您的理解！",
                "",
                "我知道了",
                Gravity.CENTER, new CommonDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position) {

                    }
                });
    }

    public void showShipReminder() {
        // Tells the user a ship reminder was sent; it takes no order number and makes no request,
        // only showing the notice.
        new CommonDialog().showTipsDialogFull(ActivityStack.getInstance().getTopActivity(), " 温馨提示", "已发送提醒，平台将尽快为您发货，请耐\n心等待，感谢您的理解！",
                "",
                "我知道了",
                Gravity.CENTER, new CommonDialog.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position) {

                    }
                });
    }

    /**
     * 提交支付结果
     */
    @SuppressLint({"AutoDispose"})
    public void submitPayResult(String orderNo) {

        PayResultRequest request = new PayResultRequest();
        // The request carries only the order number, and it goes to the exchange receipt endpoint
        // rather than the mall receipt endpoint used by submitPtOrderAction.
        request.orderNo = orderNo;

        ApiManager.getInstance().getOrderApi().confirmExchangeReceipt(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String error, String code) {
                        // Failure shows the server's error text as a short toast on the activity
                        // AppHolder reports as topmost.
                        ToastUtils.showToastShort(AppHolder.getTopActivity(), error);
                    }

                    @Override
                    public void onData(Object o) {
                        // Success posts a fresh RefreshEvent3 whatever the response holds, so
                        // EventBus subscribers can reload their order data.
                        EventBus.getDefault().post(new RefreshEvent3());
                    }
                });
    }

    /**
     * 提交订单事件
     */
    @SuppressLint({"AutoDispose"})
    public void submitPtOrderAction(String orderNo, int orderType) {

        PtOrderDetailRequest request = new PtOrderDetailRequest();
        request.orderNo = orderNo;
        // Unlike submitPayResult, this request also carries orderType.
        request.orderType = orderType;

        // Sends to confirmMallOrderReceipt; showOrderActionChoice reaches this when type is 0.
        ApiManager.getInstance().getOrderApi().confirmMallOrderReceipt(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String error, String code) {
                        ToastUtils.showToastShort(AppHolder.getTopActivity(), error);
                    }

                    @Override
                    public void onData(Object o) {
                        EventBus.getDefault().post(new RefreshEvent3());
                    }
                });
    }

    /**
     * 提交订单确认
     */
    @SuppressLint({"AutoDispose"})
    public void submitOrderConfirmation(String orderNo, int orderType) {

        // Builds the same request shape as submitPtOrderAction but sends it through
        // getApiService's confirmGiftOrderReceipt instead of the order API.
        PtOrderDetailRequest request = new PtOrderDetailRequest();
        request.orderNo = orderNo;
        request.orderType = orderType;

        // Unlike the other submit calls, success is not shown and no RefreshEvent3 is posted.
        // Callers cannot see whether this succeeded.
        ApiManager.getInstance().getApiService().confirmGiftOrderReceipt(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String error, String code) {
                        ToastUtils.showToastShort(AppHolder.getTopActivity(), error);
                    }

                    @Override
                    public void onData(Object o) {

                    }
                });
    }

    /**
     * 申请金豆退还
     */
    @SuppressLint({"AutoDispose"})
    public void applyBeanRefund(String orderNo) {
        PtOrderDetailRequest request = new PtOrderDetailRequest();
        // Only the order number is set; orderType keeps whatever value a new PtOrderDetailRequest
        // starts with.
        request.orderNo = orderNo;

        // Asks for the exchange order refund; the outcome is handled like the receipt calls, with
        // a toast on failure and RefreshEvent3 on success.
        ApiManager.getInstance().getOrderApi().refundExchangeOrder(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String error, String code) {
                        ToastUtils.showToastShort(AppHolder.getTopActivity(), error);
                    }

                    @Override
                    public void onData(Object o) {
                        EventBus.getDefault().post(new RefreshEvent3());
                    }
                });
    }

    /**
     * 申请退款
     */
    @SuppressLint({"AutoDispose"})
    public void applyMoneyRefund(String orderNo, int orderType) {
        PtOrderDetailRequest request = new PtOrderDetailRequest();
        request.orderNo = orderNo;
        // The orderType here comes from the type argument of confirmMoneyRefund.
        request.orderType = orderType;

        ApiManager.getInstance().getOrderApi().applyMallOrder(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String error, String code) {
                        ToastUtils.showToastShort(AppHolder.getTopActivity(), error);
                    }

                    @Override
                    public void onData(Object o) {
                        EventBus.getDefault().post(new RefreshEvent3());
                    }
                });
    }

    /**
     * 显示订单状态更改操作
     */
    public void showOrderActionChoice(Context context, String orderNo, String orderStateStr, int type, int orderType) {
        // Uses the caller's context rather than the top activity, and shows orderStateStr as the
        // dialog text.
        new CommonDialog().showHeadAlertDialog(context, orderStateStr, new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                // Only position 1 acts, and type picks the endpoint: 0 submits the mall receipt
                // with orderType, 1 submits the exchange receipt with just orderNo, and any other
                // type does nothing. Example: type 1 with orderType 5 calls
                // submitPayResult(orderNo), so orderType 5 is never sent.
                if (position == 1) {
                    // 确定
                    if (type == 0) {
                        submitPtOrderAction(orderNo, orderType);
                    } else if (type == 1) {
                        submitPayResult(orderNo);
                    }
                }
            }
        });
    }

    /**
     * 确定申请金豆退回
     */
    public void confirmBeanRefund(Context context, String orderNo) {

        // Asks the user to confirm returning the beans; position 1 leads to applyBeanRefund, and
        // any other choice makes no request.
        new CommonDialog().showAlertDialog(context, "确认申请退还金豆吗？", new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                if (position == 1) {
                    // 确定
                    applyBeanRefund(orderNo);
                }
            }
        });
    }

    /**
     * 确定申请退款
     */
    public void confirmMoneyRefund(Context context, String orderNo, int type) {
        // The type argument is forwarded as the orderType of applyMoneyRefund; only position 1
        // sends the refund request.
        new CommonDialog().showAlertDialog(context, "确认申请退款吗？", new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                if (position == 1) {
                    // 确定
                    applyMoneyRefund(orderNo, type);
                }
            }
        });
    }
}
