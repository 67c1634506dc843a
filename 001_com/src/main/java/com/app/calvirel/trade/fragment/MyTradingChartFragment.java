/*
 * Shows one price chart page for gold beans. It fetches price points for one time range and hands
 * them to ChartDataRenderer to draw on lineChart. It also fills three labels with yesterday's
 * close, the open price and the trade volume. newInstance stores the tab index and the info object
 * in the argument Bundle, and onCreate copies them into position and beanInfo. initData then reads
 * those fields to build the request and the labels.
 */
package com.app.huataolife.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import android.annotation.SuppressLint;

import chart.ChartDataRenderer;

import com.app.common.utils.JsonUtils;
import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.pojo.ht.GoldBeanCommonInfo;
import com.app.huataolife.pojo.ht.GoldBeanPriceResponse;
import com.app.huataolife.pojo.ht.request.user.PriceTypeRequest;
import com.app.huataolife.view.linechart.MyLineChart;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

public class MyTradingChartFragment extends BaseFragment {
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.tv_kai)
    TextView tvKai;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    @BindView(R.id.lineChart)
    MyLineChart lineChart;
    /**
     * Summary info passed in through the arguments. It stays null when none was given, and then
     * the three labels are left unset.
     */
    private GoldBeanCommonInfo beanInfo;

    /**
     * Tab index from the arguments. It is sent as the day type and also picks the page size.
     */
    private int position=0;
    /**
     * Sent as pageNum. Nothing in this class changes it, so every request asks for page 1.
     */
    protected int page = 1;
    protected int size = 7;


    @SuppressLint(value = {"AutoDispose"})
    private void getLineChartData() {
        PriceTypeRequest request=new PriceTypeRequest();
        request.setDayType(position);
        request.pageNum=page;
        // Tab 0 asks for 7 points and any other tab asks for 30. For example, position 1 gives
        // dayType 1, pageNum 1 and pageSize 30.
        if (position==0){
            request.pageSize=7;
        }else{
            request.pageSize=30;
        }
        // AutoDispose ties the subscription to this fragment's lifecycle, so it is disposed at the
        // matching end event instead of calling back into a dead view.
        ApiManager.getInstance().getApi().getGoldenBeanPrices(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GoldBeanPriceResponse>(false) {

                    // Failures are ignored, so the chart keeps whatever it showed before.
                    @Override
                    public void onFailure(String errorMsg, String errCode) {

                    }

                    @Override
                    public void onData(GoldBeanPriceResponse response) {
                        LogUtils.i(TAG, "getLineChartData->" + JsonUtils.toJson(response));
                        // A null response skips drawing. Each response gets a fresh renderer that
                        // draws into the bound lineChart.
                        if (response!=null){
                            ChartDataRenderer chartRenderer = new ChartDataRenderer();
                            chartRenderer.render(getActivity(), lineChart, response);
                        }
                    }
                });
    }

    /**
     * Keeping the values in the Bundle lets them survive fragment recreation, which plain
     * constructor fields would not.
     */
    public static MyTradingChartFragment newInstance(int position,GoldBeanCommonInfo bean) {
        MyTradingChartFragment fragment=new MyTradingChartFragment();
        Bundle b=new Bundle();
        b.putInt("position", position);
        b.putSerializable("beanInfo", bean);
        fragment.setArguments(b);
        return fragment;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getLineChartData();
        // The chart request runs first and independently. The labels are filled only if info
        // arrived through the arguments.
        if (beanInfo != null) {
            tvShou.setText("昨日收盘价："+beanInfo.getYesterdayPrice());
            tvKai.setText("开盘价："+beanInfo.getOpenPrice());
            tvDeal.setText("成交量："+beanInfo.getTradeGoldenBean());
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_my_trading_chart,container,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If no position is present, it falls back to tab 0, the 7-point range.
            position = getArguments().getInt("position", 0);
            beanInfo = (GoldBeanCommonInfo) getArguments().getSerializable("beanInfo");
        }
    }

    /**
     * Writes new values into the existing Bundle only, and does nothing if no arguments were ever
     * set. The position and beanInfo fields are not touched, so the new values take effect only
     * when onCreate reads the Bundle again.
     */
    public void updateArguments(int position, GoldBeanCommonInfo beanInfo) {
        Bundle b = getArguments();
        if (b != null) {
            b.putInt("position", position);
            b.putSerializable("beanInfo", beanInfo);
        }
    }
}
