package video;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import java.util.List;

/**
 * Lays the room's video views out in a container of a given size: one view fills it; more share
 * it in a grid of two columns.
 */
public class VideoViewManager {
    private final ViewGroup container;
    private final int width;
    private final int height;

    public VideoViewManager(ViewGroup container, int width, int height) {
        this.container = container;
        this.width = width;
        this.height = height;
    }

    /** Replaces the views shown with these, in order. */
    public void update(List<RCRTCVideoView> views) {
        container.removeAllViews();
        int count = views.size();
        if (count == 0) {
            return;
        }
        int columns = count == 1 ? 1 : 2;
        int rows = (count + columns - 1) / columns;
        int cellWidth = width / columns;
        int cellHeight = height / rows;
        for (int i = 0; i < count; i++) {
            RCRTCVideoView view = views.get(i);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
            params.leftMargin = (i % columns) * cellWidth;
            params.topMargin = (i / columns) * cellHeight;
            container.addView(view, params);
        }
    }
}
