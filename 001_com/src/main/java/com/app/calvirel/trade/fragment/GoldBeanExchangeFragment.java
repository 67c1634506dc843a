/*
 * Lets the user exchange silver beans for gold beans when position is 0, or gold beans for silver
 * beans at any other position, using a preset amount from a three-column grid or a typed custom
 * amount. newInstance stores the direction and rate info in the arguments; onCreate reads them
 * back, initData sets the labels, and initListener wires up the grid and the input field. A tap,
 * or an edit after a short delay, goes through calculateGoldBeanTotal to fill in the two totals.
 * Confirm runs the checks in exchangeGoldBean, asks for the trade password and sends the matching
 * exchange request; on success the account is refreshed before a dialog offers the record screen.
 * The steps share selectPos, selectItems and tradePassword.
 */
package com.app.huataolife.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.base.fragment.BaseFragment;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.DialogFactory;
import com.app.huataolife.dialog.InputPasswordDialogFragment;
import com.app.huataolife.home.giftbag.HtGoodsShopActivity2;
import com.app.huataolife.mine.activity.MyGoldBeanRecordActivity;
import com.app.huataolife.mine.activity.MySilverBeanRecordActivity;
import com.app.huataolife.pojo.ht.GoldBeanCommonInfo;
import com.app.huataolife.pojo.ht.UserAccountBean;
import com.app.huataolife.pojo.ht.request.ExBeanRequest;
import com.app.huataolife.trade.adapter.GoldBeanMenuAdapter;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;

import app.calvirel.core.ChatDataRepository;
import app.rongyun.RongYunUtils;

import android.annotation.SuppressLint;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import http.ApiObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import network.ApiManager;
import network.RxSchedulers;

import callback.ApiCallbacks;

/**
 * 金豆银豆兑换
 **/
public class GoldBeanExchangeFragment extends BaseFragment {

    @BindView(R.id.rv_bean)
    FixRecyclerView rvBean;
    @BindView(R.id.et_content)
    ClearEditText etBeanNum;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_left_num)
    TextView tvLeftNum;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_num)
    TextView tvRightNum;
    @BindView(R.id.iv_fei)
    ImageView ivFei;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_contact)
    TextView tvContact;

    //title 数据
    private String[] menuItems = {"1", "5", "10", "15", "25", "35", "45", "50", "自定义"};
    /**
     * Holds one flag per entry of menuItems, in the same order. The adapter is handed this same
     * array, and each tap rewrites it so only the tapped entry is true; before the first tap every
     * flag is false.
     */
    private Boolean[] selectItems = {false, false, false, false, false, false, false, false, false};

    private List<String> titleList = new ArrayList<>();

    private GoldBeanMenuAdapter menuAdapter;
    /**
     * A value of -1 means nothing is selected yet, and the recalculation and confirm paths both
     * stop there. Any other value indexes titleList, and the last index (8, "自定义") means a custom
     * amount.
     */
    private int selectPos = -1;

    /**
     * A value of 0 is the gold direction, which spends silver beans; any other value is the silver
     * direction, which spends gold beans. It is read from the arguments in onCreate.
     */
    private int position = 0;
    private GoldBeanCommonInfo beanInfo;
    /**
     * Holds the password from the dialog until the request answers, and both callbacks clear it.
     * While it is non-empty, confirm passes its checks but opens no dialog.
     */
    private String tradePassword;

    /**
     * The keys "position" and "beanEntity" must match the ones read in onCreate and written in
     * updateArguments.
     */
    public static GoldBeanExchangeFragment newInstance(int position, GoldBeanCommonInfo bean) {
        GoldBeanExchangeFragment fragment = new GoldBeanExchangeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("beanEntity", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.fragment_gold_bean_dui, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments!=null){
            // With no arguments, position stays 0 (gold direction) and beanInfo stays null, so the
            // rate text and the totals are never filled in.
            position = getArguments().getInt("position",0);
            beanInfo = (GoldBeanCommonInfo) getArguments().getSerializable("beanEntity");
        }
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The gold direction shows the rate from getExchangeGoldenBean as a percentage.
        // isVersionStatus decides whether the rule view is shown and whether the rate line gets
        // the numbered prefix; with a null beanInfo, both views keep their layout defaults.
        if(position==0){//金豆
            ivFei.setVisibility(View.GONE);
            if(beanInfo != null){
                if(BaseApplication.Companion.isVersionStatus()){
                    tvRule.setVisibility(View.GONE);
                    tvRate.setText("当前费率为："+beanInfo.getExchangeGoldenBean() +"%");
                }else {
                    tvRule.setVisibility(View.VISIBLE);
                    tvRate.setText("2、当前费率为："+beanInfo.getExchangeGoldenBean() +"%");
                }
            }
            tvLeft.setText("支出银豆: ");
            tvRight.setText("到账金豆: ");
        }else {//银豆
            // The silver direction shows a fixed 1:1 rate or a blank line, again chosen by
            // isVersionStatus.
            ivFei.setVisibility(View.GONE);
            if(beanInfo != null){
                if(BaseApplication.Companion.isVersionStatus()){
                    tvRule.setVisibility(View.GONE);
                    tvRate.setText("当前费率为：1:1");
                }else {
                    tvRule.setVisibility(View.VISIBLE);
                    tvRate.setText(" ");
                }
            }

            tvLeft.setText("支出金豆: ");
            tvRight.setText("到账银豆: ");
        }

        // This runs after the bound views exist, because the listeners use rvBean and etBeanNum.
        initListener();
    }

    private void initListener() {
        // titleList is a copy of menuItems, so its last index is always the custom entry that
        // onItemClick, runnable and exchangeGoldBean test for.
        titleList = new ArrayList<>(Arrays.asList(menuItems));
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        rvBean.setLayoutManager(manager);

        menuAdapter = new GoldBeanMenuAdapter(getActivity());
        rvBean.setAdapter(menuAdapter);
        menuAdapter.setList(titleList, selectItems);
        menuAdapter.setOnAdapterClickListener(new GoldBeanMenuAdapter.OnMenuClickListener() {
            @Override
            public void onItemClick(int pos) {
                KeyboardUtils.hideKeyboard(getActivity());
                selectPos = pos;
                // All flags are cleared before the tapped one is set, so only one cell is ever
                // marked.
                for (int i = 0; i < selectItems.length; i++) {
                    selectItems[i] = false;
                }
                selectItems[pos] = true;

                menuAdapter.setList(titleList, selectItems);

                // The last entry, "自定义", is the custom amount. It reveals the input field and
                // works the totals out at once from the amount already in it.
                if (pos == titleList.size() - 1) {
                    etBeanNum.setVisibility(View.VISIBLE);
                    // This calls runnable directly and synchronously, without the posted delay, so
                    // a value already in the field is priced at once.
                    runnable.run();
                } else {
                    etBeanNum.setVisibility(View.GONE);
                    // For a preset, the amount is the menu text itself; tapping index 2, for
                    // example, gives "10".
                    String exchangeNum = titleList.get(selectPos);
                    calculateGoldBeanTotal(exchangeNum);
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
                String payNum = s.toString();
                // Empty text schedules nothing, so clearing the field leaves the last totals on
                // screen.
                if (!TextUtils.isEmpty(payNum)) {

                    if (runnable != null) {
                        // Each keystroke cancels the pending recalculation and posts a new one 100
                        // ms later. Typing "2" then "5" quickly gives a single recalculation with
                        // "25".
                        handler.removeCallbacks(runnable);
                    }
                    handler.postDelayed(runnable, 100);

                }
            }
        });
    }

    // 输入防抖
    private Handler handler = new Handler();
    /**
     * Recomputes the totals for the current selection. For the custom entry it reads the field: an
     * empty value passes through and calculateGoldBeanTotal ignores it, while a value below 1
     * shows a message and leaves the totals unchanged.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (selectPos != -1) {
                String exchangeNum;
                if (selectPos == titleList.size() - 1) {
                    String num = etBeanNum.getText().toString().trim();
                    if (!TextUtils.isEmpty(num)) {
                        int count = Integer.parseInt(num.toString());
                        if (count < 1) {
                            if (position == 0) {
                                KeyboardUtils.showMessage(getActivity(), getString(R.string.ht_gold_bean_num_multiple));
                            } else {
                                KeyboardUtils.showMessage(getActivity(), getString(R.string.ht_silver_bean_num_multiple));
                            }
                            return;
                        }
                    }
                    exchangeNum = num;
                } else {
                    exchangeNum = titleList.get(selectPos);
                }
                calculateGoldBeanTotal(exchangeNum);
            }
        }
    };

    @Override
    public void onDestroyView() {
        // A recalculation still pending from the last keystroke is dropped, so it cannot run after
        // the view is gone.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    /**
     * Does nothing when num is empty or beanInfo is null. The right total always repeats the
     * amount; the left total is the cost in the other bean.
     */
    public void calculateGoldBeanTotal(String num) {
        if (!TextUtils.isEmpty(num) && beanInfo != null) {
            int number = Integer.parseInt(num);
            if(position == 0){
                // The silver cost is amount / (1 - rate / 100). With amount 10 and rate "5", that
                // is 10 / 0.95 ≈ 10.526, which is then truncated and formatted for display.
                double silverBean = number / (1 - Integer.parseInt(beanInfo.getExchangeGoldenBean()) / 100.0);
                tvLeftNum.setText("" + PriceUtils.formatPrice(UserSessionManager.truncateToTwoDecimals(silverBean)));
                tvRightNum.setText("" + num);
            }else {
                // The left total shows the amount only when getExchangeSilverBean parses to 0;
                // otherwise it is blank.
                if(Integer.parseInt(beanInfo.getExchangeSilverBean()) == 0){
                    tvLeftNum.setText("" + number);
                }else {
                    tvLeftNum.setText("");
                }
                tvRightNum.setText("" + num);
            }
        }
    }

    @OnClick({R.id.iv_fei,R.id.tv_confirm,R.id.tv_contact})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        // Repeat clicks on the same id that isFastClick flags are dropped before the switch.
        if (antiShakeUtil.isFastClick(id)) {
            return;
        }
        switch (id) {
            case R.id.tv_confirm:
                exchangeGoldBean();
                break;
            case R.id.iv_fei:
                openActivity(HtGoodsShopActivity2.class,null);
                break;
            case R.id.tv_contact:
                RongYunUtils.getInstance().openCustomerService(getActivity());
                break;
        }
    }

    /**
     * Checks run in this order: a selection, a non-empty custom amount of at least 1, account
     * info, then balance. Only after all of them pass, and while no exchange is under way, is the
     * password asked for.
     */
    private void exchangeGoldBean() {
        if (selectPos == -1) {
            if (position == 0) {
                showToast("请选择兑换金豆的数量");
            } else {
                showToast("请选择兑换银豆的数量");
            }
            return;
        }
        String exchangeNum;
        // The custom entry takes its amount from the field: empty is rejected with a prompt, and a
        // value below 1 gets the multiple-of message.
        if (selectPos == titleList.size() - 1) {
            String num = etBeanNum.getText().toString().trim();
            if (TextUtils.isEmpty(num)) {
                if (position == 0) {
                    showToast("请输入兑换金豆的数量");
                } else {
                    showToast("请输入兑换银豆的数量");
                }
                return;
            }

            int count = Integer.parseInt(num);
            if (count < 1) {
                if (position == 0) {
                    KeyboardUtils.showMessage(getActivity(), getString(R.string.ht_gold_bean_num_multiple));
                } else {
                    KeyboardUtils.showMessage(getActivity(), getString(R.string.ht_silver_bean_num_multiple));
                }
                return;
            }
            exchangeNum = num;
        } else {
            exchangeNum = titleList.get(selectPos);
        }

        // With no cached account, confirm returns without any message.
        if (UserSessionManager.getUserAccount() == null) {
            return;
        }
        //金豆银豆兑换
        if (position == 0) {
            String s = UserSessionManager.getUserAccount().getCanExchangeSilverBean();
            double silverBean = Double.parseDouble(s);
            // The silver balance is checked against the cost shown in tvLeftNum, so the check
            // relies on calculateGoldBeanTotal having filled it in; when that text is empty, the
            // check is skipped.
            String totalNum = tvLeftNum.getText().toString();
            if (!TextUtils.isEmpty(totalNum)) {
                double silverLimit = Double.parseDouble(totalNum);
                if (silverLimit > silverBean) {
                    //银豆不足
                    showToast("银豆不足");
                    return;
                }
            }

            // The dialog opens only while no password is held from an earlier attempt.
            if (TextUtils.isEmpty(tradePassword)) {
                toInputPassword(exchangeNum);
            }
        } else {
            String s = UserSessionManager.getUserAccount().getGoldenBean();
            double goldenBean = Double.parseDouble(s);
            // In the silver direction, the amount itself is compared with the gold balance,
            // because the exchange is 1:1.
            double exNum = Double.parseDouble(exchangeNum);
            if (exNum > goldenBean) {
                //金豆不足
                showToast("金豆不足");
                return;
            }
            if (TextUtils.isEmpty(tradePassword)) {
                toInputPassword(exchangeNum);
            }
        }
    }

    /**
     * An empty password from the dialog and a cancel both do nothing. The request is chosen by
     * position at the moment the password is entered.
     */
    private void toInputPassword(final String exchangeNum) {
        new InputPasswordDialogFragment(new InputPasswordDialogFragment.OnPasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                if (!TextUtils.isEmpty(password)) {
                    tradePassword = password;

                    if (position == 0) {
                        exchangeGoldenBean(exchangeNum);
                    } else {
                        exchangeSilverBean(exchangeNum);
                    }
                }
            }

            @Override
            public void cancel() {

            }
        }).show(getChildFragmentManager(), "InputPasswordDialogFragment");
    }

    /**
     * 兑换金豆
     */
    @SuppressLint("AutoDispose")
    private void exchangeGoldenBean(final String exchangeNum) {
        // The amount goes in the goldenBean field, together with the held password.
        ExBeanRequest request = new ExBeanRequest();
        request.setGoldenBean(exchangeNum);
        request.setTradePassword(tradePassword);

        // AutoDispose ties the subscription to this fragment's lifecycle, so its callbacks stop
        // once that scope ends.
        ApiManager.getInstance().getApiService()
                .exchangeGoldenBean(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String errCode) {
                        // The password is cleared on every failure, so any retry goes through the
                        // dialog again. For error code "22222" the dialog is reopened right away
                        // with the same amount.
                        tradePassword = "";
                        if (errCode.equals("22222")) {
                            toInputPassword(exchangeNum);
                        }
                        showToast(msg);
                    }

                    @Override
                    public void onData(Object o) {
                        // The password is cleared and the account is fetched again before the
                        // success dialog.
                        tradePassword = "";
                        ChatDataRepository.fetchUserAccount(new ApiCallbacks.ResultCallback<UserAccountBean>() {
                            @Override
                            public void onResult(UserAccountBean bean) {
                                // This guards against the views being unbound while the account
                                // refresh was in flight. The message uses tvLeftNum's text as it
                                // is when the refresh returns.
                                if (beanInfo != null && tvLeftNum != null) {
                                    String silverNum = tvLeftNum.getText().toString();
                                    exchangeSuccess(1, "此次兑换消耗了" + silverNum + "个银豆，兑换费率为" + beanInfo.getExchangeGoldenBean() + "%");
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 兑换银豆
     */
    @SuppressLint("AutoDispose")
    private void exchangeSilverBean(final String exchangeNum) {
        ExBeanRequest request = new ExBeanRequest();
        // The amount goes in the silverBean field, together with the held password.
        request.setSilverBean(exchangeNum);
        request.setTradePassword(tradePassword);

        ApiManager.getInstance().getApiService()
                .exchangeSilverBean(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<Object>(false) {
                    @Override
                    public void onFailure(String msg, String errCode) {
                        // Same failure handling as the gold direction: the password is cleared,
                        // and for error code "22222" the dialog reopens with the same amount.
                        tradePassword = "";
                        if (errCode.equals("22222")) {
                            toInputPassword(exchangeNum);
                        }
                        showToast(msg);
                    }

                    @Override
                    public void onData(Object o) {
                        // The password is cleared and the account is fetched again before the
                        // success dialog, as in the gold direction.
                        tradePassword = "";
                        ChatDataRepository.fetchUserAccount(new ApiCallbacks.ResultCallback<UserAccountBean>() {
                            @Override
                            public void onResult(UserAccountBean bean) {
                                if (beanInfo != null && tvLeftNum != null) {
                                    // The message uses the amount passed in, which equals the gold
                                    // beans spent at the 1:1 rate.
                                    exchangeSuccess(2, "此次兑换消耗了" + exchangeNum + "个金豆");
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Only option 1 opens a record screen: type 1 opens the gold bean records and any other type
     * opens the silver ones. The listener's position parameter shadows the field of the same name.
     */
    private void exchangeSuccess(int type,String content) {
        new DialogFactory().showTipsDialog(getActivity(),
                "兑换成功",
                content,
                new CommonDialogs.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        if (position == 1) {
                            if (type == 1) {
                                openActivity(MyGoldBeanRecordActivity.class, null);
                            } else {
                                openActivity(MySilverBeanRecordActivity.class, null);
                            }
                        }
                    }
                });
    }

    /**
     * Writes into the existing arguments only and leaves the position and beanInfo fields as they
     * are, so the new values take effect only when onCreate reads the arguments again. With no
     * arguments, nothing changes.
     */
    public void updateArguments(int position, GoldBeanCommonInfo info) {
        Bundle arguments = getArguments();
        if(arguments != null){
            arguments.putInt("position", position);
            arguments.putSerializable("beanEntity", info);
        }
    }
}
