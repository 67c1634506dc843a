/*
 * Builds a tabbed course home from the category list the server returns. setPages creates one
 * CourseHomeFragment per category, connects both tab layouts to the pager, and fills the child row
 * for page 0. The field current holds the selected page and decides what refresh, the child row,
 * height resets and mirrored events act on. Child selection travels both ways on EventBus: a tap
 * here posts CourseChildEvent, and a CourseParentEvent for the current page reselects here. Pages
 * report finished loads back through the GoodsListListener methods.
 */
package com.app.huataolife.home.course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.CourseChildEvent;
import com.app.huataolife.event.CourseParentEvent;
import com.app.huataolife.home.activity.SearchGoodsActivity;
import com.app.huataolife.home.adapter.Course2CategoryAdapter;
import com.app.huataolife.home.fragment.CourseHomeFragment;
import com.app.huataolife.pojo.ht.CourseCategoryInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.youth.banner.Banner;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.List;

import listener.GoodsListListener;
import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程首页: one tab per course category (video, audio, image-text), each a CourseHomeFragment
 * page; the row of the current category's children mirrors the page's own row. Search opens the
 * course search, the head icon the courses the user bought.
 */
public class CourseHomeActivity extends BaseActivity implements GoodsListListener {
    Banner mRollViewPager;
    NestedScrollView nsv_view;
    SwipeRefreshLayout swipeList;
    View view_bar;
    TextView tvIndicator;
    RelativeLayout re_tab;
    TabLayout mXTabLayout;
    AutoHeightViewPager2 mViewPager;
    LinearLayout ll_tab;
    LinearLayout ll_tab_hide;
    LinearLayout ll_search2;
    TabLayout mHideXTabLayout;
    RoundedImageView userIcon;
    RoundedImageView userIcon2;
    FixRecyclerView navListView;

    /**
     * Parallel lists: page i is built from categories.get(i), so index i means the same tab in
     * both. Both are filled only in setPages.
     */
    private final List<CourseCategoryInfo> categories = new ArrayList<>();
    private final List<CourseHomeFragment> pages = new ArrayList<>();
    private Course2CategoryAdapter navAdapter;
    /**
     * The selected page index, set only by the pager listener. It starts at 0 to match the first
     * page shown.
     */
    private int current;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_home;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This screen shows no banner and no second, hidden tab row, so those views start out
        // hidden.
        mRollViewPager.setVisibility(View.GONE);
        tvIndicator.setVisibility(View.GONE);
        ll_tab_hide.setVisibility(View.GONE);
        UserInfo user = UserSessionManager.getUserInfo(this);
        if (user != null) {
            ImageLoader.loadImage(this, userIcon, user.getHeadImage());
            ImageLoader.loadImage(this, userIcon2, user.getHeadImage());
        }
        navListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        navAdapter = new Course2CategoryAdapter(this, new ArrayList<>());
        navListView.setAdapter(navAdapter);
        // The row is updated here before posting, so the highlight moves even without a receiver.
        // The event carries current so a receiver can tell which page the child belongs to.
        navAdapter.setOnAdapterClickListener(position -> {
            CourseChildEvent event = new CourseChildEvent();
            event.parentPos = current;
            event.childPos = position;
            selectChild(position);
            EventBus.getDefault().post(event);
        });
        swipeList.setEnableLoadMore(false);
        // Before the categories load, pages is empty and a pull retries the category request.
        // After that, a pull refreshes only the current page's recommendations.
        swipeList.setOnRefreshListener(() -> {
            if (current < pages.size()) {
                pages.get(current).refreshRecommendItem();
            } else {
                loadCategories();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                // Pages can differ in height, so the pager is resized for the new page before that
                // page's children fill the row.
                mViewPager.resetHeight(position);
                showChildren(position);
            }
        });
        loadCategories();
    }

    @SuppressLint("AutoDispose")
    private void loadCategories() {
        ApiManager.getInstance().getCourseApi().getSlideCategoryList(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<CourseCategoryInfo>>(false) {
                    @Override
                    public void onFailure(String msg, String code) {
                        swipeList.finishRefresh();
                        showToast(msg);
                    }

                    @Override
                    public void onData(List<CourseCategoryInfo> data) {
                        swipeList.finishRefresh();
                        // The pages.isEmpty check makes a second successful answer a no-op, so
                        // tabs are built only once. Null or empty data leaves the screen without
                        // tabs, and a pull retries.
                        if (data != null && !data.isEmpty() && pages.isEmpty()) {
                            setPages(data);
                        }
                    }
                });
    }

    private void setPages(List<CourseCategoryInfo> data) {
        categories.addAll(data);
        for (int i = 0; i < categories.size(); i++) {
            CourseHomeFragment page = CourseHomeFragment.newInstance(i, categories.get(i), mViewPager);
            page.setParentListener(this);
            pages.add(page);
        }
        // Keeps every page attached off screen, so switching tabs keeps their loaded lists.
        mViewPager.setOffscreenPageLimit(pages.size());
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return title(categories.get(position));
            }
        });
        // Both tab layouts follow the same pager, so they show the same selected tab.
        mXTabLayout.setupWithViewPager(mViewPager);
        mHideXTabLayout.setupWithViewPager(mViewPager);
        // ViewPager does not call onPageSelected for the initial page, so page 0's children are
        // filled here.
        showChildren(0);
    }

    /** The category's name by its parent id: 1 video, 2 audio, 3 image-text courses. */
    private String title(CourseCategoryInfo info) {
        String[] names = getResources().getStringArray(R.array.home_course_category);
        // Example: parentId 2 gives index 1, the second name. A null parentId, 0, or a value past
        // the array's end falls back to the first name.
        int index = info.getParentId() == null ? 0 : info.getParentId().intValue() - 1;
        return index >= 0 && index < names.length ? names[index] : names[0];
    }

    private void showChildren(int position) {
        // For a position past the list or a category without children, the row keeps what it
        // showed before.
        if (position < categories.size() && categories.get(position).getChildren() != null) {
            navAdapter.setData(categories.get(position).getChildren());
        }
    }

    private void selectChild(int childPos) {
        // Marks exactly the child at childPos as selected and clears the rest. A childPos outside
        // the list leaves none selected. It reads the current category's children, the ones shown
        // in the row.
        List<CourseCategoryInfo.ChildrenDTO> children = categories.get(current).getChildren();
        for (int i = 0; i < children.size(); i++) {
            children.get(i).setSelect(i == childPos);
        }
        navAdapter.setData(children);
    }

    /** The page's own row was tapped: mirror it here. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CourseParentEvent event) {
        // Events for other pages are ignored, since the row shows only the current page's
        // children.
        if (event != null && event.parentPos == current) {
            selectChild(event.childPos);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back || id == R.id.btn_title_back) {
            finish();
        } else if (id == R.id.ll_search || id == R.id.ll_search2) {
            SearchGoodsActivity.start(this, 4);
        } else if (id == R.id.headIcon || id == R.id.headIcon2) {
            // Only the head icons need login and invite. Back and search do not.
            if (UserSessionManager.checkLoginAndInvite(this)) {
                openActivity(CourseRecordActivity.class, null);
            }
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Only the end of a refresh is passed on to the layout; true is ignored.
        if (!refreshing) {
            swipeList.finishRefresh();
        }
    }

    @Override
    public void onRefreshFinished() {
        swipeList.finishRefresh();
        // The page's content changed size, so the pager is remeasured for the current page.
        mViewPager.resetHeight(current);
    }

    @Override
    public void onLoadMoreFinished() {
        swipeList.finishLoadMore();
        mViewPager.resetHeight(current);
    }
}
