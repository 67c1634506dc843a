/*
 * Provides a ViewModel that reads the current user's ID from the session and reports a rewarded
 * video ad record to the server. The report runs through the shared API service with the app's
 * scheduler transform, and its subscription is tied to the caller's lifecycle.
 */
package com.app.huataolife.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.app.huataolife.UserSessionManager
import com.app.huataolife.pojo.ht.AdNumInfo
import com.app.huataolife.pojo.ht.request.VideoAdRequest
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import http.ApiObserver
import android.annotation.SuppressLint
import network.ApiManager
import network.RxSchedulers

class TubeVM : ViewModel() {

    fun getUserId(): Long {
        // Throws if the session account has no htUserId, because of the non-null assertion.
        return UserSessionManager.getUserAccount().htUserId!!.toLong()
    }

    @SuppressLint("AutoDispose")
    fun saveVideoRecord(owner: LifecycleOwner, reward: String) {
        val request = VideoAdRequest().apply {
            this.requestId = reward
            this.type = 3
        }
        // AutoDispose disposes the subscription when the given owner's lifecycle ends, so no
        // result is delivered to a destroyed screen.
        ApiManager.getInstance().getApiService().saveVideoAdRecord(request)
                .compose(RxSchedulers.applySchedulers())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(object : ApiObserver<AdNumInfo>(false) {
                    // The result of recording the ad view is not used
                    override fun onData(data: AdNumInfo?) {

                    }

                })
    }
}
