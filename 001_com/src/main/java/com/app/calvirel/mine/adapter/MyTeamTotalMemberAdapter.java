/*
 * Binds team member records to RecyclerView rows, one TeamUserInfo per row. setData copies the
 * caller's list into the adapter's own list and redraws every row. onCreateViewHolder inflates one
 * row layout, and MemberViewHolder looks up its views once. onBindViewHolder then fills those
 * views from the item at each position: avatar, name, migration status and time, level icon,
 * invite count and formatted times. Tapping the invite count opens MyTeamTotalNextActivity for
 * that member.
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

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.mine.activity.MyTeamTotalNextActivity;
import com.app.huataolife.pojo.ht.TeamUserInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/*总团队成员*/
public class MyTeamTotalMemberAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter: setData copies entries into it rather than keeping the caller's list,
     * so later changes to that list only show after another setData call.
     */
    private List<TeamUserInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public MyTeamTotalMemberAdapter(Context context) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry returns before any view is touched.
        final TeamUserInfo item = mDatas.get(position);
        if (item == null) {
            return;
        }
        // The cast holds because onCreateViewHolder only ever creates MemberViewHolder, the single
        // view type here.
        MemberViewHolder viewHolder = (MemberViewHolder) holder;
        ImageLoader.load(mContext, viewHolder.avatar, item.getHeadImage());
        // Empty text is set explicitly because rows are recycled; without it a row could keep the
        // previous member's name.
        if (!TextUtils.isEmpty(item.getRealName())) {
            viewHolder.userName.setText(item.getRealName());
        } else {
            viewHolder.userName.setText("");
        }
        if (!TextUtils.isEmpty(item.getMigrate())) {
            viewHolder.migrate.setText(item.getMigrate());
        } else {
            viewHolder.migrate.setText("");
        }

        // The migration time line shows only when a time exists and the status text does not
        // contain "已迁移". For example, status "未迁移" with a time gives a visible "迁入时间:" line with
        // the formatted minute, while status "已迁移" hides the line even when a time exists.
        if (!TextUtils.isEmpty(item.getMigrationTime())) {
            if (!TextUtils.isEmpty(item.getMigrate()) && item.getMigrate().contains("已迁移")) {
                viewHolder.migrationTime.setText("");
                viewHolder.migrationTime.setVisibility(View.GONE);
            } else {
                viewHolder.migrationTime.setVisibility(View.VISIBLE);
                viewHolder.migrationTime.setText("迁入时间:" + DateUtils.formatTimestampMinute(item.getMigrationTime()));
            }
        } else {
            viewHolder.migrationTime.setText("");
            viewHolder.migrationTime.setVisibility(View.GONE);
        }

        viewHolder.invitePhone.setText("悦享号: " + item.getPhone());
        // Levels 0 to 4 each pick their own icon, and the icon is made visible in both branches.
        if (item.getLevel() == 0) {
            viewHolder.levelIcon.setVisibility(View.VISIBLE);
            viewHolder.levelIcon.setImageResource(R.mipmap.icon_ht_team_new_grade);
        } else {
            viewHolder.levelIcon.setVisibility(View.VISIBLE);
            if (item.getLevel() == 1) {
                viewHolder.levelIcon.setImageResource(R.mipmap.icon_ht_team_tp_grade);
            } else if (item.getLevel() == 2) {
                viewHolder.levelIcon.setImageResource(R.mipmap.icon_ht_team_yp_grade);
            } else if (item.getLevel() == 3) {
                viewHolder.levelIcon.setImageResource(R.mipmap.icon_ht_team_jp_grade);
            } else if (item.getLevel() == 4) {
                viewHolder.levelIcon.setImageResource(R.mipmap.icon_ht_team_bj_grade);
            }
        }
        viewHolder.directPushCount.setText("直推:" + item.getDirectPushNum());
        viewHolder.registerTime.setText("注册时间:" + DateUtils.formatTimestampMinute(item.getCreateTime()));
        viewHolder.loginTime.setText("最近登录时间:" + DateUtils.formatTimestampMinute(item.getLoginTime()));
        // A fresh listener is attached on every bind so that it captures the item now bound to
        // this row, not one from an earlier use of the view.
        viewHolder.directPushCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click check is keyed by the clicked view's id; when it reports a fast
                // click, the tap returns without starting the next screen.
                if (new ClickDebouncer().isFastClick(v.getId())) {
                    return;
                }
                MyTeamTotalNextActivity.start(mContext, item);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = mInflater.inflate(R.layout.item_my_total_member_list, parent, false);
        return new MemberViewHolder(contentView);
    }

    /**
     * Holds the row's views, looked up once when the holder is created so that each bind does not
     * search the layout again.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public TextView userName;                  //用户名称
        public TextView invitePhone;               //手机号
        public ImageView realIcon;                 //实名图标
        public ImageView taskIcon;                 //任务图标
        public ImageView levelIcon;                //等级图标
        public TextView directPushCount;           //直推
        public TextView registerTime;              //注册时间
        public TextView loginTime;                 //最近登录时间
        public RoundedImageView avatar;            //头像

        public TextView migrate;     //未迁移  已迁移
        public TextView  migrationTime;     //迁入时间
        public MemberViewHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.tv_user_name);
            invitePhone = itemView.findViewById(R.id.tv_invite);
            realIcon = itemView.findViewById(R.id.iv_real);
            taskIcon = itemView.findViewById(R.id.iv_task);
            directPushCount = itemView.findViewById(R.id.tv_num);
            registerTime = itemView.findViewById(R.id.tv_register);
            loginTime = itemView.findViewById(R.id.tv_login);
            levelIcon = itemView.findViewById(R.id.iv_type);
            avatar = itemView.findViewById(R.id.userIcon);

            migrate = itemView.findViewById(R.id.tv_type);
            migrationTime = itemView.findViewById(R.id.tv_migrate);
        }
    }

    /**
     * A null list is ignored and the current rows stay as they are; otherwise the contents are
     * replaced and every row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TeamUserInfo> data) {
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }
}
