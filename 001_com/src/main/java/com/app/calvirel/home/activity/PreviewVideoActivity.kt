/*
 * Plays one video in an AliPlayer drawn on an AliDisplayView. start() packs url, width and height
 * extras, and initData reads only url. A url that contains "." is played as a UrlSource. Any other
 * url is used as a VOD id, and playback waits until HtGoodsDetailVM's _stsVideoInfo LiveData,
 * filled by getStsToken, delivers the keys. The state listener keeps playing in step with the
 * player and shows the state overlay whenever it is not playing. The player is paused in onPause
 * and released in onDestroy.
 */
package com.app.huataolife.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.app.calvirel.home.activity.PreviewVideoActivityQualifiedViewModel
import com.app.calvirel.home.activity.PreviewVideoActivityResolver
import com.app.huataolife.R
import com.app.huataolife.base.activity.BaseActivity
import com.app.huataolife.pojo.ht.StsVideoInfo
import com.app.huataolife.viewmodel.HtGoodsDetailVM
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import com.aliyun.player.videoview.AliDisplayView
import presenter.BasePresenter

/**
 * Plays one video full screen: a file with a "." as a URL, anything else as a VOD id with the STS
 * key that HtGoodsDetailVM fetches. Tapping the screen pauses and resumes.
 */
class PreviewVideoActivity<P : BasePresenter> : BaseActivity<P>() {
    /**
     * Lazy, so the view model is created only in the VOD branch; URL playback never builds it.
     */
    private val viewModel: HtGoodsDetailVM by lazy {
        PreviewVideoActivityQualifiedViewModel(this, null, null, PreviewVideoActivityResolver(this), null).invoke() as HtGoodsDetailVM
    }
    private var player: AliPlayer? = null
    private var playing = false

    companion object {
        @JvmStatic
        fun start(context: Context, url: String?, width: Int, height: Int) {
            val intent = Intent(context, PreviewVideoActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("width", width)
            intent.putExtra("height", height)
            // A context that is not an Activity has no task of its own, so NEW_TASK is needed to
            // start the screen from it.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_preview_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing url becomes "", which has no "." and so takes the VOD path with an empty id.
        val url = intent.getStringExtra("url") ?: ""
        val display = findViewById<AliDisplayView>(R.id.ali_display_view)!!
        val state = findViewById<View>(R.id.player_state)!!
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { finish() }
        val aliPlayer = AliPlayerFactory.createAliPlayer(applicationContext)
        player = aliPlayer
        display.setPreferDisplayView(AliDisplayView.DisplayViewType.SurfaceView)
        aliPlayer.setDisplayView(display)
        aliPlayer.setOnStateChangedListener { newState ->
            playing = newState == 3
            state.visibility = if (playing) View.GONE else View.VISIBLE
        }
        // Autoplay stays on after play(), so preparing again on completion starts the video over,
        // and it loops.
        aliPlayer.setOnCompletionListener { aliPlayer.prepare() }
        display.setOnClickListener { if (playing) aliPlayer.pause() else aliPlayer.start() }
        state.setOnClickListener { aliPlayer.start() }
        if (url.contains(".")) {
            val source = UrlSource()
            source.setUri(url)
            play(aliPlayer) { it.setDataSource(source) }
        } else {
            // Each new STS value sets the source again and prepares again. The observer is bound
            // to this activity's lifecycle.
            viewModel._stsVideoInfo.observe(this, Observer { sts -> play(aliPlayer) { it.setDataSource(vidSts(sts, url)) } })
            viewModel.getStsToken(this)
        }
    }

    private fun vidSts(sts: StsVideoInfo, vid: String): VidSts {
        val source = VidSts()
        source.setVid(vid)
        source.setRegion(sts.region)
        source.setAccessKeyId(sts.accessKeyId)
        source.setAccessKeySecret(sts.accessKeySecret)
        source.setSecurityToken(sts.securityToken)
        return source
    }

    /**
     * The data source is set before prepare, since prepare has nothing to load without one;
     * autoplay starts playback once it is prepared.
     */
    private fun play(aliPlayer: AliPlayer, source: (AliPlayer) -> Unit) {
        source(aliPlayer)
        aliPlayer.setAutoPlay(true)
        aliPlayer.prepare()
    }

    override fun onPause() {
        super.onPause()
        // Playback is not resumed in onResume; a tap on the display or on the overlay starts it
        // again.
        player?.pause()
    }

    override fun onDestroy() {
        player?.stop()
        // player is set to null after release, so the calls in onPause and onDestroy do nothing if
        // they run again.
        player?.release()
        player = null
        super.onDestroy()
    }
}
