/*
 * Shows a paged list in which express ads sit at random places among colored text rows, laid out
 * as one column or a two-column grid. initList builds the layout manager and a fresh ListAdapter,
 * hooks loadAds to the recycler's load-more callback and posts a first load. Each successful load
 * makes a page of 15 null placeholders, inserts the returned ads at random indexes and appends the
 * page to the adapter. ListAdapter treats null entries as text rows and the rest as ads, adds one
 * footer row for load state, and reports the end once it holds 60 entries. changeStyle and
 * onDestroy clear the adapter, which destroys its ads.
 */
package com.zj.daylottery.demo.activity.nativeexpress;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.daylottery.demo.view.LoadMoreRecyclerView;
import com.zj.daylottery.demo.view.LoadMoreView;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdInteractionListener;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdLoadListener;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.zzh.relax.R;

import util.DisplayUtils;

public class NativeExpressListActivity extends AppCompatActivity {

    /**
     * Assigned by initList and set to null in onDestroy; a late load response checks for that null
     * to tell that the screen is gone.
     */
    private LoadMoreRecyclerView recyclerView;
    private ListAdapter adapter;
    /**
     * true gives a single vertical column, false a two-column grid whose ads are requested at half
     * width.
     */
    private boolean linearStyle = true;

    /**
     * Called from onCreate and from changeStyle, so each call replaces the layout manager, adapter
     * and load-more listener.
     */
    private void initList() {
        recyclerView = findViewById(R.id.recycler);
        RecyclerView.LayoutManager lm;
        if (linearStyle) {
            lm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        } else {
            lm = new GridLayoutManager(this, 2);
        }
        recyclerView.setLayoutManager(lm);
        adapter = new ListAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreListener(this::loadAds);
        // Posted so the first request runs after layout, when the recycler may have a width to
        // size the ads by.
        recyclerView.post(this::loadAds);
    }

    /**
     * clear destroys the old adapter's ads before initList installs a new empty adapter, so the
     * list restarts from its first page with reachedEnd false.
     */
    public void changeStyle(View view) {
        linearStyle = !linearStyle;
        adapter.clear();
        initList();
    }

    public final void loadAds() {
        // Width stays 0 until the recycler has been measured; in grid mode it is halved per
        // column, so a reported width of 1080 requests 540.
        int width = 0;
        if (recyclerView.getWidth() > 0) {
            width = DisplayUtils.getViewWidth(recyclerView);
            if (!linearStyle) {
                width /= 2;
            }
        }
        ZJNativeExpressAd.loadAd(this, "YOUR_AD_POS_ID", 3, width, 0,
                new ZJNativeExpressAdLoadListener() {
                    @Override
                    public void onAdLoaded(@NonNull List<ZJNativeExpressAd> ads) {
                        // The response can arrive after onDestroy has cleared recyclerView; its ads
                        // are released then.
                        if (recyclerView == null) {
                            for (ZJNativeExpressAd ad : ads) {
                                if (ad != null) ad.destroy();
                            }
                            return;
                        }
                        // The pending load-more state is ended first, for empty and non-empty
                        // responses alike.
                        recyclerView.completeLoadMore();
                        if (ads.isEmpty()) {
                            Toast.makeText(NativeExpressListActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Each page is 15 nulls, bound later as text rows, with every non-null ad
                        // put at a random index. nextInt(size - 1) gives 0 to size - 2, so an ad
                        // never lands last: with 15 slots the first ad goes to 0..13, the next to
                        // 0..14 once the page has 16.
                        List<ZJNativeExpressAd> list = new ArrayList<>();
                        int orders = 15;
                        for (int i = 0; i < orders; i++) {
                            list.add(null);
                        }
                        for (ZJNativeExpressAd ad : ads) {
                            if (ad == null) continue;
                            list.add(new Random().nextInt(list.size() - 1), ad);
                        }
                        // With three ads a page has 18 entries, so the fourth page brings the
                        // total to 72 and past 60, after which the recycler is told no more data
                        // will come.
                        if (adapter.insertAds(list)) {
                            recyclerView.noMoreData();
                        }
                    }

                    @Override
                    public void onError(int code, @NonNull String msg) {
                        if (recyclerView != null) {
                            recyclerView.loadMoreFailed();
                        }
                        String text = "广告数据请求失败: " + code + "-" + msg;
                        Toast.makeText(NativeExpressListActivity.this, text, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle("列表加载-RecyclerView");
        setContentView(R.layout.activity_native_express_list);
        initList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is detached and the reference nulled; a response still in flight then sees
        // the null and destroys its ads on arrival.
        if (recyclerView != null) {
            recyclerView.setLoadMoreListener(null);
            recyclerView = null;
        }
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Position i below ads.size() maps to ads[i], null meaning a text row; position ads.size() is
     * the footer.
     */
    public static class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Activity activity;
        private List<ZJNativeExpressAd> ads = new ArrayList<>();
        /**
         * Latched once the list reaches 60 entries and never reset within this adapter.
         */
        private boolean reachedEnd;

        public ListAdapter(Activity activity) {
            this.activity = activity;
        }

        /**
         * 向列表中插入广告
         *
         * @param items 新广告列表
         * @return true-已无更多广告
         */
        public final boolean insertAds(List<ZJNativeExpressAd> items) {
            ads.addAll(items);
            notifyItemRangeInserted(ads.size() - items.size() + 1, items.size());
            // The threshold counts all entries, text rows included, not only ads.
            if (ads.size() >= 60) reachedEnd = true;
            return reachedEnd;
        }

        /**
         * Releases the loaded ads and leaves ads null, and getItemCount would then throw. It is
         * called only from onDestroy and changeStyle, as the adapter is being dropped.
         */
        private void clear() {
            activity = null;
            if (ads != null) {
                for (ZJNativeExpressAd ad : ads) {
                    if (ad != null) ad.destroy();
                }
                ads.clear();
                ads = null;
            }
        }

        @Override
        public int getItemCount() {
            return ads.size() + 1; //最后一个用于"加载更多和加载状态"提示View
        }

        @Override
        public int getItemViewType(int position) {
            if (position >= ads.size()) //最后一个用于"加载更多和加载状态"提示View
                return ListViewType.TYPE_LOAD_MORE;

            ZJNativeExpressAd ad = ads.get(position);
            if (ad != null) {
                return ListViewType.TYPE_AD;
            } else {
                return ListViewType.TYPE_TEXT;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof TextHolder) {
                int color;
                // Text rows cycle through three background colors by position, e.g. position 7
                // gives 7 % 3 = 1 and the second color.
                switch (position % 3) {
                    case 0:
                        color = 0xFFFF9800;
                        break;
                    case 1:
                        color = 0xFF00BCD4;
                        break;
                    default:
                        color = 0xFF673AB7;
                        break;
                }
                TextHolder h = (TextHolder) holder;
                h.root.setBackgroundColor(color);
                // The label shows the adapter position, so ad rows leave gaps in the numbering.
                h.label.setText(String.format(Locale.CHINA, "第%d条", position));
            } else if (holder instanceof AdHolder) {
                AdHolder h = (AdHolder) holder;
                // A recycled holder may still hold an earlier ad's view, so it is emptied before
                // this ad is shown into it.
                h.container.removeAllViews();
                ZJNativeExpressAd ad = ads.get(position);
                ad.setInteractionListener(new ZJNativeExpressAdInteractionListener() {
                    @Override
                    public void onNativeExpressAdClick() {
                        Toast.makeText(activity, "广告点击", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNativeExpressAdClose() {
                        Toast.makeText(activity, "广告关闭", Toast.LENGTH_SHORT).show();
                        // The holder's position is read at close time, since earlier removals can
                        // shift rows after binding; the entry and its row are then removed.
                        int pos = h.getPosition();
                        ads.remove(pos);
                        notifyItemRemoved(pos);
                    }

                    @Override
                    public void onNativeExpressAdRenderSuccess(View view) {
                        Toast.makeText(activity, "渲染成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNativeExpressAdShow() {
                        Toast.makeText(activity, "广告展示", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNativeExpressAdShowError(int i, String s) {
                        Toast.makeText(activity, "展示出错: " + i + "-" + s, Toast.LENGTH_SHORT).show();
                    }
                });
                ad.showAd(activity, h.container, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
            } else if (holder instanceof LoadMoreHolder) {
                // The footer switches to no more data only after the end is reached; before that
                // its state is left as it is.
                if (reachedEnd) {
                    ((LoadMoreHolder) holder).view.showNoMoreData();
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Ad rows get a bare FrameLayout to show into and the footer a LoadMoreView; text rows
            // and any other type inflate the list item layout.
            switch (viewType) {
                case ListViewType.TYPE_AD:
                    return new AdHolder(new FrameLayout(activity));
                case ListViewType.TYPE_LOAD_MORE:
                    return new LoadMoreHolder(new LoadMoreView(activity));
                case ListViewType.TYPE_TEXT:
                default:
                    return new TextHolder(LayoutInflater.from(activity).inflate(R.layout.item_native_express_list, parent, false));
            }
        }

        /**
         * Source-retained int constants for the three row kinds, with -1 for the footer.
         */
        @Retention(RetentionPolicy.SOURCE)
        @Target({ElementType.PARAMETER})
        public @interface ListViewType {
            int TYPE_LOAD_MORE = -1;
            int TYPE_TEXT = 0;
            int TYPE_AD = 1;
        }
    }

    public static class TextHolder extends RecyclerView.ViewHolder {

        View root;
        TextView label;

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView;
            label = itemView.findViewById(R.id.tv);
        }
    }

    public static class AdHolder extends RecyclerView.ViewHolder {

        FrameLayout container;

        public AdHolder(FrameLayout itemView) {
            super(itemView);
            container = itemView;
        }
    }

    /**
     * Wraps the footer so binding can switch it to no more data.
     */
    public static class LoadMoreHolder extends RecyclerView.ViewHolder {

        final LoadMoreView view;

        public LoadMoreHolder(@NonNull LoadMoreView itemView) {
            super(itemView);
            view = itemView;
            // The footer spans the full width.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
