/*
 * Shows the courier and tracking history for one order. start packs an order number, an image URL
 * and an order type into the launching intent, and initData reads them back, wires listData into a
 * vertical list through LogisticsDetailAdapter and calls getData. getData posts the order number
 * and type to the order-logistics endpoint. The response, or a failure, fills the header labels
 * and appends rows to listData, which the adapter shares, before the adapter is refreshed. The
 * copy buttons cut the number back out of the header label text, so the label format set in the
 * callbacks and the substring in onClick must stay in step.
 */
package com.app.huataolife.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.mine.adapter.LogisticsDetailAdapter;
import com.app.huataolife.pojo.ht.OrderLogisticsInfo;
import com.app.huataolife.pojo.old.request.pt.PtOrderDetailRequest;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.view.FixRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import android.annotation.SuppressLint;


import java.util.ArrayList;
import java.util.List;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

public class LogisticsDetailActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.tv_post_name)
    TextView tvPostName;
    @BindView(R.id.tv_post_num)
    TextView tvPostNum;
    @BindView(R.id.iv_copy_post_num)
    TextView ivCopyPostNum;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.iv_copy_order_num)
    TextView ivCopyOrderNum;
    @BindView(R.id.rv)
    FixRecyclerView rvAddress;
    @BindView(R.id.iv_icon)
    RoundedImageView ivIcon;

    /**
     * Backing list handed to the adapter in initData. The callbacks only append to it and then
     * pass it back through setNewData.
     */
    private List<OrderLogisticsInfo.ExpressFlowDetailsDTO> listData = new ArrayList<>();
    private LogisticsDetailAdapter adapter;

    private String orderSn;
    private String imageUrl;
    /**
     * Sent with the request alongside orderSn, and 0 when the launching intent carries none.
     */
    private int orderType;


    /**
     * initData reads these same three keys back. A missing orderSn makes getData show its
     * empty-order toast instead of calling the server.
     */
    public static void start(Context context, String orderNum, String icon, int orderType) {
        Intent intent = new Intent(context, LogisticsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNum);
        bundle.putString("imageUrl", icon);
        bundle.putInt("orderType", orderType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_logistics_detail;
    }

    @SuppressLint("AutoDispose")
    public void getData() {
        // Without an order number no request is sent and the list stays empty.
        if (TextUtils.isEmpty(orderSn)) {
            showToast("订单号不能为空");
            return;
        }

        PtOrderDetailRequest ptOrderDetailRequest = new PtOrderDetailRequest();
        ptOrderDetailRequest.orderNo = orderSn;
        ptOrderDetailRequest.orderType = orderType;
        // Runs the request on the schedulers from RxSchedulers and ties the subscription to this
        // activity's lifecycle through AutoDispose, so the callbacks below stop being delivered
        // once the matching lifecycle event passes.
        ApiManager.getInstance().getApiService()
                .getOrderLogistics(ptOrderDetailRequest)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<OrderLogisticsInfo>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        // On failure the header shows placeholder dashes and only the order-number
                        // copy button is made visible. A single placeholder row is added so the
                        // list is not blank.
                        tvPostName.setText("物流公司 --");
                        tvPostNum.setText("物流单号 --");
                        tvOrderNum.setText("订单编号 " + orderSn);
                        ivCopyOrderNum.setVisibility(View.VISIBLE);
                        OrderLogisticsInfo.ExpressFlowDetailsDTO expressFlowDetailsDTO1 = new OrderLogisticsInfo.ExpressFlowDetailsDTO();
                        expressFlowDetailsDTO1.context = ("待揽收");
                        listData.add(expressFlowDetailsDTO1);
                        adapter.setNewData(listData);
                    }

                    @Override
                    public void onData(OrderLogisticsInfo orderLogisticsInfo) {
                        if (orderLogisticsInfo != null) {
                            tvPostName.setText("物流公司 " + orderLogisticsInfo.getExpressCompanyName());
                            tvPostNum.setText("物流单号 " + orderLogisticsInfo.getExpressID());
                            tvOrderNum.setText("订单编号 " + orderSn);
                            ivCopyPostNum.setVisibility(View.VISIBLE);
                            ivCopyOrderNum.setVisibility(View.VISIBLE);
                            // A null or empty flow list gets the same single placeholder row as
                            // the failure path and returns before the range refresh.
                            if (orderLogisticsInfo.getExpressFlowDetails() == null || orderLogisticsInfo.getExpressFlowDetails().size() == 0) {
                                OrderLogisticsInfo.ExpressFlowDetailsDTO expressFlowDetailsDTO1 = new OrderLogisticsInfo.ExpressFlowDetailsDTO();
                                expressFlowDetailsDTO1.context = ("待揽收");
                                listData.add(expressFlowDetailsDTO1);
                                adapter.setNewData(listData);
                                return;
                            }

                            listData.addAll(orderLogisticsInfo.getExpressFlowDetails());

                            adapter.setNewData(listData);
                            // Redraws every row from index 0 up to the list size. For example,
                            // three flow entries refresh positions 0 to 2.
                            adapter.notifyItemRangeChanged(0, listData.size());
                        }

                    }


                });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The bundle keys match start. getIntExtra reads the same extras because putExtras merged
        // the bundle into the intent.
        imageUrl = getIntent().getExtras().getString("imageUrl");
        orderSn = getIntent().getExtras().getString("orderSn");
        orderType = getIntent().getIntExtra("orderType", 0);
        ImageLoader.loadImage(this, ivIcon, imageUrl);

        // The adapter must exist before getData runs, because both callbacks call
        // adapter.setNewData.
        adapter = new LogisticsDetailAdapter(listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddress.setLayoutManager(layoutManager);
        rvAddress.setAdapter(adapter);

        getData();

    }

    @OnClick({R.id.iv_back, R.id.iv_copy_post_num, R.id.iv_copy_order_num})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_copy_post_num:
                // After a successful load the text reads label, space, tracking number.
                // substring(4) leaves the space and the number, and trim removes the space. The
                // failure path never makes this button visible.
                String tv = tvPostNum.getText().toString().trim();
                if (!TextUtils.isEmpty(tv)) {
                    // drop the four-character label in front of the number
                    AppUtils2.copyText(this, tv.substring(4, tv.length()).trim());
                    showToast("复制成功");
                }
                break;
            case R.id.iv_copy_order_num:
                String s = tvOrderNum.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    // Same stripping as the tracking number. For a header holding the
                    // four-character order label, a space and 12345, the copied text is 12345.
                    AppUtils2.copyText(this, s.substring(4, s.length()).trim());
                    showToast("复制成功");
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: dark status-bar text, content drawn under the bar, and the
        // status_bar view sized to stand in for the bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarView(statusBar)
                .init();
        // Paired with MobclickAgent.onPause, so the analytics page session opens and closes with
        // the activity's visible period.
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics session opened in onResume.
        MobclickAgent.onPause(this);
    }
}
