/*
 * Binds a single row layout for three kinds of goods list, chosen once by the searchType given to
 * the constructor. Gift-bag and goods rows (1 and 3) show the name, subtitle, member or regular
 * price, original price and sale count. Bean rows (2) show the bean amount, title, real sale count
 * and stock, and hide the course, discount-price and give-total blocks. The give-total and stock
 * steps then run for every type and can override visibility set earlier. A tap passes the
 * login-and-invite check and then opens the gift, bean or goods detail page by the item's id.
 */
package com.app.huataolife.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.home.bean.BeanGoodsDetailActivity;
import com.app.huataolife.home.giftbag.GiftGoodsDetailActivity;
import com.app.huataolife.home.giftbag.HtGoodsDetailActivity;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.utils.StringUtils2;
import com.app.huataolife.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvaren.rxtools.utils.BigDecimalUtils;

import java.util.List;

/**
 * 商品列表页面，礼包，豆，商品
 */
public class HtGoodsListAdapter extends BaseQuickAdapter<GiftBagGoodsInfo, BaseViewHolder> implements LoadMoreModule {

    //1、礼包 2、豆 3、商品
    private int searchType;

    /**
     * searchType is fixed for the adapter's lifetime, so one instance serves only one kind of
     * list.
     */
    public HtGoodsListAdapter(List<GiftBagGoodsInfo> data,int searchType) {
        super(R.layout.item_goods_gift_bag2, data);
        this.searchType = searchType;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GiftBagGoodsInfo data) {
        ImageView iv_img =  baseViewHolder.getView(R.id.iv_img);
        TextView title = baseViewHolder.getView(R.id.title);
        TextView tv_type = baseViewHolder.getView(R.id.tv_type);
        TextView tv_buy_num = baseViewHolder.getView(R.id.tv_buy_num);
        TextView price = baseViewHolder.getView(R.id.price);
        TextView discount_price = baseViewHolder.getView(R.id.discount_price);

        LinearLayout rlBean = baseViewHolder.getView(R.id.rlBean);
        LinearLayout llGiftBag = baseViewHolder.getView(R.id.llGiftBag);
        TextView tv_bean = baseViewHolder.getView(R.id.tv_bean);
        LinearLayout llCourse = baseViewHolder.getView(R.id.llCourse);
        View v_totpe = baseViewHolder.getView(R.id.v_totpe);
        ConstraintLayout cl_totaltype = baseViewHolder.getView(R.id.cl_totaltype);
        AppCompatTextView give_total = baseViewHolder.getView(R.id.give_total);
        AppCompatTextView atv_inventory = baseViewHolder.getView(R.id.atv_inventory);
        AppCompatTextView atv_new_price = baseViewHolder.getView(R.id.atv_new_price);
        ConstraintLayout cl_discount_price = baseViewHolder.getView(R.id.cl_discount_price);

        ImageLoader.loadImage(getContext(), iv_img, data.getImage());
        // rlBean is hidden here and shown only in the type-2 branch, so each row sets it to match
        // the adapter's type.
        if (searchType == 1 || searchType == 3){
            rlBean.setVisibility(View.GONE);
            llGiftBag.setVisibility(View.VISIBLE);
            title.setText(data.getName());
            if (!TextUtils.isEmpty(data.getSubtitle())) {
                tv_type.setText(data.getSubtitle());
                tv_type.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE, not GONE, keeps the subtitle's space so the rows stay the same
                // height.
                tv_type.setVisibility(View.INVISIBLE);
            }

            /**
             * 金额
             */
            if (data.getMemberType() != null){
                if (data.getMemberType() == 1){
                    atv_new_price.setVisibility(View.VISIBLE);
                    discount_price.setText(StringUtils2.formatPrice(data.getMemberPrice()));
                }else {
                    atv_new_price.setVisibility(View.GONE);
                    discount_price.setText(StringUtils2.formatPrice(data.getPrice()));
                }
            }else {
                atv_new_price.setVisibility(View.GONE);
                discount_price.setText(StringUtils2.formatPrice(data.getPrice()));
            }

            // The original price is shown as it comes, prefixed with the yen sign, and does not go
            // through formatPrice like the current price.
            price.setText("¥"+data.getOriginalPrice());
            tv_buy_num.setText("已售\t" + data.getSaleNum());
        }else if (searchType == 2){
            rlBean.setVisibility(View.VISIBLE);
            tv_bean.setText(data.getAmount());
            title.setText(data.getTitle());
            llCourse.setVisibility(View.GONE);
            cl_discount_price.setVisibility(View.GONE);
            // cl_totaltype is hidden here, but the give-total step below shows it again when the
            // compare on giveTotal returns true.
            cl_totaltype.setVisibility(View.GONE);

            tv_buy_num.setText("已售\t" + data.getRealSaleNum());
            // The stock step after the type branch sets the same text and color again, so that
            // later step decides what is finally shown.
            if (data.getStock() != null && !StringUtils2.isEmpty(data.getStock().toString())) {
                atv_inventory.setText(data.getStock().toString());
                if (BigDecimalUtils.compare(data.getStock().toString(), "0")){
                    atv_inventory.setTextColor(BaseApplication.Companion.getApplicationContext().getResources().getColor(R.color.color_999999));
                }else {
                    atv_inventory.setTextColor(BaseApplication.Companion.getApplicationContext().getResources().getColor(R.color.color_E2231A));
                }
            }
        }
        if (data.getGiveTotal() != null){
            // When compare returns true for res(giveTotal, 2) against "0", the block, divider and
            // label all show, and the divider is hidden if there is no subtitle. Otherwise the
            // divider and label hide, and the block stays only if a subtitle exists. A null
            // giveTotal hides only the label, and the block and divider keep their earlier state.
            if (BigDecimalUtils.compare(BigDecimalUtils.res(data.getGiveTotal(), 2), "0")){
                cl_totaltype.setVisibility(View.VISIBLE);
                v_totpe.setVisibility(View.VISIBLE);
                give_total.setVisibility(View.VISIBLE);
                give_total.setText("赠银豆:"+BigDecimalUtils.res(data.getGiveTotal(), 2));
                if (StringUtils2.isEmpty(data.getSubtitle())){
                    v_totpe.setVisibility(View.GONE);
                }
            }else {
                v_totpe.setVisibility(View.GONE);
                give_total.setVisibility(View.GONE);
                if (StringUtils2.isEmpty(data.getSubtitle())){
                    cl_totaltype.setVisibility(View.GONE);
                }else {
                    cl_totaltype.setVisibility(View.VISIBLE);
                }
            }
        }else {
            give_total.setVisibility(View.GONE);
        }

        // Applies to all types, so gift and goods rows show stock too. A null stock clears the
        // text.
        if (data.getStock() != null){
            atv_inventory.setText(data.getStock().toString());
            // A true compare gives color_999999 and a false one gives color_E2231A. Both branches
            // set a color, so reused rows are recolored on every bind.
            if (BigDecimalUtils.compare(data.getStock().toString(), "0")){
                atv_inventory.setTextColor(BaseApplication.Companion.getApplicationContext().getResources().getColor(R.color.color_999999));
            }else {
                atv_inventory.setTextColor(BaseApplication.Companion.getApplicationContext().getResources().getColor(R.color.color_E2231A));
            }
        }else {
            atv_inventory.setText("");
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check covers every type; when it returns false, nothing opens.
                if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) return;
                if (searchType == 1){
                    GiftGoodsDetailActivity.start(getContext(),data.getId());
                }else if (searchType == 2){
                    BeanGoodsDetailActivity.start(getContext(),data.getId());
                }else if (searchType == 3){
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) return;
                    HtGoodsDetailActivity.start(getContext(),data.getId());
                }
            }
        });
    }
}
