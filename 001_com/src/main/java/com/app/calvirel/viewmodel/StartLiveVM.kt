/*
 * Thin wrappers around the chat API for the live screens. Each method builds its request, and
 * `call` runs the resulting observable tied to the caller's lifecycle owner, then hands the
 * response data to the caller's callback. Failures never reach the callback; they show as a toast
 * instead. `closeLive` alone goes through MeetingApi and takes no owner or callback, so nothing
 * comes back to its caller.
 */
package com.app.huataolife.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.action.MeetingApi
import com.app.huataolife.network.BaseResponse
import com.app.huataolife.pojo.ht.chat.MeetingIdInfo
import com.app.huataolife.pojo.ht.chat.MeetingInfo
import com.app.huataolife.pojo.ht.chat.MeetingMemberInfo
import com.app.huataolife.pojo.ht.request.chat.LiveMemberRequest
import com.app.huataolife.pojo.ht.request.chat.MeetingCreateRequest
import com.app.huataolife.pojo.ht.request.chat.MeetingMemberRequest
import com.app.huataolife.pojo.old.request.RequestBaseBean
import com.elvaren.rxtools.gsls.GT
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import http.ApiObserver
import io.reactivex.Observable
import network.ApiManager
import network.RxSchedulers

/**
 * The live tab's calls: the lives going on, one live's room, its audience, and opening and
 * closing the user's own live. Results go to the caller's callback; failures are shown.
 */
class StartLiveVM : ViewModel() {

    /**
     * AutoDispose disposes the subscription at the owner's matching end event, so a callback is
     * not run after the screen's lifecycle has ended; the response data, possibly null, is passed
     * unchanged to onData.
     */
    @SuppressLint("AutoDispose")
    private fun <T> call(observable: Observable<BaseResponse<T>>, owner: LifecycleOwner, onData: (T?) -> Unit) {
        observable.compose(RxSchedulers.applySchedulers())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe(object : ApiObserver<T>(false) {
                override fun onFailure(msg: String?, errorCode: String?) {
                    // GT.toast shows nothing when msg is null or empty, or before GT has been
                    // given a context, so some failures pass silently.
                    GT.toast(msg)
                }

                override fun onData(data: T?) {
                    // Here the name resolves to the lambda parameter of `call`, not to this
                    // override, so the data reaches the caller; renaming that parameter would
                    // change what this line calls.
                    onData(data)
                }
            })
    }

    fun getLiveList(owner: LifecycleOwner, callback: (List<MeetingInfo>) -> Unit) {
        // A null list from the server becomes an empty list, so the callback never gets null here.
        call(ApiManager.getInstance().getChatApi().listOngoingLives(RequestBaseBean()), owner) { callback(it ?: listOf()) }
    }

    fun getMeetingInfo(owner: LifecycleOwner, meetingId: String, userId: String, callback: (MeetingInfo?) -> Unit) {
        val request = MeetingMemberRequest()
        request.videoMeetingId = meetingId
        request.userId = userId
        // Unlike the list calls, a missing room is passed on as null, so the callback must handle
        // it.
        call(ApiManager.getInstance().getChatApi().getMeetingInfo(request), owner, callback)
    }

    fun getChatRoomMembers(owner: LifecycleOwner, chatroomId: String, callback: (List<MeetingMemberInfo>) -> Unit) {
        val request = LiveMemberRequest()
        request.chatroomId = chatroomId
        // As in getLiveList, a null member list is replaced by an empty one.
        call(ApiManager.getInstance().getChatApi().listMeetingMembers(request), owner) { callback(it ?: listOf()) }
    }

    fun createLive(owner: LifecycleOwner, name: String, callback: (MeetingIdInfo?) -> Unit) {
        val request = MeetingCreateRequest()
        request.name = name
        // The callback receives the id info of the new meeting, or null when the response carries
        // no data.
        call(ApiManager.getInstance().getChatApi().initiateMeeting(request), owner, callback)
    }

    /** Sent as the meeting screens close theirs, bound to no screen: the broadcaster's screen is ending. */
    fun closeLive(meetingId: String) {
        MeetingApi.getInstance().requestMeetingId(meetingId, null)
    }
}
