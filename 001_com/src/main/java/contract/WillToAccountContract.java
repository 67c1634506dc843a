package contract;

import com.app.huataolife.pojo.old.GoodsOrderBean;

import java.util.List;

/**
 * What the "arriving soon" screen shows for its presenter.
 */
public interface WillToAccountContract {

    interface View {
        void showLoading();

        void hideLoading();

        void showError(String msg);

        void onFinally();

        void receivedTheGoods();

        void getGoodsOrderSuccess(List<GoodsOrderBean> list);
    }
}
