package com.elvaren.rxtools.wechat.enums;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Where a WeChat share goes: a chat, Moments or the favourites.
 */
public enum Scene {
    Session(SendMessageToWX.Req.WXSceneSession),
    Timeline(SendMessageToWX.Req.WXSceneTimeline),
    Favorite(SendMessageToWX.Req.WXSceneFavorite);

    public final int value;

    Scene(int value) {
        this.value = value;
    }
}
