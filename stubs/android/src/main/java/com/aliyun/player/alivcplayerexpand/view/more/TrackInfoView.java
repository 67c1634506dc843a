// Stand-in for the Aliyun player's demo UI modules, which aren't published: the definition picker; it stays a plain label listing the streams' count.
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.widget.TextView;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.List;

public class TrackInfoView extends TextView {
    private TrackInfo current;

    public TrackInfoView(Context context, boolean tablet) {
        super(context);
        setPadding(48, 48, 48, 48);
        setText("清晰度");
    }

    public interface OnDefinitionChangedListrener {
        void onDefinitionChanged(TrackInfo info);
    }

    public void setTrackInfoLists(List<TrackInfo> trackInfos) {
        setText("清晰度（" + (trackInfos == null ? 0 : trackInfos.size()) + "）");
    }

    public void setCurrentTrackInfo(TrackInfo info) {
        current = info;
    }

    public void setOnDefinitionChangedListener(OnDefinitionChangedListrener listener) {
    }
}
