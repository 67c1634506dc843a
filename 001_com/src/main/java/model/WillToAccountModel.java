package model;

import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.ht.request.GoodsOrderRequest;
import com.app.huataolife.pojo.old.GoodsOrderBean;

import java.util.List;

import io.reactivex.Observable;
import network.ApiManager;
import network.RxSchedulers;

/**
 * The "arriving soon" screen's call: one page of the user's rebate orders of a platform, type and
 * state.
 */
public class WillToAccountModel {
    public Observable<BaseResponse<List<GoodsOrderBean>>> fetchGoodsOrders(int platform, int type, int state, int page, int size) {
        GoodsOrderRequest request = new GoodsOrderRequest();
        request.platform = platform;
        request.type = type;
        request.state = state;
        request.pageNum = page;
        request.pageSize = size;
        return ApiManager.getInstance().getService().getGoodsOrders(request).compose(RxSchedulers.applySchedulers());
    }
}
