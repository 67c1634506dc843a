/*
 * Sets up the home tab's category pager once and refreshes the unread-message badge on each
 * resume. initData requests the category list only while none are held and builds the pager from
 * the first non-empty answer. The categories list backs the pager's count, titles and pages, and
 * each HtHomeGoodsFragment is created from a category id when the pager asks for it. onResume adds
 * up the message counts of all types for the badge. Both requests are tied to this fragment's
 * lifecycle through AutoDispose.
 */
package com.app.huataolife.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.home.activity.MessageCenterActivity;
import com.app.huataolife.home.activity.SearchGoodsActivity;
import com.app.huataolife.pojo.ht.MessageTypeInfo;
import com.app.huataolife.pojo.ht.NavInfo;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

/**
 * The first home tab: the home goods categories as tabs (an HtHomeGoodsFragment each), the unread
 * message count, search and the message center.
 */
public class HtHomeFragment extends BaseFragment {
    SlidingTabLayout mXTabLayout;
    ViewPager mViewPager;
    ImageView ivParallax;
    RelativeLayout rlTop;
    TextView tvMsgNum;

    /**
     * Appended to only while empty, so a repeated initData or a late answer cannot duplicate tabs.
     */
    private final List<NavInfo> categories = new ArrayList<>();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_home, container, false);
    }

    @SuppressLint("AutoDispose")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!categories.isEmpty()) return;
        ApiManager.getInstance().getGoodsApi().getHomeGoodsClassifyList(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<NavInfo>>(false) {
                    @Override
                    public void onData(List<NavInfo> data) {
                        // Null or empty data leaves the pager without an adapter. The check on
                        // categories makes a duplicate answer a no-op.
                        if (data == null || data.isEmpty() || !categories.isEmpty()) return;
                        categories.addAll(data);
                        // Uses the child fragment manager because the pages live inside this
                        // fragment. Only the visible page is resumed.
                        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                            @NonNull
                            @Override
                            public Fragment getItem(int position) {
                                // Returns a new fragment for each call. The state adapter keeps
                                // and restores the created pages by position.
                                return HtHomeGoodsFragment.newInstance(categories.get(position).getId());
                            }

                            @Override
                            public int getCount() {
                                return categories.size();
                            }

                            @Override
                            public CharSequence getPageTitle(int position) {
                                return categories.get(position).getClassifyName();
                            }
                        });
                        // The adapter is set first because the tab strip reads its count and
                        // titles from it.
                        mXTabLayout.setViewPager(mViewPager);
                    }
                });
    }

    @SuppressLint("AutoDispose")
    @Override
    public void onResume() {
        super.onResume();
        // Without an invite code, no request is sent and any earlier badge is hidden.
        if (!UserSessionManager.hasInviteCode(requireContext())) {
            tvMsgNum.setVisibility(View.GONE);
            return;
        }
        ApiManager.getInstance().getMainApi().getMessageTypes(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<MessageTypeInfo>>(false) {
                    @Override
                    public void onData(List<MessageTypeInfo> data) {
                        // Example: two types with 40 and 70 unread give 110, shown as 99. A total
                        // of 0, or a null list, hides the badge.
                        int num = 0;
                        for (int i = 0; data != null && i < data.size(); i++) {
                            num += data.get(i).getMessageNumber();
                        }
                        tvMsgNum.setText(num > 99 ? "99" : String.valueOf(num));
                        tvMsgNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_msg) {
            // Only the message center needs login and invite. Search opens directly.
            if (UserSessionManager.checkLoginAndInvite(requireContext())) {
                openActivity(MessageCenterActivity.class, null);
            }
        } else if (view.getId() == R.id.search_rl) {
            SearchGoodsActivity.start(requireActivity(), 5);
        }
    }
}
