/*
 * Backs a RecyclerView that shows one post as the top row, followed by its comments, or by a
 * single empty-state row when there are none. setData replaces the post, the comment total and the
 * list together and redraws every row. getItemViewType picks each row's kind from the list size,
 * and onCreateViewHolder inflates the matching layout. The header row binds the post, updates its
 * like state on screen before reporting it through DynamicActions, and owns the one AliPlayer held
 * in mAliPlayer, which AliPlayerPause and AliPlayerDestroy act on. Comment rows map their adapter
 * position back into mDatas and send clicks either to a reply callback or to a menu that depends
 * on who is viewing.
 */
package com.app.huataolife.find.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.videoview.AliDisplayView;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.find.activity.PersonalActivity;
import com.app.huataolife.home.activity.PreviewVideoActivity;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.StringUtils2;
import com.app.huataolife.view.FixRecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import app.action.DynamicActions;
import app.ui.util.DynamicImageBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FindCommentAdapter extends RecyclerView.Adapter {
    /**
     * Minimum gap in milliseconds between two accepted avatar or reply taps. Because lastClickTime
     * is one field for the whole adapter, a tap on any row blocks taps on every other row until
     * the gap has passed.
     */
    private static final int CLICK_DELAY_TIME = 1000;
    private List<DynamicInfo> mDatas = new ArrayList<>();
    private Activity mContext;
    private LayoutInflater mInflater;
    private CommentClickListener onAdapterClickListener;
    private long lastClickTime = 0L;
    /**
     * Row kinds returned by getItemViewType and read again in onCreateViewHolder. TYPE_REFRESH is
     * the kind used for a comment row.
     */
    private int TYPE_TOP = 1;
    private int TYPE_REFRESH = 2;
    private int TYPE_EMPTY = 3;
    /**
     * Post shown in the header. Comment click handlers also read it, for its id and its creator's
     * id.
     */
    private DynamicInfo info;
    /**
     * Comment count shown in the header. It comes from setData and is not derived from
     * mDatas.size().
     */
    private int total = 0;
    /**
     * Player for the header video. It is replaced on every header bind and is null after
     * AliPlayerDestroy.
     */
    AliPlayer mAliPlayer;

    public FindCommentAdapter(Activity mContext, DynamicInfo info) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.info = info;
    }

    /**
     * Releases the player and clears the field, so a second call, or a later AliPlayerPause, does
     * nothing.
     */
    public void AliPlayerDestroy(){
        if (mAliPlayer != null) {
            mAliPlayer.release();
            mAliPlayer = null;
        }
    }

    public void AliPlayerPause(){
        if (mAliPlayer != null) {
            mAliPlayer.pause();
        }
    }

    @Override
    public int getItemCount() {
        // Keeps one extra row for the header. An empty list still yields 2 rows, header plus empty
        // view; 3 comments yield 4 rows.
        return mDatas.size() == 0 ? 2 : mDatas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A count of 2 covers two cases: no comments, where row 1 is the empty view, and exactly
        // one comment, where row 1 is that comment. mDatas.size() tells them apart.
        if (getItemCount() == 2) {
            if (position == 0) {
                return TYPE_TOP;
            } else {
                if (position == 1) {
                    if (mDatas.size() == 0) {
                        return TYPE_EMPTY;
                    } else {
                        return TYPE_REFRESH;
                    }
                }
                return TYPE_REFRESH;
            }
        }
        if (position == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_REFRESH;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The empty row sets only visibility, so every empty row looks the same.
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.emptyLayout.setVisibility(View.VISIBLE);
        }


        if (holder instanceof HeadViewHolder) {
            // With no post set, the header keeps whatever it showed before and gets no click
            // handlers.
            if (info == null) {
                return;
            }
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            if (info.getTopWight() != 0) {
                headViewHolder.ivTop.setVisibility(View.VISIBLE);
            } else {
                headViewHolder.ivTop.setVisibility(View.GONE);
            }
            headViewHolder.tvName.setText(info.getNickname());
            ImageLoader.loadImage(mContext, headViewHolder.userIcon, info.getHeadImage());
            headViewHolder.etvContent.setText(info.getContent());
            if (!TextUtils.isEmpty(info.getContent())) {
                headViewHolder.etvContent.setVisibility(View.VISIBLE);
            } else {
                headViewHolder.etvContent.setVisibility(View.GONE);
            }
            // Prints the creation time as a relative time rather than a date.
            headViewHolder.tvTime.setText(DateUtils.getTimeAgo(info.getCreateTime()));

            if (info.getIsLike() == 1) {
                headViewHolder.ivThumbs.setSelected(true);
                headViewHolder.tvThumbs.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            } else {
                headViewHolder.ivThumbs.setSelected(false);
                headViewHolder.tvThumbs.setTextColor(ContextCompat.getColor(mContext, R.color.color_646464));
            }
            // The like label and the comment label each join a fixed prefix with a number. The
            // comment number is the total passed to setData.
            headViewHolder.tvThumbs.setText("赞 " + info.getLikesNumber());
            headViewHolder.tvComment.setText("评论 " + total);
            // Puts the post's images or video preview into the picture list and preview views. The
            // inline player set up below is a separate path.
            DynamicImageBinder.bindDynamicImages(
                    mContext,
                    info,
                    headViewHolder.rvPic,
                    headViewHolder.videoLayout,
                    headViewHolder.ivPreview
            );
            // 视频播放器
            if (StringUtils2.isNotEmpty(info.getVideoUrl())) {
                headViewHolder.clPlayer.setVisibility(View.VISIBLE);
                headViewHolder.ivFrame.setVisibility(View.VISIBLE);
                // Glide loads frame 0 of the video as a poster. It stays visible until the player
                // reports the started state.
                Glide.with(mContext).load(info.getVideoUrl()).apply(new RequestOptions().frame(0)).into(headViewHolder.ivFrame);
                // Every header bind releases the previous player and stores a new one in mAliPlayer.
                AliPlayerDestroy();
                // The player is prepared with autoplay off, so nothing plays until the play button
                // calls start. The SurfaceView display type is chosen before the view is attached
                // to the player.
                mAliPlayer = AliPlayerFactory.createAliPlayer(mContext);
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(info.getVideoUrl());
                mAliPlayer.setDataSource(urlSource);
                mAliPlayer.prepare();
                mAliPlayer.setAutoPlay(false);
                //设置显示类型
                headViewHolder.aliDisplayView.setPreferDisplayView(AliDisplayView.DisplayViewType.SurfaceView);
                mAliPlayer.setDisplayView(headViewHolder.aliDisplayView);
                // After playback finishes, the player is prepared again and the play button
                // returns, so the video can be replayed from the same header.
                mAliPlayer.setOnCompletionListener(() -> {
                    mAliPlayer.prepare();
                    headViewHolder.playerState.setVisibility(View.VISIBLE);
                });

                // Tapping the video surface pauses the inline player before opening the
                // full-screen preview, so the two do not play at once.
                headViewHolder.aliDisplayView.setOnClickListener(v -> {
                    if (mAliPlayer != null) {
                        mAliPlayer.pause();
                    }
                    PreviewVideoActivity.start(mContext, info.getVideoUrl(), info.getWidth(), info.getHeight());
                });
                headViewHolder.playerState.setOnClickListener(v -> {
                    // Reads mAliPlayer when tapped, not when bound. After AliPlayerDestroy the
                    // field is null.
                    mAliPlayer.start();
                });

                //播放器状态监听
                mAliPlayer.setOnStateChangedListener(i -> {
                    // Any state other than started shows the play button. Started hides both the
                    // button and the poster frame, and this listener never brings the poster back.
                    if (i != IPlayer.started) {
                        headViewHolder.playerState.setVisibility(View.VISIBLE);
                    } else {
                        headViewHolder.playerState.setVisibility(View.GONE);
                        headViewHolder.ivFrame.setVisibility(View.GONE);
                    }
                });
            }

            headViewHolder.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Throttle check. If one tap is accepted at t=5000 ms, a tap at t=5600 is
                    // dropped (600 < 1000) and one at t=6000 is accepted.
                    if ((System.currentTimeMillis() - lastClickTime) >= CLICK_DELAY_TIME) {
                        lastClickTime = System.currentTimeMillis();
                        PersonalActivity.start(AppHolder.getTopActivity(), info);
                    }
                }
            });

            // 点赞
            headViewHolder.thumbsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changes the post object and the views at once, then reports the change. For
                    // example, isLike 0 with 5 likes becomes isLike 1 with 6 likes, and
                    // thumbMoment receives 0. A second tap returns to 5 likes and sends 1.
                    int likeNum = info.getLikesNumber();
                    if (info.getIsLike() == 0) {
                        info.setIsLike(1);
                        headViewHolder.ivThumbs.setSelected(true);
                        info.setLikesNumber(likeNum + 1);
                        headViewHolder.tvThumbs.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                    } else {
                        info.setIsLike(0);
                        headViewHolder.ivThumbs.setSelected(false);
                        info.setLikesNumber(likeNum - 1);
                        headViewHolder.tvThumbs.setTextColor(ContextCompat.getColor(mContext, R.color.color_646464));
                    }
                    headViewHolder.tvThumbs.setText("赞 " + info.getLikesNumber());
                    DynamicActions.getInstance().thumbMoment(info.getIsLike() == 1 ? 0 : 1, info);
                }
            });

        }

        if (holder instanceof CommentViewHolder) {
            // With an empty list no comment row should exist. This return keeps a rebound row from
            // indexing into an empty list.
            if (mDatas.size() == 0) {
                return;
            }
            if (mDatas.size() != 0) {
                // Subtracts 1 for the header, so adapter position 1 reads mDatas[0].
                --position;
            }
            DynamicInfo comment = mDatas.get(position);
            if (comment == null) {
                return;
            }
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            commentViewHolder.tvName.setText(comment.getNickname());
            ImageLoader.loadImage(mContext, commentViewHolder.userIcon, comment.getHeadImage());
            // 默认展示评论内容
            commentViewHolder.etvContent.setText(comment.getContent());
            if (!TextUtils.isEmpty(comment.getContent())) {
                commentViewHolder.etvContent.setVisibility(View.VISIBLE);
            } else {
                commentViewHolder.etvContent.setVisibility(View.GONE);
            }
            commentViewHolder.tvTime.setText(DateUtils.getTimeAgo(comment.getCreateTime()));

            // 判断是否有子回复
            List<DynamicInfo> replyData = comment.getReplyList();
            // When no reply previews came with the comment, only the reply count is shown, and
            // only if it is not zero. The llReply area, and so its click target, is hidden when
            // the count is 0.
            if (replyData == null || replyData.size() <= 0) {
                commentViewHolder.replyList.setVisibility(View.GONE);
                // 判断是否有子回复
                if (comment.getChildrenCommentsNum() == 0) {
                    commentViewHolder.llReply.setVisibility(View.GONE);
                    commentViewHolder.replyNum.setVisibility(View.GONE);
                } else {
                    commentViewHolder.llReply.setVisibility(View.VISIBLE);
                    commentViewHolder.replyNum.setVisibility(View.VISIBLE);
                    commentViewHolder.replyNum.setText("共" + comment.getChildrenCommentsNum() + "条回复");
                }
            } else {
                commentViewHolder.llReply.setVisibility(View.VISIBLE);
                commentViewHolder.replyList.setVisibility(View.VISIBLE);
                // Clears earlier previews first, because a recycled row would otherwise keep the
                // replies of the comment it showed before.
                commentViewHolder.replyList.removeAllViews();
                for (int i = 0; i < replyData.size(); i++) {
                    LinearLayout replyItem = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_layout_comment_reply_list, null);
                    TextView replyContent = replyItem.findViewById(R.id.tv_content);
                    // Nickname and content are HTML-encoded before the coloured span is added, so
                    // any markup typed by users is shown as text and not parsed by Html.fromHtml.
                    String text = "<font color=\"#006BBD\">" + TextUtils.htmlEncode(String.valueOf(replyData.get(i).getNickname())) + ":" + "</font>" + TextUtils.htmlEncode(String.valueOf(replyData.get(i).getContent()));
                    replyContent.setText(Html.fromHtml(text));
                    commentViewHolder.replyList.addView(replyItem);
                }

                // The count label can differ from the number of previews above. It shows
                // getChildrenCommentsNum, not replyData.size().
                if (comment.getChildrenCommentsNum() == 0) {
                    commentViewHolder.replyNum.setVisibility(View.GONE);
                } else {
                    commentViewHolder.replyNum.setVisibility(View.VISIBLE);
                    commentViewHolder.replyNum.setText("共" + comment.getChildrenCommentsNum() + "条回复");
                }
            }

            commentViewHolder.llReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ((System.currentTimeMillis() - lastClickTime) >= CLICK_DELAY_TIME) {
                        lastClickTime = System.currentTimeMillis();
                        if (onAdapterClickListener != null) {
                            // Passes the post's id and creator id together with the tapped
                            // comment, so the listener knows both the thread and its target.
                            onAdapterClickListener.onReply(info.getId(), info.getHtUserId(), comment);
                        }
                    }
                }
            });

            // Index into mDatas after the header offset, taken at bind time. The menu receives the
            // list index, not the adapter position.
            int commentPosition = position;

            commentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no logged-in user, the tap does nothing. Otherwise the menu's role
                    // argument is chosen in this order: comment author first, then post creator,
                    // then anyone else. The last argument is 1 for comments.
                    UserInfo user = UserSessionManager.getUserInfo(AppHolder.getTopActivity());
                    if (user != null) {
                        if (Objects.equals(comment.getHtUserId(), user.getId())) {
                            // 自己的评论
                            DynamicActions.getInstance().showMomentMenu(mContext, comment, commentPosition, 2, 1);
                        } else if (Objects.equals(info.getHtUserId(), user.getId())) {
                            // 资讯创建人
                            DynamicActions.getInstance().showMomentMenu(mContext, comment, commentPosition, 1, 1);
                        } else {
                            // 别人的评论
                            DynamicActions.getInstance().showMomentMenu(mContext, comment, commentPosition, 3, 1);
                        }
                    }

                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new HeadViewHolder(mInflater.inflate(R.layout.item_my_all_comment_head, parent, false));
        }
        if (viewType == TYPE_REFRESH) {
            return new CommentViewHolder(mInflater.inflate(R.layout.item_circle_comment, parent, false));
        }
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(mInflater.inflate(R.layout.common_item_empty_view, parent, false));
        }
        // Unknown view types fall back to a comment row.
        return new CommentViewHolder(mInflater.inflate(R.layout.item_circle_comment, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<DynamicInfo> commentList, DynamicInfo info, int total) {
        this.info = info;
        this.total = total;
        mDatas.clear();
        mDatas.addAll(commentList);
        notifyDataSetChanged();
    }

    /**
     * Only the video views, the like area and the avatar are read in onBindViewHolder. ivType is
     * looked up but never set there.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout videoLayout;
        public RoundedImageView userIcon;
        public TextView tvName;
        public ImageView ivType, ivTop;
        public TextView etvContent;
        public FixRecyclerView rvPic;
        public ImageView ivPreview;
        public TextView tvTime, tvComment;
        public ImageView ivThumbs;
        public TextView tvThumbs;
        public RelativeLayout thumbsLayout;
        public ImageView playerState;
        public ConstraintLayout clPlayer;
        public AliDisplayView aliDisplayView;
        public ImageView ivFrame;

        public HeadViewHolder(View headerView) {
            super(headerView);
            userIcon = headerView.findViewById(R.id.userIcon);
            tvName = headerView.findViewById(R.id.tv_name);
            ivType = headerView.findViewById(R.id.iv_type);
            ivTop = headerView.findViewById(R.id.iv_zd);
            etvContent = headerView.findViewById(R.id.etv_content);
            rvPic = headerView.findViewById(R.id.rv_pic);
            ivPreview = headerView.findViewById(R.id.iv_preview);
            videoLayout = headerView.findViewById(R.id.video_layout);
            tvTime = headerView.findViewById(R.id.tv_time);
            tvComment = headerView.findViewById(R.id.tv_comment);
            ivThumbs = headerView.findViewById(R.id.iv_thumbs);
            tvThumbs = headerView.findViewById(R.id.tv_thumbs);
            thumbsLayout = headerView.findViewById(R.id.thumbs_layout);
            playerState = headerView.findViewById(R.id.player_state);
            clPlayer = headerView.findViewById(R.id.cl_Player);
            aliDisplayView = headerView.findViewById(R.id.ali_display_view);
            ivFrame = headerView.findViewById(R.id.iv_frame);
        }
    }

    /**
     * Holds the views for one comment row. replyList is a LinearLayout that gets its reply
     * previews inflated by hand on each bind.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView userIcon;
        public TextView tvName;
        public ImageView ivType;
        public TextView etvContent;
        public TextView tvTime;
        public LinearLayout llReply, replyList;
        public TextView replyNum;

        public CommentViewHolder(View itemView) {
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

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout emptyLayout;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyLayout = itemView.findViewById(R.id.rl_empty);
        }

    }

    public void setOnAdapterClickListener(CommentClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    /**
     * Reply callback arguments, in order: post id, post creator id, and the comment being
     * answered.
     */
    public interface CommentClickListener {
        void onReply(Long htFriendMomentsId, Long htUserId, DynamicInfo item);
    }
}
