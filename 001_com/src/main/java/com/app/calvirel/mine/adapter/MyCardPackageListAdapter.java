/*
 * Displays card bag entries. Each row shows a background and grade icon chosen by
 * getCardPackageType(), the card name, start and end dates, several formatted figures and the
 * period. Tapping a row opens MyReleasedRecordActivity through its start method with that row's
 * entry. setData copies the given entries into the adapter's own list and ignores null. There is
 * one view type, so the holder cast in onBindViewHolder always succeeds.
 */
package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.mine.cardbag.MyReleasedRecordActivity;
import com.app.huataolife.pojo.ht.CardBagInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.PriceUtils;
import com.app.huataolife.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCardPackageListAdapter extends RecyclerView.Adapter {
    private List<CardBagInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public MyCardPackageListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        if (mDatas == null)
            return 0;
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardBagInfo info = mDatas.get(position);
        if (info == null)
            return;
        CardPackageViewHolder billViewHolder = (CardPackageViewHolder) holder;
        // Each value from 0 to 4 picks a matching background and grade image pair. Any other value
        // sets neither, so a recycled holder keeps the images of its previous entry.
        if (info.getCardPackageType() == 0) {
            billViewHolder.cardBgView.setBackgroundResource(R.mipmap.icon_ht_card_bag_new);
            billViewHolder.gradeImage.setImageResource(R.mipmap.icon_ht_card_new_grade);
        } else if (info.getCardPackageType() == 1) {
            billViewHolder.cardBgView.setBackgroundResource(R.mipmap.icon_ht_card_bag_tong);
            billViewHolder.gradeImage.setImageResource(R.mipmap.icon_ht_card_tong_grade);
        } else if (info.getCardPackageType() == 2) {
            billViewHolder.cardBgView.setBackgroundResource(R.mipmap.icon_ht_card_bag_yin);
            billViewHolder.gradeImage.setImageResource(R.mipmap.icon_ht_card_yin_grade);
        } else if (info.getCardPackageType() == 3) {
            billViewHolder.cardBgView.setBackgroundResource(R.mipmap.icon_ht_card_bag_jin);
            billViewHolder.gradeImage.setImageResource(R.mipmap.icon_ht_card_jin_grade);
        } else if (info.getCardPackageType() == 4) {
            billViewHolder.cardBgView.setBackgroundResource(R.mipmap.icon_ht_card_bag_bj);
            billViewHolder.gradeImage.setImageResource(R.mipmap.icon_ht_card_bj_grade);
        }
        billViewHolder.nameView.setText(info.getCardName());
        // Both dates pass through DateUtils.normalizeDate and are shown after a fixed label
        // prefix.
        billViewHolder.beginView.setText("开始日期:" + DateUtils.normalizeDate(info.getBeginEfficacyTime()));
        billViewHolder.endView.setText("结束日期:" + DateUtils.normalizeDate(info.getEndEfficacyTime()));
        // Each numeric figure goes through PriceUtils.formatPrice, except the period on the next
        // lines, which is shown as a plain number.
        billViewHolder.duiNumView.setText(PriceUtils.formatPrice(info.getBaseSilverBean()));
        billViewHolder.pvView.setText(PriceUtils.formatPrice(info.getPvSilverBean()));
        billViewHolder.totalView.setText(PriceUtils.formatPrice(info.getTotalSilverBean()));
        // Concatenation with an empty string turns the number into text.
        billViewHolder.cycleView.setText(info.getPeriodDay() + "");
        billViewHolder.valueView.setText(PriceUtils.formatPrice(info.getContributionValue()));
        // The listener captures this bind's entry, so a tap opens the record for the entry shown.
        billViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when isFastClick reports a quick repeat for this view id, so one
                // burst of taps does not start the activity several times.
                if (new ClickDebouncer().isFastClick(view.getId())) {
                    return;
                }
                // Passes the entry with 1 as the third argument.
                MyReleasedRecordActivity.start(mContext, info, 1);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardPackageViewHolder(mInflater.inflate(R.layout.item_ht_card_bag_my_list, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<CardBagInfo> infos) {
        // Null input keeps the current rows; otherwise the list is emptied and refilled before the
        // full refresh.
        if (infos != null) {
            mDatas.clear();
            mDatas.addAll(infos);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds every view a card row uses, looked up once per inflated layout.
     */
    public class CardPackageViewHolder extends RecyclerView.ViewHolder {
        public CardView cardBgView;
        public ImageView gradeImage,goImage;
        public TextView nameView, beginView, endView, pvView, totalView,cycleView,valueView,duiNumView;
        public LinearLayout gradeLayout;

        public CardPackageViewHolder(View itemView) {
            super(itemView);
            // Although named as a background, this is the card view itself, and its background
            // resource is swapped per card type.
            cardBgView = itemView.findViewById(R.id.iv_parallax);
            gradeImage = itemView.findViewById(R.id.iv_type2);
            nameView = itemView.findViewById(R.id.tv_grade);
            goImage = itemView.findViewById(R.id.tv_go);
            duiNumView = itemView.findViewById(R.id.tv_dui_num);
            beginView = itemView.findViewById(R.id.tv_begin);
            endView = itemView.findViewById(R.id.tv_end);
            pvView = itemView.findViewById(R.id.tv_pv);
            totalView = itemView.findViewById(R.id.tv_total);
            cycleView = itemView.findViewById(R.id.tv_cycle);
            valueView = itemView.findViewById(R.id.tv_value);
            gradeLayout = itemView.findViewById(R.id.ll_grade);
        }
    }
}
