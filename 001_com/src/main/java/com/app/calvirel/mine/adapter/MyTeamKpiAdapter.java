/*
 * Lists team members with their own and their team's gift-pack and mall amounts, plus a
 * direct-invite count. Each bind sets two click listeners. One opens MyTeamZtKpiActivity with the
 * whole record; the other opens MyTeamKpiUseActivity with the member's id and display name. Both
 * pass on the type given to the constructor. Rows come only from setData, which copies a non-null
 * list in.
 */
package com.app.huataolife.mine.adapter;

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
import com.app.huataolife.mine.activity.MyTeamKpiUseActivity;
import com.app.huataolife.mine.activity.MyTeamZtKpiActivity;
import com.app.huataolife.pojo.ht.TeamUserKpiInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Team members with their own and their team's gift-pack and mall purchases. "直推" opens the
 * member's own directs, "消费记录" the member's purchases; both pass on this list's type.
 */
public class MyTeamKpiAdapter extends RecyclerView.Adapter<MyTeamKpiAdapter.KpiViewHolder> {
    private final List<TeamUserKpiInfo> mDatas = new ArrayList<>();
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Fixed at construction and forwarded unchanged to both screens that a row can open.
     */
    private final int type;

    public MyTeamKpiAdapter(Context context, int type) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public KpiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KpiViewHolder(mInflater.inflate(R.layout.item_my_team_kpi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KpiViewHolder holder, int position) {
        TeamUserKpiInfo item = mDatas.get(position);
        // Computed once, so the row title and the name handed to the purchases screen always
        // agree. The real name wins and the nickname is the fallback.
        String name = TextUtils.isEmpty(item.getRealName()) ? item.getNickname() : item.getRealName();
        ImageLoader.load(mContext, holder.avatar, item.getHeadImage());
        holder.name.setText(name);
        holder.phone.setText(item.getPhone());
        // Own amount first, then the team's amount in brackets. For example, own 10 and team 250
        // give the gift label, ¥ with 10 formatted, then the team part with ¥ and 250 formatted.
        holder.gift.setText("礼包业绩：¥" + PriceUtils.formatPrice(item.getGiftAmount()) + "（团队 ¥" + PriceUtils.formatPrice(item.getTeamGiftAmount()) + "）");
        holder.mall.setText("商城业绩：¥" + PriceUtils.formatPrice(item.getMallAmount()) + "（团队 ¥" + PriceUtils.formatPrice(item.getTeamMallAmount()) + "）");
        holder.direct.setText("直推:" + item.getDirectPushNum());
        // Listeners are reset on each bind, so a recycled row opens the member it now shows.
        holder.direct.setOnClickListener(v -> {
            // A tap that ClickDebouncer judges a fast repeat opens nothing.
            if (!new ClickDebouncer().isFastClick(v.getId())) {
                // The whole record is passed here, while the purchases screen gets only the id and
                // the display name.
                MyTeamZtKpiActivity.start(mContext, item, type);
            }
        });
        holder.use.setOnClickListener(v -> {
            if (!new ClickDebouncer().isFastClick(v.getId())) {
                MyTeamKpiUseActivity.start(mContext, item.getUserId(), name, type);
            }
        });
    }

    /**
     * A null list is ignored; any other list replaces all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TeamUserKpiInfo> data) {
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    static class KpiViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView phone;
        final TextView gift;
        final TextView mall;
        final TextView direct;
        final TextView use;

        KpiViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.userIcon);
            name = itemView.findViewById(R.id.tv_user_name);
            phone = itemView.findViewById(R.id.tv_phone);
            gift = itemView.findViewById(R.id.tv_gift);
            mall = itemView.findViewById(R.id.tv_mall);
            direct = itemView.findViewById(R.id.tv_num);
            use = itemView.findViewById(R.id.tv_use);
        }
    }
}
