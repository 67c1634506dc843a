/*
 * Builds a three-tab sort bar whose custom tab views hold a title, a selection indicator and up
 * and down sort icons. Each constructor inflates the layout, binds tl_tab through ButterKnife,
 * then fills tabBeans and builds the tabs in setupTabs. Selecting a tab, or reselecting a sortable
 * one, restyles its icons and title weight in updateTabStyle and posts reloadTask 200 ms later
 * through the MainThreadHandler instance, which calls the listener's onReload; getTabBean then
 * gives the current tab and its sort order.
 */
package com.app.calvirel.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.common.utils.DensityUtil;
import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

import java.util.AbstractList;
import java.util.ArrayList;

import app.calvirel.core.MainThreadHandler;

public class BoxTabView extends RelativeLayout {

    @BindView(R.id.tl_tab)
    TabLayout tl_tab;
    public OnReloadListener listener;

    public Context context;
    /**
     * Position of the current tab in tabBeans, also stored as each tab's tag; starts at 0, the
     * first tab.
     */
    public int selectedIndex;

    public AbstractList<TabBean> tabBeans = new ArrayList<>();

    public BoxTabView(Context context) {
        super(context);
        init(context);
    }

    public BoxTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BoxTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_box_tab, null);
        addView(view);

        // Binding must come before initTabData, because setupTabs reads tl_tab.
        ButterKnife.bind(this, view);

        this.context = context;

        initTabData();
    }

    /**
     * Calls the listener without a null check, so setmOkListener must be called before any tab
     * change can post this task.
     */
    public Runnable reloadTask = new Runnable() {
        @Override
        public void run() {
            listener.onReload();
        }
    };

    public final void setupTabs(TabLayout tabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        tabLayout.setTabTextColors(getResources().getColor(R.color.color_303133),
                getResources().getColor(R.color.color_0BD3EE));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_0BD3EE));
        // A zero-height indicator hides TabLayout's own; the tab_item_indicator view in each
        // custom view marks the selection instead.
        tabLayout.setSelectedTabIndicatorHeight(DensityUtil.dip2px(context, 0));

        for (int i = 0; i < tabBeans.size(); i++) {
            TabBean tabBean = tabBeans.get(i);
            TabLayout.Tab tab = tabLayout.newTab();

            tabBean.sortOrder = "asc";

            tab.setCustomView(R.layout.tablayout_donw_up_item_tv);

            TextView v = tab.getCustomView().findViewById(R.id.class_tv);
            View indicator = tab.getCustomView().findViewById(R.id.tab_item_indicator);
            // Only the first tab shows its indicator at start, matching selectedIndex 0.
            if (i == 0) {
                indicator.setVisibility(View.VISIBLE);
            }
            v.setText(tabBean.title);
            tab.setTag(i);
            tabLayout.addTab(tab);

            LinearLayout upDownLy = tab.getCustomView().findViewById(R.id.class_icon_ly);
            // selected marks tabs that can be sorted and so show the up and down icons, not the
            // current tab; these start in the default style.
            if (tabBean.selected) {
                upDownLy.setVisibility(VISIBLE);
                updateTabStyle(tabLayout, i, tabBean, true);
            } else {
                upDownLy.setVisibility(INVISIBLE);
            }


        }
        // Needs at least one tab bean.
        updateTabStyle(tabLayout, selectedIndex, tabBeans.get(0), false);
        // Unselection resets the old tab to ascending and the default style, so coming back to it
        // starts ascending again.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_item_indicator).setVisibility(View.VISIBLE);
                TabBean tabBean = tabBeans.get((int) tab.getTag());
                selectedIndex = (int) tab.getTag();
                updateTabStyle(tabLayout, selectedIndex, tabBean, false);
                // The handler's pending callbacks are cleared before posting, so quick tab changes
                // within 200 ms lead to one onReload for the last state.
                MainThreadHandler.getInstance().removeAllCallbacks();
                MainThreadHandler.getInstance().postDelayed(reloadTask, 200);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_item_indicator).setVisibility(View.INVISIBLE);
                int index = (int) tab.getTag();
                TabBean tabBean = tabBeans.get(index);
                tabBean.sortOrder = "asc";
                updateTabStyle(tabLayout, index, tabBean, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int index = (int) tab.getTag();
                TabBean tabBean = tabBeans.get(index);
                if (tabBean.selected) {
                    // For example, a second tap on the price tab while ascending switches it to
                    // desc and highlights the down icon; reselecting the first tab, whose selected
                    // is false, does nothing.
                    tabBean.sortOrder = "asc".equals(tabBean.sortOrder) ? "desc" : "asc";
                    updateTabStyle(tabLayout, index, tabBean, false);
                    MainThreadHandler.getInstance().removeAllCallbacks();
                    MainThreadHandler.getInstance().postDelayed(reloadTask, 200);
                }
            }
        });
    }

    public final void initTabData() {
        // Order here fixes each tab's position and tag; the second argument marks which tabs are
        // sortable.
        tabBeans.add(new TabBean("综合", false, "def"));
        tabBeans.add(new TabBean("价格", true, "price"));
        tabBeans.add(new TabBean("金豆", true, "commission"));
        setupTabs(tl_tab);
    }

    // 获取选中的tabBean
    public TabBean getTabBean() {
        // sortOrder in the returned bean reflects the last toggle, so reading it inside onReload
        // gives the state that triggered the reload.
        return tabBeans.get(selectedIndex);
    }


    // 刷新tab的样式，isDefault为true时恢复为默认样式
    public final void updateTabStyle(TabLayout tabLayout, int tabIndex, TabBean tabBean, boolean isDefault) {

        ImageView upIv = tabLayout.getTabAt(tabIndex).getCustomView().findViewById(R.id.class_icon_up);
        ImageView downIv = tabLayout.getTabAt(tabIndex).getCustomView().findViewById(R.id.class_icon_down);
        TextView titleTv = tabLayout.getTabAt(tabIndex).getCustomView().findViewById(R.id.class_tv);

        // A red up icon means active and ascending, a red down icon active and desc; in the
        // default style both icons are plain and the title is not bold.
        boolean desc = "desc".equals(tabBean.sortOrder);
        upIv.setImageResource(!isDefault && !desc ? R.mipmap.icon_goods_price_up_red : R.mipmap.icon_goods_price_up);
        downIv.setImageResource(!isDefault && desc ? R.mipmap.icon_goods_price_down_red : R.mipmap.icon_goods_price_down);
        if (isDefault) {
            titleTv.getPaint().setFakeBoldText(false);
        } else {
            titleTv.getPaint().setFakeBoldText(true);
        }
    }


    public void setmOkListener(OnReloadListener listener) {
        this.listener = listener;
    }


    public interface OnReloadListener {
        void onReload();
    }
}
