/*
 * Renders logistics tracking steps through BaseQuickAdapter; each row has a step indicator, a
 * description and a time. convert picks the style from the row's layout position. Row 0 gets the
 * first-step indicator and an accent text color, the row at data.size() - 1 gets the end
 * indicator, and every other row gets the normal one, all with the same grey text. For example,
 * with 3 entries, row 0 is first, row 2 is end and row 1 is normal. With a single entry, row 0
 * takes the first style, because that check comes first.
 */
package com.app.huataolife.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.utils.DensityUtil;
import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.OrderLogisticsInfo;
import com.app.huataolife.view.StepProgressLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 物流
 */
public class LogisticsDetailAdapter extends BaseQuickAdapter<OrderLogisticsInfo.ExpressFlowDetailsDTO, BaseViewHolder> {

    /**
     * The same list given to super; used here only to find the last index.
     */
    private List<OrderLogisticsInfo.ExpressFlowDetailsDTO> data;

    public LogisticsDetailAdapter(@Nullable @NonNull List<OrderLogisticsInfo.ExpressFlowDetailsDTO> data) {
        super(R.layout.supplier_item_express_track_item, data);
        this.data = data;
    }

    @Override
    public void convert(BaseViewHolder holder, OrderLogisticsInfo.ExpressFlowDetailsDTO express) {
        int position = holder.getLayoutPosition();
        StepProgressLayout stepProgressLayout = holder.getView(R.id.step_view);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvTime = holder.getView(R.id.tv_time);
        if (position == 0) {
            stepProgressLayout.changeFirstStyle();
            tvName.setTextColor(Color.parseColor("#FF8C1A"));
            tvTime.setTextColor(Color.parseColor("#FF8C1A"));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvName.getLayoutParams();
            // Margins are in pixels, so the 12dp top and right values go through dip2px, while the
            // bottom 10 is used as raw pixels. All three branches set the same margins, so every
            // row ends up with identical spacing.
            layoutParams.setMargins(0
                    , DensityUtil.dip2px(getContext(), 12)
                    , DensityUtil.dip2px(getContext(), 12)
                    , 10);
            tvName.setLayoutParams(layoutParams);

        } else if (position == data.size() - 1) {
            stepProgressLayout.changeEndStyle();
            tvName.setTextColor(Color.parseColor("#A6A6A6"));
            tvTime.setTextColor(Color.parseColor("#A6A6A6"));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvName.getLayoutParams();
            layoutParams.setMargins(0
                    , DensityUtil.dip2px(getContext(), 12)
                    , DensityUtil.dip2px(getContext(), 12)
                    , 10);
            tvName.setLayoutParams(layoutParams);
        } else {
            stepProgressLayout.changeNormalStyle();
            tvName.setTextColor(Color.parseColor("#A6A6A6"));
            tvTime.setTextColor(Color.parseColor("#A6A6A6"));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvName.getLayoutParams();
            layoutParams.setMargins(0
                    , DensityUtil.dip2px(getContext(), 12)
                    , DensityUtil.dip2px(getContext(), 12)
                    , 10);
            tvName.setLayoutParams(layoutParams);
        }
        // getContext() on the entry is its text, not the adapter's Context used for dip2px above.
        tvName.setText(express.getContext());
        tvTime.setText(express.getTime());
    }
}
