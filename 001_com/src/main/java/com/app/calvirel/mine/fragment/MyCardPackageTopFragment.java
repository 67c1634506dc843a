/*
 * Hosts the card-package header and a tabbed pager of card-package pages, and keeps the header's
 * total card count current. initData fills the count from the cached user account, then builds the
 * tabs from a string array. The pager adapter makes one MyCardPackageFragment per title, and a
 * selection listener restyles each tab's custom view as the user switches. When a DuiKaBaoEvent of
 * type 2 arrives, the account is fetched again and the count is redrawn. Two header links open
 * MySilverBeanRecordActivity and MyReleasedCPActivity.
 */
package com.app.huataolife.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.event.DuiKaBaoEvent;
import com.app.huataolife.mine.activity.MySilverBeanRecordActivity;
import com.app.huataolife.mine.cardbag.MyReleasedCPActivity;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.view.tablayout.MyTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import listener.OnBoxGoodsListListener;

import app.calvirel.core.ChatDataRepository;

import callback.ApiCallbacks;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.annotation.SuppressLint;

public class MyCardPackageTopFragment extends BaseLazyLoadFragment {

    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tab_layout)
    MyTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    /**
     * Tab titles in array order. The adapter reads its page count and page titles from this list,
     * so the list must be filled before the adapter is attached.
     */
    private ArrayList<String> tabList = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private OnBoxGoodsListListener onBoxGoodsListListener;



    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_card_bag_top,container,false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        initListener();
        if (UserSessionManager.getUserAccount()!=null){
            // The count is joined to a string so setText receives text rather than a number. With
            // no cached account the view keeps its layout text.
            tvCardNum.setText(""+UserSessionManager.getUserAccount().getTotalCardPackageNumber());
        }
        initTab();
    }

    private void initListener() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });
    }

    @Override
    public void lazyLoadData() {

    }

    private void initTab() {
        String[] titleList = getResources().getStringArray(R.array.ht_card_bag_item);
        for (String tab : titleList) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
            this.tabList.add(tab);
        }
        MyFragmentPagerAdapter myFragmentPagerAdapter=new MyFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(myFragmentPagerAdapter);
        // The off-screen limit equals the number of tabs, so every page fragment stays alive
        // instead of being torn down when the user swipes away. With three titles the limit is
        // three.
        viewPager.setOffscreenPageLimit(tabList.size());
        // Linking makes swipes and tab taps drive each other. The styling loop below runs after
        // this and looks tabs up by index, so it styles the tabs that exist once linking is done.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < titleList.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.layout_common_tab_text);
                View customView = tab.getCustomView();

                TextView mTv = customView.findViewById(R.id.tab_item_tv);
                View mIndicator = customView.findViewById(R.id.tab_item_indicator);
                mTv.setText(titleList[i]);

                // The first tab starts selected, and the listener added below only fires on later
                // changes. Its selected look (18sp, main colour, bold, indicator shown) is
                // therefore applied by hand here.
                if (i == 0) {
                    mTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_color));
                    mTv.setTextSize(18f);
                    mTv.getPaint().setFakeBoldText(true);
                    mIndicator.setVisibility(View.VISIBLE);
                }
            }
        }

        // Tabs swap between two looks. Selected is 18sp bold main colour with the indicator
        // visible; unselected is 16sp regular color_818182 with the indicator invisible but still
        // taking space. Reselecting changes nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView mTv = customView.findViewById(R.id.tab_item_tv);
                    mTv.setTextSize(18f);
                    customView.findViewById(R.id.tab_item_indicator).setVisibility(View.VISIBLE);
                    mTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_color));
                    mTv.getPaint().setFakeBoldText(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView mTv = customView.findViewById(R.id.tab_item_tv);
                    mTv.setTextSize(16f);
                    customView.findViewById(R.id.tab_item_indicator).setVisibility(View.INVISIBLE);
                    mTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_818182));
                    mTv.getPaint().setFakeBoldText(false);

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so the text view can be updated directly. Only type 2 triggers
     * a refresh; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void duiKaBaoResult(DuiKaBaoEvent event) {
        if (event == null) {
            return;
        }
        if (event.type == 2) {
            // The count is fetched again rather than adjusted locally. tvCardNum is checked
            // because the callback can return after the view bindings have been cleared.
            ChatDataRepository.fetchUserAccount(new ApiCallbacks.ResultCallback<UserAccountBean>() {
                @Override
                public void onResult(UserAccountBean userAccountBean) {
                    if (null != userAccountBean) {
                        if (tvCardNum != null) {
                            tvCardNum.setText(""+userAccountBean.getTotalCardPackageNumber());
                        }
                    }
                }
            });
        }
    }

    @OnClick({R.id.tv_dou_record, R.id.tv_released_bag})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View v) {
        // A tap that antiShakeUtil reports as invalid is dropped before any screen opens.
        if (antiShakeUtil.isInvalidClick(v.getId())) {
            return;
        }
        switch (v.getId()){
            case R.id.tv_dou_record: //我的Dou记录
                openActivity(MySilverBeanRecordActivity.class,null);
                break;
            case R.id.tv_released_bag: //我发布的卡包
                openActivity(MyReleasedCPActivity.class,null);
                break;
            default:
                break;
        }
    }



    /**
     * Non-static so it can read tabList directly. getItem is only asked for a position when no
     * saved or live fragment exists for it.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {


        public MyFragmentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Returning POSITION_NONE for every page makes the pager drop and recreate all pages
         * whenever the adapter is notified of a change, instead of keeping the existing ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return MyCardPackageFragment.newInstance(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {


            // The base call may return a fragment restored from saved state rather than a fresh
            // one from getItem. The current position is therefore written into its arguments each
            // time. The cast assumes every page is a MyCardPackageFragment.
            MyCardPackageFragment f = (MyCardPackageFragment) super.instantiateItem(container, position);
            f.updateArguments(position);
            return f;

        }
    }
}
