package com.app.huataolife.view.linkpager;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The pages of a linked pager (gift bag banners): a plain PagerAdapter its subclasses fill.
 */
public abstract class LinkPagerAdapter extends PagerAdapter {
}
