/*
 * Renders one meeting participant tile that switches between a video panel and an audio panel with
 * an avatar. The constructor picks a full or compact layout from viewType, binds the child views
 * and shows the panel that matches openVideo. Callers then set the user, mute state and role
 * badge, and attach streams to the view returned by getRCRTCVideoView. Each panel has its own
 * name, mute icon and role badge, and the view-updating setters change both copies together. Name
 * and avatar come from a local IM user lookup, with an asynchronous friend fetch as the fallback
 * that also refreshes the IM user cache.
 */
package com.app.huataolife.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.ResourceUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import app.calvirel.core.ChatDataRepository;

import callback.ApiCallbacks;

import app.rongyun.RongYunUtils;

public class MeetingVideoView extends RelativeLayout {
    @BindView(R.id.videoView)
    RCRTCVideoView videoView;
    @BindView(R.id.iv_audio)
    AppCompatImageView ivAudio;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.userIcon)
    RoundedImageView userIcon;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.iv_audio1)
    AppCompatImageView ivAudio1;
    @BindView(R.id.ll_audio)
    LinearLayout llAudio;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_type1)
    ImageView ivType1;
    public Context context;

    /**
     * 视频打开状态：0 关闭；1 打开
     */
    public int openVideo;
    /**
     * 音频打开状态
     */
    public int openAudio = 0;


    public String userId;
    public int viewType = 0; //  界面类型


    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setmListener(MeetingListener listener) {
        this.listener = listener;
    }

    public MeetingListener listener;

    public interface MeetingListener {
        void onEvent();
    }



    /**
     * Does not inflate or bind, so the bound fields stay null and the view-updating setters cannot
     * be used on a tile built this way.
     */
    public MeetingVideoView(Context context) {
        super(context);
    }


    /**
     * viewType is assigned before initView because it selects the layout.
     */
    public MeetingVideoView(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
        initView(context);
    }

    public MeetingVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.MeetingVideoView);
        // Attribute index 0 of the styleable, defaulting to 0, which selects the compact layout.
        viewType = ta.getInteger(0, viewType);
        ta.recycle();
        initView(context);

    }

    /**
     * Leaves viewType at 0, so this path inflates the compact layout.
     */
    public MeetingVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化
     */
    public final void initView(Context context) {

        View rootView;
        // Types 1 and 2 share the full layout; 0 and any other value use the compact one.
        if (viewType == 1 || viewType == 2) {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_meeting_video_child_view_full, null);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_meeting_video_child_view, null);
        }
        addView(rootView);
        ButterKnife.bind(this, rootView);
        this.context = context;
        // openVideo is still 0 at construction, so a new tile starts on the audio panel until
        // setVideoOrAudio(1) is called.
        applyMode();
    }

    public final void applyMode() {
        setVideoOrAudio(openVideo);

    }

    public int getOpenAudio() {
        return openAudio;
    }

    public int getOpenVideo() {
        return openVideo;
    }

    public RCRTCVideoView getRCRTCVideoView() {
        return videoView;
    }

    /**
     * 0 shows the normal microphone icon and any other value shows the muted icon, on both panels.
     */
    public void setAudioView(int openAudio) {
        this.openAudio = openAudio;
        if (openAudio == 0) {
            ivAudio.setImageResource(R.mipmap.ic_meet_audio);
            ivAudio1.setImageResource(R.mipmap.ic_meet_audio);
        } else {
            ivAudio.setImageResource(R.mipmap.ic_meet_muting);
            ivAudio1.setImageResource(R.mipmap.ic_meet_muting);
        }
    }

    /**
     * 1 shows the owner badge, 2 shows the self badge, and any other value hides both badges.
     */
    public void setIdentityType(int type) {
        if (type == 1) {
            ivType.setImageResource(R.mipmap.ic_meet_video_ower);
            ivType1.setImageResource(R.mipmap.ic_meet_video_ower);
            ivType.setVisibility(VISIBLE);
            ivType1.setVisibility(VISIBLE);
        } else if (type == 2) {
            ivType.setImageResource(R.mipmap.ic_meet_video_self);
            ivType1.setImageResource(R.mipmap.ic_meet_video_self);
            ivType.setVisibility(VISIBLE);
            ivType1.setVisibility(VISIBLE);
        } else {
            ivType.setVisibility(GONE);
            ivType1.setVisibility(GONE);
        }

    }



    /**
     * Stores the state without touching the views; setAudioView stores it and refreshes the icons.
     */
    public void setOpenAudio(int openAudio) {
        this.openAudio = openAudio;
    }

    /**
     * Stores the state without switching panels; setVideoOrAudio does both.
     */
    public void setOpenVideo(int openVideo) {
        this.openVideo = openVideo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        // Looks up a locally available user record first; only a miss triggers the fetch below.
        UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(userId);
        if (userInfo != null) {
            tvName.setText(userInfo.getName());
            // tvName always gets the full name, and tvName1 is shortened when the name is longer
            // than 8 characters unless viewType is 2. For example, a 10-character name becomes its
            // first 7 characters plus "...", while an 8-character name is shown whole.
            if (userInfo.getName().length() > 8) {
                if (viewType==2){
                    tvName1.setText(userInfo.getName());
                }else{
                    tvName1.setText(userInfo.getName().substring(0, 7) + "...");
                }

            } else {
                tvName1.setText(userInfo.getName());
            }
            ImageLoader.loadImage(context, userIcon, userInfo.getPortraitUri());
        } else {
            // The name and avatar are filled in only when this callback runs, and viewType is read
            // at that time.
            ChatDataRepository.fetchFriendByUserId(userId, new ApiCallbacks.ResultCallback<FriendsBean>() {
                @Override
                public void onResult(FriendsBean friendsBean) {
                    if (friendsBean != null) {
                        tvName.setText(friendsBean.getNickname());
                        if (friendsBean.getNickname().length() > 8) {
                            if (viewType==2){
                                tvName1.setText(friendsBean.getNickname());
                            }else{
                                tvName1.setText(friendsBean.getNickname().substring(0, 7) + "...");
                            }
                        } else {
                            tvName1.setText(friendsBean.getNickname());
                        }
                        ImageLoader.loadImage(context, userIcon, friendsBean.getHeadImage());
                        String icon = friendsBean.getHeadImage();
                        // An empty head image falls back to the bundled default avatar's resource
                        // URI, so the cached user record always has a portrait.
                        if (TextUtils.isEmpty(friendsBean.getHeadImage())) {
                            icon = ResourceUtils.getResourceUri(context, R.mipmap.icon_user_default);
                        }
                        UserInfo userInfo = new UserInfo(userId, friendsBean.getNickname(), Uri.parse(icon));
                        // Puts the fetched name and avatar into the IM user-info cache for other
                        // screens that read from it.
                        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                    }

                }
            });
        }

    }

    /**
     * 1 shows the video panel and hides the audio panel; any other value does the reverse. The
     * value is also stored as openVideo.
     */
    public void setVideoOrAudio(int open) {
        this.openVideo = open;
        if (open == 1) {
            rlVideo.setVisibility(VISIBLE);
            llAudio.setVisibility(View.GONE);
        } else {
            rlVideo.setVisibility(View.GONE);
            llAudio.setVisibility(VISIBLE);
        }

    }


}
