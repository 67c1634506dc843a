/*
 * Shows a list of strings as shopping-cart rows, each labelled with its 1-based rank. The base
 * adapter is built with layout id 0, so getDefItemViewType supplies the real layout and
 * onCreateDefViewHolder inflates it from that view type. Each bind passes the holder's adapter
 * position to bingData, which sets the label text and badge background.
 */
package com.app.huataolife.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.app.huataolife.R
import com.app.huataolife.databinding.ItemLiveShoppingCartBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvaren.rxtools.binding.viewbind.ViewHolderViewBinding

class DialogLiveShoppingCartListGroupAdapter :
    BaseQuickAdapter<String, DialogLiveShoppingCartListGroupAdapter.LiveShoppingListViewHolder>(0) {


    /**
     * The view is inflated against the parent but not attached, so it gets the parent's layout
     * params while RecyclerView adds it itself.
     */
    private fun inflateView(group: ViewGroup, @LayoutRes viewType: Int): View {
        return LayoutInflater.from(group.context).inflate(viewType, group, false)
    }


    override fun getDefItemViewType(position: Int): Int {
        return R.layout.item_live_shopping_cart
    }

    override fun convert(holder: LiveShoppingListViewHolder, item: String) {
        // The position comes from the holder at bind time. A holder without a position (-1) would
        // get label 0 and the default background.
        val position = holder.adapterPosition
        holder.bingData(item, position)

    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup, viewType: Int
    ): LiveShoppingListViewHolder {
        return LiveShoppingListViewHolder(inflateView(parent, viewType))
    }


    class LiveShoppingListViewHolder(view: View) : BaseViewHolder(view) {


        private val mBingDing: ItemLiveShoppingCartBinding by ViewHolderViewBinding(
            ItemLiveShoppingCartBinding::class.java
        )

        fun bingData(data: String, position: Int) {
            mBingDing.superscript.text = String.format(
                itemView.context.getString(R.string.onenullString), "${position + 1}"
            )
            // The first three rows get the orange-red badge, and every later row gets the dark
            // one. For example, position 2 shows label 3 in orange-red, while position 3 shows
            // label 4 in dark.
            when (position) {
                0, 1, 2 -> {
                    mBingDing.superscript.background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.bg_ff791a_ff3d12
                    )

                }

                else -> {
                    mBingDing.superscript.background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.bg_99000000_r12
                    )

                }
            }

        }


    }


}
