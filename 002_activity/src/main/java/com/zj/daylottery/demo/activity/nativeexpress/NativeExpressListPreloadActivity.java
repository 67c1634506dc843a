/*
 * Shows a paged list like the plain ad list, but ads come from a shared AdLoader instead of one
 * request per page. The first loadAds call creates the static adLoader with the recycler's width
 * and calls its load, and that page gets only text rows. Each later call asks the loader for one
 * ad and puts it at a random index among 10 text placeholders. PreloadAdapter keeps the rows, null
 * for text and non-null for an ad, plus a footer row, and reports the end at 50 entries. Because
 * adLoader is static it outlives this activity and is reused by the next instance of it.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.daylottery.demo.view.LoadMoreRecyclerView;
import com.zj.daylottery.demo.view.LoadMoreView;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdInteractionListener;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.zzh.relax.R;

import preload.AdLoader;

import util.DisplayUtils;

public class NativeExpressListPreloadActivity extends AppCompatActivity {

    /**
     * Static, so only the first loadAds that finds it null constructs it and later instances of
     * this screen reuse it; onDestroy leaves it in place.
     */
    private static AdLoader adLoader;
    private LoadMoreRecyclerView recyclerView;
    private PreloadAdapter adapter;

    private void initList() {
        // The layout's button is hidden; this screen keeps a single linear layout.
        findViewById(R.id.btn).setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new PreloadAdapter(this);
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadMoreListener(this::loadAds);
        // Posted so the first load runs after layout, when the recycler's width can be passed to
        // the loader.
        recyclerView.post(this::loadAds);
    }

    private void loadAds() {
        // A page here is built at once with no request to wait on, so the load-more state is ended
        // up front.
        recyclerView.completeLoadMore();
        List<ZJNativeExpressAd> ads = new ArrayList<>();
        // Each page starts as 10 nulls, bound later as text rows.
        int orders = 10;
        for (int i = 0; i < orders; i++) {
            ads.add(null);
        }

        // The first call only creates and starts the loader, using 0 for the width if the recycler
        // is not yet measured; that page holds no ad.
        if (adLoader == null) {
            int width = 0;
            if (recyclerView.getWidth() > 0) {
                width = DisplayUtils.getViewWidth(recyclerView);
            }
            adLoader = new AdLoader("YOUR_AD_POS_ID", width);
            adLoader.load(this);
        } else {
            // Later calls take a single ad from the loader. nextInt(ads.size() - 1) is nextInt(9),
            // an index 0..8, so the ad never lands last; null leaves a text-only page with a
            // toast.
            ZJNativeExpressAd ad = adLoader.getAd(this);
            if (ad != null) {
                ads.add(new Random().nextInt(ads.size() - 1), ad);
            } else {
                Toast.makeText(this, "当前无可用广告", Toast.LENGTH_SHORT).show();
            }
        }

        // Pages hold 10 or 11 entries, so four pages give at most 44 and the fifth always brings
        // the total to 50 or more.
        if (adapter.insertAds(ads)) {
            recyclerView.noMoreData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle("预加载-RecyclerView");
        setContentView(R.layout.activity_native_express_list);
        initList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
     * Same row model as the plain list: position i below ads.size() is ads[i], null meaning text,
     * then one footer row.
     */
    public static class PreloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Activity activity;
        private List<ZJNativeExpressAd> ads = new ArrayList<>();
        /**
         * Set at 50 entries and never reset within this adapter.
         */
        private boolean reachedEnd;

        public PreloadAdapter(Activity activity) {
            this.activity = activity;
        }

        /**
         * 向列表中插入广告
         * @param items 新广告列表
         * @return true-已无更多广告
         */
        private boolean insertAds(List<ZJNativeExpressAd> items) {
            ads.addAll(items);
            notifyItemRangeInserted(ads.size() - items.size() + 1, items.size());
            // Counts text rows too, not only ads.
            if (ads.size() >= 50) reachedEnd = true;
            return reachedEnd;
        }

        /**
         * Drops the activity and the row list, leaving ads null, after which getItemCount would
         * throw; only onDestroy calls it.
         */
        private void clear() {
            activity = null;
            if (ads != null) {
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
                return PreloadViewType.TYPE_LOAD_MORE;

            ZJNativeExpressAd ad = ads.get(position);
            if (ad != null) {
                return PreloadViewType.TYPE_AD;
            } else {
                return PreloadViewType.TYPE_TEXT;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof TextHolder) {
                int color;
                // Colors cycle by position modulo 3, e.g. position 5 gives 2 and the third color.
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
                // Labels use the adapter position, so ad rows leave gaps in the numbering.
                h.label.setText(String.format(Locale.CHINA, "第%d条", position));
            } else if (holder instanceof AdHolder) {
                AdHolder h = (AdHolder) holder;
                // A recycled holder may still carry an earlier ad's view, so it is emptied first.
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
                        // Position is read at close time, as earlier removals may have moved the
                        // row since binding.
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
                // The footer shows no more data only once reachedEnd is set.
                if (reachedEnd) {
                    ((LoadMoreHolder) holder).view.showNoMoreData();
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Ads get a bare FrameLayout, the footer a LoadMoreView, and text rows or any other
            // type the inflated list item.
            switch (viewType) {
                case PreloadViewType.TYPE_AD:
                    return new AdHolder(new FrameLayout(activity));
                case PreloadViewType.TYPE_LOAD_MORE:
                    return new LoadMoreHolder(new LoadMoreView(activity));
                case PreloadViewType.TYPE_TEXT:
                default:
                    return new TextHolder(LayoutInflater.from(activity).inflate(R.layout.item_native_express_list, parent, false));
            }
        }

        /**
         * Source-retained int constants for the row kinds.
         */
        @Retention(RetentionPolicy.SOURCE)
        @Target({ElementType.PARAMETER})
        public @interface PreloadViewType {
            int TYPE_LOAD_MORE = -1;//加载更多提示
            int TYPE_TEXT = 0;      //文字提示
            int TYPE_AD = 1;        //广告
        }
    }

    public static class TextHolder extends RecyclerView.ViewHolder {

        final View root;
        final TextView label;

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView;
            label = itemView.findViewById(R.id.tv);
        }
    }

    public static class AdHolder extends RecyclerView.ViewHolder {

        final FrameLayout container;

        public AdHolder(FrameLayout itemView) {
            super(itemView);
            container = itemView;
        }
    }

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
