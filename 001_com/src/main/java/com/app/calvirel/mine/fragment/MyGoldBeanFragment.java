/*
 * Lists gold-bean records for its tab by giving RecordListFragment an adapter, a row hand-off and
 * a request, while the base class does the paging and the empty-state handling. The tab position,
 * read in onCreate, goes unchanged into both the adapter's constructor and the request's type.
 */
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
 * 金豆明细 (position 0): every change of the gold-bean balance. The request's type is the tab's position.
 */
public class MyGoldBeanFragment extends RecordListFragment {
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
        // The type is the position itself; the silver-bean page adds one to it.
        request.setType(position);
        return ApiManager.getInstance().getApiService().getGoldenBeanRecords(request);
    }
}
