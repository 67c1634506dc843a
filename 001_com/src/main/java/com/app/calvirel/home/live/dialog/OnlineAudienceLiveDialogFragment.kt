/*
 * Shows a full-screen dialog that lists the meeting members passed to its constructor and closes
 * when the close icon is tapped. The list goes from the constructor into the adapter in
 * onViewCreated. onCreate sets the dialog style and registers with the event bus, and onDestroy
 * unregisters, so the two calls stay paired across the lifecycle. onCreateView makes the window
 * background transparent and inflates the layout, and onStart stretches the window to fill the
 * screen.
 */
package com.app.huataolife.home.live.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.huataolife.R
import com.app.huataolife.databinding.DialogOnlineAudienceLiveListBinding
import com.app.huataolife.dialog.BaseDialogFragment
import com.app.huataolife.home.adapter.OnlineAudienceListGroupAdapter
import com.app.huataolife.pojo.ht.chat.MeetingMemberInfo
import com.app.huataolife.utils.EventBusUtils
import com.elvaren.rxtools.binding.viewbind.FragmentViewBinding

/**
 * Holds the members to show; the default is an empty list, which gives an empty list on screen
 * rather than an error.
 */
class OnlineAudienceLiveDialogFragment(private var data:MutableList<MeetingMemberInfo> = mutableListOf()) : BaseDialogFragment(),View.OnClickListener {
    private val mbingding by FragmentViewBinding(DialogOnlineAudienceLiveListBinding::class.java, this)
    val adapter by lazy { OnlineAudienceListGroupAdapter() }
    /**
     * Views whose clicks go to onClick; a new button needs an entry here and a matching branch in
     * onClick.
     */
    private fun getViews(): ArrayList<View> {
        return arrayListOf<View>(
            mbingding.ivClose
        )
    }
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.iv_close -> {
              dismiss()
            }

        }
    }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // setStyle must run before the dialog is created, which is why it sits in onCreate
            // rather than in a later callback.
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth)
            EventBusUtils.getInstance().register(this)
        }
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // The dialog already exists here because a DialogFragment builds it before it asks for
            // the content view.
            val window: Window = dialog!!.window!!
            //设置window的背景是透明的才能使我们设置的view的布局背景生效
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return inflater.inflate(R.layout.dialog_online_audience_live_list, container, false)
        }

        override fun onDestroy() {
            super.onDestroy()
            EventBusUtils.getInstance().unregister(this)
        }

        override fun onStart() {
            super.onStart()
            //设置对话框的大小
            val dialog = dialog
            if (dialog != null) {
                val dm = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(dm)
                val dialogWindow: Window = dialog.window!!
                // The size is set in onStart, once the dialog window exists; MATCH_PARENT in both
                // directions makes the dialog cover the whole screen.
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Both the back key and a touch outside the content dismiss the dialog.
            dialog!!.setCancelable(true)
            dialog!!.setCanceledOnTouchOutside(true)
            val bind = mbingding
            adapter.animationEnable = false
            adapter.isAnimationFirstOnly = false
            bind.rcAudience.adapter = adapter
            bind.rcAudience.layoutManager = LinearLayoutManager(activity)
            // The adapter takes the same list instance the constructor received.
            adapter.setNewInstance(data)
            getViews().forEach { it.setOnClickListener(this) }
        }
}
