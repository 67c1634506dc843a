/*
 * Meeting details screen: initView returns the layout id, and initData sets the top bar title
 * through a view binding and sets the status bar style.
 */
package com.app.huataolife.chat.meeting

import android.os.Bundle
import com.app.huataolife.R
import com.app.huataolife.base.activity.BaseActivity
import com.app.huataolife.databinding.ActivityMeetingDetailsBinding
import com.elvaren.rxtools.binding.viewbind.ActivityViewBinding
import presenter.BasePresenter

/**
 * 会议详情
 */
class MeetingDetailsActivity : BaseActivity<BasePresenter>() {

    /**
     * Binding delegate bound to this activity; the top bar is reached only through this property.
     */
    private val mbingding by ActivityViewBinding(ActivityMeetingDetailsBinding::class.java, this)

    override fun initData(bundle: Bundle?) {
        mbingding.topBarView.setTitle("会议详情")
        setStatusBarWhite(false)
    }

    override fun initView(bundle: Bundle?): Int = R.layout.activity_meeting_details

}
