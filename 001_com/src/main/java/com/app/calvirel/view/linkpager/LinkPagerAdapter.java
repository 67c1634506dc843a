package com.app.huataolife.view.linkpager;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The pager adapter of the gift-pack banners, whose pages repeat (a large count, the data taken
 * by position modulo its size).
 */
public abstract class LinkPagerAdapter extends PagerAdapter {
}
