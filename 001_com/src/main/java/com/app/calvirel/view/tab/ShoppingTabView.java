/*
 * Builds a sort bar of three fixed tabs, where only the price tab shows up and down icons, plus a
 * switch button whose click is forwarded to the listener. Each constructor inflates the layout,
 * binds the views and the click handler through ButterKnife, then fills tabBeans and builds the
 * tabs in setupTabs. Tab changes restyle title color, weight and icons in updateTabStyle and post
 * reloadTask 200 ms later through the MainThreadHandler instance; setSwitchSelected and
 * setSwitchView drive the switch from outside.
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

public class ShoppingTabView extends RelativeLayout {

    @BindView(R.id.tl_tab)
    TabLayout tl_tab;

    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;

    @BindView(R.id.rl_switch)
    RelativeLayout rl_switch;

    public OnShoppingActionListener listener;

    public Context context;
    /**
     * Index into tabBeans and into the tab tags; getTabBean reads it.
     */
    public int selectedIndex = 0;

    public AbstractList<TabBean> tabBeans = new ArrayList<>();

    public ShoppingTabView(Context context) {
        super(context);
        init(context);
    }

    public ShoppingTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShoppingTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_shopping_tab, null);
        addView(view);

        // Binds tl_tab, mIvSwitch, rl_switch and the rl_switch click; it must come before
        // initTabData, which uses tl_tab.
        ButterKnife.bind(this, view);

        this.context = context;

        initTabData();
    }

    /**
     * No null check here: setmOkListener must be called before any tab change posts this task.
     */
    public Runnable reloadTask = new Runnable() {
        @Override
        public void run() {
            listener.onReload();
        }
    };

    public final void setupTabs(TabLayout tabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        tabLayout.setTabTextColors(getResources().getColor(R.color.color_818182),
                getResources().getColor(R.color.main_color));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.main_color));
        // A zero height hides the built-in indicator; these tab views have no indicator of their
        // own, so selection shows only through title color and bold text.
        tabLayout.setSelectedTabIndicatorHeight(DensityUtil.dip2px(context, 0));

        for (int i = 0; i < tabBeans.size(); i++) {
            TabBean tabBean = tabBeans.get(i);
            TabLayout.Tab tab = tabLayout.newTab();

            tabBean.sortOrder = "asc";

            tab.setCustomView(R.layout.tablayout_donw_up_item_tv);

            TextView v = tab.getCustomView().findViewById(R.id.class_tv);
            v.setText(tabBean.title);
            tab.setTag(i);
            tabLayout.addTab(tab);

            LinearLayout upDownLy = tab.getCustomView().findViewById(R.id.class_icon_ly);
            // Only the price tab has selected set, so only it shows the sort icons; the others
            // keep them invisible.
            if (tabBean.selected) {
                upDownLy.setVisibility(VISIBLE);
                updateTabStyle(tabLayout, i, tabBean, true);
            } else {
                upDownLy.setVisibility(INVISIBLE);
            }


        }
        // Styles tab 0 as the active tab at start, matching selectedIndex 0.
        updateTabStyle(tabLayout, selectedIndex, tabBeans.get(0), false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabBean tabBean = tabBeans.get((int) tab.getTag());
                selectedIndex = (int) tab.getTag();
                updateTabStyle(tabLayout, selectedIndex, tabBean, false);
                // Clearing pending callbacks first means quick changes within 200 ms end in one
                // onReload.
                MainThreadHandler.getInstance().removeAllCallbacks();
                MainThreadHandler.getInstance().postDelayed(reloadTask, 200);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int index = (int) tab.getTag();
                TabBean tabBean = tabBeans.get(index);
                // The tab being left returns to ascending and the default grey, non-bold style, so
                // coming back to it starts ascending again.
                tabBean.sortOrder = "asc";
                updateTabStyle(tabLayout, index, tabBean, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int index = (int) tab.getTag();
                TabBean tabBean = tabBeans.get(index);
                // Only sortable tabs flip order on reselect; for example, price in asc becomes
                // desc, its down icon turns red and a reload is posted. Reselecting the other tabs
                // does nothing.
                if (tabBean.selected) {
                    tabBean.sortOrder = "asc".equals(tabBean.sortOrder) ? "desc" : "asc";
                    updateTabStyle(tabLayout, index, tabBean, false);
                    MainThreadHandler.getInstance().removeAllCallbacks();
                    MainThreadHandler.getInstance().postDelayed(reloadTask, 200);
                }
            }
        });
    }

    public final void initTabData() {
        // Order fixes each tab's position and tag; only the price tab is sortable.
        tabBeans.add(new TabBean("综合排序", false, "def"));
        tabBeans.add(new TabBean("价格", true, "price"));
        tabBeans.add(new TabBean("销量", false, "sale"));
        setupTabs(tl_tab);
    }

    // 获取选中的tabBean
    public TabBean getTabBean() {
        return tabBeans.get(selectedIndex);
    }


    // 更新排序，isDefault为true时恢复为默认样式
    public final void updateTabStyle(TabLayout tabLayout, int tabIndex, TabBean tabBean, boolean isDefault) {

        ImageView upIv = tabLayout.getTabAt(tabIndex).getCustomView().findViewById(R.id.class_icon_up);
        ImageView downIv = tabLayout.getTabAt(tabIndex).getCustomView().findViewById(R.id.class_icon_down);
        TextView titleTv = tabLayout.getTabAt(tabIndex).getCustomView().findViewById(R.id.class_tv);

        // Default: plain icons, grey title, normal weight. Active: bold title in the main color,
        // with the red icon showing the order, down for desc and up otherwise.
        if (isDefault) {
            upIv.setImageResource(R.mipmap.icon_goods_price_up);
            downIv.setImageResource(R.mipmap.icon_goods_price_down);
            titleTv.getPaint().setFakeBoldText(false);
            titleTv.setTextColor(ContextCompat.getColor(context, R.color.color_818182));
        } else {
            titleTv.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            titleTv.getPaint().setFakeBoldText(true);
            if ("desc".equals(tabBean.sortOrder)) {
                upIv.setImageResource(R.mipmap.icon_goods_price_up);
                downIv.setImageResource(R.mipmap.icon_goods_price_down_red);
            } else {
                upIv.setImageResource(R.mipmap.icon_goods_price_up_red);
                downIv.setImageResource(R.mipmap.icon_goods_price_down);
            }
        }
    }


    /**
     * The same listener also receives onSwitchClick from the rl_switch button.
     */
    public void setmOkListener(OnShoppingActionListener listener) {
        this.listener = listener;
    }


    public interface OnShoppingActionListener {

        void onReload();
        void onSwitchClick();
    }

    /**
     * Forwarded with no null check, so a listener must be set before the switch can be tapped.
     */
    @OnClick(R.id.rl_switch)
    public void onViewClicked() {
        listener.onSwitchClick();
    }

    public void setSwitchSelected(boolean isCheck) {
        mIvSwitch.setSelected(isCheck);
    }

    /**
     * GONE removes the switch from layout rather than leaving its space; a null Boolean would
     * throw on unboxing.
     */
    public void setSwitchView(Boolean isShow) {
        if (isShow) {
            rl_switch.setVisibility(VISIBLE);
        } else {
            rl_switch.setVisibility(GONE);
        }
    }
}
