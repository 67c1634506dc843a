/*
 * Fetches one page of goods orders, filtered by platform, type and state, through the model. It
 * hands the view either the list or the error message.
 */
package presenter;

import com.app.huataolife.pojo.old.GoodsOrderBean;

import java.util.List;

import contract.WillToAccountContract;
import http.ApiObserver;
import model.WillToAccountModel;

/**
 * Loads the pages of rebate orders for the "arriving soon" screen through the model.
 */
public class WillToAccountPresenter extends BasePresenter {
    private final WillToAccountModel model;
    private final WillToAccountContract.View view;

    public WillToAccountPresenter(WillToAccountModel model, WillToAccountContract.View view) {
        this.model = model;
        this.view = view;
    }

    /**
     * page and size go to the model unchanged; tracking which page comes next is left to the
     * caller.
     */
    public void fetchGoodsOrders(int platform, int type, int state, int page, int size) {
        view.showLoading();
        model.fetchGoodsOrders(platform, type, state, page, size).subscribe(new ApiObserver<List<GoodsOrderBean>>(false) {
            @Override
            public void onData(List<GoodsOrderBean> data) {
                view.hideLoading();
                view.getGoodsOrderSuccess(data);
                // onFinally runs after both success and failure, once the result is delivered, so
                // the view has one place to finish up whatever the outcome.
                view.onFinally();
            }

            @Override
            public void onFailure(String errorMsg, String errCode) {
                view.hideLoading();
                view.showError(errorMsg);
                view.onFinally();
            }
        });
    }
}
