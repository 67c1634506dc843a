/*
 * Lays out the video tiles of a meeting in a grid whose tile size depends on how many streams
 * there are. setData(list, id) copies the streams and writes a level into each one based on the
 * count. getItemViewType turns that level into a view type, onCreateViewHolder inflates one layout
 * per type, and the span lookup installed in onAttachedToRecyclerView sizes each tile.
 * onBindViewHolder marks each tile as owner, self or member by comparing the stream tag with the
 * room owner id and the signed-in user's id, then attaches a remote stream, or the engine's
 * default or screen-share stream, to the tile's video view. The room owner id is shared state, and
 * setData(Long) updates only that id and redraws.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.core.RendererCommon;

import app.media2.StreamInfo;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.chat.view.MeetingVideoView;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.utils.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表
 */
public class MeetingVideoListAdapter extends RecyclerView.Adapter<MeetingVideoListAdapter.VideoViewHolder> {
    /**
     * Holds the adapter's own list, but its entries are the caller's StreamInfo objects, whose
     * levels setData overwrites.
     */
    private List<StreamInfo> mDatas = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;

    public MeetingVideoListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The view types mirror the levels that setData writes. TYPE_NINE is the fallback for any
     * level other than 1 to 4.
     */
    private int TYPE_ONE = 1, TYPE_TWO = 2, TYPE_THREE = 3, TYPE_FOUR = 4, TYPE_NINE = 9;

    @Override
    public int getItemViewType(int position) {
        // Level 9, which setData writes when there are five or more streams, falls through to
        // TYPE_NINE, as does any other unknown level.
        if (mDatas.get(position).getLevel() == 1) {
            //1个等分
            return TYPE_ONE;
        } else if (mDatas.get(position).getLevel() == 2) {
            //2个等分
            return TYPE_TWO;
        } else if (mDatas.get(position).getLevel() == 3) {
            //3个等分
            return TYPE_THREE;
        } else if (mDatas.get(position).getLevel() == 4) {
            //4个等分
            return TYPE_FOUR;
        }
        return TYPE_NINE;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only when the RecyclerView already has a GridLayoutManager
        // at attach time. With any other layout manager the tiles keep the default sizing.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Spans per type are 6 for TYPE_ONE and TYPE_THREE, 3 for TYPE_TWO and
                    // TYPE_FOUR, and 2 for anything else. For example, three streams get levels 4,
                    // 4 and 3, so their spans are 3, 3 and 6; in a six-span grid the first two sit
                    // side by side and the third fills a row.
                    int size = 2;
                    if (getItemViewType(position) == TYPE_ONE) {
                        size = 6;
                    } else if (getItemViewType(position) == TYPE_TWO || getItemViewType(position) == TYPE_FOUR) {
                        size = 3;
                    } else if (getItemViewType(position) == TYPE_THREE) {
                        size = 6;
                    }
                    return size;
                }
            });
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(Long roomOwnerId) {
        // Changes only the owner id and redraws, so the owner marks move to another participant
        // without touching the stream list.
        this.roomOwnerId = roomOwnerId;
        notifyDataSetChanged();
    }

    public interface VideoClickListener {
        void onItemClick(StreamInfo data, int position);
    }

    private VideoClickListener onAdapterClickListener;

    public void setOnAdapterClickListener(VideoClickListener clickListener) {
        this.onAdapterClickListener = clickListener;
    }

    /**
     * Defaults to 0, which is compared as the string "0" until a setData call supplies an owner.
     */
    private Long roomOwnerId = 0L;

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, @SuppressLint("RecyclerView") int position) {
        StreamInfo data = mDatas.get(position);
        // A level 3 tile, which is the last of three, has its video view narrowed to half the
        // screen width. The change is made in place on the view's existing layout params.
        if (data.getLevel() == 3) {
            ViewGroup.LayoutParams para = VideoViewHolder.getVideoView(holder).getLayoutParams();
            para.width = ViewUtils2.getScreenWidth(mContext) / 2;
            VideoViewHolder.getVideoView(holder).setLayoutParams(para);
        }
        UserInfo userInfo = UserSessionManager.getUserInfo(mContext);
        // The signed-in user's tile always gets identity type 2, whether or not that user owns the
        // room. The owner seen by someone else gets 1, and every other member gets 3. All ids are
        // compared with the tag as strings.
        if (String.valueOf(roomOwnerId).equals(data.getTag())) {
            if (String.valueOf(userInfo.getId()).equals(data.getTag())) {
                //自己是群主
                VideoViewHolder.getVideoView(holder).setIdentityType(2);
            } else {
                //当前是群主
                VideoViewHolder.getVideoView(holder).setIdentityType(1);
            }
        } else {
            if (String.valueOf(userInfo.getId()).equals(data.getTag())) {
                //当前是自己
                VideoViewHolder.getVideoView(holder).setIdentityType(2);
            } else {
                //当前是成员
                VideoViewHolder.getVideoView(holder).setIdentityType(3);
            }
        }
        // The stream's size and mode drive the tile's video-or-audio state and its audio view, and
        // the tag is passed on as the tile's user id.
        VideoViewHolder.getVideoView(holder).setVideoOrAudio(data.getSize());
        VideoViewHolder.getVideoView(holder).setAudioView(data.getMode());
        VideoViewHolder.getVideoView(holder).setUserId(data.getTag());
        RCRTCVideoView videoView = VideoViewHolder.getVideoView(holder).getRCRTCVideoView();
        // A stream attached to the item takes precedence, and remote input streams render with
        // aspect fill. Without one, index 1 means the engine's default video stream and index 2
        // its screen-share stream; both are shown with aspect fit and are bound only to the
        // current user's tile.
        if(data.getStream() != null){
            videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            if (data.getStream() instanceof RCRTCVideoInputStream) {
                ((RCRTCVideoInputStream) data.getStream()).setVideoView(videoView);
            }
        }else if(data.getIndex() == 1){
            videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            if(RCRTCEngine.getInstance().getDefaultVideoStream() != null && String.valueOf(userInfo.getId()).equals(data.getTag())){
                RCRTCEngine.getInstance().getDefaultVideoStream().setVideoView(videoView);
            }
        }else if(data.getIndex() == 2){
            videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
            if(RCRTCEngine.getInstance().getScreenShareVideoStream() != null && String.valueOf(userInfo.getId()).equals(data.getTag())){
                RCRTCEngine.getInstance().getScreenShareVideoStream().setVideoView(videoView);
            }
        }
        // The listener receives the StreamInfo and the position captured at bind time. Taps are
        // ignored when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAdapterClickListener != null) {
                    onAdapterClickListener.onItemClick(data, position);
                }
            }
        });
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type has its own tile layout, and TYPE_NINE or any unknown type uses the
        // generic layout.
        View view = null;
        if (viewType == TYPE_ONE) {
            view = mInflater.inflate(R.layout.layout_meeting_video_parent_view1, parent, false);
        } else if (viewType == TYPE_TWO) {
            view = mInflater.inflate(R.layout.layout_meeting_video_parent_view2, parent, false);
        } else if (viewType == TYPE_THREE) {
            view = mInflater.inflate(R.layout.layout_meeting_video_parent_view3, parent, false);
        } else if (viewType == TYPE_FOUR) {
            view = mInflater.inflate(R.layout.layout_meeting_video_parent_view4, parent, false);
        } else {
            view = mInflater.inflate(R.layout.layout_meeting_video_parent_view, parent, false);
        }
        if (view != null) {
            return new VideoViewHolder(view);
        }
        return null;
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public MeetingVideoView videoView;

        public VideoViewHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.videoView);
        }

        public static MeetingVideoView getVideoView(VideoViewHolder holder) {
            return holder.videoView;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<StreamInfo> list, Long id) {
        // The owner id is stored even when the list is null, but in that case the old streams stay
        // and no redraw happens.
        this.roomOwnerId = id;
        if (list != null) {
            mDatas.clear();
            mDatas.addAll(list);
            // Levels by count: one stream gets 1; two get 2 each; three get 4, 4 and then 3 for
            // the last; four get 4 each; five or more get 9 each. An empty list takes the last
            // branch but has nothing to mark.
            if (mDatas.size() == 1) {
                mDatas.get(0).setLevel(1);
            } else if (mDatas.size() == 2) {
                for (StreamInfo stream : mDatas) {
                    stream.setLevel(2);
                }
            } else if (mDatas.size() == 3) {
                for (int i = 0; i < mDatas.size(); i++) {
                    if (i == 2) {
                        mDatas.get(i).setLevel(3);
                    } else {
                        mDatas.get(i).setLevel(4);
                    }
                }
            } else if (mDatas.size() == 4) {
                for (StreamInfo stream : mDatas) {
                    stream.setLevel(4);
                }
            } else {
                for (StreamInfo stream : mDatas) {
                    stream.setLevel(9);
                }
            }
            notifyDataSetChanged();
        }
    }
}
