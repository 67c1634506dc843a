/*
 * Binds order records into list rows showing the product, price, commission, points still to
 * arrive, a label, and the settlement status. convert runs once per row: it sets the points
 * caption, picks a label and bonus block from the item type, and fills the product and money
 * fields. It then hides the commission or points when they are zero and maps the order state to
 * status text and a date line. Strings, drawables and image loading all use AppHolder's top
 * activity as their context, so a top activity must exist while rows bind.
 */
package com.app.huataolife.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.huataolife.R;
import com.app.huataolife.pojo.old.GoodsOrderBean;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.calvirel.core.PlatformConstants;

import java.util.List;

public class WillToAccountAdapter extends BaseQuickAdapter<GoodsOrderBean,
        BaseViewHolder> {
    public WillToAccountAdapter(List<GoodsOrderBean> data) {
        super(R.layout.item_list_my_goods_order, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final GoodsOrderBean item) {
        ImageView tv_mall_tag = helper.getView(R.id.tv_mall_tag);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_type = helper.getView(R.id.tv_type);
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_order = helper.getView(R.id.tv_order);
        final TextView tv_cope = helper.getView(R.id.tv_cope);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_earn = helper.getView(R.id.tv_earn);
        TextView tv_point = helper.getView(R.id.tv_point);
        LinearLayout ll_point = helper.getView(R.id.ll_point);
        TextView tv_buy = helper.getView(R.id.tv_buy);
        TextView tv_share = helper.getView(R.id.tv_share);
        ImageView iv_icon_share = helper.getView(R.id.iv_icon_share);
        LinearLayout ll_bottom = helper.getView(R.id.ll_bottom);
        TextView tv_label = helper.getView(R.id.tv_label);

        LinearLayout ll_double = helper.getView(R.id.ll_double);
        TextView tv_double = helper.getView(R.id.tv_double);

        TextView tv_point_label = helper.getView(R.id.tv_point_label);

        tv_point_label.setText("即将到账积分");

        // Item type 1 shows a free-order label; types 2 and 3 show a red-packet label plus the
        // bonus amount after a yuan sign; any other type hides the label.
        if (item.getItemType()==1){
            ll_double.setVisibility(View.INVISIBLE);
            tv_label.setVisibility(View.VISIBLE);
            tv_label.setText("新人免单");
            tv_label.setBackground(ContextCompat.getDrawable(AppHolder.getTopActivity(), R.drawable.shape_main_color_round_2dp_bg));
        }else if (item.getItemType()==2){
            ll_double.setVisibility(View.VISIBLE);
            tv_double.setText("¥"+item.getDoubleWalletAmount());
            tv_label.setVisibility(View.VISIBLE);
            tv_label.setText("翻倍红包");
            tv_label.setBackground(ContextCompat.getDrawable(AppHolder.getTopActivity(), R.drawable.shape_red_color_round_2dp_bg));
        }else if (item.getItemType()==3){
            ll_double.setVisibility(View.VISIBLE);
            tv_double.setText("¥"+item.getDoubleWalletAmount());
            tv_label.setVisibility(View.VISIBLE);
            tv_label.setText("购物红包");
            tv_label.setBackground(ContextCompat.getDrawable(AppHolder.getTopActivity(), R.drawable.shape_red_dark_color_round_2dp_bg));
        }else {
            // The label is removed entirely, but the bonus block stays INVISIBLE, so its space is
            // kept and rows with and without a bonus share one layout.
            tv_label.setVisibility(View.GONE);
            ll_double.setVisibility(View.INVISIBLE);
        }

        ImageLoader.loadImage(AppHolder.getTopActivity(), iv_icon, item.getItemImg());
        tv_title.setText(item.getItemTitle());
        tv_time.setText(item.getPayTime());
        tv_order.setText("订单号:" + item.getTradeId());
        tv_money.setText("¥" + item.getOrderPrice());
        // The commission string is parsed as a double, so "0.00" counts as zero and hides the
        // commission line; a non-numeric string throws NumberFormatException and a null one throws
        // NullPointerException.
        if (Double.parseDouble(item.getCommission()) == 0) {
            tv_earn.setVisibility(View.GONE);
        } else {
            tv_earn.setVisibility(View.VISIBLE);
        }
        // Filled whether or not the line is visible; the string resource formats the commission
        // value.
        tv_earn.setText(AppHolder.getTopActivity().getString(R.string.goods_commission, item.getCommission()));
        //type==3 或者 预估积分为0   可的积分隐藏
        if (item.getType() == 3) {
            tv_point.setVisibility(View.GONE);
            ll_point.setVisibility(View.GONE);
        } else if (item.getPredictPoint() == 0) {
            tv_point.setVisibility(View.GONE);
            ll_point.setVisibility(View.GONE);
        } else {
            ll_point.setVisibility(View.VISIBLE);
            tv_point.setVisibility(View.VISIBLE);
            tv_point.setText(AppHolder.getTopActivity().getString(R.string.goods_point, item.getPredictPoint() + ""));
        }
        //订单状态 1.已付款 2.已结算 3.已到账 4.已失效
        if (item.getState() == 1) {
            tv_type.setText("已付款");
            tv_date.setVisibility(View.INVISIBLE);
        } else if (item.getState() == 2) {
            tv_type.setText("已结算");
            tv_date.setVisibility(View.VISIBLE);
            // A settled order shows its receiving time when one is present and otherwise falls
            // back to the settle time; an empty or null receiving time counts as missing.
            if (!TextUtils.isEmpty(item.getReceivingTime())) {
                tv_date.setText("结算时间：" + item.getReceivingTime());
            } else {
                tv_date.setText("结算时间：" + item.getSettleTime());
            }
        } else if (item.getState() == 3) {
            tv_type.setText("已到账");
            tv_date.setVisibility(View.VISIBLE);
            tv_date.setText("到账时间：" + item.getReceivingTime());
        } else if (item.getState() == 4) {
            tv_type.setText("已失效");
            tv_date.setVisibility(View.INVISIBLE);
        }

        // Copies the order's trade id to the clipboard and confirms with a toast.
        tv_cope.setOnClickListener(v -> {
            AppUtils2.copyToClipboard(AppHolder.getTopActivity(), item.getTradeId());

            KeyboardUtils.showToast(AppHolder.getTopActivity(), "已复制到粘贴版");
        });


        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getPlatform().equals(PlatformConstants.CODE_SIX)) {
                } else if (item.getPlatform().equals(PlatformConstants.CODE_FIVE)) {
                }
            }
        });

    }
}
