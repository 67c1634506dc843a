// Stand-in for the Aliyun player, which isn't served (it decodes natively): a player that decodes nothing: it keeps its source and goes through its states (prepared, started, paused, stopped) as told, reporting each change on the main thread.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.player.videoview.AliDisplayView;

public class AliPlayer implements IPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private Object source;
    private boolean autoPlay;
    private int state = idle;
    private AliDisplayView displayView;
    private OnStateChangedListener stateListener;
    private OnCompletionListener completionListener;

    AliPlayer() {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDisplayView(AliDisplayView view) {
        displayView = view;
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void setDataSource(VidSts source) {
        this.source = source;
    }

    public Object getDataSource() {
        return source;
    }

    public int getState() {
        return state;
    }

    public void prepare() {
        if (source == null) return;
        setState(prepared);
        if (autoPlay) start();
    }

    public void start() {
        if (state != idle) setState(started);
    }

    public void pause() {
        if (state == started) setState(paused);
    }

    public void stop() {
        if (state != idle) setState(stopped);
    }

    public void release() {
        state = idle;
        source = null;
        displayView = null;
        stateListener = null;
        completionListener = null;
    }

    public void clearScreen() {
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    private void setState(int newState) {
        state = newState;
        OnStateChangedListener listener = stateListener;
        if (listener != null) main.post(() -> listener.onStateChanged(newState));
    }
}
