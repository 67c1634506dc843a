package com.app.huataolife.mine.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.mine.adapter.MyGoldBeanTradeAdapter;
import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.pojo.ht.RecordDetailResponse;
import com.app.huataolife.pojo.ht.request.user.TypePageRequest;

import java.util.List;

import io.reactivex.Observable;
import network.ApiManager;

/**
 * 买入记录 (position 1) and 卖出记录 (position 2): the user's gold-bean trades; a row's buttons open the trade's payment code, proof or upload screen. The request's type is the tab's position.
 */
public class MyGoldBeanTradeFragment extends RecordListFragment {
    private MyGoldBeanTradeAdapter mAdapter;

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        mAdapter = new MyGoldBeanTradeAdapter(getActivity(), position);
        return mAdapter;
    }

    @Override
    void showRecords(List<RecordDetailInfo> records) {
        mAdapter.setData(records);
    }

    @Override
    Observable<BaseResponse<RecordDetailResponse>> request(int page, int size) {
        TypePageRequest request = new TypePageRequest();
        request.pageNum = page;
        request.pageSize = size;
        request.setType(position);
        return ApiManager.getInstance().getApiService().getGoldenBeanRecords(request);
    }
}
