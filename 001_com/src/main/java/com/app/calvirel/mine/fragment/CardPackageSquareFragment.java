/*
 * Shows the card packages that silver beans can buy, the user's spendable silver-bean balance, and
 * a marquee of recent exchanges. The lazy-load hook fetches the package list and the marquee side
 * by side, and pull-to-refresh reruns that same hook. The balance first comes from the session's
 * stored account, and later from a fresh account fetch. Tapping a row opens a confirm dialog, and
 * option 1 opens the verification-code dialog with the package's type and name. The result comes
 * back on the main thread as a DuiKaBaoEvent, and a success refreshes the balance and the marquee.
 */
package com.app.huataolife.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.fragment.BaseLazyLoadFragment;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.dialog.VerificationCodeDialogFragment;
import com.app.huataolife.event.DuiKaBaoEvent;
import com.app.huataolife.mine.activity.MySilverBeanRecordActivity;
import com.app.huataolife.mine.adapter.CardPackageDuiListAdapter;
import com.app.huataolife.mine.cardbag.MyReleasedCPActivity;
import com.app.huataolife.pojo.ht.DuiCardBagInfo;
import com.app.huataolife.pojo.ht.MsgBarInfo;
import com.app.huataolife.pojo.ht.MsgBarResponse;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.request.CommonRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.UPMarqueeView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.calvirel.core.ChatDataRepository;
import callback.ApiCallbacks;
import http.ApiObserver;
import network.ApiManager;
import network.RxSchedulers;

/**
 * 卡包广场: the card packages that silver beans buy, the silver beans the user can spend, and a
 * marquee of the latest exchanges. A package's button asks to confirm, then the SMS-code dialog
 * buys it (DuiKaBaoEvent tells the result).
 */
public class CardPackageSquareFragment extends BaseLazyLoadFragment {
    /**
     * The list view provides both the swipe-refresh wrapper, used for the spinner and the refresh
     * listener, and the host for the adapter.
     */
    @BindView(R.id.mListView)
    ReUseListView mReUseListView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_dou)
    TextView tvDou;
    @BindView(R.id.tv_dou_record)
    TextView tvDouRecord;
    /**
     * Flipper of inflated marquee rows; its views are replaced only when the record request
     * returns a non-empty page.
     */
    @BindView(R.id.upview)
    UPMarqueeView upview;
    /**
     * Container hidden when the record request fails or returns no rows, and shown otherwise.
     */
    @BindView(R.id.ll_marquee)
    LinearLayout llMarquee;

    private CardPackageDuiListAdapter mAdapter;
    /**
     * Backing rows for tap lookups; the same list is passed to the adapter, so an adapter position
     * indexes into it.
     */
    private final List<DuiCardBagInfo> mData = new ArrayList<>();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_package_square, container, false);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Returns early once the adapter exists, so a repeated call does not attach a second
        // adapter or a second set of listeners.
        if (mAdapter != null) {
            return;
        }
        mAdapter = new CardPackageDuiListAdapter(getActivity());
        mReUseListView.setShowStick(false);
        // The packages come from one unpaged request, so load-more is off and a refresh simply
        // reruns both fetches.
        mReUseListView.getSwipeList().setEnableLoadMore(false);
        mReUseListView.getSwipeList().setOnRefreshListener(this::lazyLoadData);
        mReUseListView.setAdapter(mAdapter);
        mAdapter.setOnAdapterClickListener(pos -> {
            // Checks the position against the current rows, so a tap that is out of range after a
            // reload does nothing.
            if (pos < mData.size()) {
                DuiCardBagInfo bean = mData.get(pos);
                new CommonDialog().showAlertDialogWithConfirmText(getActivity(), "确认兑换" + bean.getCardName() + "?", "确认兑换",
                        new CommonDialog.OnOptionSelectListener() {
                            @Override
                            public void onOptionSelected(int i) {
                                // Only option 1 of the confirm dialog goes on to the code dialog;
                                // any other value does nothing here.
                                if (i == 1) {
                                    new VerificationCodeDialogFragment(bean.getCardPackageType(), bean.getCardName())
                                            .show(getChildFragmentManager(), "VerificationCodeDialogFragment");
                                }
                            }
                        });
            }
        });
        // Shows the session's stored balance at once; the only later update comes from a
        // successful exchange event.
        showBeans(UserSessionManager.getUserAccount());
    }

    @Override
    public void lazyLoadData() {
        // Both requests are asynchronous and independent; neither waits for the other's answer.
        getData();
        getMarquee();
    }

    private void showBeans(UserAccountBean account) {
        // A null account, or a view that is no longer bound, leaves the current text unchanged.
        if (account != null && tvDou != null) {
            tvDou.setText(PriceUtils.formatPrice(account.getCanExchangeSilverBean()));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getData() {
        // doFinally stops the refresh spinner on success and failure alike, and AutoDispose ends
        // the subscription with the fragment's lifecycle.
        ApiManager.getInstance().getApi().getCardPackageList(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> {
                    if (mReUseListView != null) {
                        mReUseListView.getSwipeList().setRefreshing(false);
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<List<DuiCardBagInfo>>(false) {
                    @Override
                    public void onData(List<DuiCardBagInfo> list) {
                        // Clearing before adding makes a refresh replace the rows rather than
                        // append to them; a null list leaves no rows and shows the empty view.
                        mData.clear();
                        if (list != null) {
                            mData.addAll(list);
                        }
                        mAdapter.setData(mData);
                        rlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errorCode);
                        // On failure the earlier rows stay, so the empty view appears only if
                        // nothing loaded before.
                        rlEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void getMarquee() {
        CommonRequest request = new CommonRequest();
        // Only the first 50 records are fetched; the marquee has no paging.
        request.pageNum = 1;
        request.pageSize = 50;
        ApiManager.getInstance().getApi().getCardPackageRecordPage(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<MsgBarResponse>(false) {
                    @Override
                    public void onData(MsgBarResponse data) {
                        // A null response and a null or empty list are treated alike: the
                        // container hides and the flipper keeps whatever views it had.
                        List<MsgBarInfo> list = data == null ? null : data.getList();
                        llMarquee.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        List<View> views = new ArrayList<>();
                        for (MsgBarInfo info : list) {
                            // Each record gets its own freshly inflated row with no parent.
                            View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_layout_card_bag_marquee, null);
                            TextView tvName = item.findViewById(R.id.tv_name);
                            // Titles carry HTML markup; API 24 and above use the overload with
                            // flags, and older versions have only the single-argument form.
                            tvName.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                    ? Html.fromHtml(info.getTitle(), Html.FROM_HTML_MODE_LEGACY)
                                    : Html.fromHtml(info.getTitle()));
                            views.add(item);
                        }
                        upview.setViews(views);
                    }

                    @Override
                    public void onFailure(String errorMsg, String errorCode) {
                        // A failed request hides the marquee rather than leaving it in an unknown
                        // state.
                        llMarquee.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Type 1 is a failed exchange (its message), type 2 a done one: the dialog, then the silver
     * beans and the marquee again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void duiKaBaoResult(DuiKaBaoEvent event) {
        // An event can arrive when no activity is attached; with no activity there is nothing to
        // show a dialog on, so the event is dropped.
        if (event == null || getActivity() == null) {
            return;
        }
        if (event.type == 1) {
            new DialogFactory().showTipsDialog(getActivity(), "兑换失败", event.name, null);
        } else if (event.type == 2) {
            new DialogFactory().showCardSuccessDialog(getActivity(), event.name, null);
            // The session's stored account predates the exchange, so the account is fetched again
            // before showBeans updates the balance.
            ChatDataRepository.fetchUserAccount(new ApiCallbacks.ResultCallback<UserAccountBean>() {
                @Override
                public void onResult(UserAccountBean account) {
                    showBeans(account);
                }
            });
            // Only the marquee is reloaded after an exchange; the package list stays as it was.
            getMarquee();
        }
    }

    @OnClick({R.id.tv_dou_record, R.id.tv_released_bag})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View v) {
        // Ignores repeated fast taps on the same view.
        if (antiShakeUtil.isFastClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.tv_dou_record) {
            openActivity(MySilverBeanRecordActivity.class, null);
        } else if (v.getId() == R.id.tv_released_bag) {
            openActivity(MyReleasedCPActivity.class, null);
        }
    }
}
