/*
 * Lets the user buy gold beans at a price fetched from the server. A three-column grid of preset
 * quantities, plus a custom entry, picks the amount. The total shown in tvRight is that amount
 * times the fetched price, recomputed by a shared one-second Runnable on the Handler that both
 * text fields restart. Confirming checks the selection, the quantity and the price, then collects
 * a trade password through a dialog and posts the purchase. On success the trade result screen
 * opens; one specific failure code offers a retry dialog instead.
 */
package com.app.huataolife.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialog;
import com.app.huataolife.dialog.DealPasswordDialogFragment;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.pojo.ht.GoldBeanCommonInfo;
import com.app.huataolife.pojo.ht.MateDouInfo;
import com.app.huataolife.pojo.ht.request.BuyBeanRequest;
import com.app.huataolife.pojo.old.request.RequestBaseBean;
import com.app.huataolife.trade.adapter.GoldBeanMenuAdapter;
import com.app.huataolife.utils.DecimalInputFilter;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PageTracker;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.TopBarView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import app.rongyun.RongYunUtils;

import android.annotation.SuppressLint;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

public class GoldBeanBuyActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.rv_bean)
    FixRecyclerView rvBean;
    @BindView(R.id.et_content)
    ClearEditText etBeanNum;
    @BindView(R.id.et_price)
    ClearEditText etPrice;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Nine entries. The last one is the custom choice, found everywhere by its index
     * (titleList.size() - 1 = 8) rather than by its text. Any new entry must go before it, and
     * selectItems must grow to match.
     */
    private String[] menuItems = {"1", "5", "10", "15", "25", "35", "45", "50", "自定义"};
    /**
     * One flag per menuItems entry; after a click exactly one is true. The same array object is
     * handed to the adapter on each setList.
     */
    private Boolean[] selectItems = {false, false, false, false, false, false, false, false, false};
    private List<String> titleList = new ArrayList<>();
    private GoldBeanMenuAdapter menuAdapter;
    /**
     * Stays -1 until a grid item is tapped. Both the Runnable and buyGoldBean treat -1 as nothing
     * selected.
     */
    private int selectPos = -1;
    private GoldBeanCommonInfo beanInfo;
    /**
     * Set only from the server response in getCommonData, never from etPrice. While it is null or
     * empty, no total is computed and buying stops at the price check.
     */
    private String mStrPrice;

    /**
     * Holds the dialog's password only for one purchase request. Every outcome of requestGoldBean
     * resets it to empty, which buyGoldBean reads as no request in flight.
     */
    private String tradePassword;
    /**
     * Created with the looper of the thread building the activity, so the Runnable runs there and
     * may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Debounced recompute of the total. It reads the quantity from the custom field when the last
     * item is selected, or from titleList otherwise, and does nothing without a price. A custom
     * quantity below 1, e.g. "0", shows a message and leaves the previous total on screen.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (selectPos != -1) {
                String strNum = "";
                if (selectPos == titleList.size() - 1) {
                    strNum = etBeanNum.getText().toString().trim();
                    if (!TextUtils.isEmpty(strNum)) {
                        if (Integer.parseInt(strNum.toString()) < 1) {
                            KeyboardUtils.showMessage(GoldBeanBuyActivity.this, getString(R.string.ht_gold_bean_num_multiple));
                            return;
                        }
                    }
                } else {
                    strNum = titleList.get(selectPos);
                }
                if (!TextUtils.isEmpty(mStrPrice)) {
                    calculateGoldBeanTotal(strNum, mStrPrice);
                }
            }
        }
    };

    /**
     * Passes the bean info as a Serializable extra under "beanEntity", the key initData reads
     * back.
     */
    public static void start(Activity context, GoldBeanCommonInfo goldBeanCommonInfo) {
        Intent intent = new Intent(context, GoldBeanBuyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("beanEntity", goldBeanCommonInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Multiplies both strings as doubles, truncates to two decimals and formats the result into
     * tvRight. If either input is null or empty, tvRight keeps its text. Example: "10" and "1.25"
     * give 12.5.
     */
    public void calculateGoldBeanTotal(String beanNum, String beanPrice) {
        if (!TextUtils.isEmpty(beanNum) && !TextUtils.isEmpty(beanPrice)) {
            double total = PriceUtils.multiply(Double.parseDouble(beanNum), Double.parseDouble(beanPrice));
            tvRight.setText(PriceUtils.format(UserSessionManager.truncateToTwoDecimals(total)));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gold_bean_buy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle(getString(R.string.ht_gold_bean_buy));
        // Null when the activity is started without this extra; the range label then keeps its
        // layout text.
        beanInfo = (GoldBeanCommonInfo) getIntent().getSerializableExtra("beanEntity");
        if (beanInfo != null) {
            tvLeft.setText(beanInfo.getMinTradePrice() + " - " + beanInfo.getMaxTradePrice());
        }
        initListener();
        // The price arrives asynchronously. A preset tapped before the response shows no total
        // until a later edit of either field restarts the Runnable.
        getCommonData();
    }

    private void initListener() {
        // Copied into an ArrayList so the adapter gets a resizable list rather than the fixed-size
        // Arrays.asList view.
        titleList = new ArrayList<>(Arrays.asList(menuItems));
        GridLayoutManager layoutmanager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rvBean.setLayoutManager(layoutmanager);
        menuAdapter = new GoldBeanMenuAdapter(this);
        rvBean.setAdapter(menuAdapter);
        menuAdapter.setList(titleList, selectItems);

        menuAdapter.setOnAdapterClickListener(new GoldBeanMenuAdapter.OnMenuClickListener() {
            @Override
            public void onItemClick(int pos) {
                KeyboardUtils.hideKeyboard(GoldBeanBuyActivity.this);
                selectPos = pos;
                // Clears every flag, then marks the tapped one, so only a single item is ever
                // highlighted.
                for (int i = 0; i < selectItems.length; i++) {
                    selectItems[i] = false;
                }
                selectItems[pos] = true;
                menuAdapter.setList(titleList, selectItems);
                // The custom entry only reveals the input, and its total waits for the debounced
                // Runnable after typing. A preset hides the input and computes at once.
                if (pos == titleList.size() - 1) {
                    etBeanNum.setVisibility(View.VISIBLE);
                } else {
                    etBeanNum.setVisibility(View.GONE);
                    calculateGoldBeanTotal(titleList.get(pos), mStrPrice);
                }
            }
        });

        etBeanNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty edit restarts the one-second timer, so only the last of rapid
                // keystrokes triggers a recompute. Clearing the field writes "0" to the total
                // instead.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    handler.postDelayed(runnable, 1000);//输入停止1秒后再计算
                } else {
                    tvRight.setText("0");
                }
            }
        });

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same debounce as the quantity field. The typed price is not read here; the
                // Runnable still multiplies by mStrPrice.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    handler.postDelayed(runnable, 1000);//输入停止1秒后再计算
                } else {
                    tvRight.setText("0");
                }
            }
        });
        // setFilters swaps the whole filter array, so DecimalInputFilter replaces any filters the
        // layout set on this field.
        InputFilter[] filters = {new DecimalInputFilter()};
        etPrice.setFilters(filters);
    }


    @OnClick({R.id.tv_confirm, R.id.tv_contact})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Drops repeated taps on the same view within antiShakeUtil's window, on top of the
        // binding's own debouncing listener.
        if (antiShakeUtil.isFastClick(viewId)) {
            return;
        }
        switch (viewId) {
            case R.id.tv_confirm:
                buyGoldBean();
                break;
            case R.id.tv_contact:
                RongYunUtils.getInstance().openCustomerService(this);
                break;

        }

    }

    @SuppressLint("AutoDispose")
    private void getCommonData() {
        // AutoDispose ties the subscription to this activity's lifecycle. A failure is ignored,
        // leaving mStrPrice unset.
        ApiManager.getInstance().getApiService()
                .getGoldenBeanData(new RequestBaseBean())
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<GoldBeanCommonInfo>(false) {

                    @Override
                    public void onFailure(String errMsg, String returnCode) {

                    }

                    @Override
                    public void onData(GoldBeanCommonInfo data) {
                        // isFinishing stops a late response from writing state after the user has
                        // left.
                        if (null == data || isFinishing()) {
                            return;
                        }
                        // Only yesterday's price is kept from the response; the range label was
                        // filled from the intent data instead.
                        mStrPrice = data.getYesterdayPrice();

                    }
                });
    }

    private void buyGoldBean() {
        String strNum = "";
        // Checks run in order: selection, then custom quantity, then price. The first failure
        // shows a toast and returns.
        if (selectPos == -1) {
            showToast("请选择购入金豆的数量");
            return;
        } else {
            if (selectPos == titleList.size() - 1) {
                strNum = etBeanNum.getText().toString().trim();
                if (TextUtils.isEmpty(strNum)) {
                    showToast("请输入购入金豆的数量");
                    return;
                }
                // A custom quantity must parse as an integer of at least 1.
                if (Integer.parseInt(strNum) < 1) {
                    showToast(getString(R.string.ht_gold_bean_num_multiple));
                    return;
                }
            } else {
                strNum = titleList.get(selectPos);
            }
        }
        if (TextUtils.isEmpty(mStrPrice)) {
            showToast("请输入单价");
            return;
        }
        // Empty here unless a request is still under way, which a second tap then leaves alone;
        // the dialog collects it and then sends the request.
        if (TextUtils.isEmpty(tradePassword)) {
            toInputPassword(strNum, mStrPrice);
        }
    }


    /**
     * The request carries tradePassword, which the dialog callback sets just before calling this
     * method.
     */
    private void requestGoldBean(String goldenBean, String price) {
        BuyBeanRequest beanRequest = new BuyBeanRequest();
        beanRequest.setGoldenBean(goldenBean);
        beanRequest.setTradePrice(price);
        beanRequest.setTradePassword(tradePassword);
        ApiManager.getInstance().getApiService()
                .buyGoldenBean(beanRequest)
                .compose(RxSchedulers.applySchedulers())
                // A request ended without an answer (the screen paused) leaves no password behind.
                .doOnDispose(() -> tradePassword = "")
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<MateDouInfo>(false) {
                    @Override
                    public void onFailure(String errMsg, String returnCode) {
                        // Cleared first so that a later confirm tap is accepted again, whatever
                        // the outcome.
                        tradePassword = "";
                        // Only this return code opens the retry dialog; any other failure just
                        // shows errMsg.
                        if (returnCode.equals("22222")) {
                            forgetPassword(goldenBean, price);
                        } else {
                            ToastUtils.showToastShort(GoldBeanBuyActivity.this, errMsg);
                        }
                    }

                    @Override
                    public void onData(MateDouInfo data) {
                        tradePassword = "";
                        togoBuyRecordActivity(data);
                    }
                });
    }

    /**
     * The callback keeps the quantity and price captured when the dialog opened, so changing the
     * selection afterwards does not alter this purchase. An empty password or a cancel sends
     * nothing.
     */
    private void toInputPassword(String goldenBean, String price) {
        DealPasswordDialogFragment sendPacketPwdDialog = new DealPasswordDialogFragment("付款金额", price, goldenBean, 1, 0, new DealPasswordDialogFragment.PasswordCallback() {
            @Override
            public void onPasswordComplete(String password) {
                if (!TextUtils.isEmpty(password)) {
                    tradePassword = password;
                    requestGoldBean(goldenBean, price);
                }
            }

            @Override
            public void cancel() {

            }
        });
        sendPacketPwdDialog.show(getSupportFragmentManager(),
                "SendPasswordDialogFragment");
    }

    private void togoBuyRecordActivity(MateDouInfo data) {
        // Opens the result screen with mode 1, the returned record id as a string and an empty
        // last argument.
        TradeResultActivity.start(this, 1, String.valueOf(data.getId()), "");
    }

    /**
     * Position 0 opens the password change screen with mode 3. Position 1 reopens the password
     * dialog with the same quantity and price.
     */
    public void forgetPassword(String goldenBean, String price) {
        CommonDialog dialog = new CommonDialog();
        dialog.showAlertDialogWithTitle(this, "交易密码错误，请重试？", "忘记密码", "重试", new CommonDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                if (position == 0) {
                    ModifyPasswordActivity.start(GoldBeanBuyActivity.this, 3);
                } else if (position == 1) {
                    toInputPassword(goldenBean, price);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageResume(this);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending recompute so it cannot run against the views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }
}
