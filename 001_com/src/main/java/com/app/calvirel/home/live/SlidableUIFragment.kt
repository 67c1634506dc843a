/*
 * A page starts Idle, showing its cover, and load asks StartLiveVM.getMeetingInfo for its
 * LiveItem's meeting with the current user's id, passing a MallPayResultCallback for this page.
 * curStatus records the LiveStatus that activated last. When the asynchronous RTC join of
 * AudienceStatus returns, the page draws only if that status is still current and its view still
 * exists; otherwise it leaves the room. Chat-room joins are recorded in joinedRoom only when they
 * land on a live view, and onDestroyView detaches the current status and quits that room.
 */
package com.app.huataolife.home.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.rongcloud.rtc.api.RCRTCConfig
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.RCRTCRoom
import cn.rongcloud.rtc.api.RCRTCRoomConfig
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream
import cn.rongcloud.rtc.api.stream.RCRTCVideoView
import cn.rongcloud.rtc.base.RCRTCLiveRole
import cn.rongcloud.rtc.base.RCRTCRoomType
import cn.rongcloud.rtc.base.RTCErrorCode
import com.app.calvirel.databinding.PageMainContentBinding
import com.app.huataolife.UserSessionManager
import com.app.huataolife.pojo.ht.chat.MeetingInfo
import com.app.huataolife.viewmodel.StartLiveVM
import com.elvaren.rxtools.binding.viewbind.FragmentViewBinding
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.chatroom.base.RongChatRoomClient
import org.koin.core.parameter.parametersOf

/**
 * One page of the audience's lives: the live's title, owner and audience count, its chat room
 * joined, and its picture once the page is watched (the audience status).
 */
class SlidableUIFragment : Fragment() {
    val mbingding: PageMainContentBinding by FragmentViewBinding(PageMainContentBinding::class.java, this)
    private val viewModel: StartLiveVM by lazy(
        StartLiveVMFactory(this, null, { Bundle() }, FragmentScopeProvider(this), { parametersOf() })
    )
    /**
     * While this is null, AudienceStatus.activate and joinChatRoom do nothing, and
     * AudienceLiveActivity has no room for comments.
     */
    var meetingInfo: MeetingInfo? = null
    var roomOwnerId: Long = 0
    /**
     * Each activate sets this first, so a join started earlier can tell that the page has since
     * changed state.
     */
    var curStatus: LiveStatus? = null
    var bakStatus: LiveStatus? = null
    val mIdleStatus = IdleStatus()
    val mAudienceStatus = AudienceStatus()
    private var item: LiveItem? = null
    private var joinedRoom: String? = null

    /** What a page does in one state: activate shows it, detach undoes it. */
    abstract inner class LiveStatus {
        abstract fun activate()
        open fun detach() {}
    }

    /** Nothing playing: the cover shows. */
    inner class IdleStatus : LiveStatus() {
        override fun activate() {
            curStatus = this
            // Removes any video view left by watching before the cover shows again.
            mbingding.liveContainer.removeAllViews()
            mbingding.slidableLive.visibility = View.VISIBLE
        }
    }

    /** Watching: the page joins the live's room as audience and shows its picture. */
    inner class AudienceStatus : LiveStatus() {
        override fun activate() {
            curStatus = this
            // The page counts as watching even when there is no meeting to join; in that case
            // nothing else happens.
            val roomId = meetingInfo?.id ?: return
            val config = RCRTCRoomConfig.Builder.create()
                .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
                .setLiveRole(RCRTCLiveRole.AUDIENCE)
                .build()
            // The engine is initialised before every join, the same way the broadcaster screen
            // does it.
            RCRTCEngine.getInstance().init(requireContext().applicationContext, RCRTCConfig.Builder.create().enableHardwareDecoder(true).enableHardwareEncoder(true).build())
            RCRTCEngine.getInstance().joinRoom(roomId, config, object : IRCRTCResultDataCallback<RCRTCRoom>() {
                override fun onSuccess(room: RCRTCRoom?) {
                    // A page left while its join was pending leaves the room now, unless the
                    // engine has moved on to a later page's room.
                    fun leave() {
                        if (RCRTCEngine.getInstance().room === room) this@AudienceStatus.detach()
                    }
                    // The callback can arrive after the fragment has left its activity. Then there
                    // is no UI thread to draw on, so it leaves.
                    val host = activity ?: return leave()
                    host.runOnUiThread {
                        // Checked again on the UI thread, since the page may have gone Idle or
                        // lost its view between the callback and this run.
                        if (curStatus !== this@AudienceStatus || !isAdded || view == null) return@runOnUiThread leave()
                        mbingding.slidableLive.visibility = View.GONE
                        mbingding.liveContainer.removeAllViews()
                        val videoView = RCRTCVideoView(requireContext())
                        mbingding.liveContainer.addView(videoView)
                        // The live's streams subscribed, its video drawn in this view.
                        val streams = room!!.liveStreams
                        streams.filterIsInstance<RCRTCVideoInputStream>().forEach { it.setVideoView(videoView) }
                        room.localUser.subscribeStreams(streams, object : IRCRTCResultCallback() {
                            override fun onSuccess() {
                            }

                            override fun onFailed(errorCode: RTCErrorCode?) {
                            }
                        })
                    }
                }

                override fun onFailed(errorCode: RTCErrorCode?) {
                }
            })
        }

        override fun detach() {
            // leaveRoom names no room, so it leaves whichever room the engine is in; that is why
            // leave above compares rooms first.
            RCRTCEngine.getInstance().leaveRoom(object : IRCRTCResultCallback() {
                override fun onSuccess() {
                }

                override fun onFailed(errorCode: RTCErrorCode?) {
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PageMainContentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every new view starts on the cover; video appears only after AudienceStatus.activate.
        mIdleStatus.activate()
        load()
    }

    fun setCurrentData(item: LiveItem) {
        this.item = item
        // Before the view exists, only the item is kept and onViewCreated loads it, so
        // setCurrentData works on either side of view creation.
        if (view != null) load()
    }

    private fun load() {
        val live = item ?: return
        // With no logged-in user, an empty user id is sent.
        val user = UserSessionManager.getUserInfo(requireContext())
        viewModel.getMeetingInfo(this, live.meeting.id, user?.id?.toString() ?: "", MallPayResultCallback(this))
    }

    /** Joins the live's chat room (the room has the meeting's id), then counts the audience. */
    fun joinChatRoom() {
        val roomId = meetingInfo?.id ?: return
        RongChatRoomClient.getInstance().joinChatRoom(roomId, 20, object : IRongCoreCallback.OperationCallback() {
            override fun onSuccess() {
                fun quit() {
                    RongChatRoomClient.getInstance().quitChatRoom(roomId, QuitChatRoomCallback())
                }
                // A join that lands after the page is gone is undone at once, so no room is held
                // that onDestroyView would not quit.
                val host = activity ?: return quit()
                host.runOnUiThread {
                    if (!isAdded || view == null) return@runOnUiThread quit()
                    // Set only here, so onDestroyView quits only rooms whose join finished on a
                    // live view.
                    joinedRoom = roomId
                    viewModel.getChatRoomMembers(this@SlidableUIFragment, roomId, ChatRoomMembersCallback(this@SlidableUIFragment))
                }
            }

            override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
            }
        })
    }

    override fun onDestroyView() {
        // Leaves the RTC room when the page was watching; IdleStatus keeps the empty default
        // detach.
        curStatus?.detach()
        joinedRoom?.let { RongChatRoomClient.getInstance().quitChatRoom(it, QuitChatRoomCallback()) }
        joinedRoom = null
        super.onDestroyView()
    }
}
