/*
 * Receives a WeChat share's progress: start, then one outcome hook given WeChat's response; a send
 * that never reached WeChat arrives as sentFailed with a locally built response.
 */
package com.elvaren.rxtools.wechat.listener;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * The steps of a WeChat share.
 */
public interface OnWeChatShareListener {
    void onWeChatShareStart();

    void onWeChatShareSuccess(SendMessageToWX.Resp resp);

    void onWeChatShareCancel(SendMessageToWX.Resp resp);

    void onWeChatShareAuthDenied(SendMessageToWX.Resp resp);

    void onWeChatShareSentFailed(SendMessageToWX.Resp resp);

    void onWeChatShareError(SendMessageToWX.Resp resp);
}
