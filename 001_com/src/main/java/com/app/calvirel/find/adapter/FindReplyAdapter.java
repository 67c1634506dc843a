/*
 * Backs a RecyclerView listing the replies to one top-level comment, with every row using the
 * comment layout. setData sets the top comment id, the creator id and the list together and
 * redraws. Each bind uses the top comment id to decide whether to show a reply-to prefix. The row
 * tap opens a DynamicActions menu whose role depends on whether the viewer wrote the reply, owns
 * the thread, or neither.
 */
package com.app.huataolife.find.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import app.action.DynamicActions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FindReplyAdapter extends RecyclerView.Adapter {
    /**
     * Kept in the same form as FindCommentAdapter's throttle, but no click handler in this adapter
     * reads it or lastClickTime.
     */
    private static final int CLICK_DELAY_TIME = 1000;
    private List<DynamicInfo> mDatas = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private ReplyClickListener onAdapterClickListener;
    private long lastClickTime = 0L;
    /**
     * Id compared with each reply's parent id. A reply to the top comment is shown plainly; a
     * reply to another reply gets a prefix.
     */
    private Long topCommentId;
    /**
     * Creator id used to choose the menu role for a viewer who did not write the reply.
     */
    private Long htUserId;


    public FindReplyAdapter(Context mContext) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // mDatas is created with the adapter and only cleared and refilled, so the count is the
        // number of replies, 0 when empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ReplyViewHolder) {
            DynamicInfo reply = mDatas.get(position);
            if (reply == null) {
                return;
            }
            ReplyViewHolder ReplyViewHolder = (ReplyViewHolder) holder;
            ReplyViewHolder.tvName.setText(reply.getNickname());
            ImageLoader.loadImage(mContext, ReplyViewHolder.userIcon, reply.getHeadImage());
            // Objects.equals treats two null ids as equal, so a reply with no parent id is shown
            // plainly when no top comment id is set.
            if (Objects.equals(reply.getParentId(), topCommentId)) {
                ReplyViewHolder.etvContent.setText(reply.getContent());
            } else {
                // Both the target nickname and the content are HTML-encoded before the coloured
                // span wraps the nickname, so user text cannot add markup.
                String text = "回复" + "<font color=\"#006BBD\">" + TextUtils.htmlEncode(String.valueOf(reply.getAiteUserNickname())) + ": " + "</font>" + TextUtils.htmlEncode(String.valueOf(reply.getContent()));
                ReplyViewHolder.etvContent.setText(Html.fromHtml(text));
            }
            ReplyViewHolder.tvTime.setText(DateUtils.getTimeAgo(reply.getCreateTime()));

            ReplyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no logged-in user, the tap does nothing. Unlike the comment adapter,
                    // position is the raw adapter index, because this list has no header. The last
                    // argument is 2 for replies.
                    UserInfo user = UserSessionManager.getUserInfo(AppHolder.getTopActivity());

                    if (user != null) {
                        if (Objects.equals(reply.getHtUserId(), user.getId())) {
                            // 自己的评论
                            DynamicActions.getInstance().showMomentMenu(mContext, reply, position, 2, 2);
                        } else if (Objects.equals(htUserId, user.getId())) {
                            // 资讯创建人
                            DynamicActions.getInstance().showMomentMenu(mContext, reply, position, 1, 2);
                        } else {
                            // 别人的评论
                            DynamicActions.getInstance().showMomentMenu(mContext, reply, position, 3, 2);
                        }
                    }
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always inflates the comment layout. Its reply-preview views are looked up but not bound
        // here.
        return new ReplyViewHolder(mInflater.inflate(R.layout.item_circle_comment, parent, false));
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<DynamicInfo> replyList, Long topCommentId, Long htUserId) {
        this.topCommentId = topCommentId;
        this.htUserId = htUserId;
        mDatas.clear();
        mDatas.addAll(replyList);
        notifyDataSetChanged();
    }


    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView userIcon;
        public TextView tvName;
        public ImageView ivType;
        public TextView etvContent;
        public TextView tvTime;
        public LinearLayout llReply, replyList;
        public TextView replyNum;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.userIcon);
            tvName = itemView.findViewById(R.id.tv_name);
            ivType = itemView.findViewById(R.id.iv_type);
            etvContent = itemView.findViewById(R.id.etv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            llReply = itemView.findViewById(R.id.ll_reply);
            replyList = itemView.findViewById(R.id.reply_list);
            replyNum = itemView.findViewById(R.id.reply_num);
        }

    }

    public void setOnAdapterClickListener(ReplyClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    public interface ReplyClickListener {
        /**
         * Declared and stored through setOnAdapterClickListener, but this adapter never calls it.
         */
        void onReply(Long topCommentId, DynamicInfo item);
    }
}
