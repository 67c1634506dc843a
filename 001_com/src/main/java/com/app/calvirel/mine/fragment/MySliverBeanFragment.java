/*
 * Lists silver-bean records for one tab by giving RecordListFragment an adapter, a row hand-off
 * and a request. newInstance stores the position through withPosition, and the base onCreate reads
 * it back before the request uses it.
 */
package com.app.huataolife.mine.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.mine.adapter.MyContributionListAdapter;
import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.pojo.ht.RecordDetailResponse;
import com.app.huataolife.pojo.ht.request.user.TypePageRequest;

import java.util.List;

import io.reactivex.Observable;
import network.ApiManager;

/**
 * Silver-bean records of one tab of ht_silver_item: the request's type is one above the position
 * (1 all, 2 income, 3 spending).
 */
public class MySliverBeanFragment extends RecordListFragment {
    private MyContributionListAdapter mAdapter;

    public static MySliverBeanFragment newInstance(int position) {
        return withPosition(new MySliverBeanFragment(), position);
    }

    @Override
    RecyclerView.Adapter<?> createAdapter() {
        // The adapter mode is the constant 1 for every tab, while the gold-bean pages pass their
        // position.
        mAdapter = new MyContributionListAdapter(getActivity(), 1);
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
        request.setType(position + 1);
        return ApiManager.getInstance().getApiService().getSilverBeanRecords(request);
    }
}
