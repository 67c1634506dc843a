/*
 * Handles a payment result by storing the returned meeting on the fragment, showing the room
 * owner's name and avatar, joining the chat room and switching to the audience state. A null
 * result is ignored.
 */
package com.app.huataolife.home.live

import com.app.huataolife.R
import com.app.huataolife.pojo.ht.chat.MeetingInfo
import com.app.huataolife.utils.ImageLoader
import app.rongyun.RongYunUtils

/**
 * 支付结果回调
 */
class MallPayResultCallback(private val fragment: SlidableUIFragment) :
    (MeetingInfo?) -> Unit {
    override fun invoke(info: MeetingInfo?) {
        if (info != null) {
            fragment.meetingInfo = info
            // roomOwnerId must be set before the lookup below, which uses its string form.
            fragment.roomOwnerId = info.userId.toLong()
            val userInfo = RongYunUtils.getInstance().getUserInfo2(fragment.roomOwnerId.toString())
            // Name and avatar are set only when user info is found, but the chat room join still
            // happens either way.
            if (userInfo != null) {
                fragment.mbingding.userName.text = String.format(
                    fragment.getString(R.string.onenullString),
                    fragment.meetingInfo!!.name
                )
                ImageLoader.loadImage(
                    fragment.requireActivity(),
                    fragment.mbingding.userAvatar,
                    userInfo.portraitUri.toString()
                )
            }
            // 这里进入聊天室
            fragment.joinChatRoom()
            // 这里去调整UI,切换状态和相关东西
            if (fragment.curStatus != null) {
                // The current status is detached and saved in bakStatus before idle replaces it,
                // and audience activation runs even when no status was current.
                fragment.curStatus!!.detach()
                fragment.bakStatus = fragment.curStatus
                fragment.curStatus = fragment.mIdleStatus
            }
            fragment.mAudienceStatus.activate()
        }
    }

}
