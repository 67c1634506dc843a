/*
 * Builds its views in code: a black frame holds a ViewPager with a white page counter centred at
 * the bottom. Each page inflates the detail layout, hides every part except the image, loads its
 * URL and closes the screen when the image is clicked. The start index is clamped into the list,
 * and the counter is kept in step with the page that is showing.
 */
package com.app.huataolife.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.base.activity.SwipeBaseActivity;
import com.app.huataolife.databinding.FragmentImageDetailBinding;
import com.app.huataolife.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures to swipe through and zoom, starting at the one that was tapped; a tap
 * closes the screen. The "type" extra tells which list the pictures came from.
 */
public class ImagePagerActivity extends SwipeBaseActivity {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_TYPE = "type";

    public static void startActivity(Context context, List<String> urls, int position) {
        startActivity(context, urls, position, 0);
    }

    public static void startActivity(Context context, List<String> urls, int position, int type) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // The extra needs an ArrayList, so the list is copied; a null list throws here.
        intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, new ArrayList<>(urls));
        intent.putExtra(EXTRA_IMAGE_INDEX, position);
        intent.putExtra(EXTRA_TYPE, type);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as the application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra becomes an empty list, so the pager shows no pages instead of failing.
        final List<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS) != null
                ? getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS) : new ArrayList<>();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        // The counter is added after the pager, so it draws on top of the pages.
        root.addView(pager);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is its own key, because instantiateItem returns the page's root view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FragmentImageDetailBinding page = FragmentImageDetailBinding.inflate(getLayoutInflater(), container, false);
                page.loading.setVisibility(View.GONE);
                page.subImageview.setVisibility(View.GONE);
                page.rlQrCode.setVisibility(View.GONE);
                page.llQrName.setVisibility(View.GONE);
                // MATCH_PARENT in both directions makes the image fill the whole page.
                page.image.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ImageLoader.loadImage(ImagePagerActivity.this, page.image, urls.get(position));
                page.image.setOnClickListener(v -> finish());
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the root view that instantiateItem added, so removing it frees
                // that page.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: position 0 of 5 shows "1/5".
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        // Clamps the index: 7 with 3 URLs gives min(7, 2) = 2 and shows "3/3". A negative index
        // gives 0. An empty list gives max(0, -1) = 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0), urls.size() - 1));
        // Set directly because setCurrentItem on the item already showing, 0 at first, fires no
        // onPageSelected. An empty list leaves the counter blank instead of showing "1/0".
        indicator.setText(urls.isEmpty() ? "" : (index + 1) + "/" + urls.size());
        pager.setCurrentItem(index);
    }
}
