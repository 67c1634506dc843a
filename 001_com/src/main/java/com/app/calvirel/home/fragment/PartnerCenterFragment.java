/*
 * Shows one gift bag tier: a header image chosen by the bag's type, then one tab per goods entry,
 * each tab backed by an ImgDetailListFragment page in an AutoHeightViewPager2. newInstance puts
 * the position and bag into the arguments and keeps the outer pager in a field. onCreate reads the
 * arguments back into type and bagInfo, and initView registers the inflated view with the outer
 * pager under type. initData runs setImageType, which fills the header and, when there are goods,
 * calls initTab. Tab selection restyles the tabs, resizes the pager and records giftPos, which
 * getGiftPos reports back to callers.
 */
package com.app.huataolife.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.activity.ShowWebActivity;
import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.pojo.ht.GiftBagInfo;
import com.app.huataolife.pojo.ht.GiftBagVOInfo;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.google.android.material.tabs.TabLayout;

import app.calvirel.core.ChatDataRepository;

import java.util.ArrayList;
import java.util.List;

public class PartnerCenterFragment extends BaseLazyLoadFragment {
  @BindView(R.id.iv_equity) ImageView ivEquity;
  /**
   * Despite its name this is an image view; setImageType fills it from titleAry.
   */
  @BindView(R.id.tv_title) ImageView txtTitle;
  @BindView(R.id.ll_title) LinearLayout llTitle;
  @BindView(R.id.tab_layout) TabLayout tabLayout;
  @BindView(R.id.viewpager) AutoHeightViewPager2 viewPager;
  /**
   * The pager passed to newInstance, read by initView; null when the system recreates the
   * fragment without it.
   */
  private AutoHeightViewPager2 viewPager2;
  /**
   * Position argument, 0 by default; it keys the outer pager registration, the match in getGiftPos
   * and the rule URL chosen in onViewClicked (0, 1 or 2).
   */
  private int type = 0;
  /**
   * Indexed by bag type minus one, so type 2 shows titleAry[1].
   */
  private int[] titleAry = {R.mipmap.icon_ht_libao_tp, R.mipmap.icon_ht_libao_yp,
      R.mipmap.icon_ht_libao_jp};
  private GiftBagInfo bagInfo;
  /**
   * Replaced by the bag's own list in setImageType; tabs and pages index into it by position.
   */
  private List<GiftBagVOInfo> voList = new ArrayList<>();
  /**
   * Tab names collected in initTab; its size is the adapter's page count.
   */
  private ArrayList<String> tabList = new ArrayList<>();
  /**
   * Index of the last selected tab, 0 until a selection event fires.
   */
  private int giftPos = 0;

  /**
   * Expects voList to be non-null and non-empty, which setImageType checks before calling.
   */
  private void initTab() {

    for (GiftBagVOInfo vo : voList) {
      tabLayout.addTab(tabLayout.newTab().setText(vo.getName()));
      tabList.add(vo.getName());
    }

    // Uses the child fragment manager, so the pages belong to this fragment rather than to the
    // activity.
    MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(pagerAdapter);
    // Keeps every page alive; with 3 goods entries the limit is 3.
    viewPager.setOffscreenPageLimit(tabList.size());
    // setupWithViewPager fills the tab strip from the adapter's page titles, so the loop below
    // styles those tabs.
    tabLayout.setupWithViewPager(viewPager);
    for (int i = 0; i < tabList.size(); i++) {
      TabLayout.Tab tab = tabLayout.getTabAt(i);
      if (tab != null) {
        tab.setCustomView(R.layout.layout_common_tab_bg3);
        TextView txtTab = tab.getCustomView().findViewById(R.id.tab_item_tv);
        txtTab.setText(tabList.get(i));
        // The first tab is styled by hand because the listener is added later and sees no event
        // for the starting page.
        if (i == 0) {
          txtTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
          txtTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_main_color_round_4dp_bg));
          txtTab.getPaint().setFakeBoldText(true);
        }
      }
    }


    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override public void onTabSelected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
          TextView txtTab = tabView.findViewById(R.id.tab_item_tv);
          txtTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
          txtTab.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_main_color_round_4dp_bg));
          txtTab.getPaint().setFakeBoldText(true);
        }
        // resetHeight gets the new index before the switch, and false jumps to the page without a
        // scroll animation.
        viewPager.resetHeight(tab.getPosition());
        viewPager.setCurrentItem(tab.getPosition(), false);
        giftPos = tab.getPosition();
      }

      @Override public void onTabUnselected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
          TextView txtTab = tabView.findViewById(R.id.tab_item_tv);
          txtTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_303133));
          txtTab.setBackground(null);
          txtTab.getPaint().setFakeBoldText(false);
        }
      }

      @Override public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // Applies the height for page 0, since no selection event fires for it here.
    viewPager.resetHeight(0);
  }


  /**
   * Arguments are read back in onCreate. The pager goes into the new fragment's field and is used
   * in initView.
   */
  public static PartnerCenterFragment newInstance(int position, GiftBagInfo giftBagInfo,
                                                  AutoHeightViewPager2 viewPager) {
    PartnerCenterFragment partnerCenterFragment = new PartnerCenterFragment();
    partnerCenterFragment.viewPager2 = viewPager;
    Bundle bundle = new Bundle();
    bundle.putInt("position", position);
    bundle.putSerializable("giftBagInfo", giftBagInfo);
    partnerCenterFragment.setArguments(bundle);
    return partnerCenterFragment;
  }


  /**
   * Bag types 1 to 3 pick the equity and title images; any other type leaves both images unchanged
   * but still shows the title strip.
   */
  private void setImageType() {
    if (bagInfo != null) {
      llTitle.setVisibility(View.VISIBLE);
      if (bagInfo.getType() == 1) {
        ivEquity.setImageResource(R.mipmap.icon_ht_quanyi_tp);
      } else if (bagInfo.getType() == 2) {
        ivEquity.setImageResource(R.mipmap.icon_ht_quanyi_yp);
      } else if (bagInfo.getType() == 3) {
        ivEquity.setImageResource(R.mipmap.icon_ht_quanyi_jp);
      }
      // May be null; tabs are built only when the list has entries.
      voList = bagInfo.getGiftPackGoodsVOList();
      if (voList != null && voList.size() > 0) {
        if (bagInfo.getType() == 1) {
          txtTitle.setImageResource(titleAry[0]);
        } else if (bagInfo.getType() == 2) {
          txtTitle.setImageResource(titleAry[1]);
        } else if (bagInfo.getType() == 3) {
          txtTitle.setImageResource(titleAry[2]);
        }
        initTab();
      }
    }
  }

  /**
   * Gives the selected tab only when asked about this fragment's own type: a fragment of type 1
   * returns giftPos for 1 and 0 for 2.
   */
  public int getGiftPos(int type) {
    if (type == this.type) {
      return giftPos;
    }
    return 0;
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    setImageType();
  }

  @Override public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_partner_center, container, false);
    // Null when the fragment was recreated without newInstance, so registration is skipped.
    if (viewPager2 != null) {
      viewPager2.setObjectForPosition(view, type);
    }
    return view;
  }

  @Override public void lazyLoadData() {

  }

  /**
   * Writes only into an existing argument bundle; type and bagInfo change only when onCreate reads
   * the arguments again.
   */
  public void updateArguments(int position, GiftBagInfo giftBagInfo) {
    Bundle args = this.getArguments();
    if (args != null) {
      args.putInt("position", position);
      args.putSerializable("giftBagInfo", giftBagInfo);
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // A missing argument gives type 0 and leaves bagInfo null, so setImageType builds nothing.
      type = getArguments().getInt("position", 0);
      bagInfo = (GiftBagInfo) getArguments().getSerializable("giftBagInfo");
    }
  }


  public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public MyFragmentPagerAdapter(FragmentManager fm) {
      super(fm);
    }


    @Override public Fragment getItem(int position) {
      // Passes this fragment's inner pager so each page works with the pager that hosts it.
      return ImgDetailListFragment.newInstance(position, voList.get(position), viewPager);
    }


    // Always rebuild pages when the data set changes
    @Override public int getItemPosition(Object object) {
      return POSITION_NONE;
    }

    @Override public int getCount() {
      return tabList.size();
    }

    @Override public CharSequence getPageTitle(int position) {
      return tabList.get(position);
    }

    /**
     * The base adapter may hand back a page it already holds; updateArguments then gives it the
     * current goods entry for this position.
     */
    @Override public Object instantiateItem(ViewGroup container, int position) {
      GiftBagVOInfo bagVOInfo = voList.get(position);
      ImgDetailListFragment itemFragment = (ImgDetailListFragment) super.instantiateItem(container,
          position);
      itemFragment.updateArguments(position, bagVOInfo);
      return itemFragment;
    }


    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      super.destroyItem(container, position, object);
    }


  }


  @OnClick({ R.id.tv_rule }) public void onViewClicked(View view) {
    int id = view.getId();

    // antiShakeUtil comes from the base class; a click it rejects is dropped.
    if (antiShakeUtil.isInvalidClick(id)) {
      return;
    }

    // Types 0, 1 and 2 map to the bronze, silver and gold partner URLs; the page opens only when
    // app data exists and that URL is non-empty, and any other type does nothing.
    if (id == R.id.tv_rule) {
      if (type == 0) {
        if (ChatDataRepository.getAppData() != null && !TextUtils.isEmpty(ChatDataRepository.getAppData().bronzePartnerUrl)) {
          ShowWebActivity.start(getActivity(), ChatDataRepository.getAppData().bronzePartnerUrl, "权益介绍");
        }
      } else if (type == 1) {
        if (ChatDataRepository.getAppData() != null && !TextUtils.isEmpty(ChatDataRepository.getAppData().silverPartnerUrl)) {
          ShowWebActivity.start(getActivity(), ChatDataRepository.getAppData().silverPartnerUrl, "权益介绍");
        }
      } else if (type == 2) {
        if (ChatDataRepository.getAppData() != null && !TextUtils.isEmpty(ChatDataRepository.getAppData().goldPartnerUrl)) {
          ShowWebActivity.start(getActivity(), ChatDataRepository.getAppData().goldPartnerUrl, "权益介绍");
        }
      }
    }
  }
}
