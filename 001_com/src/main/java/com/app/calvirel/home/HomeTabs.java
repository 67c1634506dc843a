package com.app.huataolife.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.PreferenceUtils;
import com.app.huataolife.view.bottomview.BottomBarItem;

/**
 * What both home screens share: the tab pages, turned only by the bottom bar; the new-user guide
 * shown over them on the first start; the network watch behind their isNetwork flags.
 */
final class HomeTabs {
    static final String HOME = "com.app.huataolife.home.fragment.HtHomeFragment3";
    static final String LIVE = "com.app.calvirel.home.live.LiveFragment";
    static final String FIND = "com.app.huataolife.home.fragment.FindFragment";
    static final String CHAT = "com.app.huataolife.home.fragment.ChatFragment";
    static final String MINE = "com.app.huataolife.home.fragment.MineFragment";

    private HomeTabs() {
    }

    /**
     * One page a bar item, in the same order; the pages are the fragments of the given class
     * names, all kept alive, and the first one is selected.
     */
    static void setUp(final FragmentActivity activity, final ViewPager pager, final BottomBarItem[] bars,
                      int[] titles, final String[] fragments) {
        pager.setOffscreenPageLimit(fragments.length);
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return activity.getSupportFragmentManager().getFragmentFactory()
                        .instantiate(activity.getClassLoader(), fragments[position]);
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < bars.length; i++) {
                    bars[i].setSelected(i == position);
                }
            }
        });
        for (int i = 0; i < bars.length; i++) {
            final int page = i;
            bars[i].setText(titles[i]);
            bars[i].setSelected(i == 0);
            bars[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page, false);
                }
            });
        }
    }

    /**
     * The first page; after a user's logout all pages are also built again, so that they show the
     * app as it is without a user (as on a start without one).
     */
    static void showFirst(FragmentActivity activity, ViewPager pager, boolean rebuild) {
        pager.setCurrentItem(0, false);
        if (!rebuild) {
            return;
        }
        FragmentTransaction removal = activity.getSupportFragmentManager().beginTransaction();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getId() == pager.getId()) {
                removal.remove(page);
            }
        }
        PagerAdapter pages = pager.getAdapter();
        pager.setAdapter(null); // the pages are detached, and then removed
        removal.commitNowAllowingStateLoss();
        activity.getViewModelStore().clear(); // the chat pages' friend list
        pager.setAdapter(pages);
    }

    /**
     * The guide covers the screen on the app's first start (StartUpActivity's "qutao_isFirstStart"
     * is "true" then); a tap on it or on skip closes it.
     */
    static void showGuide(Activity activity, final View guide, View skip) {
        boolean firstStart = "true".equals(PreferenceUtils.getInstance(activity).getString("qutao_isFirstStart"));
        guide.setVisibility(firstStart ? View.VISIBLE : View.GONE);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guide.setVisibility(View.GONE);
            }
        };
        guide.setOnClickListener(close);
        skip.setOnClickListener(close);
    }

    /**
     * Tells the home screen when the network comes and goes, and adds or removes the network error
     * view on every open screen.
     */
    abstract static class NetworkReceiver extends BroadcastReceiver {
        abstract void setNetwork(boolean online);

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            boolean online = info != null && info.isConnected();
            setNetwork(online);
            if (online) {
                ActivityStack.getInstance().removeNetErrorViews();
            } else {
                ActivityStack.getInstance().addNetErrorViews();
            }
        }
    }
}
