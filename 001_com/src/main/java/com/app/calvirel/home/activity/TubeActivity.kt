/*
 * Hosts the ad SDK's short-drama fragment. initData builds a ZJTubeAdConfig with the user id from
 * TubeVM, free and unlock episode counts of 3 and 2, and the SDK's unlock tip dialog disabled. The
 * load is asynchronous. When it succeeds, the ad is stored, given an interaction listener and
 * added as a fragment in R.id.container. The stored ad gets the activity's onResume and onDestroy.
 */
package com.app.huataolife.home.activity

import android.app.Activity
import android.os.Bundle
import com.app.huataolife.R
import com.app.huataolife.base.activity.BaseActivity
import com.app.huataolife.view.TopBarView
import com.app.huataolife.viewmodel.TubeVM
import com.elvaren.rxtools.gsls.GT
import com.zj.zjsdk.api.v2.tube.ZJTubeAd
import com.zj.zjsdk.api.v2.tube.ZJTubeAdConfig
import com.zj.zjsdk.api.v2.tube.ZJTubeAdInteractionListener
import com.zj.zjsdk.api.v2.tube.ZJTubeAdItem
import com.zj.zjsdk.api.v2.tube.ZJTubeAdLoadListener
import com.zj.zjsdk.api.v2.tube.ZJTubeAdUnlockCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.BasePresenter
import java.util.UUID

/**
 * 人气短视频 (a daily task): the ad SDK's short drama. Past the free episodes an episode is
 * unlocked by watching an ad, and each unlock is recorded as a watched task video (type 3).
 */
class TubeActivity<P : BasePresenter> : BaseActivity<P>() {
    private val viewModel: TubeVM by viewModel()
    private var tubeAd: ZJTubeAd? = null

    companion object {
        const val TUBE_POS_ID = "tube_drama"
        const val UNLOCK_POS_ID = "tube_unlock_reward"
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tube
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TopBarView>(R.id.top_bar_view)!!.setTitle(getString(R.string.home_tube))
        val config = ZJTubeAdConfig.Builder()
            .setUserId(viewModel.getUserId().toString())
            .setFreeEpisodeCount(3)
            .setUnlockEpisodeCount(2)
            .isDisableUnlockTipDialog(true)
            .build()
        ZJTubeAd.loadAd(TUBE_POS_ID, config, object : ZJTubeAdLoadListener {
            override fun onAdLoaded(ad: ZJTubeAd) {
                // If the activity is finishing when the load returns, the ad is dropped: tubeAd
                // stays null and no fragment is added.
                if (isFinishing) return
                tubeAd = ad
                ad.setInteractionListener(object : ZJTubeAdInteractionListener {
                    override fun getUnlockAdPosId(item: ZJTubeAdItem): String = UNLOCK_POS_ID

                    override fun showCustomUnlockDialog(activity: Activity, item: ZJTubeAdItem, callback: ZJTubeAdUnlockCallback) {
                        // Answers true at once, so no dialog of this app appears before the unlock
                        // goes ahead.
                        callback.callback(true)
                    }

                    override fun onUnlockSuccess() {
                        // Each unlock is saved with a fresh random UUID, so two unlocks never
                        // share an id.
                        viewModel.saveVideoRecord(this@TubeActivity, UUID.randomUUID().toString())
                    }

                    override fun onUnlockError(code: Int, message: String) {
                        GT.toast(this@TubeActivity, message)
                    }
                })
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, ad.getFragmentObject())
                    .commitAllowingStateLoss()
            }

            override fun onError(code: Int, message: String) {
                GT.toast(this@TubeActivity, message)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // tubeAd is null until the load succeeds, so a resume before then forwards nothing.
        tubeAd?.onResume()
    }

    override fun onDestroy() {
        tubeAd?.onDestroy()
        super.onDestroy()
    }
}
