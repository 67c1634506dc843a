/*
 * Lists a user's direct invitees. Each row shows the avatar, display name, phone, a level badge,
 * the direct-invite and team counts and the registration time. mDatas is filled only by setData,
 * and onBindViewHolder reads it by position into the views that MemberViewHolder finds once per
 * inflated item_my_total_member_list row.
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
import com.app.huataolife.pojo.ht.TeamUserInfo;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/*直推成员*/
public class MyTeamDirectPushAdapter extends RecyclerView.Adapter<MyTeamDirectPushAdapter.MemberViewHolder> {
    /**
     * Level badges in order for levels 0 to 4. onBindViewHolder clamps a member's level into this
     * range before indexing.
     */
    private static final int[] LEVEL_ICONS = {R.mipmap.icon_ht_team_new_grade, R.mipmap.icon_ht_team_tp_grade,
            R.mipmap.icon_ht_team_yp_grade, R.mipmap.icon_ht_team_jp_grade, R.mipmap.icon_ht_team_bj_grade};

    private final List<TeamUserInfo> mDatas = new ArrayList<>();
    private final LayoutInflater mInflater;
    private final Context mContext;

    public MyTeamDirectPushAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberViewHolder(mInflater.inflate(R.layout.item_my_total_member_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        TeamUserInfo item = mDatas.get(position);
        ImageLoader.load(mContext, holder.avatar, item.getHeadImage());
        // The real name is preferred, and the nickname is the fallback when the real name is
        // empty.
        holder.userName.setText(TextUtils.isEmpty(item.getRealName()) ? item.getNickname() : item.getRealName());
        holder.invitePhone.setText("悦享号: " + item.getPhone());
        // Clamping keeps out-of-range levels from throwing: a level of -1 shows badge 0, and a
        // level of 9 shows badge 4.
        int level = Math.max(0, Math.min(LEVEL_ICONS.length - 1, item.getLevel()));
        holder.levelIcon.setImageResource(LEVEL_ICONS[level]);
        holder.directPushCount.setText("直推:" + item.getDirectPushNum());
        // createTime is turned into text to the minute by DateUtils.formatTimestampMinute.
        holder.registerTime.setText("注册时间:" + DateUtils.formatTimestampMinute(item.getCreateTime()));
        holder.teamCount.setText("团队:" + item.getTotalTeamNumber());
    }

    /**
     * A null list is ignored; any other list replaces all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TeamUserInfo> data) {
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    static class MemberViewHolder extends RecyclerView.ViewHolder {
        final TextView userName;
        final TextView invitePhone;
        final ImageView levelIcon;
        final TextView directPushCount;
        final TextView registerTime;
        final TextView teamCount;
        final ImageView avatar;

        MemberViewHolder(View itemView) {
            super(itemView);
            // The ids don't follow the field names: directPushCount reads tv_num, teamCount reads
            // tv_login and invitePhone reads tv_invite.
            userName = itemView.findViewById(R.id.tv_user_name);
            invitePhone = itemView.findViewById(R.id.tv_invite);
            levelIcon = itemView.findViewById(R.id.iv_type);
            directPushCount = itemView.findViewById(R.id.tv_num);
            registerTime = itemView.findViewById(R.id.tv_register);
            teamCount = itemView.findViewById(R.id.tv_login);
            avatar = itemView.findViewById(R.id.userIcon);
        }
    }
}
