/*
 * Entry screen for live streaming, with one button to start a broadcast and one to join as
 * audience. A click stores a role code in LIVEROLE and asks for camera, microphone and storage
 * permissions, with this fragment as the callback. onGranted reads that code to choose what to
 * open, but only when every permission is granted and the RongIM connection is CONNECTED;
 * otherwise it shows a toast. Becoming visible while isEndLive is set sends the same request with
 * code 2, which posts a Flag event instead of opening a screen. The nested CursorList wraps a
 * mutable list with a movable index for paging.
 */
package com.app.calvirel.home.live

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.Flag
import cn.rongcloud.rtc.base.RCRTCLiveRole
import com.app.common.utils.ToastUtils
import com.app.huataolife.R
import com.app.huataolife.base.fragment.BaseFragment
import com.app.calvirel.databinding.FragmentLiveBinding
import com.app.huataolife.home.live.AudienceLiveActivity
import com.app.huataolife.home.live.PageCursor
import com.app.huataolife.home.live.StartLiveActivity
import com.app.huataolife.viewmodel.StartLiveVM
import com.elvaren.rxtools.binding.viewbind.FragmentViewBinding
import com.elvaren.rxtools.permissions.OnPermissionCallback
import com.elvaren.rxtools.permissions.RxPermissions
import io.rong.imlib.RongIMClient
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.BasePresenter

class LiveFragment : BaseFragment<BasePresenter>(), View.OnClickListener ,
    OnPermissionCallback {
    private val viewMode: StartLiveVM by viewModel()

    private val mbingding by FragmentViewBinding(FragmentLiveBinding::class.java, this)

    /**
     * Built fresh from the binding on each read; initData uses it to attach this fragment as the
     * click listener to both buttons.
     */
    private val views: ArrayList<View>
        get() {
            with(mbingding) {
                return arrayListOf(tvCreate, aivStartLive)
            }
        }
    //0: RCRTCLiveRole.BROADCASTER, 1: RCRTCLiveRole.AUDIENCE
    private var LIVEROLE=0
    //是否是结束直播界面进入这里
    private var isEndLive=false
    private var visibleFragments =false
    /**
     * true shows slidableLayout and hides clHead, false does the reverse, so exactly one of the
     * two is visible.
     */
    fun changeUi(state: Boolean) {
        with(mbingding) {
            clHead.visibility = if (state) View.GONE else View.VISIBLE
            slidableLayout.visibility = if (state) View.VISIBLE else View.GONE
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        views.forEach { it.setOnClickListener(this@LiveFragment) }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mbingding.root
    }

    override fun onClick(v: View?) {
        val viewId=v?.id
        // Repeated fast clicks are dropped here; a null view is checked under id 0.
        if (antiShakeUtil.isFastClick(viewId ?: 0)) {
            return
        }
        when(viewId) {
            R.id.tv_create->{
                //创建直播
                LIVEROLE=0
                // LIVEROLE must be set before the request, because onGranted reads it later to
                // decide which screen to launch.
                RxPermissions.with(this@LiveFragment)
                    .permission(Manifest.permission.CAMERA)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(this@LiveFragment)
            }
            R.id.aiv_start_live->{
                //观众角色进入直播
                LIVEROLE=1
                RxPermissions.with(this@LiveFragment)
                    .permission(Manifest.permission.CAMERA)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    .request(this@LiveFragment)
            }
        }
    }

    override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
    }

    /**
     * If only some permissions are granted (all is false), nothing happens and no message is
     * shown.
     */
    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        if (all) {
            if (RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                when (LIVEROLE) {
                    0 -> {
                        StartLiveActivity.Companion.start(requireActivity(),RCRTCLiveRole.BROADCASTER.type)
                    }
                    1 -> {
                        AudienceLiveActivity.Companion.start(requireActivity(),RCRTCLiveRole.AUDIENCE.type)
                    }
                    // Code 2 is set only in setUserVisibleHint, so this branch runs only on the
                    // path that comes back from an ended live.
                    2 -> {
                        EventBus.getDefault().post(Flag(true))
                    }
                }
            } else {
                ToastUtils.showToastShort(requireActivity(),"您已掉线，请重新登录...")
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Stores the latest visibility hint, whether or not a request follows.
        visibleFragments = isVisibleToUser
        if (isVisibleToUser&&isEndLive) {
            LIVEROLE=2
            RxPermissions.with(this@LiveFragment)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(this@LiveFragment)
        }
    }




    // Read-only view over actual, with a movable cursor
    class CursorList<Element>(val actual: MutableList<Element> = mutableListOf()) : PageCursor<Element>,
        List<Element> by actual {
        /**
         * The move methods do not check bounds, so curIdx can leave the list; current, previous
         * and next then return null instead of throwing.
         */
        var curIdx: Int = 0

        /**
         * Shifting curIdx by the inserted count keeps the cursor on the same element; for example,
         * curIdx 2 plus 3 prepended items gives 5.
         */
        fun prepend(data: List<Element>) {
            actual.addAll(0, data)
            curIdx += data.size
        }

        /**
         * Appending leaves existing indices and the cursor unchanged.
         */
        fun append(data: List<Element>) {
            actual.addAll(data)
        }

        override fun current(): Element? {
            return actual.getOrNull(curIdx)
        }

        override fun previous(): Element? {
            return actual.getOrNull(curIdx - 1)
        }

        /**
         * Only 0 to size-1 is accepted; on an empty list every index throws.
         */
        fun seekTo(idx: Int) {
            if (idx >= 0 && idx < actual.size) {
                curIdx = idx;
                return
            }
            throw IndexOutOfBoundsException("index must between 0 and ${actual.size} but now is $idx")
        }

        override fun moveToNext() {
            curIdx++
        }

        override fun moveToPrev() {
            curIdx--
        }

        override fun next(): Element? {
            return actual.getOrNull(curIdx + 1)
        }

    }
}
