/*
 * Loads the lives from StartLiveVM, wraps each as a LiveItem in a LiveFragment.CursorList, and
 * lets LiveSlideAdapter create and bind one fragment per shown page. A fling on the container
 * picks a direction. slide then checks hasPage, show swaps the fragment in with commitNow and
 * binds it, and onSlideFinished comes last. The comment room is read through room from the current
 * page's meetingInfo on every use, so receiving and sending follow whichever page is showing. The
 * receive listener is added in initData and removed in onDestroy.
 */
package com.app.huataolife.home.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.calvirel.home.adapter.LiveDanmuListGroupAdapter
import com.app.calvirel.home.live.LiveFragment
import com.app.huataolife.R
import com.app.huataolife.base.activity.BaseActivity
import com.app.huataolife.databinding.ActivityAudienceLiveBinding
import com.app.huataolife.viewmodel.StartLiveVM
import com.elvaren.rxtools.binding.viewbind.ActivityViewBinding
import com.elvaren.rxtools.gsls.GT
import com.yy.mobile.widget.SlideDirection
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Message
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.BasePresenter

/**
 * 观看直播: the lives going on, one page (SlidableUIFragment) at a time; swiping up or down moves
 * to the next or previous live. The live's comments are listed, newest in sight, and the viewer sends theirs
 * to its chat room.
 */
class AudienceLiveActivity<P : BasePresenter> : BaseActivity<P>() {
    private val viewModel: StartLiveVM by viewModel()
    private val binding: ActivityAudienceLiveBinding by ActivityViewBinding(ActivityAudienceLiveBinding::class.java, this)
    private var adapter: LiveSlideAdapter? = null
    private var page: Fragment? = null
    private val danmu: LiveDanmuListGroupAdapter by lazy { LiveDanmuListGroupAdapter() }
    /**
     * This is a lambda rather than a value because the page changes on each slide. It gives null
     * while no page is shown or while the page's meetingInfo is null.
     */
    private val room: () -> String? = { (page as? SlidableUIFragment)?.meetingInfo?.id }
    /**
     * Built at construction with this activity and the lambda above; each incoming message is
     * matched against the room at that moment.
     */
    private val comments = StartLiveActivity.heard(this, room) { show(it) }

    companion object {
        fun start(activity: Activity, role: Int) {
            val intent = Intent(activity, AudienceLiveActivity::class.java)
            intent.putExtra("role", role)
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.ivLiveOut.setOnClickListener { finish() }
        binding.clShoppingFunction.visibility = View.GONE
        binding.rcLiveDanmu.layoutManager = LinearLayoutManager(this)
        binding.rcLiveDanmu.adapter = danmu
        binding.tvSend.setOnClickListener { StartLiveActivity.send(this, room(), binding.aetMessage) { show(it) } }
        RongCoreClient.addOnReceiveMessageListener(comments)
        val gestures = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            // Claiming the down event makes the touch listener return true, so the container keeps
            // getting the rest of the gesture and onFling can fire.
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Negative vertical velocity is an upward fling: -1200 px/s goes to Next and 800
                // px/s to Prev. A velocity of exactly 0 also counts as Prev.
                slide(if (velocityY < 0) SlideDirection.Next else SlideDirection.Prev)
                return true
            }
        })
        binding.liveContainer.setOnTouchListener { _, event -> gestures.onTouchEvent(event) }
        viewModel.getLiveList(this) { lives ->
            if (lives.isEmpty()) {
                GT.toast(this, getString(R.string.home_live_none))
                finish()
                return@getLiveList
            }
            val cursor = LiveFragment.CursorList(lives.map { LiveItem(it) }.toMutableList())
            adapter = LiveSlideAdapter(cursor, supportFragmentManager)
            show(SlideDirection.Origin)
        }
    }

    /** The page of the live in that direction replaces the current one. */
    private fun slide(direction: SlideDirection) {
        val slides = adapter ?: return
        // At either end of the list there is no page that way, and the fling does nothing.
        if (!slides.hasPage(direction)) return
        show(direction)
        slides.onSlideFinished(direction)
    }

    private fun show(direction: SlideDirection) {
        val slides = adapter ?: return
        val next = slides.createFragment(this)
        // commitNow finishes the replace at once, so the old page's onDestroyView has left its
        // rooms and the new page is attached before bindFragment runs.
        supportFragmentManager.beginTransaction().replace(R.id.live_container, next).commitNow()
        slides.bindFragment(next, direction)
        page = next
        // Comments of the previous live are cleared for the new one.
        danmu.setList(null)
    }

    /** A comment listed last, scrolled into sight. */
    private fun show(message: Message) {
        danmu.addData(message)
        binding.rcLiveDanmu.scrollToPosition(danmu.data.size - 1)
    }

    override fun onDestroy() {
        // The same listener object that initData added must be removed, or the client keeps
        // calling into this finished screen.
        RongCoreClient.removeOnReceiveMessageListener(comments)
        super.onDestroy()
    }
}
