package com.app.huataolife.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * The app's pull-to-refresh layout (SmartRefreshLayout with the classic header and footer), also
 * driven the way a SwipeRefreshLayout is: a refresh listener without arguments and
 * {@link #setRefreshing(boolean)}.
 */
public class SwipeRefreshLayout extends SmartRefreshLayout {

    /** Called when the user pulls to refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    public SwipeRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(layout -> {
            if (listener != null) listener.onRefresh();
        });
        return this;
    }

    /** true shows the refreshing header (and calls the refresh listener); false closes it. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (getState() != RefreshState.Refreshing) autoRefresh();
        } else {
            finishRefresh();
        }
    }

    /** Uses the classic "load more" footer. */
    public void setDefaultRefreshFooterCreator() {
        setRefreshFooter(new ClassicsFooter(getContext()));
    }

    /** The same footer, for the screens that name it so. */
    public void setDefaultRefreshFooterCreator2() {
        setDefaultRefreshFooterCreator();
    }
}
