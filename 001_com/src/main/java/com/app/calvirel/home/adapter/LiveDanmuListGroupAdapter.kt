/*
 * Shows chat messages as danmu rows, each with the text, sender name and avatar. The constructor
 * passes 0 as the layout, and getDefItemViewType returns the real row layout id.
 * onCreateDefViewHolder then inflates that id as the view type. convert hands each Message to the
 * holder's bingData, which reads the text and the sender's user info from the message content.
 */
package com.app.calvirel.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.app.huataolife.R
import com.app.calvirel.databinding.ItemLiveDanmuBinding
import com.app.huataolife.utils.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvaren.rxtools.binding.viewbind.ViewHolderViewBinding

import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage

/**
 * 直播间弹幕.
 */
class LiveDanmuListGroupAdapter :
    BaseQuickAdapter<Message, LiveDanmuListGroupAdapter.LiveDanmuListViewHolder>(0) {

    /**
     * Inflating against the parent without attaching gives the row its layout params. The
     * RecyclerView adds the view to the parent itself.
     */
    private fun inflateView(group: ViewGroup, @LayoutRes i: Int): View {
        return LayoutInflater.from(group.context).inflate(i, group, false)
    }

    /**
     * The returned id is the layout that onCreateDefViewHolder inflates, so it replaces the 0
     * passed to the constructor.
     */
    override fun getDefItemViewType(position: Int): Int {

        return R.layout.item_live_danmu
    }

    override fun convert(holder: LiveDanmuListViewHolder, item: Message) {
        holder.bingData(item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): LiveDanmuListViewHolder {
        return LiveDanmuListViewHolder(
            inflateView(
                parent,
                viewType
            )
        )
    }


    class LiveDanmuListViewHolder(view: View) : BaseViewHolder(view) {

        private val mBingDing: ItemLiveDanmuBinding by ViewHolderViewBinding(
            ItemLiveDanmuBinding::class.java
        )

        //message.getContent()获取消息体内容，message.getContent().getUserInfo()获取消息内用户信息
        fun bingData(data: Message) {
            // Message content must be a TextMessage, because any other content type makes this
            // cast throw.
            val content = (data.content as TextMessage).content
            // userInfo is used without a null check, so each message must carry the sender's info.
            val userInfo: UserInfo = data.content.userInfo

            mBingDing.atvDanmu.text =
                String.format(itemView.context.getString(R.string.onenullString), content)
            mBingDing.rivUserName.text =
                String.format(itemView.context.getString(R.string.onenullString), userInfo.name)
            ImageLoader.loadAvatar(
                itemView.context,
                mBingDing.rivUserAvatar,
                userInfo.portraitUri.toString()
            )
        }
    }
}
