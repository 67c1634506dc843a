/*
 * Lists shop orders, one row per HtOrderDetailInfo, and ties each row to detail screens and order
 * actions. DefaultAdapter obtains the layout and holder from getLayoutId and getHolder.
 * OrderListHolder.setData fills a row in three steps. First it sets quantity and price from the
 * order type, then labels and buttons from order status, refund state and virtual type. Last, it
 * shows the bottom bar only if some button is still visible. The constructor's Context serves
 * image loading, colors and OrderActionHelper calls, while screens open from the top activity held
 * by AppHolder.
 */
package com.app.huataolife.mine.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.adapter.DefaultAdapter;
import com.app.huataolife.base.holder.BaseHolder;
import com.app.huataolife.home.giftbag.GiftGoodsDetailActivity;
import com.app.huataolife.home.giftbag.HtGoodsDetailActivity;
import com.app.huataolife.mine.activity.LogisticsDetailActivity;
import com.app.huataolife.mine.activity.MyOrderDetailActivity;
import com.app.huataolife.pojo.ht.HtOrderDetailInfo;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.DelTextView;

import java.util.List;
import java.util.Objects;

import app.action.OrderActionHelper;

public class OrderListAdapter extends DefaultAdapter<HtOrderDetailInfo> {

    /**
     * Kept from construction; setData uses it for images, status colors and the refund and confirm
     * actions.
     */
    private Context mContext;

    public OrderListAdapter(List<HtOrderDetailInfo> list, Context context) {
        super(list);
        mContext = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        // One layout for all view types, matching the single holder class built in getHolder.
        return R.layout.item_list_ht_goods_order;
    }

    @NonNull
    @Override
    public BaseHolder<HtOrderDetailInfo> getHolder(@NonNull View v, int viewType) {
        return new OrderListHolder(v);
    }

    /**
     * Inner class so setData can use the adapter's mContext.
     */
    public class OrderListHolder extends BaseHolder<HtOrderDetailInfo> {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subTitle)
        TextView subTitle;
        @BindView(R.id.tv_original)
        TextView tvOriginal;
        @BindView(R.id.tv_old_price)
        DelTextView tvOldPrice;
        @BindView(R.id.tv_pay_label)
        TextView tvPayLabel;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_to_logistics)
        TextView tvToLogistics;
        @BindView(R.id.tv_confirm_receive_good)
        TextView tvConfirmReceiveGood;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.tv_refund_status)
        TextView tvRefundStatus;
        @BindView(R.id.tv_refund_apply)
        TextView tvRefundApply;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public OrderListHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull HtOrderDetailInfo data, int position) {
            ImageLoader.loadImage(mContext, ivIcon, data.getGoodsImage());
            title.setText(data.getMainHeading());

            subTitle.setText(data.getSubHeading());

            // Order type 1 hides the quantity, and any other type shows it; for example, buy
            // number 3 gives "x3". The money text is the formatted order price in both cases.
            if (data.getOrderType() == 1) {
                tvNum.setVisibility(GONE);
                tvMoney.setText(PriceUtils.formatPrice(data.getOrderPrice()));
            } else {
                tvNum.setVisibility(VISIBLE);
                tvNum.setText("x" + data.getBuyNumber());
                tvMoney.setText(PriceUtils.formatPrice(data.getOrderPrice()));
            }

            // Order status 4 shows the refund-succeeded label and hides the whole bottom bar. The
            // button visibilities below are then skipped and may keep values from an earlier bind.
            if (data.getOrderStatus() == 4) {
                tvType.setText("退款成功");
                llBottom.setVisibility(GONE);
            } else {
                llBottom.setVisibility(VISIBLE);

                // Status 1: logistics is offered unless virtual type is 2. Confirm and both refund
                // controls are hidden first, so only state 6 or 5 can bring back the refund label.
                if (data.getOrderStatus() == 1) {//交易成功
                    tvType.setText("交易成功");
                    if (data.getVirtualType() != 2) {
                        tvToLogistics.setVisibility(VISIBLE);
                    } else {
                        tvToLogistics.setVisibility(GONE);
                    }

                    tvConfirmReceiveGood.setVisibility(GONE);

                    tvRefundStatus.setVisibility(GONE);
                    tvRefundApply.setVisibility(GONE);

                    // The text color is set together with the text each time, because a reused row
                    // may still carry the color of another state.
                    if (data.getState() == 6) {//拒绝Q退款
                        tvRefundApply.setVisibility(GONE);
                        tvRefundStatus.setVisibility(VISIBLE);
                        tvRefundStatus.setText("拒绝退款");
                        tvRefundStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_D43030));
                    } else if (data.getState() == 5) {//确认Q退款
                        tvRefundApply.setVisibility(GONE);
                        tvRefundStatus.setVisibility(VISIBLE);
                        tvRefundStatus.setText("确认退款");
                        tvRefundStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_D43030));
                    }
                } else if (data.getOrderStatus() == 3 || (data.getOrderStatus() == 2)) {
                    if (data.getOrderStatus() == 3) {
                        tvType.setText("待收货");
                        // With virtual type 2, both logistics and confirm stay hidden even while
                        // the order awaits receipt.
                        if (data.getVirtualType() != 2) {
                            tvToLogistics.setVisibility(VISIBLE);
                            tvConfirmReceiveGood.setVisibility(VISIBLE);
                        } else {
                            tvToLogistics.setVisibility(GONE);
                            tvConfirmReceiveGood.setVisibility(GONE);
                        }
                    } else if (data.getOrderStatus() == 2) {
                        tvType.setText("待发货");
                        tvToLogistics.setVisibility(GONE);
                        tvConfirmReceiveGood.setVisibility(GONE);
                    }

                    // Order type 1 never shows refund controls in these statuses. For other types,
                    // states 4, 7, 6 and 5 each show a refund label with its own color, and any
                    // other state offers the apply button. Example: status 2, type 2, state 0
                    // gives awaiting shipment with only the apply button.
                    if (data.getOrderType() == 1) {
                        tvRefundApply.setVisibility(GONE);
                        tvRefundStatus.setVisibility(GONE);
                    } else {
                        if (data.getState() == 4) {//申请Q退款中
                            tvRefundApply.setVisibility(GONE);
                            tvRefundStatus.setVisibility(VISIBLE);
                            tvRefundStatus.setText("申请退款中...");
                            tvRefundStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_303133));
                        } else if (data.getState() == 7) {//退款中
                            tvRefundApply.setVisibility(GONE);
                            tvRefundStatus.setVisibility(VISIBLE);
                            tvRefundStatus.setText("退款中...");
                            tvRefundStatus.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                        } else if (data.getState() == 6) {//拒绝Q退款
                            tvRefundApply.setVisibility(GONE);
                            tvRefundStatus.setVisibility(VISIBLE);
                            tvRefundStatus.setText("拒绝退款");
                            tvRefundStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_D43030));
                        } else if (data.getState() == 5) {//确认Q退款
                            tvRefundApply.setVisibility(GONE);
                            tvRefundStatus.setVisibility(VISIBLE);
                            tvRefundStatus.setText("确认退款");
                            tvRefundStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_D43030));
                        } else {
                            tvRefundApply.setVisibility(VISIBLE);
                            tvRefundStatus.setVisibility(GONE);
                        }
                    }
                }

                //按钮全部隐藏时隐藏底部栏
                if (tvConfirmReceiveGood.getVisibility() == GONE && tvToLogistics.getVisibility() == GONE
                        && tvRefundApply.getVisibility() == GONE && tvRefundStatus.getVisibility() == GONE) {
                    // Example: status 2 with order type 1 hides logistics, confirm and both refund
                    // controls, so the bar disappears. An order status outside 1 to 4 changes no
                    // button, so this test reads whatever visibilities the row already had.
                    llBottom.setVisibility(GONE);
                } else {
                    llBottom.setVisibility(VISIBLE);
                }
            }
            // Both prices go through PriceUtils.formatPrice. Only the old price text gets a ¥
            // prefix.
            tvOriginal.setText(PriceUtils.formatPrice(data.getPrice()));
            tvOldPrice.setText("¥" + PriceUtils.formatPrice(data.getOriginalPrice()));
            // The top line carries the order id after a fixed prefix.
            tvTime.setText("订单号:" + data.getOrderId());

            // Each bind replaces the listeners, so every closure reads this row's data.
            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order type 2 opens HtGoodsDetailActivity and every other type opens
                    // GiftGoodsDetailActivity, both with the goods id. A missing top activity
                    // throws NullPointerException on tap.
                    if (data.getOrderType() == 2) {
                        Activity topActivity = AppHolder.getTopActivity();
                        Objects.requireNonNull(topActivity);
                        HtGoodsDetailActivity.start(topActivity, data.getGoodsId());
                    } else {
                        Activity topActivity = AppHolder.getTopActivity();
                        Objects.requireNonNull(topActivity);
                        GiftGoodsDetailActivity.start(topActivity, data.getGoodsId());
                    }
                }
            });
            tvConfirmReceiveGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderActionHelper.getInstance().showOrderActionChoice(mContext, data.getOrderId(), data.getGoodsImage(), 0, data.getOrderType());
                }
            });
            tvToLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logistics, like the row tap below, hands the top activity on without a null
                    // check.
                    LogisticsDetailActivity.start(AppHolder.getTopActivity(), data.getOrderId(), data.getGoodsImage(), data.getOrderType());
                }
            });
            tvRefundApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The refund request carries the order type along with the order id.
                    OrderActionHelper.getInstance().confirmMoneyRefund(mContext, data.getOrderId(), data.getOrderType());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The goods id is turned into a String for MyOrderDetailActivity, while the
                    // order id and type pass as they are.
                    MyOrderDetailActivity.start(AppHolder.getTopActivity(),
                            String.valueOf(data.getGoodsId()), data.getOrderId(), data.getOrderType());
                }
            });
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<HtOrderDetailInfo> orders) {
        notifyDataSetChanged();
    }

}
