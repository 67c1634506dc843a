// Stand-in for the Aliyun player's demo UI modules, which aren't published: the player's colour themes.
package com.aliyun.player.alivcplayerexpand.theme;

public enum Theme {
    Orange
}
