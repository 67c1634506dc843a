/*
 * startLive asks StartLiveVM.createLive for a meeting, and its videoMeetingId becomes liveId, the
 * single id used for the RTC room, the chat room, the member count and closeLive. joinRoom
 * initialises the engine and joins; on success it binds and starts the camera on the UI thread
 * while publishing the default streams. Comments come in through the listener made by heard and go
 * out through send, both shared with AudienceLiveActivity. The message field first holds the title
 * and then, once cleared, the comment text. onDestroy undoes what liveId started.
 */
package com.app.huataolife.home.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import cn.rongcloud.rtc.api.RCRTCConfig
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.RCRTCRoom
import cn.rongcloud.rtc.api.RCRTCRoomConfig
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo
import cn.rongcloud.rtc.base.RCRTCLiveRole
import cn.rongcloud.rtc.base.RCRTCRoomType
import cn.rongcloud.rtc.base.RTCErrorCode
import com.app.calvirel.home.adapter.LiveDanmuListGroupAdapter
import com.app.huataolife.R
import com.app.huataolife.UserSessionManager
import com.app.huataolife.base.activity.BaseActivity
import com.app.huataolife.databinding.ActivityStartLiveBinding
import com.app.huataolife.utils.ImageLoader
import com.app.huataolife.viewmodel.StartLiveVM
import com.elvaren.rxtools.binding.viewbind.ActivityViewBinding
import com.elvaren.rxtools.gsls.GT
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.BasePresenter

/**
 * 开始直播: the broadcaster names the live and starts it; the live is a meeting room of the
 * backend, joined on RTC as broadcaster with the camera published as the room's live, and a chat
 * room for comments, everyone's listed newest last in sight. Leaving closes the live.
 */
class StartLiveActivity<P : BasePresenter> : BaseActivity<P>() {
    private val viewModel: StartLiveVM by viewModel()
    private val binding: ActivityStartLiveBinding by ActivityViewBinding(ActivityStartLiveBinding::class.java, this)
    private val danmu: LiveDanmuListGroupAdapter by lazy { LiveDanmuListGroupAdapter() }
    /**
     * Null until createLive returns an id; send, heard's filter and onDestroy all key on it.
     */
    private var liveId: String? = null
    /**
     * Reads liveId for each message, so it matches the live created after this listener was built.
     */
    private val comments = heard(this, { liveId }) { show(it) }

    companion object {
        fun start(activity: Activity, role: Int) {
            val intent = Intent(activity, StartLiveActivity::class.java)
            intent.putExtra("role", role)
            activity.startActivity(intent)
        }

        /** Hears the comments others send to the live's chat room [room], each shown on the main thread. */
        fun heard(activity: Activity, room: () -> String?, shown: (Message) -> Unit) = object : OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(message: Message, profile: ReceivedProfile?) {
                // Accepts only chat-room messages, only for the room named at that moment, and
                // only text; other conversations and message kinds are ignored.
                if (message.conversationType == Conversation.ConversationType.CHATROOM && message.targetId == room() && message.content is TextMessage) {
                    // Showing is posted to the UI thread before any view is touched.
                    activity.runOnUiThread { shown(message) }
                }
            }
        }

        /** A comment to the live's chat room [id] (none when blank), shown once sent. */
        fun send(activity: Activity, id: String?, field: EditText, shown: (Message) -> Unit) {
            // With no room yet, nothing is sent and the field keeps its text.
            id ?: return
            // The text is trimmed, so "  hi " sends "hi" and a field of spaces sends nothing.
            val text = field.text?.toString()?.trim().orEmpty()
            if (text.isEmpty()) return
            val user = UserSessionManager.getUserInfo(activity)
            val content = TextMessage.obtain(text)
            // The sender's id, nickname and avatar travel inside the message content.
            content.userInfo = UserInfo(user?.id?.toString(), user?.nickname, android.net.Uri.parse(user?.headImage ?: ""))
            val message = Message.obtain(id, Conversation.ConversationType.CHATROOM, content)
            RongCoreClient.getInstance().sendMessage(message, null, null, object : IRongCoreCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {
                }

                override fun onSuccess(message: Message?) {
                    // The message is listed only after sendMessage reports success.
                    activity.runOnUiThread { message?.let(shown) }
                }

                override fun onError(message: Message?, errorCode: IRongCoreEnum.CoreErrorCode?) {
                    activity.runOnUiThread {
                        // The text goes back into the field for another try, and the error code is
                        // toasted.
                        field.setText(text)
                        GT.toast(activity, errorCode.toString())
                    }
                }
            })
            // Cleared right after the send starts, before either callback; an error puts the text
            // back.
            field.setText("")
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.topBarView.setTitle(getString(R.string.home_live_start))
        binding.clStart.visibility = View.VISIBLE
        binding.clLiveStreaming.visibility = View.GONE
        binding.clShoppingFunction.visibility = View.GONE
        val user = UserSessionManager.getUserInfo(this)
        if (user != null) {
            binding.rivUserName.text = user.nickname
            ImageLoader.loadImage(this, binding.rivUserAvatar, user.headImage)
        }
        binding.rcLiveDanmu.layoutManager = LinearLayoutManager(this)
        binding.rcLiveDanmu.adapter = danmu
        binding.atvStartLive.setOnClickListener { startLive() }
        binding.ivLiveOut.setOnClickListener { finish() }
        binding.aivSwitchCamera.setOnClickListener { RCRTCEngine.getInstance().defaultVideoStream?.switchCamera(null) }
        binding.tvSend.setOnClickListener { send(this, liveId, binding.aetMessage) { show(it) } }
    }

    private fun startLive() {
        val user = UserSessionManager.getUserInfo(this) ?: return
        // An empty field gives a default title, so a nickname X gives "X的直播".
        val title = binding.aetMessage.text?.toString()?.trim().orEmpty().ifEmpty { user.nickname + "的直播" }
        viewModel.createLive(this, title) { info ->
            val id = info?.videoMeetingId?.toString() ?: return@createLive
            liveId = id
            // The title is no longer needed, and the same field now takes comments.
            binding.aetMessage.setText("")
            joinRoom(id)
            // Added only once there is a room to match; onDestroy removes it in any case.
            RongCoreClient.addOnReceiveMessageListener(comments)
            RongChatRoomClient.getInstance().joinChatRoom(id, 0, object : IRongCoreCallback.OperationCallback() {
                override fun onSuccess() {
                }

                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode) {
                    runOnUiThread { GT.toast(this@StartLiveActivity, errorCode.toString()) }
                }
            })
            binding.clStart.visibility = View.GONE
            binding.clLiveStreaming.visibility = View.VISIBLE
            // The member list's size is shown once, when the live starts.
            viewModel.getChatRoomMembers(this, id) { binding.liveOnlineNumber.text = it.size.toString() }
        }
    }

    private fun joinRoom(id: String) {
        val config = RCRTCRoomConfig.Builder.create()
            .setRoomType(RCRTCRoomType.LIVE_AUDIO_VIDEO)
            .setLiveRole(RCRTCLiveRole.BROADCASTER)
            .build()
        RCRTCEngine.getInstance().init(applicationContext, RCRTCConfig.Builder.create().enableHardwareDecoder(true).enableHardwareEncoder(true).build())
        RCRTCEngine.getInstance().joinRoom(id, config, object : IRCRTCResultDataCallback<RCRTCRoom>() {
            override fun onSuccess(room: RCRTCRoom?) {
                // Binding and starting the camera touch binding.videoView, so they run on the UI
                // thread.
                runOnUiThread {
                    RCRTCEngine.getInstance().defaultVideoStream?.setVideoView(binding.videoView)
                    RCRTCEngine.getInstance().defaultVideoStream?.startCamera(null)
                }
                // Publishing starts on the callback's thread without waiting for the camera start
                // posted above.
                room?.localUser?.publishDefaultLiveStreams(object : IRCRTCResultDataCallback<RCRTCLiveInfo>() {
                    override fun onSuccess(info: RCRTCLiveInfo?) {
                    }

                    override fun onFailed(errorCode: RTCErrorCode?) {
                        runOnUiThread { GT.toast(this@StartLiveActivity, errorCode.toString()) }
                    }
                })
            }

            override fun onFailed(errorCode: RTCErrorCode?) {
                runOnUiThread { GT.toast(this@StartLiveActivity, errorCode.toString()) }
            }
        })
    }

    /** A comment listed last, scrolled into sight. */
    private fun show(message: Message) {
        danmu.addData(message)
        binding.rcLiveDanmu.scrollToPosition(danmu.data.size - 1)
    }

    override fun onDestroy() {
        RongCoreClient.removeOnReceiveMessageListener(comments)
        // This needs a live id, so a screen closed from the start form has nothing to close.
        // Otherwise the backend live is closed, the chat room is quit, the camera is stopped and
        // the RTC room is left, called in that order.
        liveId?.let {
            viewModel.closeLive(it)
            RongChatRoomClient.getInstance().quitChatRoom(it, QuitChatRoomCallback())
            RCRTCEngine.getInstance().defaultVideoStream?.stopCamera()
            RCRTCEngine.getInstance().leaveRoom(object : IRCRTCResultCallback() {
                override fun onSuccess() {
                }

                override fun onFailed(errorCode: RTCErrorCode?) {
                }
            })
        }
        super.onDestroy()
    }
}
