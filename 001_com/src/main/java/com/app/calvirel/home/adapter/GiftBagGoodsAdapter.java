/*
 * Binds a list of goods records into cards and sends each tap to one of three detail screens.
 * setData swaps in the list and redraws every card. onBindViewHolder fills each card, and belong
 * turns the adapter's type or the record's goodsBelong into 1, 2 or 3, which picks both the price
 * style and the detail screen. layout() chooses the inflated card and can be overridden by a
 * subclass. The holder looks its views up once per inflation, and set skips any view the chosen
 * layout lacks, because findViewById returns null for it.
 */
package com.app.huataolife.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.home.bean.BeanGoodsDetailActivity;
import com.app.huataolife.home.giftbag.GiftGoodsDetailActivity;
import com.app.huataolife.home.giftbag.HtGoodsDetailActivity;
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods in a grid (item_goods_gift_bag2). The type says what the goods are: 1 gift packs,
 * 2 gold-bean goods, 3 mall goods; any other type (the all-goods search) goes by each goods'
 * goodsBelong. A tap opens that goods' detail after the login and invite check.
 */
public class GiftBagGoodsAdapter extends RecyclerView.Adapter<GiftBagGoodsAdapter.ViewHolder> {
    protected final Context context;
    protected final int type;
    /**
     * Never null: it starts as an empty list, and setData turns null into an empty list, so
     * getItemCount needs no null check. setData keeps the caller's list itself rather than a copy.
     */
    private List<GiftBagGoodsInfo> data = new ArrayList<>();

    public GiftBagGoodsAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Override point for the card layout. The holder finds its views by id in whatever layout this
     * returns, and a missing id leaves that field null.
     */
    protected int layout() {
        return R.layout.item_goods_gift_bag2;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<GiftBagGoodsInfo> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiftBagGoodsInfo info = data.get(position);
        // Gold-bean goods show their price with the bean suffix and never an original price. All
        // other goods format the price as money and show the original price only when it is
        // non-empty.
        boolean bean = belong(info) == 2;
        // Falls back to goodsImage when image is null or empty, and the title below falls back
        // from name to title the same way.
        ImageLoader.loadImage(context, holder.image, TextUtils.isEmpty(info.getImage()) ? info.getGoodsImage() : info.getImage());
        holder.title.setText(TextUtils.isEmpty(info.getName()) ? info.getTitle() : info.getName());
        set(holder.subtitle, info.getSubtitle());
        set(holder.price, bean ? info.getPrice() + "金豆" : StringUtils2.formatPrice(info.getPrice()));
        set(holder.originalPrice, bean || TextUtils.isEmpty(info.getOriginalPrice()) ? "" : "¥" + info.getOriginalPrice());
        set(holder.sold, "已售\t" + info.getSaleNum());
        set(holder.stock, info.getStock() == null ? "" : info.getStock().toString());
        // The listener captures this position's record, so rebinding a recycled holder replaces
        // the tap target with the new item's.
        holder.itemView.setOnClickListener(v -> open(info));
    }

    /**
     * Hides the view whenever the text is null or empty, so an empty subtitle, originalPrice or
     * stock removes that line from the card instead of leaving a blank gap.
     */
    private static void set(TextView view, String text) {
        if (view != null) {
            view.setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /** What the goods are: the adapter's type, or the goods' own goodsBelong (0 gift, 1 mall, 2 bean). */
    private int belong(GiftBagGoodsInfo info) {
        // Example: with type 0 (search), goodsBelong 0 gives 1 (gift detail), 1 gives 3 (mall
        // detail), and 2 stays 2 (bean). Any other goodsBelong passes through unchanged, matches
        // no case in open, and the tap opens nothing.
        if (type == 1 || type == 2) return type;
        if (type == 3) return 3;
        return info.getGoodsBelong() == 0 ? 1 : info.getGoodsBelong() == 1 ? 3 : info.getGoodsBelong();
    }

    private void open(GiftBagGoodsInfo info) {
        // When the login and invite check returns false, no detail screen opens.
        if (!UserSessionManager.checkLoginAndInvite(context)) return;
        switch (belong(info)) {
            case 1:
                GiftGoodsDetailActivity.start(context, info.getId());
                break;
            case 2:
                BeanGoodsDetailActivity.start(context, info.getId());
                break;
            case 3:
                HtGoodsDetailActivity.start(context, info.getId());
                break;
        }
    }

    /**
     * The ids follow the layout, not the field names: subtitle is tv_type, price is
     * discount_price, and originalPrice is the view with id price.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView subtitle;
        final TextView price;
        final TextView originalPrice;
        final TextView sold;
        final TextView stock;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_img);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.tv_type);
            price = view.findViewById(R.id.discount_price);
            originalPrice = view.findViewById(R.id.price);
            sold = view.findViewById(R.id.tv_buy_num);
            stock = view.findViewById(R.id.atv_inventory);
        }
    }
}
