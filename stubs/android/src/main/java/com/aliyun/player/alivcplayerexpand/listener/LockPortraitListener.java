// Stand-in for the Aliyun player's demo UI modules, which aren't published: told when the player locks to a portrait layout (1 small, otherwise full).
package com.aliyun.player.alivcplayerexpand.listener;

public interface LockPortraitListener {
    void onLockScreenMode(int mode);
}
