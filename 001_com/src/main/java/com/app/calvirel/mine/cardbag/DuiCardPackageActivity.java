/*
 * Lists card packages that can be exchanged and leads the user through confirming an exchange.
 * initData creates the adapter, and initListener sets up pull-to-refresh and item clicks and
 * starts the first getData load. Tapping an item opens a confirmation dialog, and confirming opens
 * a verification-code dialog fragment. DuiKaBaoEvent posts are turned into failure or success
 * dialogs by duiKaBaoResult, and buyCardPackage runs the same request-then-dialog flow directly
 * against the API. mData holds the list and is pushed to the adapter on each load, while isClear
 * and page decide whether a load replaces the list and whether the empty view shows.
 */
package com.app.huataolife.mine.cardbag;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import android.annotation.SuppressLint;

import app.model.RefreshEvent2;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.dialog.VerificationCodeDialogFragment;
import com.app.huataolife.event.DuiKaBaoEvent;
import com.app.huataolife.mine.adapter.CardPackageDuiListAdapter;
import com.app.huataolife.pojo.ht.DuiCardBagInfo;
import com.app.huataolife.pojo.ht.request.card.DuiCardRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.PageTracker;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import http.ApiObserver;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DuiCardPackageActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.card_bag)
    ImageView ivCardCag;
    /**
     * Neither value is sent with the request: page only steers the empty-view choice, and size is
     * passed to refreshComplete.
     */
    protected int page = 1;
    protected int size = 10;
    private CardPackageDuiListAdapter mAdapter;
    /**
     * It starts true and refreshData sets it true again, so within this class each load replaces
     * the list rather than appending to it.
     */
    protected boolean isClear = true;
    private List<DuiCardBagInfo> mData = new ArrayList<>();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dui_card_package;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageResume(this);
        MobclickAgent.onResume(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.ht_card_bag));
        mAdapter = new CardPackageDuiListAdapter(this);
        initListener();
        ivCardCag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps on the same view id are dropped, so MyCardPackageActivity is
                // not opened twice.
                if (antiShakeUtil.isFastClick(v.getId())) {
                    return;
                }
                openActivity(MyCardPackageActivity.class,null);
            }
        });
    }

    private void initListener() {
        mReUseListView.setShowStick(false);
        mReUseListView.getSwipeList().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        mReUseListView.setAdapter(mAdapter);

        mAdapter.setOnAdapterClickListener(new CardPackageDuiListAdapter.OnCardPackageClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes mData directly, so this relies on the adapter showing mData in the
                // same order, which setData(mData) provides.
                if (mData != null && mData.size() > 0){
                    DuiCardBagInfo bean = mData.get(pos);
                    String cardName = bean.getCardName();
                    int cardPackageType = bean.getCardPackageType();
                    buyCardPackageDialog(cardPackageType,cardName);
                }
            }
        });

        // Only pull-to-refresh reloads the list; getData's success path also marks it as having no
        // more pages.
        mReUseListView.getSwipeList().setEnableLoadMore(false);
        getData();
    }

    private void buyCardPackageDialog(int cardPackageType,String cardName){
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.showAlertDialogWithConfirmText(this, "确认兑换" + cardName + "?", "确认兑换", new CommonDialog.MessageDialogListener() {
            @Override
            public void onOptionSelected(int i) {
                // Only option 1 moves on to the verification-code dialog; any other value does
                // nothing further.
                if (i == 1) {
                    getVerificationCode(cardPackageType,cardName);
                }
            }
        });
    }

    private void getVerificationCode(int cardPackageType, String cardName){

        // The fragment is given the card type and name, and nothing here waits for its result.
        VerificationCodeDialogFragment dialogFragment = new VerificationCodeDialogFragment(cardPackageType,cardName);
        dialogFragment.show(getSupportFragmentManager(),"VerificationCodeDialogFragment");

    }

    @SuppressLint("AutoDispose")
    private void buyCardPackage(int type, String name, String verificationCode) {
        // The name is not sent: only type and code go in the request, and the name is kept for the
        // success dialog.
        DuiCardRequest request = new DuiCardRequest();
        request.setCardPackageType(type);
        request.setVerificationCode(verificationCode);

        ApiManager.getInstance().getApi()
                .buyCardPackage(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(DuiCardPackageActivity.this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        LogUtils.e(DuiCardPackageActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errorCode);
                        if (!isFinishing()){
                            onFailPay(errorMsg);
                        }
                    }

                    @Override
                    public void onData(Object list) {
                        // The refresh event is posted even while the activity is finishing, so
                        // other subscribers refresh regardless; the dialog is shown only if the
                        // activity is not finishing.
                        EventBus.getDefault().post(new RefreshEvent2());
                        if (!isFinishing()) {
                            onSuccessPay(name);
                        }
                    }
                });
    }

    @SuppressLint("AutoDispose")
    private void getData() {
        RequestBaseBean requestBaseBean = new RequestBaseBean();
        ApiManager.getInstance().getApi()
                .getCardPackageList(requestBaseBean)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(new Action() {

                    @Override
                    public void run() throws Exception {
                        onFinally();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(DuiCardPackageActivity.this)))
                .subscribe(new ApiObserver<List<DuiCardBagInfo>>(false) {
                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        LogUtils.e(DuiCardPackageActivity.this.TAG, "errorMsg=" + errorMsg + "; errCode=" + errorCode);
                        onDataError();
                    }

                    @Override
                    public void onData(List<DuiCardBagInfo> list) {
                        // Each success marks the list complete, in line with load-more being
                        // disabled.
                        if (null != mReUseListView) {
                            mReUseListView.getSwipeList().finishLoadMore();
                            mReUseListView.getListView().setNoMore(true);
                        }
                        getDataListSuccess(list);
                    }
                });
    }

    public void refreshData() {
        // The no-more flag is reset and the spinner shown before reloading, and page goes back to
        // 1 so that an empty result shows the empty view.
        mReUseListView.getListView().setNoMore(false);
        mReUseListView.getSwipeList().setRefreshing(true);
        isClear = true;
        page = 1;
        getData();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void getDataListSuccess(List<DuiCardBagInfo> list) {
        // With isClear true, 6 old items and 3 new ones leave 3, not 9.
        if (isClear) {
            mData.clear();
        }

        if (null != list && list.size() > 0) {
            mData.addAll(list);
            // For example, 7 loaded cards are cut to the first 4, while 2 cards stay 2.
            if (BaseApplication.Companion.isVersionStatus()) {
                // at most the first four cards are shown in this mode
                mData = mData.subList(0, Math.min(4, mData.size()));
            }
        } else {
            // A null or empty response also marks no-more, and mData is then whatever the clear
            // step left, which is empty when isClear is true.
            if (null != mReUseListView) {
                mReUseListView.getListView().setNoMore(true);
            }
        }
        if (mAdapter != null) {
            mAdapter.setData(mData);
        }

        if (rlEmpty != null) {
            // The empty view shows whenever the list is empty and the adapter has no items, or
            // when page is 1. It stays hidden only for an empty list on a later page while the
            // adapter still reports items.
            if (null == mData || mData.isEmpty()) {
                if (mAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }
            } else {
                rlEmpty.setVisibility(View.GONE);
            }
        }
    }

    private void onFailPay(String errorMessage) {
        new DialogFactory().showTipsDialog(this, "兑换失败", errorMessage, null);
    }

    private void onSuccessPay(String cardPackageName) {
        new DialogFactory().showCardSuccessDialog(this, cardPackageName, null);
    }

    public void onFinally() {
        if (null != mReUseListView) {
            mReUseListView.getSwipeList().setRefreshing(false);
            // refreshComplete always receives size (10), whatever number of items actually
            // arrived.
            mReUseListView.getListView().refreshComplete(size);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDataError() {
        // An error blanks the list and shows the empty view only when the load was meant to
        // replace the list; otherwise the current items stay.
        if (isClear && rlEmpty != null) {
            mData.clear();
            if (mAdapter != null) {
                mAdapter.setData(mData);
            }
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void duiKaBaoResult(DuiKaBaoEvent event) {
        if (null != event) {
            // Type 1 shows the failure dialog and type 2 the success dialog, each using event.name
            // as its text; other types are ignored.
            if (event.type == 1) {
                if (!isFinishing()) {
                    onFailPay(event.name);
                }
            } else if (event.type == 2) {
                if (!isFinishing()) {
                    onSuccessPay(event.name);
                }
            }

        }
    }
}
