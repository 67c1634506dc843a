/*
 * Shows a list of DaKaInfo entries and reports row taps to a listener by position. Each row shows
 * a nickname, an avatar, three counts and two amounts formatted by PriceUtils. setData replaces
 * the list and redraws every row. onCreateViewHolder only ever builds a DakaViewHolder, which is
 * why onBindViewHolder can cast without checking. Taps go through one ClickDebouncer owned by the
 * adapter and are ignored while no listener is set.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.DaKaInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HtHomeDakaListAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    /**
     * The adapter's own list, which setData refills in place; the caller's list object is never
     * kept.
     */
    private List<DaKaInfo> mDatas = new ArrayList<>();
    private Context mContext;
    private OnAdapterClickListener onAdapterClickListener;
    private final ClickDebouncer clickDebouncer = new ClickDebouncer();

    public HtHomeDakaListAdapter(Context cxt) {
        mInflater = LayoutInflater.from(cxt);
        mContext = cxt;
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DaKaInfo bean = mDatas.get(position);
        // A null entry returns early, leaving the recycled row with its old text and listener.
        if (bean == null) {
            return;
        }

        DakaViewHolder dakaViewHolder = (DakaViewHolder) holder;
        dakaViewHolder.nameText.setText(bean.getNickname());
        ImageLoader.loadAvatar(mContext, dakaViewHolder.avatarImage, bean.getHeadImage());
        dakaViewHolder.buyNumText.setText("礼包 " + bean.getBuyNumber());
        dakaViewHolder.directPushText.setText("直属粉丝 " + bean.getDirectPushNumber());
        dakaViewHolder.totalUserText.setText("总粉丝 " + bean.getTotalUserNumber());
        // Both amounts go through PriceUtils.formatAmount; today's figure gets a label and a plus
        // sign in front.
        dakaViewHolder.totalAmountText.setText(PriceUtils.formatAmount(bean.getTotalAmount()));
        dakaViewHolder.todayAmountText.setText("今日+" + PriceUtils.formatAmount(bean.getTodayAmount()));

        dakaViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickDebouncer.isFastClick(v.getId()) || onAdapterClickListener == null) {
                    return;
                }
                // The position is read at tap time rather than captured at bind, so moves or
                // removals after binding are reflected; NO_POSITION, as for a row being removed,
                // is skipped.
                int adapterPosition = dakaViewHolder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onAdapterClickListener.onItemClick(adapterPosition);
                }
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_bill_daka_detail, parent, false);
        return new DakaViewHolder(view);
    }


    /**
     * Finds the row views once per created holder, so each bind only sets their content.
     */
    public class DakaViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView totalAmountText;
        public TextView todayAmountText;
        public TextView buyNumText;
        public TextView directPushText;
        public TextView totalUserText;
        public RoundedImageView avatarImage;
        public ImageView typeImage;
        public LinearLayout bottomLayout;

        public DakaViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            totalAmountText = itemView.findViewById(R.id.tv_num);
            todayAmountText = itemView.findViewById(R.id.tv_today);
            buyNumText = itemView.findViewById(R.id.tv_gift);
            directPushText = itemView.findViewById(R.id.tv_member);
            totalUserText = itemView.findViewById(R.id.tv_total);
            avatarImage = itemView.findViewById(R.id.iv_icon);
            typeImage = itemView.findViewById(R.id.iv_type);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
        }
    }

    /**
     * A null list is ignored and keeps the current rows, while an empty list clears them.
     * notifyDataSetChanged redraws every row, hence the lint suppression.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<DaKaInfo> databeans) {
        if (databeans != null) {
            mDatas.clear();
            mDatas.addAll(databeans);
            notifyDataSetChanged();
        }
    }

    /**
     * Passing null turns tap callbacks off, because onClick checks for a listener before anything
     * else.
     */
    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    //自定义一个接口
    public interface OnAdapterClickListener {
        /**
         * Receives the adapter position of the tapped row, valid at the moment of the tap.
         */
        void onItemClick(int position);
    }

}
