/*
 * Shows card package entries, each row styled by its cardPackageType. Types 0 to 4 each get their
 * own background and grade icon, and they show the go button with the plan text hidden. Any other
 * type gets one shared background, shows the plan text in place of the button, and picks its icon
 * from types 5 to 8. Every row also shows the card name, the holding limit, four amounts formatted
 * by PriceUtils, and the minimum period in days. setData copies the list and redraws. Only the go
 * button forwards taps, and it passes just the row position to the registered listener.
 */
package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.DuiCardBagInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class CardPackageDuiListAdapter extends RecyclerView.Adapter {

    private List<DuiCardBagInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public CardPackageDuiListAdapter(Context context) {

        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * 设置数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<DuiCardBagInfo> list) {

        // A null list is ignored and the current rows stay, while an empty list clears them. Items
        // are copied into the adapter's own list, so the caller's later edits are not shown until
        // the next setData.
        if (list != null) {

            this.mDatas.clear();
            this.mDatas.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    private OnCardPackageClickListener onAdapterClickListener;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_ht_card_bag_dui_list, parent, false);
        return new CardPackageDuiListAdapter.CardPackageViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final DuiCardBagInfo item = mDatas.get(position);

        if (item == null) {

            return;
        }

        CardPackageViewHolder viewHolder = (CardPackageViewHolder)holder;

        // Type 0 sets its own background, icon and name, shows the go button and hides the plan
        // text. Every type branch sets both visibilities, because holders are reused and may still
        // carry the other state.
        if (item.getCardPackageType() == 0) {

            viewHolder.cardView.setBackgroundResource(R.mipmap.icon_ht_card_bag_new);
            viewHolder.typeIcon.setImageResource(R.mipmap.icon_ht_card_new_grade);
            viewHolder.gradeText.setText(item.getCardName());
            viewHolder.goButton.setVisibility(View.VISIBLE);
            viewHolder.planText.setVisibility(View.GONE);
        } else {

            // The card name is set here for every nonzero type, and in the type 0 branch above, so
            // every row shows its name whatever its type.
            viewHolder.gradeText.setText(item.getCardName());

            if (item.getCardPackageType() == 1) {

                viewHolder.cardView.setBackgroundResource(R.mipmap.icon_ht_card_bag_tong);
                viewHolder.typeIcon.setImageResource(R.mipmap.icon_ht_card_tong_grade);
                viewHolder.goButton.setVisibility(View.VISIBLE);
                viewHolder.planText.setVisibility(View.GONE);
            } else if (item.getCardPackageType() == 2) {

                viewHolder.cardView.setBackgroundResource(R.mipmap.icon_ht_card_bag_yin);
                viewHolder.typeIcon.setImageResource(R.mipmap.icon_ht_card_yin_grade);
                viewHolder.goButton.setVisibility(View.VISIBLE);
                viewHolder.planText.setVisibility(View.GONE);
            } else if (item.getCardPackageType() == 3) {

                viewHolder.cardView.setBackgroundResource(R.mipmap.icon_ht_card_bag_jin);
                viewHolder.typeIcon.setImageResource(R.mipmap.icon_ht_card_jin_grade);
                viewHolder.goButton.setVisibility(View.VISIBLE);
                viewHolder.planText.setVisibility(View.GONE);
            } else if (item.getCardPackageType() == 4) {

                viewHolder.cardView.setBackgroundResource(R.mipmap.icon_ht_card_bag_bj);
                viewHolder.typeIcon.setImageResource(R.mipmap.icon_ht_card_bj_grade);
                viewHolder.goButton.setVisibility(View.VISIBLE);
                viewHolder.planText.setVisibility(View.GONE);
            } else {

                // A type outside 0 to 4, for example 5, hides the go button, shows the plan text
                // and uses the shared background. The grade icon is then chosen from the type just
                // below.
                viewHolder.goButton.setVisibility(View.GONE);
                viewHolder.planText.setVisibility(View.VISIBLE);

                viewHolder.cardView.setBackgroundResource(R.mipmap.icon_ht_card_bag_wkf);

                if (item.getCardPackageType() == 4) {

                    viewHolder.typeIcon.setImageResource(R.mipmap.icon_ht_card_bj_grade);
                } else if ((item.getCardPackageType() == 5)) {

                    viewHolder.typeIcon.setImageResource(R.mipmap.icon_ht_card_hz_grade);
                } else if ((item.getCardPackageType() == 6)) {

                    viewHolder.typeIcon.setImageResource(R.mipmap.icon_ht_card_zz_grade);
                } else if ((item.getCardPackageType() == 7)) {

                    viewHolder.typeIcon.setImageResource(R.mipmap.icon_ht_card_hg_grade);
                } else if ((item.getCardPackageType() == 8)) {

                    viewHolder.typeIcon.setImageResource(R.mipmap.icon_ht_card_lc_grade);
                }
            }
        }

        // The holding limit is a fixed label followed by getMaxNum. A limit of 3 reads "同时持有数量：3".
        viewHolder.cardNumText.setText("同时持有数量：" + item.getMaxNum());

        // The silver bean, PV, total silver bean and contribution values pass through
        // PriceUtils.formatPrice. The minimum period is only concatenated onto an empty string, so
        // it shows as a plain number.
        viewHolder.duiNumText.setText(PriceUtils.formatPrice(item.getSilverBean()));
        viewHolder.pvText.setText(PriceUtils.formatPrice(item.getPv()));
        viewHolder.totalText.setText(PriceUtils.formatPrice(item.getTotalSilverBean()));
        viewHolder.cycleText.setText("" + item.getMinPeriodDay());
        viewHolder.valueText.setText(PriceUtils.formatPrice(item.getContributionValue()));

        // Only the go button gets a tap handler, so a tap elsewhere on the row does nothing. Rows
        // whose type hides the button cannot send a tap at all.
        viewHolder.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 快速点击处理
                ClickDebouncer clickDebouncer = new ClickDebouncer();
                // The debounce check uses the row's itemView id, not the button's own id.
                if (clickDebouncer.isFastClick(holder.itemView.getId())) {

                    return;
                }

                if (onAdapterClickListener != null) {

                    // Only the bind-time position is passed and the item itself is not. setData's
                    // full redraw rebinds every row, so the position matches the list after each
                    // refresh.
                    onAdapterClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        if (mDatas == null) {

            return 0;
        }

        return mDatas.size();
    }

    public class CardPackageViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView typeIcon;
        public TextView gradeText;
        public TextView goButton;
        public TextView duiNumText;
        public TextView pvText;
        public TextView totalText;
        public TextView cycleText;
        public TextView valueText;
        public TextView planText;
        public TextView cardNumText;

        public CardPackageViewHolder(View itemView) {
            super(itemView);

            this.cardView = itemView.findViewById(R.id.iv_parallax);
            this.typeIcon = itemView.findViewById(R.id.iv_type2);
            this.gradeText = itemView.findViewById(R.id.tv_grade2);
            this.goButton = itemView.findViewById(R.id.tv_go);
            this.duiNumText = itemView.findViewById(R.id.tv_dui_num);
            this.pvText = itemView.findViewById(R.id.tv_pv);
            this.totalText = itemView.findViewById(R.id.tv_total);
            this.cycleText = itemView.findViewById(R.id.tv_cycle);
            this.valueText = itemView.findViewById(R.id.tv_value);
            this.planText = itemView.findViewById(R.id.tv_plan);
            this.cardNumText = itemView.findViewById(R.id.tv_card_num);
        }
    }

    public interface OnCardPackageClickListener {

        /**
         * 条目点击事件
         * @param position:位置
         */
        void onItemClick(int position);
    }

    public void setOnAdapterClickListener(OnCardPackageClickListener onAdapterClickListener) {

        this.onAdapterClickListener = onAdapterClickListener;
    }
}
