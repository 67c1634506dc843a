/*
 * Lets the user pick how many gold beans to sell, either from a grid of fixed amounts or as a
 * custom amount typed into the edit field, and previews the contribution value it will consume and
 * the amount it will pay out. The rates for that preview come from the GoldBeanCommonInfo passed
 * in the intent. Taps on the grid and debounced text changes both end in calculateGoldBeanTotal,
 * which writes the three summary labels. Confirm checks the amount against the cached account's
 * gold beans and contribution value, asks for the trade password in a dialog, and only then sends
 * the sale request; success opens the result screen. selectPos links the grid, the text watcher
 * and the confirm checks, while tradePassword carries the entered password into the request.
 */
package com.app.huataolife.trade.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import android.annotation.SuppressLint;

import com.app.common.utils.ToastUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.dialog.CommonDialogs;
import com.app.huataolife.dialog.InputPasswordDialogFragment;
import com.app.huataolife.mine.activity.ModifyPasswordActivity;
import com.app.huataolife.mine.adapter.GridImageAdapter;
import com.app.huataolife.mine.adapter.GridImageAdapter2;
import com.app.huataolife.network.BaseResponse;
import com.app.huataolife.pojo.ht.GoldBeanCommonInfo;
import com.app.huataolife.pojo.ht.MateDouInfo;
import com.app.huataolife.pojo.ht.PayCodeInfo;
import com.app.huataolife.pojo.ht.request.PayCodeRequest;
import com.app.huataolife.pojo.ht.request.SaleBeanRequest;
import com.app.huataolife.pojo.old.PhotoBean;
import com.app.huataolife.trade.adapter.GoldBeanMenuAdapter;
import com.app.huataolife.utils.PageTracker;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.KeyboardUtils;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.TopBarView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ApiManager;
import network.RxSchedulers;
import engine.AndroidSchedulers2;

import http.ApiObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;


import app.rongyun.RongYunUtils;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Registered for image-grid deletes through onDelClick, which prunes the uploaded URLs kept in
 * paths.
 */
public class GoldBeanSaleActivity extends BaseActivity implements GridImageAdapter.OnDelClickListener {

    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.top_bar_view)
    TopBarView topBarView;
    @BindView(R.id.rv_bean)
    FixRecyclerView rvBean;
    @BindView(R.id.et_content)
    ClearEditText etBeanNum;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private GoldBeanMenuAdapter menuAdapter;
    /**
     * The last entry is the custom option, and every position check compares against
     * titleList.size() - 1, so it must stay last. Every other entry must parse as an integer,
     * because both the preview and confirm call Integer.parseInt on it.
     */
    private String[] menuItems = {"1","5","10","15","25","35","45","50","自定义"};
    /**
     * Holds one flag per menu entry, in the same order; the adapter draws the selection from it,
     * so its length must match menuItems.
     */
    private Boolean[] selectItems = {false,false,false,false,false,false,false,false,false};
    private List<String> titleList = new ArrayList<>();
    /**
     * A value of -1 means nothing is chosen yet: the debounced runnable then does nothing, and
     * confirm shows a toast and stops.
     */
    private int selectPos = -1;
    /**
     * When null, no preview is written, and confirm stops after the gold bean check without
     * opening the password dialog.
     */
    private GoldBeanCommonInfo beanInfo;
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxImgCount = 1;// 图片最大选择数量, int
    /**
     * Filled from the upload response with one PhotoBean per returned URL, each using its index as
     * position; onDelClick removes entries by that position.
     */
    private ArrayList<PhotoBean> paths = new ArrayList<>(); // 用于保存网络地址
    private ArrayList<String> imageUrls = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Sent as the payment image URL in the sale request.
     */
    private String selectImage;
    private GridImageAdapter2 adapter2;
    private List<PayCodeInfo> codeList = new ArrayList<>();
    /**
     * Read by saleGoldenBean when the request is built. It is cleared on failure, on success and
     * on dispose, so the next confirm opens the dialog again.
     */
    private String tradePassword;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gold_bean_sale;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        topBarView.setTitle( getString(R.string.ht_gold_bean_sale));
        // The key must match the one start() puts in the bundle.
        beanInfo = (GoldBeanCommonInfo) getIntent().getSerializableExtra("beanEntity");
        initMenuListener();
    }

    private void initMenuListener() {
        titleList = new ArrayList<>(Arrays.asList(menuItems));
        // Three columns, so the nine entries fill three rows.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3,GridLayoutManager.VERTICAL, false);
        rvBean.setLayoutManager(mLayoutManager);
        menuAdapter = new GoldBeanMenuAdapter(this);
        rvBean.setAdapter(menuAdapter);
        menuAdapter.setList(titleList,selectItems);
        menuAdapter.setOnAdapterClickListener(new GoldBeanMenuAdapter.OnMenuClickListener() {
            @Override
            public void onItemClick(int position) {
                KeyboardUtils.hideKeyboard(GoldBeanSaleActivity.this);
                selectPos = position;
                // Clears every flag and then sets the tapped one, so at most one entry is
                // selected; the flags are handed to the adapter again so it redraws.
                for (int i = 0; i < selectItems.length; i++) {
                    selectItems[i] = false;
                }
                selectItems[position] = true;
                menuAdapter.setList(titleList,selectItems);
                // For the custom entry, the field is shown and the labels keep their old values
                // until the text watcher recalculates.
                if (position == titleList.size() -1){
                    etBeanNum.setVisibility(View.VISIBLE);
                }else {
                    etBeanNum.setVisibility(View.GONE);
                    // A fixed entry such as "10" is used as the amount straight away.
                    String key = titleList.get(selectPos);
                    calculateGoldBeanTotal(key);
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
                // Each non-empty edit cancels the pending recalculation and schedules a new one
                // 100 ms later, so fast typing leads to one recalculation after the last
                // keystroke. Clearing the field resets the three labels to zero at once.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    handler.postDelayed(runnable, 100);
                }else {
                    tvValue.setText("消耗贡献值:0");
                    tvRight.setText("到账金额:0");
                    tvLeft.setText("售出金豆:0");
                }
            }
        });
    }

    /**
     * Writes the contribution cost, the payout and the sold amount into the three labels. An empty
     * key or a missing beanInfo leaves them untouched. The key and the sale contribution rate must
     * be integer strings, or parseInt throws NumberFormatException.
     */
    public void calculateGoldBeanTotal(String key){
        if ( !TextUtils.isEmpty(key) && beanInfo != null) {
            int goldBeanNum = Integer.parseInt(key);
            // For example, with key "10" and rate "5", the cost is 5 * 10 = 50, and 50 / 100.0 =
            // 0.5. With an open price of "0.8", the payout is 10 * 0.8 = 8.0, which is truncated
            // to two decimals before formatting.
            double goldContribution = Integer.parseInt(beanInfo.getSaleContributionRate()) * goldBeanNum / 100.0;
            tvValue.setText("消耗贡献值:" + PriceUtils.formatDecimal(goldContribution));
            double receivablesFee = PriceUtils.multiply(goldBeanNum,Double.parseDouble(beanInfo.getOpenPrice()));
            tvRight.setText("到账金额:" + PriceUtils.formatAmount(UserSessionManager.truncateToTwoDecimals(receivablesFee)));
            tvLeft.setText("售出金豆:" + key);
        }
    }

    /**
     * Created with the looper of the thread that builds the activity, so the runnable runs on that
     * thread and can touch views.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reads the selection when it runs rather than when it was posted, so it always uses
            // the latest choice.
            if (selectPos != -1){
                String key = "";
                if (selectPos == titleList.size() - 1) {
                    key = etBeanNum.getText().toString().trim();
                    // An amount below 1, such as "0", shows a message and leaves the labels
                    // unchanged.
                    if (!TextUtils.isEmpty(key) && Integer.parseInt(key.toString()) < 1){
                        KeyboardUtils.showMessage(GoldBeanSaleActivity.this, getString(R.string.ht_gold_bean_num_multiple));
                        return;
                    }
                }else {
                    key = titleList.get(selectPos);
                }
                calculateGoldBeanTotal(key);
            }
        }
    };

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

    @OnClick({R.id.tv_confirm,R.id.tv_contact})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Returns early when antiShakeUtil reports a fast click for this view id.
        if (antiShakeUtil.isFastClick(viewId)) {
            return;
        }
        if (viewId == R.id.tv_confirm) {
            saleGoldBean();
        }else if (viewId == R.id.tv_contact) {
            RongYunUtils.getInstance().openCustomerService(this);
        }
    }

    private void saleGoldBean() {
        // The checks run in order: a selection exists, the custom amount is non-empty and at least
        // 1, the account has enough gold beans, and then enough contribution value.
        if (selectPos == -1){
            showToast("请选择售出金豆的数量");
            return;
        }
        String goldBeanNum = "";
        if (selectPos == titleList.size() - 1) {
            goldBeanNum = etBeanNum.getText().toString().trim();
            if (TextUtils.isEmpty(goldBeanNum)){
                showToast("请输入售出金豆的数量");
                return;
            }else if (Integer.parseInt(goldBeanNum) < 1){
                showToast(getString(R.string.ht_gold_bean_num_multiple));
                return;
            }
        }else {
            goldBeanNum = titleList.get(selectPos);
        }
        // If no user account is cached, confirm does nothing and shows no message.
        if (UserSessionManager.getUserAccount() != null) {
            // Both values are compared as doubles; for example, selling "10" against a balance of
            // "9.5" shows the shortage toast.
            double totalGoldBean = Double.parseDouble(UserSessionManager.getUserAccount().getGoldenBean());
            if (Double.parseDouble(goldBeanNum) > totalGoldBean) {
                showToast("金豆不足");
                return;
            }
            if (beanInfo != null) {
                int contribution = Integer.parseInt(beanInfo.getSaleContributionRate());
                // Uses the same formula as the preview: with rate 5 and 10 beans, the cost of 0.5
                // must not exceed the account's contribution value.
                if (Integer.parseInt(goldBeanNum) * contribution / 100.0 > Double.parseDouble(UserSessionManager.getUserAccount().getContributionValue())) {
                    showToast("贡献值不足");
                    return;
                }
                // A password can only be present here while an earlier request is still pending;
                // the tap then sends nothing. Otherwise the dialog is shown.
                if (TextUtils.isEmpty(tradePassword)) {
                    toInputPassword(selectImage,goldBeanNum);
                }
            }


        }
    }

    /**
     * Opens the password dialog. A non-empty password is stored in tradePassword before onlySale
     * runs, because saleGoldenBean reads that field. Cancelling or entering an empty password
     * sends nothing.
     */
    private void toInputPassword(String selectImage,String goldBeanNum){
        InputPasswordDialogFragment fragment = new InputPasswordDialogFragment(new InputPasswordDialogFragment.OnPasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                if (!TextUtils.isEmpty(password)) {
                    tradePassword = password;
                    onlySale(GoldBeanSaleActivity.this.selectImage,goldBeanNum);
                }
            }

            @Override
            public void cancel() {

            }
        });
        fragment.show(getSupportFragmentManager(), "InputPasswordDialogFragment");
    }

    /**
     * Sends the sale and routes the answer. The password is cleared on every outcome; success
     * opens the result screen, and a failure either reopens the password flow or shows the server
     * message.
     */
    @SuppressLint("AutoDispose")
    private void onlySale(String url,String goldBeanNum){
        // AutoDispose ends the subscription with the activity lifecycle, so callbacks do not
        // arrive after it is gone.
        // A request ended without an answer (the screen paused) leaves no password behind, so
        // confirm asks for it again.
        saleGoldenBean(url,goldBeanNum).doOnDispose(() -> tradePassword = "").as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<MateDouInfo>(false) {
                    @Override
                    public void onFailure(String msg, String errorCode) {
                        tradePassword = "";
                        // This error code leads to the retry-or-forgot dialog; any other failure
                        // only shows the message returned with it.
                        if (errorCode.equals("22222")){
                            forgetPassword(url,goldBeanNum);
                        }else {
                            ToastUtils.showToastShort(GoldBeanSaleActivity.this, msg);
                        }
                    }

                    @Override
                    public void onData(MateDouInfo mateDouInfo) {
                        tradePassword = "";
                        togoSaleRecordActivity(mateDouInfo);
                    }
                });
    }

    /**
     * Option 0 opens ModifyPasswordActivity with the argument 3. Option 1 reopens the password
     * dialog for the same amount, and completing it sends a new request.
     */
    public void forgetPassword(String imageUrl,String goldenBean) {
        new CommonDialogs().showAlertDialogWithTitle(this, "交易密码错误，请重试？", "忘记密码", "重试", new CommonDialogs.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int index) {
                if (index == 0) {
                    ModifyPasswordActivity.start(GoldBeanSaleActivity.this, 3);
                } else if (index == 1) {
                    toInputPassword(imageUrl,goldenBean);
                }
            }

        });
    }

    private void togoSaleRecordActivity(MateDouInfo mateDouInfo) {
        // Passes 2, the sale record id as a string, and an empty last argument.
        TradeResultActivity.start(this, 2, String.valueOf(mateDouInfo.getId()), "");
    }

    /**
     * 出售金豆
     */
    public Observable<BaseResponse<MateDouInfo>> saleGoldenBean(String url,String goldBeanNum) {
        // Builds the request from the arguments plus tradePassword as it stands at call time, so
        // the password must be set before this is called.
        SaleBeanRequest request = new SaleBeanRequest();
        request.setPaymentImageUrl(url);
        request.setGoldenBean(goldBeanNum);
        request.setTradePassword(tradePassword);
        return ApiManager.getInstance().getApi().saleGoldenBean(request).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 修改或新增付款码
     */
    public Observable<BaseResponse<Object>> insertOrUpdateCode(String url) {
        // Builds a request that carries only the payment image URL and applies the same scheduler
        // transform as the sale request.
        PayCodeRequest request = new PayCodeRequest();
        request.setPaymentImageUrl(url);
        return ApiManager.getInstance().getApi().savePaymentCode(request).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDelClick(int position) {
        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                if (paths.get(i).getPosition() == position) {
                    paths.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Asks for storage write permission first. If granted, the gallery opens for up to maxImgCount
     * images with selectList preselected, and the result comes back to onActivityResult under
     * CHOOSE_REQUEST. If denied, a toast is shown.
     */
    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions permissions2 = new RxPermissions(GoldBeanSaleActivity.this);
            permissions2.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    if (aBoolean){
                        PictureSelector.create(GoldBeanSaleActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(AndroidSchedulers2.create())
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(maxImgCount)// 最大图片选择数量 int
                                .imageSpanCount(3)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isCamera(false)
                                .previewImage(true)
                                .imageFormat(".png")
                                .enablePreviewAudio(false)
                                .compress(true)
                                .minimumCompressSize(100)
                                .rotateEnabled(false)
                                .isCompress(true)
                                .selectionMedia(selectList)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }else {
                        Toast.makeText(GoldBeanSaleActivity.this, getString(R.string.ht_open_storage), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    };

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Must match the request code passed to the picker above.
            if (requestCode == PictureConfig.CHOOSE_REQUEST){
                //选择图片
                selectList = PictureSelector.obtainMultipleResult(data);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                // Each upload replaces earlier results, because uploadImg clears imageUrls and
                // paths first.
                uploadImg();
            }
        }
    }

    /**
     * Sends the compressed file of every selected image in one map of request bodies.
     */
    private void uploadImg() {
        imageUrls.clear();
        paths.clear();
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < selectList.size(); i++) {
            String path = selectList.get(i).getCompressPath();
            imageUrls.add(path);
            File file = new File(path);
            RequestBody image = RequestBody.create(MediaType.parse("image/*"), file);
            // Each key appends the file name to the field name, so the keys differ per file; two
            // files with the same name share a key, and the later one replaces the earlier.
            params.put("file\";filename=\"" + file.getName(), image);
        }
        ApiManager.getInstance().getUploadApi().uploadUserFieldMap(params).compose(RxSchedulers.applySchedulers()).as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this))).subscribe(new ApiObserver<Object>(false) {
            @Override
            public void onFailure(String msg, String errorCode) {
                showToast("图片上传失败，请重新上传");
            }

            @Override
            public void onData(Object data) {
                if (data == null){
                    return;
                }
                // The response is read through its string form: the first character and everything
                // from the last "]" onward are dropped, and the rest is split on commas. For
                // example, "[a.png,b.png]" gives "a.png" at position 0 and "b.png" at position 1.
                String imgageName = data.toString();
                String newString = imgageName.substring(1, imgageName.lastIndexOf("]"));
                if (newString.contains(",")){
                    String[] split = newString.split(",");
                    for (int i = 0; i < split.length; i++) {
                        PhotoBean photoBean = new PhotoBean();
                        photoBean.setImageUrl(split[i]);
                        photoBean.setPosition(i);
                        paths.add(photoBean);
                    }
                }else {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setImageUrl(newString);
                    photoBean.setPosition(0);
                    paths.add(photoBean);
                }
                showToast("图片上传成功");
            }
        });
    }

    /**
     * Stores the rate info under the same key that initData reads back.
     */
    public static void start(Activity activity, GoldBeanCommonInfo beanEntity){
        Intent intent = new Intent(activity, GoldBeanSaleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("beanEntity", beanEntity);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending recalculation, so the runnable cannot touch views after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
