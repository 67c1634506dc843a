/*
 * Lets the user confirm a tour booking. It reads the tour, the chosen day, the departure place, an
 * optional sender id and a travel type from the launching intent. It shows a tour summary and a
 * fee section, collects traveller details and submits an order request. The fee section is drawn
 * by setFeiInfo once its data is ready: at once for cash tours, or after the user's tour cards are
 * fetched for card tours. A successful order opens a payment screen when the server flags wechat
 * payment; otherwise it opens a result screen and posts a TourEvent.
 */
package com.app.huataolife.mine.tour;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.common.utils.LogUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.base.activity.BaseActivity;
import com.app.huataolife.event.TourEvent;
import com.app.huataolife.pojo.ht.ExtraFeiInfo2;
import com.app.huataolife.pojo.ht.TourBookInfo;
import com.app.huataolife.pojo.ht.TourCardInfo;
import com.app.huataolife.pojo.ht.TourCardResponse;
import com.app.huataolife.pojo.ht.TourDetailInfo;
import com.app.huataolife.pojo.ht.request.travel.TourOrderCreateRequest;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PhoneUtils2;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import app.calvirel.core.ChatDataRepository;

import http.ApiObserver;

import network.ApiManager;
import network.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

import callback.ApiCallbacks;

/**
 * 旅游卡预订下单
 */
public class TourBookingOrderActivity extends BaseActivity {

    /**
     * The view fields below are assigned by TourBookingOrderActivity_ViewBinding and set back to
     * null by its unbind, so they must not be used after unbinding.
     */
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.car_address)
    TextView carAddress;
    @BindView(R.id.ll_money)
    RelativeLayout llMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.ll_extra)
    LinearLayout llExtra;
    @BindView(R.id.ll_card)
    RelativeLayout llCard;
    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_cardNum)
    ClearEditText etCardNum;
    @BindView(R.id.et_mark)
    ClearEditText etMark;

    /**
     * Selected travel day: its travel time is shown as the date, and its travel day is sent with
     * the order.
     */
    private TourDetailInfo.DaysListDTO dayDto;
    /**
     * Tour being booked; the summary, the fee section and the tour fields of the order are filled
     * only when both this and dayDto are non-null.
     */
    private TourDetailInfo tourDetailInfo;
    /**
     * User's card list from fetchTourCards; it is set only for card-paid tours and is read only by
     * the card branch of setFeiInfo, which runs after it is assigned.
     */
    private TourCardResponse cardInfo;
    private String startPlace;
    /**
     * Optional id of the user who shared the tour; when the order is built it is compared with the
     * signed-in user's id.
     */
    private String senderUserId;
    /**
     * Order type from the intent, defaulting to 0; getTravelCardOrder may override it when
     * senderUserId is present.
     */
    private int travelType;


    /**
     * Fills the tour summary and starts the fee display, returning without touching any view when
     * either extra is missing. For card tours the fee section keeps its layout state until the
     * card callback delivers non-null data, and it stays unfilled if the callback delivers null.
     */
    private void initListener() {

        if (tourDetailInfo == null || dayDto == null) {
            return;
        }


        // Consumption type 1 is the cash case, so no card lookup is made.
        if (tourDetailInfo.getConsumptionType() == 1) {
            // 现金支付
            setFeiInfo();
        } else {
            // 卡支付
            ChatDataRepository.fetchTourCards(new ApiCallbacks.ResultCallback<TourCardResponse>() {
                @Override
                public void onResult(TourCardResponse data) {
                    // Views are not updated if the activity is already closing when the card list
                    // arrives.
                    if (isFinishing()) return;

                    if (data != null) {
                        cardInfo = data;
                        setFeiInfo();
                    }
                }
            });


        }

        ImageLoader.load(this, ivIcon, tourDetailInfo.getImage(), 8);
        tvContent.setText(tourDetailInfo.getTitle());
        String dateStr = DateUtils.formatDateTimeWithPattern(dayDto.getTravelTime(), "yyyy年MM月dd日");
        tvDate.setText(dateStr);
        carAddress.setText(startPlace);
    }

    /**
     * Rebuilds the extra fee rows, then chooses which of the money row and the card row to show.
     * Each extra fee becomes an inflated row showing its name and its price followed by 元.
     * Existing rows are removed first, so a repeated call does not duplicate them. The card branch
     * requires cardInfo to be set.
     */
    private void setFeiInfo() {

        // 额外费用
        List<ExtraFeiInfo2> extraFees = tourDetailInfo.getTravelCardAdditionalCosts();
        if (extraFees.size() > 0) {
            llExtra.setVisibility(View.VISIBLE);
            llExtra.removeAllViews();

            for (int i = 0; i < extraFees.size(); i++) {
                RelativeLayout item = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_tour_extra_fei, null);
                TextView tvName = item.findViewById(R.id.tv_yuan);
                TextView tvCount = item.findViewById(R.id.tv_total);
                tvName.setText(extraFees.get(i).getAdditionalCostName());
                tvCount.setText(extraFees.get(i).getPrice() + "元");
                llExtra.addView(item);
            }

            // The money label depends on whether extra fees exist; the card branch below may
            // overwrite it.
            tvMoney.setText("现金");
        } else {
            tvMoney.setText("总计");
            llExtra.setVisibility(View.GONE);
        }


        if (tourDetailInfo.getConsumptionType() == 1) {
            // 现金支付
            llCard.setVisibility(View.GONE);
            llMoney.setVisibility(View.VISIBLE);

            // An empty price is shown as 0元 instead of being passed to the price formatter.
            if (TextUtils.isEmpty(tourDetailInfo.getCurrentPrice())) {
                tvTotal.setText("0元");
            } else {
                tvTotal.setText(PriceUtils.formatPrice(tourDetailInfo.getCurrentPrice()) + "元");
            }

        } else {
            // 卡支付
            int hasCard = 0;
            if (cardInfo.getTotal() > 0) {
                List<TourCardInfo> cards = cardInfo.getList();
                for (int i = 0; i < cards.size(); i++) {
                    if (cards.get(i).getTravelCardTypeId().equals(String.valueOf(tourDetailInfo.getTravelCardTypeId()))) {
                        hasCard = 1;
                        break;
                    }
                }


                // With a matching card the count shows one card; the money row then appears only
                // when there are no extra fees, and it shows a total of 0元.
                if (hasCard==1) {
                    if (extraFees.size() > 0) {
                        llMoney.setVisibility(View.GONE);
                    } else {
                        llMoney.setVisibility(View.VISIBLE);
                        tvMoney.setText("总计");
                        tvTotal.setText("0元");
                    }


                    llCard.setVisibility(View.VISIBLE);
                    tvCardName.setText(tourDetailInfo.getTravelCardTypeName() + "旅游卡");
                    tvCardNum.setText("1张");
                } else {
                    // No matching card, like the no-cards branch below, shows a count of zero and
                    // hides the money row.
                    llCard.setVisibility(View.VISIBLE);
                    llMoney.setVisibility(View.GONE);
                    tvCardName.setText(tourDetailInfo.getTravelCardTypeName() + "旅游卡");
                    tvCardNum.setText("0张");
                }
            } else {
                llCard.setVisibility(View.VISIBLE);
                llMoney.setVisibility(View.GONE);
                tvCardName.setText(tourDetailInfo.getTravelCardTypeName() + "旅游卡");
                tvCardNum.setText("0张");
            }
        }
    }

    /**
     * Opens the booking screen with everything it needs as extras, under keys that must match
     * those read in initData. The context must be an Activity, or the cast throws.
     */
    public static void start(Context context, TourDetailInfo tourDetailInfo, String startPlace,
                             TourDetailInfo.DaysListDTO dayDto, String senderUserId, int travelType) {
        Intent intent = new Intent((Activity) context, TourBookingOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("dayDto", dayDto);
        bundle.putString("startPlace", startPlace);
        bundle.putSerializable("tourDetailInfo", tourDetailInfo);
        bundle.putString("senderUserId", senderUserId);
        bundle.putInt("travelType", travelType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Checks name, phone, phone format, ID number and ID format in that order, stopping at the
     * first failure with a toast. It then builds the order request and submits it; the remark is
     * optional and may be empty.
     */
    public void getTravelCardOrder() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }

        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入联系电话");
            return;
        }

        if (!PhoneUtils2.isValidPhone(phone)) {
            showToast(R.string.error_phone_num);
            return;
        }

        String idCardNum = etCardNum.getText().toString().trim();
        if (TextUtils.isEmpty(idCardNum)) {
            showToast("请输入身份证号");
            return;
        }

        if (!PhoneUtils2.isValidIdCard(idCardNum)) {
            showToast("身份证号格式不正确，请重新输入");
            return;
        }

        String mark = etMark.getText().toString().trim();

        TourOrderCreateRequest request = new TourOrderCreateRequest();
        // When either extra is missing the tour fields stay unset, but the request is still sent.
        if (tourDetailInfo != null && dayDto != null) {
            request.travelCardId = tourDetailInfo.getId();
            request.travelDay = dayDto.getTravelDay();
            request.type = travelType;
            request.goodsName = tourDetailInfo.getTitle();
            request.travelCardTypeId = tourDetailInfo.getTravelCardTypeId();
            request.travelCardTypeName = tourDetailInfo.getTravelCardTypeName();
        }


        // A sender id equal to the current user's id means the user opened their own share, which
        // gives type 0. Any other sender is recorded as fromUserId with type 1. senderUserId must
        // parse as a long here.
        if (!TextUtils.isEmpty(senderUserId)) {
            if (UserSessionManager.getUserInfo(this).getId().longValue() == Long.parseLong(senderUserId)) {
                request.type = 0;
            } else {
                request.fromUserId = senderUserId;
                request.type = 1;
            }
        }

        request.startPlace = startPlace;
        request.name = name;
        request.phone = phone;
        request.identityNumber = idCardNum;
        request.remarks = mark;
        request.htUserId = UserSessionManager.getUserInfo(this).getId();


        // The call is disposed with the activity's lifecycle, so its callbacks do not run on a
        // destroyed screen.
        ApiManager.getInstance().getApiService().joinTravelCardGroup(request)
                .compose(RxSchedulers.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiObserver<TourBookInfo>(false) {

                    @Override
                    public void onFailure(String errorMsg, String errCode) {
                        LogUtils.e(TAG, "errorMsg=" + errorMsg + "; errCode=" + errCode);
                        showToast(errorMsg);
                    }

                    @Override
                    public void onData(TourBookInfo data) {
                        if (isFinishing()) return;

                        if (data != null) {
                            // When the wechat pay flag is set, the amount and order number go to
                            // the pay screen. Otherwise the order is treated as card-paid and the
                            // result screen opens.
                            if (data.getWechatPay()) {// 现金支付
                                TourOrderPayActivity.start(TourBookingOrderActivity.this, data.getTotalAmount(), data.getOrderNo());
                                finish();
                            } else {// 卡支付
                                TourResultActivity.start(TourBookingOrderActivity.this);
                                // Posted on the default bus so subscribers elsewhere learn that a
                                // card booking has completed.
                                EventBus.getDefault().post(new TourEvent());
                                finish();
                            }

                        }
                    }
                });
    }

    /**
     * Reads the extras written by start, with 0 as the travel type when it is missing, then fills
     * the screen.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tourDetailInfo = (TourDetailInfo) getIntent().getSerializableExtra("tourDetailInfo");
        dayDto = (TourDetailInfo.DaysListDTO) getIntent().getSerializableExtra("dayDto");
        startPlace = getIntent().getStringExtra("startPlace");
        senderUserId = getIntent().getStringExtra("senderUserId");
        travelType = getIntent().getIntExtra("travelType", 0);

        initListener();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tourist_booking_order;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dark status bar text is applied on every resume, with statusBar used as the status bar
        // view.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarView(statusBar).init();
        MobclickAgent.onResume(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Repeated quick clicks on the same view are dropped by the base class guard before any
        // action runs.
        if (antiShakeUtil.isFastClick(view.getId())) {
            return;
        }

        int id = view.getId();

        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            getTravelCardOrder();
        }
    }
}
