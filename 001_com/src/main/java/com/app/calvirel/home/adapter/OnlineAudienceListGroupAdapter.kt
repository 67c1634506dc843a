/*
 * Shows meeting members as rows of a live-room audience list. The view type is a layout resource
 * id: getDefItemViewType returns it, and onCreateDefViewHolder inflates it. convert then hands
 * each member to the holder's bingData, which fills in the avatar and nickname.
 */
package com.app.huataolife.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.app.huataolife.R
import com.app.huataolife.databinding.ItemLiveAudienceBinding
import com.app.huataolife.pojo.ht.chat.MeetingMemberInfo
import com.app.huataolife.utils.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvaren.rxtools.binding.viewbind.ViewHolderViewBinding

/**
 * 直播间参加会议成员
 */
class OnlineAudienceListGroupAdapter : BaseQuickAdapter<MeetingMemberInfo, OnlineAudienceListGroupAdapter.OnlineAudienceListViewHolder>(0) {

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    private fun inflateView(group: ViewGroup, @LayoutRes layoutRes: Int): View {
        return LayoutInflater.from(group.context).inflate(layoutRes, group, false)
    }

    /**
     * Every position returns the same id, so all rows share one layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        return R.layout.item_live_audience
    }

    class OnlineAudienceListViewHolder(view: View) : BaseViewHolder(view) {
        private val mBingDing by ViewHolderViewBinding<ItemLiveAudienceBinding>(ItemLiveAudienceBinding::class.java)

        fun bingData(data: MeetingMemberInfo, position: Int) {
            mBingDing.apply {
                ImageLoader.loadImage(itemView.context, userAvatar, data.headImage)
                avatarName.text = String.format(itemView.context.getString(R.string.onenullString), data.nickName)


                // This is set to selected for every member, whatever the member data holds.
                allNoSpeakingSwitch.isSelected = true

            }
        }

    }

    override fun convert(holder: OnlineAudienceListViewHolder, item: MeetingMemberInfo) {
        holder.bingData(item, holder.adapterPosition)
    }

    /**
     * viewType arrives here as the layout id returned by getDefItemViewType.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): OnlineAudienceListViewHolder {
        return OnlineAudienceListViewHolder(inflateView(parent, viewType))
    }

}
