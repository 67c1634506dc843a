package com.app.huataolife.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.databinding.FragmentHtHomeGoodsBinding;
import com.app.huataolife.home.adapter.HtGoodsNewListAdapter;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.viewmodel.HtHomeGoodsVM;

import java.util.ArrayList;
import java.util.List;

/**
 * One category page of the home tab: the category's goods in two staggered columns, loaded page
 * by page through HtHomeGoodsVM. The first page replaces the list, later pages append; the empty
 * view shows when the first page has none.
 */
public class HtHomeGoodsFragment2 extends BaseFragment {
    private static final int PAGE_SIZE = 20;

    private FragmentHtHomeGoodsBinding binding;
    private HtHomeGoodsVM viewModel;
    private HtGoodsNewListAdapter adapter;
    private long classifyId;
    /** The next page to ask for; the first page sets it to 2. */
    private int page = 1;

    public static HtHomeGoodsFragment2 newInstance(Long classifyId) {
        Bundle args = new Bundle();
        args.putLong("categoryId", classifyId);
        HtHomeGoodsFragment2 fragment = new HtHomeGoodsFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHtHomeGoodsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initData runs on every onViewCreated, and the root view is kept, so set up once.
        if (adapter != null) return;
        classifyId = requireArguments().getLong("categoryId", 0L);
        adapter = new HtGoodsNewListAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(HtHomeGoodsVM.class);
        viewModel.get_giftBagGoodsData().observe(this, this::onFirstPage);
        viewModel.get_giftBagGoodsFoodData().observe(this, this::onNextPage);
        viewModel.get_error().observe(this, msg -> adapter.getLoadMoreModule().loadMoreFail());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.getRecommendItem(false, page, PAGE_SIZE, classifyId, this));
        viewModel.getRecommendItem(true, 1, PAGE_SIZE, classifyId, this);
    }

    private void onFirstPage(List<GiftBagGoodsInfo> list) {
        List<GiftBagGoodsInfo> goods = list == null ? new ArrayList<>() : new ArrayList<>(list);
        adapter.setList(goods);
        page = 2;
        binding.rlEmpty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
        if (goods.size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * The view model first resets this list to empty and then sets the page, so an empty value
     * ends loading and a following page starts it again.
     */
    private void onNextPage(List<GiftBagGoodsInfo> list) {
        if (list == null || list.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        adapter.addData(new ArrayList<>(list));
        page++;
        adapter.getLoadMoreModule().loadMoreComplete();
    }
}
