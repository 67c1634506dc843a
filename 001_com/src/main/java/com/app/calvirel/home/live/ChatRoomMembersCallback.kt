/*
 * Updates the fragment's title with a viewer count whenever a chat room member list arrives.
 */
package com.app.huataolife.home.live

import com.app.huataolife.R
import com.app.huataolife.pojo.ht.chat.MeetingMemberInfo

/**
 * 获取聊天室成员回调
 */
class ChatRoomMembersCallback(private val fragment: SlidableUIFragment) :
    (List<MeetingMemberInfo>) -> Unit {
    override fun invoke(list: List<MeetingMemberInfo>) {
        // The count is the list size, so an empty list still produces a title built from 0.
        fragment.mbingding.title.text = String.format(
            fragment.getString(R.string.onenullString),
            list.size.toString() + "人观看"
        )
    }
}
