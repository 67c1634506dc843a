// Stand-in for the Aliyun player's demo UI modules, which aren't published: the player controls' listeners (the stand-in player shows no controls).
package com.aliyun.player.alivcplayerexpand.view.control;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.List;

public class ControlView {
    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnTrackInfoClickListener {
        void onDefinitionClick(List<TrackInfo> trackInfos);

        void onBitrateClick(List<TrackInfo> trackInfos);

        void onSubtitleClick(List<TrackInfo> trackInfos);

        void onAudioClick(List<TrackInfo> trackInfos);
    }
}
