/*
 * Shows course purchase orders, one row per `CourseBuyListInfo`, using the project's
 * `DefaultAdapter` and `BaseHolder`. The adapter supplies the order row layout and creates an
 * `OrderListHolder`, whose views are filled by ButterKnife through `@BindView`. `setData` on the
 * holder writes the order number, image, title, pay method, time and price for one item. Tapping a
 * row opens the order detail screen with that item and its order number.
 */
package com.app.huataolife.home.adapter;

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
import com.app.huataolife.home.course.CourseOrderDetailActivity;
import com.app.huataolife.pojo.ht.CourseBuyListInfo;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.view.DelTextView;

import java.util.List;

public class CourseOrderListAdapter extends DefaultAdapter<CourseBuyListInfo> {
    /**
     * The context given at construction. It is used only for image loading inside the holders.
     */
    private Context mContext;

    public CourseOrderListAdapter(List<CourseBuyListInfo> infos, Context context) {
        super(infos);
        mContext = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<CourseBuyListInfo> infos) {
        mInfos = infos;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_list_ht_course_goods_order;
    }

    @NonNull
    @Override
    public BaseHolder<CourseBuyListInfo> getHolder(@NonNull View v, int viewType) {
        // The `@BindView` fields of the holder are filled through the generated `_ViewBinding`
        // class.
        return new CourseOrderListAdapter.OrderListHolder(v);
    }

    public class OrderListHolder extends BaseHolder<CourseBuyListInfo> {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.payType)
        TextView payType;
        @BindView(R.id.payTime)
        TextView payTime;
        @BindView(R.id.tv_original)
        TextView tvOriginal;
        @BindView(R.id.tv_old_price)
        DelTextView tvOldPrice;
        @BindView(R.id.tv_pay_label)
        TextView tvPayLabel;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_wait_send)
        TextView tvWaitSend;
        @BindView(R.id.tv_to_logistics)
        TextView tvToLogistics;
        @BindView(R.id.tv_confirm_receive_good)
        TextView tvConfirmReceiveGood;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        public OrderListHolder(View v) {
            super(v);
        }

        @Override
        public void setData(@NonNull final CourseBuyListInfo item, int position) {
            // Every row carries the same purchased label, because only bought items appear in this
            // list.
            tvType.setText("已购入");
            tvOrder.setText("订单号:" + item.getOrderNo());
            ImageLoader.loadImage(mContext, ivIcon, item.getImage());
            title.setText(item.getGoodsTitle());
            // Only pay types 0, 2 and 3 set this text. For any other value the text is cleared
            // on this bind.
            if (item.getPayType() == 0) {
                payType.setText("支付方式：微信");
            } else if (item.getPayType() == 2) {
                payType.setText("支付方式：余额");
            } else if (item.getPayType() == 3) {
                payType.setText("支付方式：微信+余额");
            } else {
                payType.setText("");
            }
            // `getCreateTime` is shown as returned, with no date formatting here.
            payTime.setText("下单时间：" + item.getCreateTime());
            // The original and paid amounts are both taken from `getTotalPrice`, so the two texts
            // are always equal.
            tvOriginal.setText(PriceUtils.formatPrice(item.getTotalPrice()));
            tvMoney.setText(PriceUtils.formatPrice(item.getTotalPrice()));

            ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Launched from whatever activity `AppHolder` reports as on top, not from
                    // `mContext`. The full item is passed along with its order number.
                    CourseOrderDetailActivity.start(AppHolder.getTopActivity(), item, item.getOrderNo());
                }
            });
        }
    }
}
