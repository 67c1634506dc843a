/*
 * Fetches the current business shop status and opens the shop screen with it.
 * loadStatusAndOpenShop requests the status through the biz API; when the response has a body, it
 * hands it to openShop, which starts BizShopActivity with the status's type and the whole info
 * object.
 */
package app.action;

import android.app.Activity;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.home.biz.BizShopActivity;
import com.app.huataolife.pojo.ht.BizStatusInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.AppHolder;

import http.ApiObserver;
import android.annotation.SuppressLint;
import network.ApiManager;
import network.RxSchedulers;

public class ShopNavigator {

    public static ShopNavigator instance;

    public static ShopNavigator getInstance() {
        if (instance == null) {
            instance = new ShopNavigator();
        }
        return instance;
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void loadStatusAndOpenShop(Activity activity) {
        ApiManager
            .getInstance()
            .getBizApi()
            .getShopInfo(new RequestBaseBean())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(
                new ApiObserver<BizStatusInfo>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        // Shows only the message, not the code, on whichever activity is on top when
                        // the failure arrives.
                        ToastUtils.showToastShort(
                            AppHolder.getTopActivity(),
                            msg
                        );
                    }

                    @Override
                    public void onData(BizStatusInfo bizStatusInfo) {
                        // A response without a body opens nothing and shows no message.
                        if (bizStatusInfo != null) {
                            openShop(bizStatusInfo, activity);
                        }
                    }
                }
            );
    }

    @SuppressLint({"CheckResult", "AutoDispose"})
    public void openShop(BizStatusInfo bizStatusInfo, Activity context) {
        // The activity that hosts the new screen is the one given to the original call, not the
        // current top activity.
        BizShopActivity.start(context, bizStatusInfo.getType(), bizStatusInfo);
    }
}
