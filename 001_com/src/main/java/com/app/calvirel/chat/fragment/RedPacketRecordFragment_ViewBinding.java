/*
 * Butter Knife binding for RedPacketRecordFragment: the constructor looks up the four bound views
 * in the inflated layout and assigns them to the fragment's fields, and unbind nulls those fields
 * and the target.
 */
package com.app.huataolife.chat.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class RedPacketRecordFragment_ViewBinding implements Unbinder {
    public RedPacketRecordFragment target;

    @UiThread
    public RedPacketRecordFragment_ViewBinding(RedPacketRecordFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type.
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketRecordFragment target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userIcon = null;
        target.tvName = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
