/*
 * Shows a red-packet record screen: a header with the signed-in user's avatar and a sent or
 * received label, above two tabs backed by a ViewPager of RedPacketRecord2Fragment pages. onCreate
 * turns the arguments into type and source, initData fills the header and starts getTabData, and
 * the statistics response drives initTab. initTab builds the adapter, styles the tab views and
 * selects the page given by source. The type value is shared by the request, the header label and
 * every child page, so all three refer to the same record kind.
 */
package com.app.huataolife.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.RedPacketTypeInfo;
import com.app.huataolife.pojo.ht.request.chat.RedPacketTypeRequest;
import com.app.huataolife.utils.ImageLoader;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class RedPacketRecordFragment extends BaseFragment {

    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Record kind, set in onCreate to the "position" argument plus one, so newInstance(0, …)
     * yields 1, which initData shows with the received label, and any other value gets the sent
     * label; it is also sent as recordType and handed to each child page.
     */
    private int type=0;
    /**
     * Index of the page selected once the tabs are built; read from the "source" argument, default
     * 0.
     */
    private int source;
    /**
     * Tab titles, which also give the adapter its page count and page titles; filled only in
     * initTab, so the pager has no pages until statistics arrive.
     */
    private ArrayList<String> tabList = new ArrayList<>();

    @SuppressLint("AutoDispose")
    private void getTabData() {
        RedPacketTypeRequest redPacketTypeRequest = new RedPacketTypeRequest();
        // The userId is filled only when a session user exists; otherwise the request goes out
        // with just the record type.
        redPacketTypeRequest.recordType = type;
        if (UserSessionManager.getUserInfo(BaseApplication.Companion.getInstance())
                != null) {
            redPacketTypeRequest.userId = UserSessionManager.getUserInfo(BaseApplication.Companion.getInstance()).getId();
        }
        ApiManager.getInstance().getChatApi().getRedPacketStatistics(redPacketTypeRequest).compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<RedPacketTypeInfo
                        >(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // The response can arrive after the fragment has detached, so the toast is
                        // shown only while an activity is attached.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onData(RedPacketTypeInfo redPacketTypeInfo
                    ) {
                        // A null body leaves the tab strip and pager empty.
                        if (redPacketTypeInfo != null) {
                            initTab(redPacketTypeInfo);
                        }
                    }
                });
    }

    private void initTab(RedPacketTypeInfo redPacketTypeInfo) {
        // Titles embed the counts, for example a cash count of 3 gives "现金红包3个"; the same text is
        // stored in tabList for the adapter.
        tabLayout.addTab(tabLayout.newTab().setText("现金红包" + redPacketTypeInfo.getCashRedPacketNum() + "个"));
        tabList.add("现金红包" + redPacketTypeInfo.getCashRedPacketNum() + "个");
        tabLayout.addTab(tabLayout.newTab().setText("金豆红包" + redPacketTypeInfo.getGoldenRedPacketNum() + "个"));
        tabList.add("金豆红包" + redPacketTypeInfo.getGoldenRedPacketNum() + "个");
        // The adapter is created only after tabList is filled, since getCount reads its size.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit equal to the tab count (2) keeps both record pages alive while switching.
        viewPager.setOffscreenPageLimit(tabList.size());
        // setupWithViewPager rebuilds the tab strip from the adapter's page titles, so the custom
        // views below must be applied after this call to stick.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Each tab gets a custom layout with a top line for the total and a bottom line
                // for the title.
                tab.setCustomView(R.layout.layout_common_tab_red_packet_text);
                View tabView = tab.getCustomView();
                TextView tvTitle1 = tabView.findViewById(R.id.tab_item_top);
                TextView tvTitle = tabView.findViewById(R.id.tab_item_tv);
                View indicator = tabView.findViewById(R.id.tab_item_indicator);
                tvTitle.setText(tabList.get(i));
                // Only the first tab is styled as selected here, matching the pager's initial page
                // 0; the second keeps the layout's default colors.
                if (i == 0) {
                    tvTitle1.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_color));
                    tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_color));
                    indicator.setVisibility(View.VISIBLE);
                    tvTitle1.setText(redPacketTypeInfo.getCashRedPacketTotal() + "");
                } else if (i == 1) {
                    tvTitle1.setText(redPacketTypeInfo.getGoldenRedPacketTotal() + "");
                }
            }
        }
        // Registered before setCurrentItem, so a source of 1 restyles tab 0 as unselected and tab
        // 1 as selected through these callbacks.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tvTitle = view.findViewById(R.id.tab_item_top);
                    TextView tvTitle1 = view.findViewById(R.id.tab_item_tv);
                    tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_color));
                    tvTitle1.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_color));
                    view.findViewById(R.id.tab_item_indicator).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tvTitle = view.findViewById(R.id.tab_item_top);
                    TextView tvTitle1 = view.findViewById(R.id.tab_item_tv);
                    // Unselected tabs use different colors for the top total and the bottom title.
                    tvTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_303133));
                    tvTitle1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_818182));
                    view.findViewById(R.id.tab_item_indicator).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With source 0 the page does not change and tab 0 keeps the styling set in the loop
        // above.
        viewPager.setCurrentItem(source);
    }

    /**
     * Supplies one RedPacketRecord2Fragment per title, each built from its position and the shared
     * type.
     */
    public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes every page count as changed on notifyDataSetChanged, so pages
            // are rebuilt rather than reused.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return RedPacketRecord2Fragment.newInstance(position, type);
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass may return a fragment restored from saved state without calling
            // getItem, so its arguments are refreshed with the current position and type.
            RedPacketRecord2Fragment fragment = (RedPacketRecord2Fragment) super.instantiateItem(container, position);
            fragment.updateArguments(position, type);
            return fragment;
        }
    }

    public RedPacketRecordFragment() {

    }

    public static RedPacketRecordFragment newInstance(int type, int source) {
        RedPacketRecordFragment fragment = new RedPacketRecordFragment();
        Bundle bundle = new Bundle();
        // The type is stored as given under "position"; onCreate adds one when reading it.
        bundle.putInt("position", type);
        bundle.putInt("source", source);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Writes only into an existing arguments bundle; with none set, nothing is stored, and the
     * values take effect only when onCreate next reads them.
     */
    public void updateArguments(int position, int source) {
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("position", position);
            args.putInt("source", source);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_red_packet_record, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UserInfo userInfo = UserSessionManager.getUserInfo(getActivity());
        if (userInfo != null) {
            ImageLoader.loadImage(getActivity(), userIcon, userInfo.getHeadImage());
            // A type of 1 labels the header as received; every other value labels it as sent.
            if (type == 1) {
                tvName.setText(userInfo.getNickname() + "共收到");
            } else {
                tvName.setText(userInfo.getNickname() + "共发出");
            }
        }
        // The tabs are built only once the statistics call returns, not here.
        getTabData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // For example, a "position" of 1 gives type 2; without arguments, type stays 0.
            type = getArguments().getInt("position",0)+1;
            source = getArguments().getInt("source", 0);
        }
    }
}
