// Stand-in for the Aliyun player's demo UI modules, which aren't published: the settings the "more" view starts from.
package com.aliyun.player.alivcplayerexpand.view.more;

import com.aliyun.player.IPlayer;

public class AliyunShowMoreValue {
    public SpeedValue speed;
    public int volume;
    public IPlayer.ScaleMode scaleMode;
    public boolean loop;

    public void setSpeed(SpeedValue speed) {
        this.speed = speed;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }
}
