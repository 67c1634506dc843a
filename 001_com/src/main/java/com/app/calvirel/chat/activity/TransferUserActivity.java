/*
 * Shows a tabbed list of transfer users. initData puts the cached user's real name in the title
 * and then builds the tabs. Tab titles come from a string array and are copied into tabList, which
 * drives the pager adapter's page count and titles. Each page is a TransferUserFragment created
 * for its position. A tab listener restyles the custom tab views as the selection changes, and the
 * first tab is styled by hand because it starts out selected.
 */
package com.app.huataolife.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.chat.fragment.TransferUserFragment;
import com.app.huataolife.pojo.ht.UserInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 转账用户列表
 */
public class TransferUserActivity extends BaseActivity {
   /**
    * view
    */
   @BindView(R.id.status_bar)
   View statusBar;
   @BindView(R.id.tab_layout)
   TabLayout tabLayout;
   @BindView(R.id.viewpager)
   ViewPager viewPager;
   @BindView(R.id.tv_title)
   TextView tvTitle;

   /**
    * data
    */
   private ArrayList<String> tabList = new ArrayList<>();

   /**
    * No extras are passed; the screen builds everything from resources and the cached user info.
    */
   public static void start(Context context) {
      Intent intent = new Intent(context, TransferUserActivity.class);
      context.startActivity(intent);
   }

   /**
    * Tab titles are read from the ht_pay_item string array, and each title is added both as a tab
    * and to tabList.
    */
   private void initTab() {
      String[] titleTab = getResources().getStringArray(R.array.ht_pay_item);
      for (String str : titleTab) {
         tabLayout.addTab(tabLayout.newTab().setText(str));
         tabList.add(str);
      }
      // The adapter is attached only after tabList is filled, so getCount and getPageTitle see
      // every title.
      MyFragmentPagerAdapter mPageAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
      viewPager.setAdapter(mPageAdapter);
      //设置缓存,这样保证Fragment不会被多次初始化调用导致重复加载数据
      viewPager.setOffscreenPageLimit(tabList.size());
      //将TabLayout和ViewPager关联起来
      tabLayout.setupWithViewPager(viewPager);
      //显示标签对应的标签内容
      for (int i = 0; i < titleTab.length; i++) {
         // Custom views are applied only after setupWithViewPager, which rebuilds the tabs from
         // the adapter's titles. getTabAt can return null, and that index is then skipped.
         TabLayout.Tab itemTab = tabLayout.getTabAt(i);
         if (itemTab != null) {
            itemTab.setCustomView(R.layout.layout_common_tab_bg);
            View itemView = itemTab.getCustomView();
            // layout_common_tab_bg must contain tab_item_tv, and the title is written there
            // because the custom view takes the place of the default tab text.
            TextView view = itemView.findViewById(R.id.tab_item_tv);
            view.setText(titleTab[i]);
            // Tab 0 is selected during setup, before the listener below exists, so its selected
            // style is applied here; the other tabs keep the layout's look until they are first
            // unselected.
            if (i == 0) {
               view.setTextColor(ContextCompat.getColor(this, R.color.main_color));
               view.setTextSize(18); //设置Tab的字体大小
               view.getPaint().setFakeBoldText(true);
            }
         }
      }
      //监听Tab切换事件
      tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            // The selected style is 18sp, main_color and fake bold. Example: moving from tab 0 to
            // tab 1 calls onTabUnselected for 0 and then onTabSelected for 1.
            View itemView = tab.getCustomView();
            if (itemView != null) {
               TextView view = itemView.findViewById(R.id.tab_item_tv);
               view.setTextSize(18);
               view.setTextColor(ContextCompat.getColor(
                   TransferUserActivity.this, R.color.main_color));
               view.getPaint().setFakeBoldText(true);
            }
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {
            // The unselected style reverses the selected one: 16sp, color_303133 and normal
            // weight; tabs without a custom view are skipped.
            View itemView = tab.getCustomView();
            if (itemView != null) {
               TextView view = itemView.findViewById(R.id.tab_item_tv);
               view.setTextSize(16);
               view.setTextColor(ContextCompat.getColor(
                   TransferUserActivity.this, R.color.color_303133));
               view.getPaint().setFakeBoldText(false);
            }
         }

         @Override
         public void onTabReselected(TabLayout.Tab tab) {

         }
      });
   }

   /**
    * Pages and titles follow tabList. FragmentStatePagerAdapter keeps only saved state for pages
    * that leave the pager and rebuilds them through getItem when they are needed again.
    */
   public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

      public MyFragmentPagerAdapter(FragmentManager fm) {
         super(fm);
      }

      @Override
      public int getCount() {
         return tabList.size();
      }

      @Override
      public int getItemPosition(@NonNull Object object) {
         // POSITION_NONE makes every page count as changed on notifyDataSetChanged, so the pager
         // destroys and recreates them all.
         return POSITION_NONE;
      }

      @NonNull
      @Override
      public Fragment getItem(int position) {
         // Each page gets a new fragment built from its page position.
         return TransferUserFragment.newInstance(position);
      }

      @Nullable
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
         // super may return a fragment restored from saved state instead of a new one from
         // getItem, so updateArguments pushes the current position into whichever instance comes
         // back.
         TransferUserFragment fragment = (TransferUserFragment) super.instantiateItem(container, position);
         fragment.updateArguments(position);
         return fragment;
      }
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      // The title keeps its layout text when no cached user info exists.
      UserInfo cache = UserSessionManager.getUserInfo(this);
      if (cache != null) {
         tvTitle.setText(cache.getRealName());
      }
      // Tabs are built after the title is set, and only once per onCreate-driven initData call,
      // because tabList is appended to and never cleared.
      initTab();
   }

   @Override
   public int initView(@Nullable Bundle savedInstanceState) {
      return R.layout.activity_common_tab;
   }

   @Override
   public void onPause() {
      super.onPause();
      MobclickAgent.onPause(this);
   }

   @Override
   public void onResume() {
      super.onResume();
      // The status bar is restyled on each resume, with dark icons and statusBar as its spacer
      // view.
      ImmersionBar.with(this)
          .statusBarDarkFont(true, 0.2f)
          .fitsSystemWindows(false)
          .statusBarView(statusBar)
          .init();
      MobclickAgent.onResume(this);
   }

   @OnClick(R.id.iv_back)
   public void onViewClicked(View view) {
      final int id = view.getId();
      // When antiShakeUtil.isFastClick returns true for this id, the click is dropped.
      if (antiShakeUtil.isFastClick(id)) {
         return;
      }
      if (id == R.id.iv_back) {
         finish();
      }
   }
}
