package com.app.huataolife.home.live

import com.app.huataolife.pojo.ht.chat.MeetingInfo

/**
 * One live in the audience's list: its meeting (room and chat-room id, title, owner).
 */
data class LiveItem(val meeting: MeetingInfo)
