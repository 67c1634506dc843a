// Stand-in for the Aliyun player's demo UI modules, which aren't published: the "more" settings view; it stays a plain label here (no speed, scale, loop, brightness or volume controls).
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

public class ShowMoreView extends TextView {
    private final AliyunShowMoreValue value;
    private int brightness;
    private float voiceVolume;

    public ShowMoreView(Context context, AliyunShowMoreValue value, boolean tablet) {
        super(context);
        this.value = value;
        setText("更多设置");
        setPadding(48, 48, 48, 48);
    }

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnScaleModeCheckedChangedListener {
        void onScaleModeChanged(RadioGroup group, int checkedId);
    }

    public interface OnLoopCheckedChangedListener {
        void onLoopChanged(RadioGroup group, int checkedId);
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    /**
     * Each listener setter here drops its listener, so no callback ever fires. The library's view
     * keeps its listeners and calls them when its speed, scale, loop, brightness or volume
     * controls change.
     */
    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener listener) {
    }

    public void setOnScaleModeCheckedChangedListener(OnScaleModeCheckedChangedListener listener) {
    }

    public void setOnLoopCheckedChangedListener(OnLoopCheckedChangedListener listener) {
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener listener) {
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener listener) {
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setVoiceVolume(float voiceVolume) {
        this.voiceVolume = voiceVolume;
    }
}
