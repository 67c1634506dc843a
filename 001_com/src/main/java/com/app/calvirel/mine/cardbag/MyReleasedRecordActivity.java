/*
 * Lists the silver-bean releases of the card package passed in the "cardInfo" extra. initData
 * reads the extra and wires the list to an inline adapter that reads mData directly. It closes the
 * screen at once when the extra is missing. Otherwise it titles the bar with released over total
 * silver beans and calls getData. getData asks for one page of up to 1000 releases of that card,
 * swaps them into mData and redraws, both on start and on pull-to-refresh.
 */
package com.app.huataolife.mine.cardbag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.pojo.ht.CardBagInfo;
import com.app.huataolife.pojo.ht.CardBagResponse;
import com.app.huataolife.pojo.ht.request.card.ReleaseCardRequest;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

/**
 * The daily silver-bean releases of one card package (the "cardInfo" extra), newest first.
 */
public class MyReleasedRecordActivity extends BaseActivity {
    /**
     * Set from the intent in initData. getData reads its id, and initData calls getData only after
     * this is found non-null.
     */
    private CardBagInfo cardInfo;
    private ReUseListView mReUseListView;
    private RelativeLayout rlEmpty;
    /**
     * Each release arrives as a CardBagInfo. The list is cleared and refilled on each successful
     * response.
     */
    private final List<CardBagInfo> mData = new ArrayList<>();
    /**
     * Reads mData directly with no copy of its own, so every change to mData must be followed by a
     * notify call for the list to match.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The anonymous holder keeps no view references, so binding looks each text view up by
            // id every time.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_detail, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each row shows the card name with the release label, the release time from
            // beginEfficacyTime, and the amount as "+" followed by the formatted pvSilverBean.
            CardBagInfo release = mData.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(release.getCardName() + "释放银豆");
            ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(release.getBeginEfficacyTime());
            ((TextView) holder.itemView.findViewById(R.id.tv_money)).setText("+" + PriceUtils.formatPrice(release.getPvSilverBean()));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    };

    /**
     * @param type 1 from the card list, 2 from the released-cards screen
     */
    public static void start(Context context, CardBagInfo cardInfo, int type) {
        Intent intent = new Intent(context, MyReleasedRecordActivity.class);
        // cardInfo goes in as a Serializable extra, matching the getSerializableExtra cast in
        // initData.
        intent.putExtra("cardInfo", cardInfo);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra yields null here, and the check below closes the screen in that case.
        cardInfo = (CardBagInfo) getIntent().getSerializableExtra("cardInfo");
        TopBarView topBarView = findViewById(R.id.top_bar_view);
        mReUseListView = findViewById(R.id.mListView);
        rlEmpty = findViewById(R.id.rl_empty);
        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList().setEnableLoadMore(false);
        mReUseListView.getSwipeList().setOnRefreshListener(this::getData);
        mReUseListView.setAdapter(mAdapter);
        // Without a card there is nothing to load. Finishing and returning here skips the title
        // and the request, both of which read cardInfo.
        if (cardInfo == null) {
            finish();
            return;
        }
        // Example: released 30 and total 100 give the card name, the released label, 30 formatted,
        // a slash, then 100 formatted.
        topBarView.setTitle(cardInfo.getCardName() + " 已释放" + PriceUtils.formatPrice(cardInfo.getReleasedSilverBean())
                + "/" + PriceUtils.formatPrice(cardInfo.getTotalSilverBean()));
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
    }

    private void getData() {
        ReleaseCardRequest request = new ReleaseCardRequest();
        // The release list is requested by this card's id.
        request.id = cardInfo.getId();
        request.pageNum = 1;
        // Page 1 with pageSize 1000 loads up to 1000 releases in one request, and load-more is
        // off.
        request.pageSize = 1000;
        // doFinally stops the refresh spinner on success, failure or disposal.
        ApiManager.getInstance().getApiService().getSilverBeanReleaseList(request)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> mReUseListView.getSwipeList().setRefreshing(false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<CardBagResponse>(false) {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onData(CardBagResponse data) {
                        // Replaced rather than appended, so pulling to refresh shows no
                        // duplicates. A null response or list empties the screen.
                        mData.clear();
                        if (data != null && data.getList() != null) {
                            mData.addAll(data.getList());
                        }
                        // Needed because mAdapter reads mData directly and holds no copy.
                        mAdapter.notifyDataSetChanged();
                        rlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        // On failure only a toast shows, and mData and the empty view keep their
                        // last state.
                        showToast(errorMsg);
                    }
                });
    }
}
