/*
 * Shows one course category page: a horizontal strip of child categories above a two-column course
 * grid, filled from the slide-list service. onCreate reads the position and category from the
 * arguments. initData then builds the strip, which selects the first child, and then the grid,
 * which sends the first request. Choosing a child, either by a tap or by a CourseChildEvent for
 * this page, sets classifyId and reloads page 1; a tap also posts a CourseParentEvent. The
 * request, its success handler and loadMoreRecommendItem share the paging state (page, isClear,
 * mTotalSize), and an optional GoodsListListener is told when refreshing starts and ends.
 */
package com.app.huataolife.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import android.annotation.SuppressLint;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.event.CourseChildEvent;
import com.app.huataolife.event.CourseParentEvent;
import com.app.huataolife.home.adapter.Course2CategoryAdapter;
import com.app.huataolife.home.adapter.CourseListAdapter;
import com.app.huataolife.pojo.ht.CourseCategoryInfo;
import com.app.huataolife.pojo.ht.CourseListInfo;
import com.app.huataolife.pojo.ht.CourseListResponse;
import com.app.huataolife.pojo.ht.request.CourseListRequest;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.XLinearLayoutManager;
import com.app.huataolife.view.widget.HomeSpaceItemDecoration;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import listener.GoodsListListener;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseHomeFragment extends BaseFragment {

    private Course2CategoryAdapter categoryAdapter;

    @BindView(R.id.mListView)
    FixRecyclerView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.navListView)
    FixRecyclerView navListView;

    /**
     * Next page to request. refreshRecommendItem resets it to 1, and it goes up by one only after
     * a response that holds items.
     */
    protected int page = 1;
    /**
     * Sent as the request limit and used by the has-more check in loadMoreRecommendItem.
     */
    protected int pageSize = 500;
    /**
     * True for a refresh and false for a load-more; onComplete reads it to pick which finish
     * callback the parent listener gets.
     */
    protected boolean isClear = true;

    /**
     * Index of this page in the pager, read from the arguments. It is matched against
     * CourseChildEvent.parentPos and sent as the parent index in CourseParentEvent.
     */
    private int position = 0;

    private CourseCategoryInfo categoryInfo;
    private List<CourseCategoryInfo.ChildrenDTO> childrenDTOList = new ArrayList<>();
    /**
     * Selected child category sent with every request; it stays null when the category has no
     * children.
     */
    private Long classifyId;
    /**
     * Parent id of this page's category, taken from categoryInfo when the strip is built.
     */
    private Long classifyPid;

    /**
     * Total course count from the last response, compared against the pages already loaded.
     */
    private int mTotalSize;

    private CourseListAdapter mAdapter;

    /**
     * The pager passed to newInstance; null when the system recreates the fragment without it.
     */
    private AutoHeightViewPager2 viewPager2;

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Position and category go into the arguments so onCreate can restore them; the pager is kept
     * only in the field.
     */
    public static CourseHomeFragment newInstance(int position, CourseCategoryInfo categoryInfo, AutoHeightViewPager2 viewPager) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("categoryInfo", categoryInfo);
        CourseHomeFragment fragment = new CourseHomeFragment();
        // initView registers this page's view with the pager.
        fragment.viewPager2 = viewPager;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rewrites the stored arguments in place and does nothing when the fragment has none. Fields
     * already read in onCreate keep their old values.
     */
    public void updateArguments(int position, CourseCategoryInfo categoryInfo) {
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("position", position);
            args.putSerializable("categoryInfo", categoryInfo);
        }
    }

    @SuppressLint("MissingInflatedId")
    private void initCourseRecyclerView() {
        // The grid never scrolls by itself, so the outer container does the scrolling; nested
        // scrolling is turned off to match.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mReUseListView.setNestedScrollingEnabled(false);
        mReUseListView.addItemDecoration(new HomeSpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.common_margin_10), 2));
        ((SimpleItemAnimator) mReUseListView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The cast on the line above runs before the animator is removed, so the grid's default
        // animator must be a SimpleItemAnimator.
        mReUseListView.setItemAnimator(null);
        mReUseListView.setLayoutManager(layoutManager);
        // Header row inflated against the grid without being attached, then placed above the
        // course items.
        @SuppressLint("MissingInflatedId") View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_head, mReUseListView, false);
        mAdapter = new CourseListAdapter(new ArrayList<>());
        mAdapter.addHeaderView(inflate);

        mReUseListView.setAdapter(mAdapter);
        // Loads page 1 once the adapter is in place, because the success handler writes into
        // mAdapter.
        refreshRecommendItem();
    }

    @SuppressLint("MissingInflatedId")
    private void initNavRecyclerView() {
        // Needs categoryInfo set by onCreate. The parent id and the child list set here feed every
        // later request.
        classifyPid = categoryInfo.getParentId();
        childrenDTOList = categoryInfo.getChildren();
        if (childrenDTOList.size() > 0) {
            //默认第一个被选中
            childrenDTOList.get(0).setSelect(true);
            classifyId = childrenDTOList.get(0).getChildId();
        }
        XLinearLayoutManager mLayoutManager = new XLinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((SimpleItemAnimator) navListView.getItemAnimator()).setSupportsChangeAnimations(false);
        navListView.setItemAnimator(null);
        navListView.setLayoutManager(mLayoutManager);
        // The adapter gets the same list object, so the select flags set here and in the handlers
        // are exactly what it draws.
        categoryAdapter = new Course2CategoryAdapter(getActivity(), childrenDTOList);
        navListView.setAdapter(categoryAdapter);

        categoryAdapter.setOnAdapterClickListener(new Course2CategoryAdapter.CourseCategoryClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every flag is cleared and then the tapped child is marked, so only one child is
                // selected after a tap.
                if (childrenDTOList.size() > 0) {
                    for (int i = 0; i < childrenDTOList.size(); i++) {
                        childrenDTOList.get(i).setSelect(false);
                    }
                    childrenDTOList.get(position).setSelect(true);
                    classifyId = childrenDTOList.get(position).getChildId();
                    // Redraws the strip only while the page is visible, but the selection and the
                    // reload below happen either way.
                    if (isFragmentVisible()) {
                        categoryAdapter.setData(childrenDTOList);
                    }
                    // The first argument is the page index, written as
                    // CourseHomeFragment.this.position because the tap index shadows it here.
                    EventBus.getDefault().post(new CourseParentEvent(CourseHomeFragment.this.position, position));
                    refreshRecommendItem();
                }
            }
        });
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ht_course_home, container, false);
        // The pager is set by newInstance only.
        if (viewPager2 != null) {
            viewPager2.setObjectForPosition(view, position);
        }
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The strip must be built first, since it sets classifyId and classifyPid and the grid's
        // first request reads them.
        initNavRecyclerView();
        initCourseRecyclerView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
            categoryInfo = (CourseCategoryInfo) getArguments().getSerializable("categoryInfo");
        }
    }

    /**
     * Mirrors a child selection made elsewhere. It does nothing unless this page is visible and
     * parentPos equals its position, and childPos must be a valid index into the child list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseChildEvent event) {
        if (event != null && isFragmentVisible()) {
            if (this.position != event.parentPos) return;
            if (childrenDTOList.size() > 0) {
                for (int i = 0; i < childrenDTOList.size(); i++) {
                    childrenDTOList.get(i).setSelect(false);
                }
                childrenDTOList.get(event.childPos).setSelect(true);
                classifyId = childrenDTOList.get(event.childPos).getChildId();
                categoryAdapter.setData(childrenDTOList);
                refreshRecommendItem();
            }
        }
    }

    private GoodsListListener onBoxGoodsListListener;
    /**
     * Optional. Without it the refreshing and finish callbacks are skipped.
     */
    public void setParentListener(GoodsListListener onBoxGoodsListListener) {
        this.onBoxGoodsListListener = onBoxGoodsListListener;
    }

    @SuppressLint("AutoDispose")
    public void getRecommendItem(int page, int pageSize) {
        CourseListRequest request = new CourseListRequest();
        request.page = page;
        request.limit = pageSize;
        request.classifyId = classifyId;
        request.classifyPid = classifyPid;
        ApiManager.getInstance().getService().getSlideList(request).compose(RxSchedulers.applySchedulers())
                .doFinally(() -> {
                    if (onBoxGoodsListListener != null) {
                        onBoxGoodsListListener.setRefreshing(false);
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<CourseListResponse>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        onSelectorGoodsFailure();
                    }

                    @Override
                    public void onData(CourseListResponse response) {
                        // A null response leaves the list and mTotalSize as they were.
                        if (null != response) {
                            mTotalSize = response.getTotal();
                            onSelectorGoodsSuccess(response.getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (null != onBoxGoodsListListener) {
                            if (isClear) {
                                onBoxGoodsListListener.onRefreshFinished();
                            } else {
                                onBoxGoodsListListener.onLoadMoreFinished();
                            }
                        }
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onSelectorGoodsSuccess(List<CourseListInfo> list) {
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Empty result: load-more is ended. The empty view replaces the grid when the adapter
        // holds nothing or this was page 1; otherwise the items already shown stay visible.
        if (list == null || list.isEmpty()) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
            if (mAdapter.getItemCount() == 0){
                mReUseListView.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }else if (page == 1) {
                mReUseListView.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                rlEmpty.setVisibility(View.GONE);
                mReUseListView.setVisibility(View.VISIBLE);
            }
        } else {
            rlEmpty.setVisibility(View.GONE);
            mReUseListView.setVisibility(View.VISIBLE);
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // The adapter gets its own copy of the response list.
            ArrayList<CourseListInfo> courseListInfos = new ArrayList<>(list);
            if (page == 1) {
                mAdapter.setNewData(courseListInfos);
            } else {
                ArrayList<CourseListInfo> cloneNoList = new ArrayList<>(courseListInfos);
                mAdapter.addData(cloneNoList);
            }
            page++;
        }
    }

    public void onSelectorGoodsFailure() {
        // Only ends load-more; the list, the empty view and page keep their state.
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    public void loadMoreRecommendItem() {
        // Has-more check. page is the next page to request, so (page - 1) * pageSize courses are
        // shown. With pageSize 500 and a total of 1200, page 3 gives 1000 < 1200, so page 3 is
        // requested. With a total of 1000, only the finish callback fires.
        if (mTotalSize <= (page - 1) * pageSize) {
            if (null != onBoxGoodsListListener) {
                onBoxGoodsListListener.onLoadMoreFinished();
            }
        } else {
            isClear = false;
            getRecommendItem(page, pageSize);
        }
    }

    /**
     * Full reload: shows the parent's refreshing state, marks the call as a refresh and restarts
     * at page 1.
     */
    public void refreshRecommendItem() {
        if (null != onBoxGoodsListListener) {
            onBoxGoodsListListener.setRefreshing(true);
        }
        isClear = true;
        page = 1;
        getRecommendItem(page, pageSize);
    }
}
