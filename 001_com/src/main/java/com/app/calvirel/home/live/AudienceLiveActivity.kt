package com.app.huataolife.home.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.app.calvirel.home.live.LiveFragment
import com.app.huataolife.R
import com.app.huataolife.base.activity.BaseActivity
import com.app.huataolife.databinding.ActivityAudienceLiveBinding
import com.app.huataolife.viewmodel.StartLiveVM
import com.elvaren.rxtools.binding.viewbind.ActivityViewBinding
import com.elvaren.rxtools.gsls.GT
import com.yy.mobile.widget.SlideDirection
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.BasePresenter

/**
 * 观看直播: the lives going on, one page (SlidableUIFragment) at a time; swiping up or down moves
 * to the next or previous live.
 */
class AudienceLiveActivity<P : BasePresenter> : BaseActivity<P>() {
    private val viewModel: StartLiveVM by viewModel()
    private val binding: ActivityAudienceLiveBinding by ActivityViewBinding(ActivityAudienceLiveBinding::class.java, this)
    private var adapter: LiveSlideAdapter? = null
    private var page: Fragment? = null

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
        val gestures = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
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
        if (!slides.f(direction)) return
        show(direction)
        slides.i(direction)
    }

    private fun show(direction: SlideDirection) {
        val slides = adapter ?: return
        val next = slides.m(this)
        supportFragmentManager.beginTransaction().replace(R.id.live_container, next).commitNow()
        slides.j(next, direction)
        page = next
    }
}
