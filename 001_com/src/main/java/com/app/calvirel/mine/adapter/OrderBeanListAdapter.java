/*
 * Shows a list of bean-exchange orders, one row per HtBeanOrderDetailInfo, and wires each row's
 * buttons to order actions and detail screens. DefaultAdapter gets the rows through getLayoutId
 * and getHolder. OrderListHolder.setData fills a row from its send status and refund status,
 * choosing which labels and buttons appear. The Context given to the constructor is kept for image
 * loading and for the refund and logistics actions, while screen starts use the top activity from
 * AppHolder.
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

import butterknife.BindView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.adapter.DefaultAdapter;
import com.app.huataolife.base.holder.BaseHolder;
import com.app.huataolife.home.bean.BeanGoodsDetailActivity;
import com.app.huataolife.home.bean.BeanOrderDetailActivity;
import com.app.huataolife.pojo.ht.HtBeanOrderDetailInfo;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;

import java.util.List;
import java.util.Objects;

import app.action.OrderActionHelper;

public class OrderBeanListAdapter extends DefaultAdapter<HtBeanOrderDetailInfo> {

    /**
     * Context passed in at construction; every row uses it for image loading and for
     * OrderActionHelper calls.
     */
    private Context mContext;

    public OrderBeanListAdapter(List<HtBeanOrderDetailInfo> list, Context context) {
        super(list);
        mContext = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row uses the same layout whatever the viewType, matching the single holder class
        // built in getHolder.
        return R.layout.item_list_ht_goods_bean_order;
    }

    @NonNull
    @Override
    public BaseHolder<HtBeanOrderDetailInfo> getHolder(@NonNull View v, int viewType) {
        return new OrderListHolder(v);
    }

    /**
     * Inner rather than static, so each holder can read the adapter's mContext.
     */
    public class OrderListHolder extends BaseHolder<HtBeanOrderDetailInfo> {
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
        @BindView(R.id.tv_bean)
        TextView tvOriginal;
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


        public OrderListHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull HtBeanOrderDetailInfo data, int position) {
            ImageLoader.loadImage(mContext, ivIcon, data.getExchangeGoodImage());
            title.setText(data.getExchangeGoodName());
            llBottom.setVisibility(VISIBLE);
            // Send status 2 shows the completed label "已完成": refund apply is never offered and the
            // confirm button stays visible. Example: refund status 3 adds a visible refund-refused
            // label, while refund status 2 replaces the completed label with refund succeeded.
            if (data.getSendStatus() == 2) {
                tvType.setText("已完成");
                tvToLogistics.setVisibility(GONE);
                tvConfirmReceiveGood.setVisibility(VISIBLE);
                tvRefundApply.setVisibility(GONE);
                tvRefundStatus.setVisibility(GONE);

                if (data.getRefundStatus() == 2) {
                    tvType.setText("退款成功");
                } else if (data.getRefundStatus() == 3) {
                    tvRefundStatus.setText("拒绝退款");
                    tvRefundStatus.setVisibility(VISIBLE);
                }
            } else {
                // Before completion, refund status 0 means no refund yet, so the apply button
                // shows; any other value hides it and shows the status label instead.
                if (data.getRefundStatus() == 0) {
                    tvRefundApply.setVisibility(VISIBLE);
                    tvRefundStatus.setVisibility(GONE);
                } else {
                    tvRefundApply.setVisibility(GONE);
                    tvRefundStatus.setVisibility(VISIBLE);

                    if (data.getRefundStatus() == 1) {
                        tvRefundStatus.setText("申请退款中...");
                    } else if (data.getRefundStatus() == 2) {
                        tvRefundStatus.setText("确认退款");
                    } else if (data.getRefundStatus() == 3) {
                        tvRefundStatus.setText("拒绝退款");
                    }
                }

                // Send status 1 shows the awaiting-receipt label with logistics and confirm, and
                // status 0 shows awaiting shipment with both hidden. Example: send 1 with refund 0
                // shows awaiting receipt, logistics, confirm and apply.
                if (data.getSendStatus() == 1) {
                    tvType.setText("待收货");
                    tvToLogistics.setVisibility(VISIBLE);
                    tvConfirmReceiveGood.setVisibility(VISIBLE);
                } else if (data.getSendStatus() == 0) {
                    tvType.setText("待发货");
                    tvToLogistics.setVisibility(GONE);
                    tvConfirmReceiveGood.setVisibility(GONE);
                }
            }
            // The tv_bean text and the money text both show the same formatted total price.
            tvOriginal.setText(PriceUtils.formatPrice(data.getTotalPrice()));
            tvTime.setText("下单日期: " + data.getCreateTime());
            tvMoney.setText(PriceUtils.formatPrice(data.getTotalPrice()));

            // Listeners are set anew on each call so they capture this row's data, replacing any
            // set by a previous bind.
            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity topActivity = AppHolder.getTopActivity();
                    // Throws NullPointerException on the tap if AppHolder has no top activity,
                    // instead of starting the screen with null.
                    Objects.requireNonNull(topActivity);
                    BeanGoodsDetailActivity.start(topActivity, data.getExchangeGoodId());
                }
            });
            tvRefundApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The refund action works through the adapter's stored context and the order
                    // number, not the top activity.
                    OrderActionHelper.getInstance().confirmBeanRefund(mContext, data.getOrderNo());
                }
            });
            tvToLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderActionHelper.getInstance().showOrderActionChoice(mContext, data.getOrderNo(), data.getExchangeGoodImage(), 1, 0);
                }
            });
            tvConfirmReceiveGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity topActivity = AppHolder.getTopActivity();
                    Objects.requireNonNull(topActivity);
                    BeanGoodsDetailActivity.start(topActivity, data.getExchangeGoodId());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the icon tap, the row tap passes the top activity on without a null
                    // check.
                    BeanOrderDetailActivity.start(AppHolder.getTopActivity(), data.getOrderNo());
                }
            });
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<HtBeanOrderDetailInfo> orders) {
        notifyDataSetChanged();
    }

}
