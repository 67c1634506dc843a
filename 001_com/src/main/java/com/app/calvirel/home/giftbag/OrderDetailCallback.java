/*
 * Handles the reply to HtOrderConfirmActivity.getPayResult. Failures are retried one second apart
 * using the activity's shared count field, and a success sets the activity's isPay to 2, stores
 * the order in preferences and opens GiftPayResultActivity.
 */
package com.app.huataolife.home.giftbag;

import androidx.annotation.Nullable;

import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.pojo.ht.HtOrderDetailInfo;
import com.app.huataolife.utils.GiftJsonUtils;
import com.app.huataolife.utils.PreferenceUtils;

import http.ApiObserver;

public class OrderDetailCallback extends ApiObserver<HtOrderDetailInfo> {

    private final HtOrderConfirmActivity activity;
    private final String orderNo;

    /**
     * showLoading goes to ApiObserver, and orderNo is reused for each retry and for the stored
     * result.
     */
    public OrderDetailCallback(HtOrderConfirmActivity activity, boolean showLoading, String orderNo) {
        super(showLoading);
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void onFailure(String errorMsg, String errCode) {
        // retry up to three times, one second apart
        if (activity.count < 3) {
            activity.count++;
            BaseApplication.Companion.getHandler().postDelayed(() -> activity.getPayResult(orderNo), 1000L);
        } else {
            activity.showToast(errorMsg);
            activity.count = 0;
        }
        // Failures at counts 0 to 2 retry, and the fourth one shows the error and resets the
        // count for the next check.
    }

    @Override
    public void onData(@Nullable HtOrderDetailInfo moduleBean) {
        // The reply's content is not read, so any successful reply, even a null one, counts as
        // paid.
        activity.isPay = 2;
        PreferenceUtils.getInstance(activity).putString("qutao_tradeNo", orderNo);
        PreferenceUtils.getInstance(activity).putInt("qutao_htGoodsType", 2);
        PreferenceUtils.getInstance(activity).putInt("qutao_htGoodsNum", activity.mAcount);
        PreferenceUtils.getInstance(activity).putString("qutao_giftType", GiftJsonUtils.toJson(activity.giftBagInfo));
        GiftPayResultActivity.start(activity, 0);
    }
}
