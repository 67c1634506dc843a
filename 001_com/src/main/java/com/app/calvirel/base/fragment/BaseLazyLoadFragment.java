package com.app.huataolife.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import presenter.BasePresenter;

/**
 * A page that loads its data the first time it is seen: lazyLoadData runs once, when the view
 * exists and the page is visible (a pager's current page, or shown after being hidden).
 */
public abstract class BaseLazyLoadFragment<P extends BasePresenter> extends BaseFragment<P> {
    private boolean viewCreated;
    private boolean loaded;

    public abstract void lazyLoadData();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadIfVisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        loadIfVisible();
    }

    private void loadIfVisible() {
        if (viewCreated && !loaded && getUserVisibleHint() && !isHidden()) {
            loaded = true;
            lazyLoadData();
        }
    }
}
