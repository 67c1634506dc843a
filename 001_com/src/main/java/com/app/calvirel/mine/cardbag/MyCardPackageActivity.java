/*
 * Builds the card-package screen from a view binding. It shows the balance of exchangeable silver
 * beans from the session's account and links to the silver-bean records and released-packages
 * screens. A pager holds one MyCardPackageFragment per title in ht_card_bag_item. The tab layout
 * takes its tabs and labels from that pager.
 */
package com.app.huataolife.mine.cardbag;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.databinding.ActivityMyCardBagBinding;
import com.app.huataolife.mine.activity.MySilverBeanRecordActivity;
import com.app.huataolife.mine.fragment.MyCardPackageFragment;
import com.app.huataolife.utils.PriceUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 我的卡包: the spendable silver beans and the user's card packages in the tabs of
 * ht_card_bag_item (all, used, unused).
 */
public class MyCardPackageActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityMyCardBagBinding binding = ActivityMyCardBagBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.topBarView.setTitle(getString(R.string.ht_card_bag));
        // With no account in the session, the balance keeps the text from its layout.
        if (UserSessionManager.getUserAccount() != null) {
            binding.tvDou.setText(PriceUtils.formatPrice(UserSessionManager.getUserAccount().getCanExchangeSilverBean()));
        }
        binding.tvGo.setOnClickListener(v -> openActivity(MySilverBeanRecordActivity.class, null));
        binding.tvReleasedBag.setOnClickListener(v -> openActivity(MyReleasedCPActivity.class, null));
        String[] titles = getResources().getStringArray(R.array.ht_card_bag_item);
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The page position is the fragment's only argument, so reordering the titles
                // array changes which list each tab shows.
                return MyCardPackageFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // With the limit set to the page count, every tab's fragment stays alive once built
        // instead of being rebuilt when swiped back to.
        binding.viewpager.setOffscreenPageLimit(titles.length);
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter's
        // count and page titles.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
    }
}
