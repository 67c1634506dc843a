/*
 * Shows the payment voucher image for a trade record and, for some records, lets the user confirm
 * the trade. start puts the record into the intent, and initData reads it back. initData then uses
 * the record's type, confirm status and record status to choose the title and whether the submit
 * bar shows, and loads the voucher image asynchronously. Submitting sends the record id to
 * confirmGoldenBean. On success it posts a GoldBeanEvent and shows a dialog that closes the
 * screen.
 */
package com.app.huataolife.trade.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.activity.ImagePagerActivity;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.event.GoldBeanEvent;
import com.app.huataolife.pojo.ht.RecordDetailInfo;
import com.app.huataolife.pojo.ht.request.PayCodeRequest;
import com.app.huataolife.utils.ImageLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

import http.ApiObserver;
import network.ApiManager;
import network.BaseObserver;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

public class PayVoucherActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Read from the intent extra in initData, this is null when the extra is absent, and then no
     * view is configured from it.
     */
    private RecordDetailInfo info;


    private void confirmTrade() {
        PayCodeRequest request = new PayCodeRequest();
        // With no record, the request is still sent, just with its id left unset.
        if (info != null)
            request.setId(info.getId());
        ApiManager.getInstance()
                .getTradeApi()
                .confirmGoldenBean(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        ToastUtils.showToastShort(PayVoucherActivity.this, errorMsg);
                    }

                    @Override
                    public void onData(Object data) {
                        // The event is posted before the dialog opens, so listeners elsewhere are
                        // notified even if the user never dismisses it.
                        EventBus.getDefault().post(new GoldBeanEvent());
                        onSuccessPay();
                    }
                });
    }

    private void onSuccessPay() {
        // Whichever option is chosen, the screen finishes, which ends the flow after a successful
        // confirmation.
        new DialogFactory().showConfirmDialog(this, "订单已提交，审核中", "预计48小时内审核完成", "我知道了", new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int id) {
                finish();
            }
        });
    }

    public static void start(Activity activity, RecordDetailInfo data) {
        Intent intent = new Intent(activity, PayVoucherActivity.class);
        Bundle bundle = new Bundle();
        // This key must match the one read in initData, otherwise the record arrives as null.
        bundle.putSerializable("RecordDetailInfo", data);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    @SuppressLint("AutoDispose")
    public void initData(@Nullable Bundle savedInstanceState) {
        info = (RecordDetailInfo) getIntent().getSerializableExtra("RecordDetailInfo");
        if (info != null) {
            // The submit bar shows only for type 1 with confirm status 0 and a record status
            // outside 3 to 6. For example, type 1, confirm 0, status 2 shows it; status 4 hides
            // it.
            if (info.getType() == 1) {
                if (info.getConfirmStatus() == 0) {
                    if (info.getRecordStatus() == 3 || info.getRecordStatus() == 4 || info.getRecordStatus() == 5 || info.getRecordStatus() == 6) {
                        llSubmit.setVisibility(View.GONE);
                    } else {
                        llSubmit.setVisibility(View.VISIBLE);
                    }
                } else {
                    llSubmit.setVisibility(View.GONE);
                }
                // For type 1, record status 7 gets the verify title; every other status, and every
                // other type, gets the view title.
                if (info.getRecordStatus() == 7) {
                    tvTitle.setText("核验凭证");
                } else {
                    tvTitle.setText("查看凭证");
                }
            } else {
                llSubmit.setVisibility(View.GONE);
                tvTitle.setText("查看凭证");
            }
            // A missing image URL switches type 1 records to the empty placeholder and hides the
            // submit bar, overriding the visibility chosen above. Other types keep the layout's
            // default visibility here.
            if (TextUtils.isEmpty(info.getTradeImageUrl())) {
                if (info.getType() == 1) {
                    llEmpty.setVisibility(View.VISIBLE);
                    ivIcon.setVisibility(View.GONE);
                    llSubmit.setVisibility(View.GONE);
                }
            } else {
                // This subscription is not bound with AutoDispose, which is what the lint
                // suppression on this method covers.
                ImageLoader.loadBitmap(this, info.getTradeImageUrl())
                        .subscribe(new BaseObserver<Bitmap>() {
                            @Override
                            public void onNext(@NonNull Bitmap bitmap) {
                                ivIcon.setImageBitmap(bitmap);
                                ivIcon.setVisibility(View.VISIBLE);
                                llEmpty.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed load for type 1 gives the same empty state as a missing
                                // URL, so the user cannot confirm a voucher that did not display.
                                if (info.getType() == 1) {
                                    llEmpty.setVisibility(View.VISIBLE);
                                    ivIcon.setVisibility(View.GONE);
                                    llSubmit.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_voucher;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so the analytics library can measure time spent on
        // this page.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reapplied on each resume, this gives dark status-bar icons and uses the statusBar view
        // as the title bar that ImmersionBar fits under the system bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .titleBar(statusBar)
                .init();
    }


    @OnClick({R.id.iv_back, R.id.iv_icon, R.id.tv_submit})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // ignore rapid repeated clicks
        if (antiShakeUtil.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                confirmTrade();
                break;
            case R.id.iv_icon:
                // Opens the full-screen pager with the single voucher URL at index 0; with no
                // record, the tap does nothing.
                if (info != null) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(info.getTradeImageUrl());
                    ImagePagerActivity.startActivity(this, list, 0);
                }
                break;
        }
    }
}
