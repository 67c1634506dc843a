/*
 * Screen for sending a red packet that only inflates its layout, reports page pause and resume to
 * the Umeng analytics agent, and sets dark status-bar text on every resume.
 */
package com.app.huataolife.chat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.app.huataolife.R
import com.app.huataolife.base.activity.SwipeBaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent

/**
 * 发红包页
 */
class RedPacketSendActivity : SwipeBaseActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RedPacketSendActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_red_packet_send)
    }

    override fun onPause() {
        super.onPause()
        // The pause and resume calls to MobclickAgent are paired so the time spent on this page is
        // recorded.
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        // This runs again on every resume, so the dark status-bar style comes back after the user
        // returns from another screen.
        ImmersionBar.with(this)
            .statusBarDarkFont(true, .2f)
            .init()
    }
}
