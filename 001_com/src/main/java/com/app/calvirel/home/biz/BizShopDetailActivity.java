/*
 * Shows one shop's detail page from a BizShopInfo handed over by start. The name appears at once.
 * A detail request keyed by the shop's id then fills the logo, phone and joined address, while the
 * head, site and cashier pictures come from the passed item and go into a grid. Once the address
 * is known it is geocoded on an IO thread, and the first result's coordinates are stored. The
 * click handler reads the phone, address, latitude and longitude fields set by these callbacks.
 * Before they land, the phone click does nothing and the location click only uses the
 * address-based links.
 */
package com.app.huataolife.home.biz;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.home.adapter.BizShopPicAdapter;
import com.app.huataolife.pojo.ht.BizShopDetailInfo;
import com.app.huataolife.pojo.ht.BizShopInfo;
import com.app.huataolife.pojo.ht.request.IdRequest;
import com.app.huataolife.utils.ImageLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

//商铺详情
public class BizShopDetailActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mListView)
    RecyclerView mListView;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.cv)
    CardView cv;
    @BindView(R.id.ll_no_content)
    RelativeLayout llNoContent;
    /**
     * Set from the intent extra in initData. It supplies the request id, the displayed name and
     * the three picture URLs; the detail response supplies none of these.
     */
    private BizShopInfo item;
    /**
     * Both stay null until onData runs. A null phone turns the phone click into a no-op, because
     * TextUtils.isEmpty(null) is true.
     */
    private String address, phone;
    /**
     * Both stay 0.0 until a geocode reply parses. The click handler treats 0.0 in either one as
     * "no coordinates".
     */
    private double latitude,longitude;

    /**
     * The item travels as a Serializable under the key "statusInfo", which initData reads back.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen.
     */
    public static void start(Context context, BizShopInfo item) {
        Intent intent = new Intent(context, BizShopDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("statusInfo", item);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_biz_shop_detail;
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before getDetailData, which reads item.getId() to build the request.
        item = (BizShopInfo) getIntent().getSerializableExtra("statusInfo");
        // The name is shown from the passed item before any network reply, so the header is not
        // blank while loading.
        tvName.setText(item.getName());
        getDetailData();
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(statusBar)
                .init();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.iv_back, R.id.ll_location, R.id.ll_phone})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_phone://电话
                if (!TextUtils.isEmpty(phone)) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:"+phone));
                    startActivity(dialIntent);
                }
                break;
            case R.id.ll_location://地址

                // Decision table. If com.autonavi.minimap is installed and both coordinates are
                // non-zero, it opens viewMap at those coordinates. If it is installed but either
                // coordinate is still 0.0 (geocode pending or failed), it opens route planning by
                // address. Otherwise, if com.baidu.BaiduMap is installed, it opens that app's
                // geocoder by address. If neither app is present, the click does nothing.
                if (isAMapInstalled("com.autonavi.minimap")) {
                    if (latitude != 0.0 && longitude != 0.0) {
                        startAMapNavigation();
                    } else {
                        startAMapNavigation2();
                    }
                } else {
                    if (isAMapInstalled("com.baidu.BaiduMap")) {
                        startBaiDuMapNavigation();
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Leaves the RecyclerView untouched for a null or empty list. The cast requires an ArrayList,
     * which the only caller in this file passes. With three columns and at most three pictures
     * from onData, the grid is a single row.
     */
    private void initGoodsPicList(List<String> options, RecyclerView recyclerView) {
        if (options != null && options.size() > 0) {
            //设置布局管理器
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(new BizShopPicAdapter(this, (ArrayList<String>) options));
        }
    }

    //获取详情
    public void getDetailData() {
        // The numeric shop id is sent as a string.
        IdRequest request = new IdRequest();
        request.setId(String.valueOf(item.getId()));
        // AutoDispose ties the subscription to this activity's lifecycle, so the callbacks below
        // do not arrive after the matching end event.
        ApiManager.getInstance().getService().getShopInfoDetails(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<BizShopDetailInfo>(false) {
                    @Override
                    public void onFailure(String errMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errMsg + "; errCode=" + errCode);
                        // On failure the no-content layout replaces the detail card. The
                        // isFinishing check avoids touching views of a closing screen.
                        if (!isFinishing()) {
                            llNoContent.setVisibility(View.VISIBLE);
                            cv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onData(BizShopDetailInfo data) {
                        if (data != null && !isFinishing()) {
                            // Only the logo, phone and address come from the detail response; the
                            // name and pictures are taken again from item.
                            ImageLoader.load(BizShopDetailActivity.this, userIcon, data.getLogoPic());
                            tvName.setText(item.getName());
                            // Pictures keep a fixed order: head, site, cashier, with empty URLs
                            // skipped. For example, with only the site and cashier URLs set, the
                            // grid shows two images and the list section stays visible.
                            List<String> options = new ArrayList<>();
                            if (!TextUtils.isEmpty(item.getHeadPic())) {
                                options.add(item.getHeadPic());
                            }
                            if (!TextUtils.isEmpty(item.getSitePic())) {
                                options.add(item.getSitePic());
                            }
                            if (!TextUtils.isEmpty(item.getCashierPic())) {
                                options.add(item.getCashierPic());
                            }
                            if (options.size() > 0) {
                                initGoodsPicList(options, mListView);
                                llList.setVisibility(View.VISIBLE);
                            } else {
                                llList.setVisibility(View.GONE);
                            }
                            // Stored so the click handler can dial and navigate later.
                            phone = data.getPhone();
                            tvPhone.setText(phone);
                            // The parts are joined with no separators. For example, province "P",
                            // city "C", district "D" and address "A" give "PCDA", which is shown
                            // and also used as the geocode and navigation address.
                            address = data.getProvince() + data.getCity() + data.getDistrict() + data.getAddress();
                            tvLocation.setText(address);

                            // Started only here, after address is assigned, because the geocode
                            // URL is built from it.
                            getAMapLocation();

                        }

                    }
                });
    }


    // 检查应用是否已安装的方法
    private boolean isAMapInstalled(String packageName) {
        // Works for any package name given. getPackageInfo throws NameNotFoundException when the
        // package is absent, and that case is mapped to false.
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void getAMapLocation() {
        // The blocking OkHttp execute runs inside fromCallable on Schedulers.io, and the reply is
        // parsed on the main thread. The try-with-resources closes the response after the body
        // string is read.
        Observable.fromCallable(() -> {
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url("https://restapi.amap.com/v3/geocode/geo?address=" + Uri.encode(address) + "&key=YOUR_AMAP_KEY")
                            .build();
                    try (Response response = client.newCall(request).execute()) {
                        return response.body().string();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(responseBodyString -> {
                    // 处理响应数据
                    JSONObject jsonResponse = JSON.parseObject(responseBodyString);
                    // Only a status of "1" is parsed, and only the first geocode entry is used.
                    // Its "location" is split on a comma, with the first part as longitude and the
                    // second as latitude. For example, "116.48,39.99" gives longitude 116.48 and
                    // latitude 39.99.
                    String status = jsonResponse.getString("status");
                    if ("1".equals(status)) {
                        JSONArray geocodes = jsonResponse.getJSONArray("geocodes");
                        if (geocodes.size() > 0) {
                            String location = geocodes.getJSONObject(0).getString("location");
                            String[] latLng = location.split(",");
                            if (latLng.length == 2) {
                                longitude = Double.parseDouble(latLng[0].trim());
                                latitude = Double.parseDouble(latLng[1].trim());
                                System.out.println("经度: " + longitude + ", 纬度: " + latitude);
                            }
                        }
                    }
                }, throwable -> {
                    // Network and parse errors are only logged, so latitude and longitude keep
                    // their earlier values (0.0 on first load). The location click then uses the
                    // address-based route.
                    Log.e(TAG, "Geocode error", throwable);
                });
    }

    private void startAMapNavigation() {
        // Opens a map view with the encoded address as the point name and the geocoded
        // coordinates. setPackage keeps the intent to that one app.
        Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=示例应用&poiname=" + Uri.encode(address) + "&lat=" + latitude + "&lon=" + longitude + "&dev=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }

    private void startAMapNavigation2() {
        String packageName = "com.autonavi.minimap"; // 高德地图的包名
        String destinationAddress = address; // 需要导航到的目的地地址
        // Used when no coordinates are known. It plans a route to the encoded address from the
        // literal start label.
        String uriString = "amapuri://route/plan/?sname=我的位置&dname=" + Uri.encode(destinationAddress) + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
        intent.setPackage(packageName);
        startActivity(intent);
    }

    private void startBaiDuMapNavigation() {
        String destinationAddress = address; // 需要导航到的目的地地址
        // 百度地图的URI格式
        String uri = "baidumap://map/geocoder?address=" + Uri.encode(destinationAddress);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.baidu.BaiduMap");
        startActivity(intent);
    }
}
