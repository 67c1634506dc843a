/*
 * Connects MyContributionValueActivity's annotated view fields to the views with matching ids, and
 * releases them again. The constructor looks up all five views at once; unbind clears them and the
 * stored target, after which the binding cannot be used again.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.google.android.material.tabs.TabLayout;

public class MyContributionValueActivity_ViewBinding
        implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as a sign of a second call.
     */
    public MyContributionValueActivity target;

    @UiThread
    public MyContributionValueActivity_ViewBinding(MyContributionValueActivity target) {
        // Searches the window's decor view, so views are found only after the activity's content
        // view has been set.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public MyContributionValueActivity_ViewBinding(MyContributionValueActivity target,
                                                   View source
    ) {
        this.target = target;

        // Throws if source has no view with this id; the text names the field in that error
        // message.
        target.statusBar = Utils.findRequiredView(source,
                                                                          R.id.status_bar,
                                                                          "field " + "'statusBar'"
        );
        // The typed lookup also checks that the view found is a TopBarView before assigning it.
        target.topBarView = Utils.findRequiredViewAsType(source,
                                                                               R.id.top_bar_view,
                                                                               "field " +
                                                                               "'topBarView'",
                                                                               TopBarView.class
        );
        target.tabLayout = Utils.findRequiredViewAsType(source,
                                                                              R.id.tab_layout,
                                                                              "field " +
                                                                              "'tabLayout'",
                                                                              TabLayout.class
        );
        target.viewPager = Utils.findRequiredViewAsType(source,
                                                                              R.id.viewpager,
                                                                              "field 'viewPager'",
                                                                              ViewPager.class
        );
        target.tvDou = Utils.findRequiredViewAsType(source,
                                                                              R.id.tv_dou,
                                                                              "field 'tvDou'",
                                                                              TextView.class
        );
    }

    @CallSuper
    @Override
    public void unbind() {
        MyContributionValueActivity target = this.target;
        // A second unbind fails at once instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first; the local copy is then used to reset its fields.
        this.target = null;

        // After these assignments the activity no longer holds references to the bound views.
        target.statusBar = null;
        target.topBarView = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvDou = null;
    }
}
