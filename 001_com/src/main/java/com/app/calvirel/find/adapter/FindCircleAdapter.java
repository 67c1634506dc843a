/*
 * Renders a feed of DynamicInfo posts: author avatar and name, text, images or video, time, like
 * and comment counts, and a pinned marker. onBindViewHolder fills a CircleViewHolder and wires its
 * clicks. The avatar opens the author's page, while the text span and the row open the comment
 * page. The more icon deletes the user's own post or shows actions for someone else's, and the
 * like area toggles the like locally before telling the listener. A single mAliPlayer is shared by
 * all rows: each video-row bind releases the previous player and creates one for that row, so only
 * the latest bound video can play. The host can pause or release it through AliPlayerPause and
 * AliPlayerDestroy. lastClickTime is also shared, so one accepted avatar, text or row click blocks
 * the others on every row for a second.
 */
package com.app.huataolife.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.action.DynamicActions;
import app.ui.util.DynamicImageBinder;

import android.annotation.SuppressLint;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.videoview.AliDisplayView;
import com.app.common.utils.ViewUtils;
import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.find.activity.AllCommentActivity;
import com.app.huataolife.find.activity.PersonalActivity;
import com.app.huataolife.pojo.ht.DynamicInfo;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.StringUtils2;
import com.app.huataolife.utils.ViewUtils2;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.XGridLayoutManager;
import com.app.huataolife.view.moretext.ListMoreTextView;
import com.app.huataolife.view.moretext.MoreTextHelper;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FindCircleAdapter extends RecyclerView.Adapter {
        /**
         * Minimum gap in milliseconds between accepted avatar, text-span and row clicks; clicks at
         * 0 and 900 ms accept only the first, while one at 1000 ms is accepted.
         */
        private static final int CLICK_DELAY_TIME = 1000;

        /**
         * Starts at 0, so the first click is always accepted; after that it holds the time of the
         * last accepted click on any row.
         */
        private long lastClickTime = 0;

        private Context mContext;
        private LayoutInflater mInflater;
        private int type;
        /**
         * Never null; setData copies into this list instead of replacing it.
         */
        private List<DynamicInfo> mDatas = new ArrayList<>();
        /**
         * Only the like handler calls it, after a null check, so leaving it unset is allowed.
         */
        private OnItemActionListener onAdapterClickListener;
        /**
         * Reassigned each time a video row is bound, after the previous player is released, so it
         * holds only the most recently created player.
         */
        AliPlayer mAliPlayer;

        /**
         * The inflater is created once from the given context and reused for every row.
         */
        public FindCircleAdapter(Context mContext, int type) {
            this.mInflater = LayoutInflater.from(mContext);
            this.mContext = mContext;
            this.type = type;
        }

    /**
     * Lays the image URLs out in a three-column grid with a fresh PicCircleListAdapter each call.
     */
    private void initPicLayout(List<String> url, FixRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new XGridLayoutManager(mContext, 3));
        PicCircleListAdapter picAdapter = new PicCircleListAdapter(mContext);
        recyclerView.setAdapter(picAdapter);
        picAdapter.setData(url);
    }
    /**
     * Nulling the field after release makes later calls to this method, to AliPlayerPause and
     * the play button no-ops.
     */
    public void AliPlayerDestroy(){
        if (mAliPlayer!=null) {
            mAliPlayer.release();
            mAliPlayer=null;
        }
    }
    /**
     * Has no effect when no player exists; otherwise it pauses only the player from the latest
     * video-row bind.
     */
    public void AliPlayerPause(){
        if (mAliPlayer!=null) {
            mAliPlayer.pause();
        }
    }

        @Override
        public int getItemCount() {
            return mDatas == null ? 0 : mDatas.size();
        }
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Positions come from RecyclerView, so they are within mDatas; a null entry returns
            // early and leaves the recycled row's old content showing.
            final DynamicInfo item = mDatas.get(position);

            if (item == null){
                return;
            }

            // Safe because onCreateViewHolder only ever creates CircleViewHolder instances.
            final CircleViewHolder circleHolder = (CircleViewHolder)holder;
            // Any nonzero top weight counts as pinned; both branches set the icon and the
            // background, so recycled rows are reset.
            if (item.getTopWight()!=0) {
                circleHolder.topIcon.setVisibility(View.VISIBLE);
                circleHolder.rootLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F6F6F6));
            } else {
                circleHolder.topIcon.setVisibility(View.GONE);
                circleHolder.rootLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
            }
            circleHolder.nickname.setText(item.getNickname());

            // The avatar's tag records the URL last loaded into it, so rebinding with the same URL
            // skips reloading; the tag is cleared first and set again after the load is requested.
            if (!item.getHeadImage().equals(circleHolder.avatar.getTag())) {
                circleHolder.avatar.setTag(null);
                ImageLoader.loadImage(mContext, circleHolder.avatar, item.getHeadImage());
                circleHolder.avatar.setTag(item.getHeadImage());
            }
            if (!TextUtils.isEmpty(item.getContent())) {
                circleHolder.contentText.setText(item.getContent());
                circleHolder.contentText.setVisibility(View.VISIBLE);
                // The span listener captures this bind's item and position and opens the same
                // comment page as a row click.
                circleHolder.contentText.setOnAllSpanClickListener(new MoreTextHelper.OnAllSpanClickListener() {
                    @Override
                    public void onClick(@Nullable View view) {
                        long currentTime = System.currentTimeMillis();
                        // 检查时间间隔
                        if (currentTime - lastClickTime >= CLICK_DELAY_TIME) {
                            // 执行点击逻辑
                            lastClickTime = currentTime;
                            // The timestamp is updated before the login check, so a click rejected
                            // for login still starts the one-second block.
                            if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) {
                                return;
                            }
                            AllCommentActivity.start(AppHolder.getTopActivity(), item, position);
                        }

                    }
                });


            } else {
                circleHolder.contentText.setVisibility(View.GONE);
            }

            // Relative time text is computed from the creation time at bind and does not refresh
            // while the row stays on screen.
            circleHolder.timeText.setText(DateUtils.getTimeAgo(item.getCreateTime()));



            // Only 1 counts as liked; any other value gets the grey icon and text.
            if (item.getIsLike() == 1) {
                circleHolder.thumbsIcon.setImageResource(R.mipmap.icon_circle_thumbs_l);
                circleHolder.thumbsText.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            } else {
                circleHolder.thumbsIcon.setImageResource(R.mipmap.icon_circle_thumbs_g);
                circleHolder.thumbsText.setTextColor(ContextCompat.getColor(mContext, R.color.color_646464));
            }
            circleHolder.thumbsText.setText(String.valueOf(item.getLikesNumber()));
            circleHolder.commentText.setText(String.valueOf(item.getCommentNumber()));

            circleHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long currentTime = System.currentTimeMillis();
                    // 检查时间间隔
                    if (currentTime - lastClickTime >= CLICK_DELAY_TIME) {
                        // 执行点击逻辑
                        lastClickTime = currentTime;
                        if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) {
                            return;
                        }
                        PersonalActivity.start(AppHolder.getTopActivity(), item);
                    }

                }
            });

            // Enlarges the more icon's tappable area using dp values converted to pixels for this
            // screen.
            ViewUtils2.expandTouchArea(circleHolder.moreIcon, ViewUtils2.dp2px(mContext, 25), ViewUtils2.dp2px(mContext, 40));
            circleHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (new ClickDebouncer().isFastClick(v.getId())) {
                        return;
                    }
                    if (UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())){
                        UserInfo userInfo = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
                        // Objects.equals compares the author id with the logged-in user's id
                        // without throwing on null ids; a match offers deletion, anything else
                        // offers the user actions.
                        if (Objects.equals(item.getHtUserId(),userInfo.getId())){
                            DynamicActions.getInstance().deleteMoment(item,position);
                        }else{
                            DynamicActions.getInstance().showUserActions(mContext,item,position);
                        }

                    }

                }
            });
            // The like area's tappable region is enlarged the same way, with its own dp values.
            ViewUtils2.expandTouchArea(circleHolder.thumbsLayout, ViewUtils2.dp2px(mContext, 30), ViewUtils2.dp2px(mContext, 40));

            // 点赞
            circleHolder.thumbsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (new ClickDebouncer().isFastClick(v.getId())) {
                        return;
                    }
                    if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) {
                        return;
                    }
                    // The like is toggled locally before any request: with 5 likes and isLike 0,
                    // the row shows liked with 6, and a second tap brings it back to 5. Any isLike
                    // other than 0 takes the unlike branch and decrements.
                    int count = item.getLikesNumber();
                    if (item.getIsLike() == 0) {
                        item.setIsLike(1);
                        circleHolder.thumbsIcon.setImageResource(R.mipmap.icon_circle_thumbs_l);
                        item.setLikesNumber(count+1);
                        circleHolder.thumbsText.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                    } else {
                        item.setIsLike(0);
                        circleHolder.thumbsIcon.setImageResource(R.mipmap.icon_circle_thumbs_g);
                        item.setLikesNumber(count-1);
                        circleHolder.thumbsText.setTextColor(ContextCompat.getColor(mContext, R.color.color_646464));
                    }
                    circleHolder.thumbsText.setText(item.getLikesNumber()+"");
                    // The listener gets the item already updated, so it sees the new like state,
                    // not the old one.
                    if (onAdapterClickListener != null){
                        onAdapterClickListener.onThumbsClick(item, position);
                    }
                }
            });
            // Applies a 2000 ms interval through ViewUtils to the item view before the row's own
            // time-based guard is added.
            ViewUtils.postClickInterval(circleHolder.itemView, 2 * 1000);
            // 进入评论页面
            circleHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long currentTime = System.currentTimeMillis();
                    // 检查时间间隔
                    if (currentTime - lastClickTime >= CLICK_DELAY_TIME) {
                        // 执行点击逻辑
                        lastClickTime = currentTime;
                        if (!UserSessionManager.checkLoginAndInvite(BaseApplication.Companion.getApplicationContext())) {
                            return;
                        }
                        AllCommentActivity.start(AppHolder.getTopActivity(), item, position);
                    }
                }
            });
            // With images present, DynamicImageBinder fills the grid and the video preview;
            // without them, both containers are hidden.
            if (!TextUtils.isEmpty(item.getImage())) {
                DynamicImageBinder.bindDynamicImages(mContext,item,circleHolder.picList,circleHolder.videoLayout,circleHolder.videoPreview);

                // Touches on the image grid are passed to the row's onTouchEvent, so tapping an
                // image also drives the row's press and click; the row's result is returned to the
                // grid.
                circleHolder.picList.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // 将触摸事件传递给父容器
                        return circleHolder.itemView.onTouchEvent(event);
                    }
                });
            } else {
                circleHolder.picList.setVisibility(View.GONE);
                circleHolder.videoLayout.setVisibility(View.GONE);
            }
            // Checked after the image branch, so a post with a video URL shows the video area even
            // if that branch hid it.
            if (StringUtils2.isNotEmpty(item.getVideoUrl())){
                circleHolder.videoLayout.setVisibility(View.VISIBLE);
                circleHolder.playerLayout.setVisibility(View.VISIBLE);
                // The previous player is released first, so binding a second video row stops the
                // first row's playback and only one player exists.
                AliPlayerDestroy();
                mAliPlayer = AliPlayerFactory.createAliPlayer(mContext);
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(item.getVideoUrl());
                mAliPlayer.setDataSource(urlSource);
                // It is prepared with autoplay off, so it loads but waits for the play button.
                mAliPlayer.prepare();
                mAliPlayer.setAutoPlay(false);
                circleHolder.displayView.setPreferDisplayView(AliDisplayView.DisplayViewType.SurfaceView);
                mAliPlayer.setDisplayView(circleHolder.displayView);

                // On completion it is prepared again and the play button is shown, so the video
                // can be replayed.
                mAliPlayer.setOnCompletionListener(()->{
                    mAliPlayer.prepare();
                    circleHolder.playerState.setVisibility(View.VISIBLE);
                });
                // Starts whichever player mAliPlayer holds when tapped, which is the one created
                // by the most recent video-row bind.
                circleHolder.playerState.setOnClickListener((v)->{
                    if (mAliPlayer!=null) {
                        mAliPlayer.start();
                    }
                });
                mAliPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                    @Override
                    public void onStateChanged(int newState) {
                        // The play button shows in every player state except started.
                        if (newState!=IPlayer.started) {
                            circleHolder.playerState.setVisibility(View.VISIBLE);
                        }else {
                            circleHolder.playerState.setVisibility(View.GONE);
                        }
                    }
                });
            }


        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Always creates a CircleViewHolder, which is what onBindViewHolder's cast relies on.
            return new CircleViewHolder(mInflater.inflate(R.layout.item_find_follow_circle, parent, false));
        }
        @SuppressLint("NotifyDataSetChanged")
        public void setData(List<DynamicInfo> data) {
            // A null list is ignored and the current rows stay; otherwise the items are copied, so
            // later edits to the caller's list do not reach the adapter.
            if (data != null) {
                mDatas.clear();
                mDatas.addAll(data);
                notifyDataSetChanged();
            }
        }

        public void setOnAdapterClickListener(OnItemActionListener listener) {
            this.onAdapterClickListener = listener;
        }

        /**
         * Callbacks for the host; onThumbsClick fires after the local like toggle.
         */
        public interface OnItemActionListener{
            void onItem(DynamicInfo item,int position);
            void onThumbsClick(DynamicInfo item,int position);
        }

        public class CircleViewHolder extends RecyclerView.ViewHolder {
            public RoundedImageView avatar;
            public TextView nickname;
            public ImageView typeIcon;
            public ListMoreTextView contentText;
            public FixRecyclerView picList;
            public TextView timeText;
            public RelativeLayout commentLayout;
            public RelativeLayout thumbsLayout;
            public ImageView thumbsIcon;
            public TextView thumbsText;
            public TextView commentText;
            public ImageView moreIcon;
            public LinearLayout rootLayout;
            public ImageView topIcon;

            public int cachedPosition;

            public RelativeLayout videoLayout;
            public ImageView videoPreview;

            public ConstraintLayout playerLayout;
            public ImageView playerState;
            public AliDisplayView displayView;




            /**
             * Views are looked up once per holder and reused on every bind.
             */
            public CircleViewHolder(View itemView) {
                super(itemView);

                avatar = itemView.findViewById(R.id.userIcon);
                nickname= itemView.findViewById(R.id.tv_name);
                typeIcon = itemView.findViewById(R.id.iv_type);
                contentText = itemView.findViewById(R.id.etv_content);
                picList = itemView.findViewById(R.id.rv_pic);
                videoLayout = itemView.findViewById(R.id.video_layout);
                videoPreview = itemView.findViewById(R.id.iv_preview);

                timeText = itemView.findViewById(R.id.tv_time);
                commentLayout = itemView.findViewById(R.id.comment_layout);
                thumbsLayout = itemView.findViewById(R.id.thumbs_layout);
                thumbsIcon = itemView.findViewById(R.id.iv_thumbs);
                thumbsText = itemView.findViewById(R.id.tv_thumbs);
                commentText = itemView.findViewById(R.id.tv_comment);
                moreIcon = itemView.findViewById(R.id.iv_more);
                rootLayout = itemView.findViewById(R.id.ll_root);
                topIcon = itemView.findViewById(R.id.iv_zd);
                playerState = itemView.findViewById(R.id.player_state);
                playerLayout = itemView.findViewById(R.id.cl_Player);
                displayView = itemView.findViewById(R.id.ali_display_view);
            }
        }
}
