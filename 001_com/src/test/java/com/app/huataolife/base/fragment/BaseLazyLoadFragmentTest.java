/*
 * Checks that BaseLazyLoadFragment calls lazyLoadData once, when a ViewPager page is first
 * selected, and not again when the page is shown a second time. A counting Page subclass fills a
 * two-page pager, and the counts are read after the first layout and after the pages are switched
 * back and forth.
 */
package com.app.huataolife.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.adapter.BaseFragmentPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import presenter.BasePresenter;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseLazyLoadFragmentTest {

  /**
   * Counts lazyLoadData calls; its view is a bare FrameLayout, since only the timing of the load
   * is under test.
   */
  public static class Page extends BaseLazyLoadFragment<BasePresenter> {
    int loads;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return new FrameLayout(requireContext());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void lazyLoadData() {
      loads++;
    }
  }

  @Test
  public void aPagerPageLoadsOnceWhenItIsFirstShown() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ViewPager pager = new ViewPager(activity);
    // The pager needs an id so that the fragment manager can attach the pages to it.
    pager.setId(View.generateViewId());
    activity.setContentView(pager);
    Page first = new Page();
    Page second = new Page();
    pager.setAdapter(new BaseFragmentPagerAdapter(activity.getSupportFragmentManager(),
        Arrays.asList("a", "b"), Arrays.<Fragment>asList(first, second)));
    // Idling runs the pending layout and fragment transactions, which create the pages and select
    // the first one.
    shadowOf(Looper.getMainLooper()).idle();
    // the second page is built beside the first but not seen yet
    assertEquals(1, first.loads);
    assertEquals(0, second.loads);

    // Each page is shown again by these switches, yet its count must stay at one.
    pager.setCurrentItem(1);
    pager.setCurrentItem(0);
    pager.setCurrentItem(1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, first.loads);
    assertEquals(1, second.loads);
  }
}
