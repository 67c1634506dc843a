/*
 * Handles leaving a chat room: failures are only logged with their error code, and success does
 * nothing.
 */
package com.app.huataolife.home.live

import android.util.Log
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum

/**
 * 离开聊天室回调
 */
class QuitChatRoomCallback : IRongCoreCallback.OperationCallback() {
    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
        Log.e("orwen", "quitChatRoom onError$errorCode")
    }

    override fun onSuccess() {
        
    }
}
