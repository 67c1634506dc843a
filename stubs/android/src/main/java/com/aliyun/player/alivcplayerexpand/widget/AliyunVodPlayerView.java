// Stand-in for the Aliyun player's demo UI modules, which aren't published: the player view is a plain label over the stand-in AliPlayer (nothing is decoded), keeping its settings and play state.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.listener.LockPortraitListener;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public class AliyunVodPlayerView extends FrameLayout {
    private final AliPlayer player;
    private final TextView label;
    private PlayerConfig playerConfig = new PlayerConfig();
    private SpeedValue speed = SpeedValue.One;
    private float volume = 1f;
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private boolean loop;
    private int screenBrightness;
    private int position;
    private LockPortraitListener lockPortraitListener;
    private TrackInfo track = new TrackInfo();

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = AliPlayerFactory.createAliPlayer(context);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setText("视频");
        label.setBackgroundColor(0xFF424242);
        label.setTextColor(0xFFFFFFFF);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCoverUri(String uri) {
        label.setContentDescription(uri);
    }

    public void setLocalSource(UrlSource source) {
        player.setDataSource(source);
        player.prepare();
    }

    public void setVidSts(VidSts source) {
        player.setDataSource(source);
        player.prepare();
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public boolean isPlaying() {
        return player.getState() == IPlayer.started;
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void rePlay() {
        position = 0;
        player.prepare();
        player.start();
    }

    public void showReplay(boolean tablet) {
        label.setText("重播");
    }

    public void onResume() {
    }

    public void onStop() {
        player.pause();
    }

    public void onDestroy() {
        player.stop();
        player.release();
    }

    /** Nothing is decoded, so the length is unknown (0). */
    public int getDuration() {
        return 0;
    }

    /**
     * Only the offset is recorded here: nothing seeks, and no seek listener is told. The library's
     * view seeks its player.
     */
    public void seekTo(int position) {
        this.position = position;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void changeSpeed(SpeedValue speed) {
        this.speed = speed;
    }

    public SpeedValue getCurrentSpeed() {
        return speed;
    }

    public float getCurrentVolume() {
        return volume;
    }

    public void setCurrentVolume(float volume) {
        this.volume = volume;
    }

    public IPlayer.ScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public int getScreenBrightness() {
        return screenBrightness;
    }

    public void setScreenBrightness(int brightness) {
        screenBrightness = brightness;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    /**
     * The config is only kept here and never applied to the player. The library's view passes it
     * on to its AliPlayer.
     */
    public void setPlayerConfig(PlayerConfig config) {
        playerConfig = config;
    }

    public void setCacheConfig(CacheConfig config) {
    }

    public void setLockPortraitMode(LockPortraitListener listener) {
        lockPortraitListener = listener;
    }

    public LockPortraitListener getLockPortraitMode() {
        return lockPortraitListener;
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        return track;
    }

    public void selectTrack(TrackInfo info) {
        track = info;
    }

    public void changeScreenMode(AliyunScreenMode mode, boolean fromPort) {
    }

    public void changedToPortrait(boolean portrait) {
    }

    public void setTheme(Theme theme) {
    }

    public void setTitleBarCanShow(boolean canShow) {
    }

    public void setEnableHardwareDecoder(boolean enable) {
    }

    public void setRenderMirrorMode(IPlayer.MirrorMode mode) {
    }

    public void setRenderRotate(IPlayer.RotateMode mode) {
    }

    public void setDefaultBandWidth(int bandWidth) {
    }

    public void enableNativeLog() {
    }

    public void startNetWatch() {
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    /**
     * These listener setters drop their listeners, so apart from completion and the show-more tap,
     * no callback reaches the caller. The library's view forwards them to its player or its
     * controls.
     */
    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
    }

    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener listener) {
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
    }

    public void setOnSeekStartListener(OnSeekStartListener listener) {
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) {
        // The show-more tap is a click anywhere on the label, not on a button in a control bar. A
        // null listener fails only when the label is tapped.
        label.setOnClickListener(v -> listener.showMore());
    }

    public void setOnTrackInfoClickListener(ControlView.OnTrackInfoClickListener listener) {
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
    }
}
