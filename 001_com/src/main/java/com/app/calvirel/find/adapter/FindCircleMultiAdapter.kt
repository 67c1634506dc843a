/*
 * Binds each dynamic post in a list to the item_find_follow_circle layout, using a type delegate
 * that puts every row under item type 0. The adapter's convert hands each holder and its
 * DynamicInfo to bingData. bingData fills the row in one pass: pinned state, author, text, time,
 * like state and counts, fixed touch-area sizes, images, and a video thumbnail. Each branch sets
 * visibility both ways, so a recycled row never keeps the state of the post it showed before.
 */
package com.app.huataolife.find.adapter

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.app.common.utils.ViewUtils
import com.app.huataolife.R
import com.app.huataolife.databinding.ItemFindFollowCircleBinding
import com.app.huataolife.pojo.ht.DynamicInfo
import com.app.huataolife.utils.DateUtils
import com.app.huataolife.utils.ImageLoader
import com.app.huataolife.utils.StringUtils2
import com.app.huataolife.utils.ViewUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvaren.rxtools.binding.viewbind.ViewHolderViewBinding

import app.ui.util.DynamicImageBinder

class FindCircleMultiAdapter : BaseDelegateMultiAdapter<DynamicInfo, FindCircleMultiAdapter.FindCircleViewHoder>() {
    init {
        // The delegate is installed at construction, so the base adapter can resolve the item type
        // and layout for each position.
        setMultiTypeDelegate(FindCircleItemTypeDelegate())
    }

    override fun convert(holder: FindCircleViewHoder, item: DynamicInfo) {
        // The holder is passed to itself so that bingData can read its itemViewType.
        holder.bingData(holder, item)
    }

    class FindCircleViewHoder(view: View) : BaseViewHolder(view) {
        companion object {
            private var type: Int = 0
            public fun setPageType(type: Int) {
                this.type = type
            }
        }

        /**
         * The binding is made from the holder's itemView through the ViewHolderViewBinding
         * delegate, so every access refers to the same inflated row.
         */
        private val graphicBinding: ItemFindFollowCircleBinding by ViewHolderViewBinding(
            ItemFindFollowCircleBinding::class.java
        )

        fun bingData(holder: FindCircleViewHoder, info: DynamicInfo) {
            // Only type 0 is bound; a row of any other type would keep its views unchanged.
            if (holder.itemViewType == 0) {
                val graphicBinding = this.graphicBinding
                val topWight = info.topWight
                // A null or non-zero topWight counts as pinned. For example, 5 or null shows ivZd
                // on the F6F6F6 background, while 0 hides it on white.
                if (topWight == null || topWight != 0) {
                    graphicBinding.ivZd.visibility = View.VISIBLE
                    graphicBinding.llRoot.setBackgroundColor(
                        ContextCompat.getColor(
                            this.itemView.context,
                            R.color.color_F6F6F6
                        )
                    )
                } else {
                    graphicBinding.ivZd.visibility = View.GONE
                    graphicBinding.llRoot.setBackgroundColor(
                        ContextCompat.getColor(this.itemView.context, R.color.color_white)
                    )
                } //置顶
                graphicBinding.tvName.text = info.nickname
                // The last loaded head-image URL is kept in the view's tag, so rebinding the same
                // post does not load the avatar again.
                if (info.headImage != graphicBinding.userIcon.tag) {
                    graphicBinding.userIcon.tag = null
                    ImageLoader.loadImage(this.itemView.context, graphicBinding.userIcon, info.headImage)
                    graphicBinding.userIcon.tag = info.headImage
                }
                // Empty or null content hides the text view rather than showing a blank line.
                if (!TextUtils.isEmpty(info.content)) {
                    graphicBinding.etvContent.text = info.content
                    graphicBinding.etvContent.visibility = View.VISIBLE
                } else {
                    graphicBinding.etvContent.visibility = View.GONE
                }
                graphicBinding.tvTime.text = DateUtils.getTimeAgo(info.createTime)
                val isLike = info.isLike
                // Only isLike == 1 shows the highlighted thumb icon in main_color; null or any
                // other value shows the grey icon in 646464.
                if (isLike == null || isLike != 1) {
                    graphicBinding.ivThumbs.setImageResource(R.mipmap.icon_circle_thumbs_g)
                    graphicBinding.tvThumbs.setTextColor(
                        ContextCompat.getColor(
                            this@FindCircleViewHoder.itemView.context, R.color.color_646464
                        )
                    )
                } else {
                    graphicBinding.ivThumbs.setImageResource(R.mipmap.icon_circle_thumbs_l)
                    graphicBinding.tvThumbs.setTextColor(
                        ContextCompat.getColor(
                            this@FindCircleViewHoder.itemView.context, R.color.main_color
                        )
                    )
                }
                graphicBinding.tvThumbs.text = info.likesNumber.toString()
                graphicBinding.tvComment.text = info.commentNumber.toString()
                // Both touch areas are given fixed dp sizes on every bind and converted to pixels
                // for the current context: 25 and 40 dp for ivMore, 30 and 40 dp for thumbsLayout.
                ViewUtils2.setViewSize(
                    graphicBinding.ivMore,
                    ViewUtils2.dpToPx(this.itemView.context, 25f),
                    ViewUtils2.dpToPx(this.itemView.context, 40f)
                )
                ViewUtils2.setViewSize(
                    graphicBinding.thumbsLayout,
                    ViewUtils2.dpToPx(this.itemView.context, 30f),
                    ViewUtils2.dpToPx(this.itemView.context, 40f)
                )
                ViewUtils.postClickInterval(itemView, 2000L)
                // An empty image field hides both the picture grid and the video layout; otherwise
                // DynamicImageBinder decides how they are shown.
                if (!TextUtils.isEmpty(info.image)) {
                    DynamicImageBinder.bindDynamicImages(
                        itemView.context,
                        info,
                        graphicBinding.rvPic,
                        graphicBinding.videoLayout,
                        graphicBinding.ivPreview
                    )
                } else {
                    graphicBinding.rvPic.visibility = View.GONE
                    graphicBinding.videoLayout.visibility = View.GONE
                }
                // =========== 视频显示 ===========
                val videoUrl: String? = info.videoUrl
                if (StringUtils2.isValidUrl(videoUrl)) {
                    // The player container is shown only when StringUtils2 accepts the URL as
                    // valid.
                    graphicBinding.clPlayer.visibility = View.VISIBLE
                    graphicBinding.ivFrame.visibility = View.VISIBLE

                    // 使用 Glide 加载帧缩略图
                    Glide.with(itemView.context)
                        .load(videoUrl)
                        .apply(RequestOptions().frame(0L)) // 取第一帧作为缩略图
                        .into(graphicBinding.ivFrame)
                } else {
                    // An invalid or null video URL hides the whole player container.
                    graphicBinding.clPlayer.visibility = View.GONE
                }
            }
        }
    }

    class FindCircleItemTypeDelegate : BaseMultiTypeDelegate<DynamicInfo>() {
        init {
            addItemType(0, R.layout.item_find_follow_circle)
        }

        /**
         * Every position maps to type 0 whatever the data, so all rows use the single registered
         * layout.
         */
        override fun getItemType(data: List<DynamicInfo>, position: Int): Int {
            return 0
        }
    }
}
