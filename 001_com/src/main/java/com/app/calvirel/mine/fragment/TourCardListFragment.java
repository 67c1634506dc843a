/*
 * Loads the user's travel cards in one state and shows them in a list with no paging. The position
 * from the arguments is both the request's status and the adapter's mode, and pull-to-refresh just
 * reruns the lazy-load request. Each successful answer replaces the adapter's rows, with an empty
 * list when the answer has none, and the empty view follows.
 */
package com.app.huataolife.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.databinding.FragmentTourCardListBinding;
import com.app.huataolife.mine.adapter.TourCardListAdapter;
import com.app.huataolife.pojo.ht.TourCardResponse;
import com.app.huataolife.pojo.ht.request.StatusRequest;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

/**
 * The user's travel cards in one state of tour_card__list: the position is the state (0 to use,
 * 1 used, 2 expired). An unused card's button picks its route type (TourCardEvent).
 */
public class TourCardListFragment extends BaseLazyLoadFragment {
    /**
     * View binding set in initView; initData and the request callbacks reach every view through
     * it.
     */
    private FragmentTourCardListBinding binding;
    private TourCardListAdapter mAdapter;
    private int position;

    public static TourCardListFragment newInstance(int position) {
        TourCardListFragment fragment = new TourCardListFragment();
        Bundle argument = new Bundle();
        argument.putInt("position", position);
        fragment.setArguments(argument);
        return fragment;
    }

    /** Only the bundle changes; a page already created keeps its position. */
    public void updateArguments(int position) {
        if (getArguments() != null) {
            getArguments().putInt("position", position);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTourCardListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The adapter marks setup as done, so a repeated call does not wire the list again.
        if (mAdapter != null) {
            return;
        }
        mAdapter = new TourCardListAdapter(getActivity(), position);
        binding.emptyMsg.setText("暂无旅游卡");
        binding.mListView.setShowStick(false);
        // One request returns the whole state, so load-more is turned off.
        binding.mListView.getSwipeList().setEnableLoadMore(false);
        binding.mListView.getSwipeList().setOnRefreshListener(this::lazyLoadData);
        binding.mListView.setAdapter(mAdapter);
    }

    @Override
    public void lazyLoadData() {
        StatusRequest request = new StatusRequest();
        // The status is the tab position itself; the silver-bean request adds one to its position.
        request.status = position;
        ApiManager.getInstance().getApiService().getTravelCards(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> binding.mListView.getSwipeList().setRefreshing(false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<TourCardResponse>(false) {
                    @Override
                    public void onData(TourCardResponse data) {
                        // A null answer, a null list and an empty list all count as empty.
                        boolean empty = data == null || data.getList() == null || data.getList().isEmpty();
                        if (!empty) {
                            mAdapter.setData(data.getList());
                        } else {
                            // An empty list still goes to the adapter, so cards from an earlier
                            // load are cleared.
                            mAdapter.setData(new ArrayList<>());
                        }
                        binding.rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // On failure the earlier cards stay, and the empty view shows only if the
                        // adapter holds none.
                        binding.rlEmpty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
