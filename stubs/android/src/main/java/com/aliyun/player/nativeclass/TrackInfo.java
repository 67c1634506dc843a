// Stand-in for the Aliyun player, which isn't served (it decodes natively): a stream (definition) of a video.
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum Type {
        TYPE_VOD
    }

    public Type type = Type.TYPE_VOD;
}
