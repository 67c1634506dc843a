package com.app.huataolife.zjad

import android.app.Activity
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAdInteractionListener
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAdLoadListener
import com.zj.zjsdk.api.v2.splash.ZJSplashAd
import com.zj.zjsdk.api.v2.splash.ZJSplashAdInteractionListener
import com.zj.zjsdk.api.v2.splash.ZJSplashAdLoadListener
import kotlin.LazyThreadSafetyMode

/**
 * The app's ZJ ads: the splash ad of the launch screen and the rewarded videos of the task and
 * lottery pages. Ads load once BaseApplication has started the ZJ SDK.
 */
class zjAdSingleton private constructor() {

    companion object {
        const val SPLASH_POS_ID = "YOUR_ZJ_SPLASH_POS_ID"
        const val REWARD_POS_ID = "YOUR_ZJ_REWARD_POS_ID"

        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            zjAdSingleton()
        }

        fun getInstance(): zjAdSingleton = INSTANCE
    }

    /** What a splash ad reports to the launch screen; it ends with onAdFinished or onError. */
    interface SplashAdListener {
        fun onAdLoaded(zjSplashAd: ZJSplashAd)
        fun onError(code: Int, msg: String)
        fun onAdFinished()
    }

    /** What a rewarded video reports; onReward carries the SDK's request id. */
    interface ZjAdListener {
        fun onAdLoaded()
        fun onAdShow()
        fun onReward(zjRewardedAd: ZJRewardedAd, requestId: String)
        fun onError(code: Int, message: String)
        fun onVideoError(code: Int, message: String)
        fun onAdClose()
    }

    /** Loads the splash ad; the listener shows it and hears when it has closed. */
    fun loadSplashAd(activity: Activity, listener: SplashAdListener) {
        ZJSplashAd.loadAd(activity, SPLASH_POS_ID, object : ZJSplashAdLoadListener {
            override fun onAdLoaded(ad: ZJSplashAd) {
                ad.setAdInteractionListener(object : ZJSplashAdInteractionListener {
                    override fun onSplashAdShow() {}
                    override fun onSplashAdClick() {}
                    override fun onSplashAdShowError(code: Int, message: String) = listener.onError(code, message)
                    override fun onSplashAdClose() = listener.onAdFinished()
                })
                listener.onAdLoaded(ad)
            }

            override fun onError(code: Int, message: String) = listener.onError(code, message)
        })
    }

    /** Loads a rewarded video and shows it at once over the activity. */
    fun showRewardVideo(activity: Activity, listener: ZjAdListener) {
        ZJRewardedAd.loadAd(activity, REWARD_POS_ID, object : ZJRewardedAdLoadListener {
            override fun onAdLoaded(ad: ZJRewardedAd) {
                listener.onAdLoaded()
                if (!ad.isValid || activity.isFinishing) {
                    listener.onError(-1, "ad not valid")
                    return
                }
                ad.setInteractionListener(object : ZJRewardedAdInteractionListener {
                    override fun onRewardedAdShow() = listener.onAdShow()
                    override fun onRewardedAdShowError(code: Int, message: String) = listener.onError(code, message)
                    override fun onRewardedAdClick() {}
                    override fun onRewardedAdVideoComplete() {}
                    override fun onRewardedAdVideoError(code: Int, message: String) = listener.onVideoError(code, message)
                    override fun onRewardedAdReward(requestId: String) = listener.onReward(ad, requestId)
                    override fun onRewardedAdClose() = listener.onAdClose()
                })
                ad.show(activity)
            }

            override fun onError(code: Int, message: String) = listener.onError(code, message)
        })
    }
}
