/*
 * Builds a row of sort tabs above a product list and reports the user's choices through
 * SwitchListener. Each constructor ends in initView, which inflates one of two layouts and binds
 * views with ButterKnife. It then calls initTabBeans, which fills tabBeans according to tabType
 * and hands off to setupTabLayout to build one custom tab per bean. Selecting or reselecting a tab
 * writes selectedIndex and TabBean.sortOrder, restyles the tab through updateTabStyle, and posts
 * reloadTask, and the listener can then read the current sort through getTabBean. Clicking
 * rl_switch toggles switchOn and calls onSwitchChanged.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.common.utils.DensityUtil;
import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

import java.util.AbstractList;
import java.util.ArrayList;

import app.calvirel.core.MainThreadHandler;

public class ShoppingTabView2 extends RelativeLayout {
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.tl_tab)
    TabLayout tl_tab;
    @BindView(R.id.rl_switch)
    LinearLayout rl_switch;
    public Context context;
    /**
     * One TabBean per tab, in tab order; each tab's tag is its index in this list, which is how
     * the listeners map a Tab back to its bean.
     */
    public AbstractList<TabBean> tabBeans = new ArrayList<>();
    /**
     * Index of the highlighted tab; it starts at 0, so the first tab is styled as current after
     * setup.
     */
    public int selectedIndex;
    public boolean switchOn = false;
    public SwitchListener switchListener;

    public int tabType;
    /**
     * Posted on each selection and on reselection of a tab whose bean has selected true; it calls
     * onReload without a null check, so setmOkListener must run before the user touches a tab.
     */
    public Runnable reloadTask = new Runnable() {
        @Override
        public void run() {
            switchListener.onReload();
        }
    };

    public ShoppingTabView2(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Stores type before initView, because initView picks the layout and the tab set from tabType;
     * the other constructors leave it at 0.
     */
    public ShoppingTabView2(Context context, int type) {
        super(context);
        tabType = type;
        initView(context);
    }

    public ShoppingTabView2(Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShoppingTabView2(final Context context, final AttributeSet attrs, final int theme) {
        super(context, attrs, theme);
        initView(context);
    }

    public final void initView(final Context context) {
        View v;
        // Type 2 uses view_shopping_tab3 and every other type uses view_shopping_tab2; both must
        // hold tl_tab, iv_switch and rl_switch, or the binding throws.
        if (tabType == 2) {
            v = LayoutInflater.from(context).inflate(R.layout.view_shopping_tab3, null);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.view_shopping_tab2, null);
        }
        addView(v);
        // Binding must come before initTabBeans, which reads rl_switch and tl_tab.
        ButterKnife.bind(this, v);
        this.context = context;
        initTabBeans();
    }

    public final void setupTabLayout(final TabLayout tabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(getResources().getColor(R.color.color_909399), getResources().getColor(R.color.main_color));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.main_color));
        // A 0 dp indicator hides the underline, leaving the text colour and the arrow icons as the
        // only sign of the current tab.
        tabLayout.setSelectedTabIndicatorHeight(DensityUtil.dip2px(context, 0.0F));
        for (int i = 0; i < tabBeans.size(); i++) {
            TabBean itemBean = tabBeans.get(i);
            TabLayout.Tab tabItem = tabLayout.newTab();
            // Every tab starts ascending, so the first tap on a sortable tab sorts up.
            itemBean.sortOrder = "asc";
            tabItem.setCustomView(R.layout.tablayout_donw_up_item_tv);
            TextView tv = tabItem.getCustomView().findViewById(R.id.class_tv);
            tv.setText(itemBean.title);
            tabItem.setTag(i);
            tabLayout.addTab(tabItem);
            LinearLayout icon_ly = tabItem.getCustomView().findViewById(R.id.class_icon_ly);
            // Only beans with selected true show the up/down arrows, and they start in the grey,
            // unselected style.
            if (itemBean.selected) {
                icon_ly.setVisibility(View.VISIBLE);
                updateTabStyle(tabLayout, i, itemBean, true);
            } else {
                icon_ly.setVisibility(View.INVISIBLE);
            }
        }

        //初始化渲染item
        updateTabStyle(tabLayout, selectedIndex, tabBeans.get(0), false);


        // Added only after all tabs exist and tab 0 has been highlighted with bean 0's order, so
        // the first tab, which TabLayout selects as it is added, fires no reload during setup.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabBean tabBean = tabBeans.get((Integer) tab.getTag());
                //记录当前选择的item
                selectedIndex = (Integer) tab.getTag();
                // Restyles with the bean's current sortOrder, which onTabUnselected reset to asc
                // when the user last left this tab.
                updateTabStyle(tabLayout, selectedIndex, tabBean, false);
                MainThreadHandler.getInstance().removeAllCallbacks();
                // selectedIndex is written before reloadTask is posted, so getTabBean already
                // returns the new tab when onReload runs.
                MainThreadHandler.getInstance().postDelayed(reloadTask, 200L);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int clickedPosition = (int) tab.getTag();
                TabBean tabBean = tabBeans.get(clickedPosition);
                // Leaving a tab resets it to ascending and greys it, so coming back to it always
                // sorts up first.
                tabBean.sortOrder = "asc";
                updateTabStyle(tabLayout, clickedPosition, tabBean, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int clickedPosition = (int) tab.getTag();
                TabBean tabBean = tabBeans.get(clickedPosition);
                // Only beans with selected true react to a repeat tap. On Price, the first tap
                // gives asc (up arrow red), the second gives desc (down arrow red) and the third
                // gives asc again, each followed by a reload; repeat taps on 综合 do nothing.
                if (tabBean.selected) {
                    tabBean.sortOrder = "asc".equals(tabBean.sortOrder) ? "desc" : "asc";
                    updateTabStyle(tabLayout, clickedPosition, tabBean, false);
                    MainThreadHandler.getInstance().removeAllCallbacks();
                    MainThreadHandler.getInstance().postDelayed(reloadTask, 200L);
                }
            }
        });
    }

    public final void initTabBeans() {
        // Type 2 gets price and commission without arrows, and type 3 gets price, sale and
        // discount with arrows. Every other type gets def, price and sale, plus commission without
        // arrows for type 1 or with arrows for types other than 5; type 5 stops at three tabs.
        if (tabType == 2) {//2 2tab
            tabBeans.add(new TabBean("价格", false, "price"));
            tabBeans.add(new TabBean("佣金", false, "commission"));
        } else if (tabType == 3) {
            tabBeans.add(new TabBean("价格", true, "price"));
            tabBeans.add(new TabBean("销量", true, "sale"));
            tabBeans.add(new TabBean("折扣", true, "discount"));
        } else {
            tabBeans.add(new TabBean("综合", false, "def"));
            tabBeans.add(new TabBean("价格", true, "price"));
            tabBeans.add(new TabBean("销量", true, "sale"));
            if (tabType == 1) {
                tabBeans.add(new TabBean("佣金比例", false, "commission"));
            } else if (tabType != 5) {
                tabBeans.add(new TabBean("佣金", true, "commission"));
            }

        }

        // The switch row is hidden for types 0, 3 and 5 and shown for all other types.
        if (tabType == 0 || tabType == 3 || tabType == 5) {
            rl_switch.setVisibility(GONE);
        } else {
            rl_switch.setVisibility(VISIBLE);
        }

        setupTabLayout(tl_tab);
    }

    /**
     * Returns the bean of the highlighted tab, whose sortField and sortOrder describe the current
     * sort.
     */
    public TabBean getTabBean() {
        return tabBeans.get(selectedIndex);
    }


    /**
     * Finds the arrow and text views in the tab's custom view by position, so position must match
     * a tab added by setupTabLayout. With unSelected true, both arrows and the text turn grey.
     * Otherwise the text turns main colour and bold, and one arrow turns red: the down arrow for
     * desc, the up arrow for any other value.
     */
    public final void updateTabStyle(TabLayout tabLayout, int position, TabBean tabBean, boolean unSelected) {
        ImageView iv_up = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.class_icon_up);
        ImageView iv_down = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.class_icon_down);
        TextView tv_tab = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.class_tv);
        boolean desc = "desc".equals(tabBean.sortOrder);
        iv_up.setImageResource(!unSelected && !desc ? R.mipmap.icon_goods_price_up_red : R.mipmap.icon_goods_price_up);
        iv_down.setImageResource(!unSelected && desc ? R.mipmap.icon_goods_price_down_red : R.mipmap.icon_goods_price_down);
        if (unSelected) {
            //初始化时
            tv_tab.getPaint().setFakeBoldText(false);
            tv_tab.setTextColor(ContextCompat.getColor(context, R.color.color_909399));
        } else {
            //重复点击和选择tab时
            tv_tab.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            tv_tab.getPaint().setFakeBoldText(true);

        }

    }

    /**
     * Changes only the icon's selected look; onViewClicked does not call this, so callers must
     * keep the icon in step with switchOn.
     */
    public void setSwitchSelected(boolean selected) {
        mIvSwitch.setSelected(selected);
    }

    @OnClick(R.id.rl_switch)
    public void onViewClicked() {
        // Flips switchOn on each click and hands the new value to the listener, which must already
        // be set.
        if (!switchOn) {
            switchOn = true;
        } else {
            switchOn = false;
        }
        switchListener.onSwitchChanged(switchOn);

    }

    public void setmOkListener(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public interface SwitchListener {
        void onSwitchChanged(boolean on);

        void onReload();
    }
}
