// Stand-in for the Aliyun player's demo UI modules, which aren't published: the player's screen modes.
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Small, Full
}
