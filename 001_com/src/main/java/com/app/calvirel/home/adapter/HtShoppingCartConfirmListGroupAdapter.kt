/*
 * Fills the rows of a shopping-cart confirmation list. Each item is an untyped map, and each row
 * shows fields read from it by key. getDefItemViewType returns the row layout id,
 * onCreateDefViewHolder inflates that id as the view type, and convert passes each item to the
 * holder's bingData. The price shown depends on memberType: when it is "1", memberPrice is shown
 * and the new-price view is visible. Otherwise the price comes from goodsPrice and buyNumber, and
 * that view is hidden.
 */
package com.app.huataolife.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.app.huataolife.R
import com.app.huataolife.databinding.ItemShaoppingCartConfirmListBinding
import com.app.huataolife.utils.StringUtils2
import com.app.huataolife.utils.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvaren.rxtools.binding.viewbind.ViewHolderViewBinding
import com.elvaren.rxtools.utils.BigDecimalUtils
import com.elvaren.rxtools.utils.MapUtils

/**
 * 购物车确认页面商品列表.
 */
class HtShoppingCartConfirmListGroupAdapter :
    BaseQuickAdapter<Any, HtShoppingCartConfirmListGroupAdapter.ShoppingCartConfirmListViewHolder>(R.layout.item_shaopping_cart_confirm_list) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ShoppingCartConfirmListViewHolder {
        return ShoppingCartConfirmListViewHolder(
            inflateView(
                parent,
                viewType
            )
        )
    }

    /**
     * Inflating against the parent without attaching gives the row its layout params. The
     * RecyclerView adds the view to the parent itself.
     */
    private fun inflateView(group: ViewGroup, @LayoutRes i: Int): View {
        return LayoutInflater.from(group.context).inflate(i, group, false)
    }

    /**
     * Every position gets the same type. That type is also the layout id that
     * onCreateDefViewHolder inflates, so the two methods must stay in step.
     */
    override fun getDefItemViewType(position: Int): Int {
        return R.layout.item_shaopping_cart_confirm_list
    }

    override fun convert(holder: ShoppingCartConfirmListViewHolder, item: Any) {
        holder.bingData(item)
    }

    class ShoppingCartConfirmListViewHolder(val mView: View) : BaseViewHolder(mView) {

        private val mBingDing: ItemShaoppingCartConfirmListBinding by ViewHolderViewBinding(
            ItemShaoppingCartConfirmListBinding::class.java
        )

        /**
         * Items must be maps, because the cast below throws for any other type. Later reads reuse
         * the map through Kotlin's smart cast.
         */
        fun bingData(data: Any) {
            mBingDing.title.text =
                String.format(mView.context.getString(R.string.onenullString), MapUtils.GetStringFromMap(data as MutableMap<*, *>, "goodsName"))
            // memberType goes through BigDecimalUtils.res with 0 and is then compared as a string.
            // Only a result equal to "1" selects member pricing.
            if (StringUtils2.isEqual(
                    BigDecimalUtils.res(
                        MapUtils.GetStringFromMap(data, "memberType"),
                        0
                    ), "1"
                )
            ) {
                mBingDing.tvOriginal.text = StringUtils2.formatPrice(
                    String.format(mView.context.getString(R.string.onenullString), MapUtils.GetStringFromMap(data, "memberPrice"))
                )
                mBingDing.atvNewPrice.visibility = View.VISIBLE
            } else {
                val num = MapUtils.GetStringFromMap(data as MutableMap<*, *>, "buyNumber")
                val price = MapUtils.GetStringFromMap(data, "goodsPrice")

                // The shown price is the result of BigDecimalUtils.div applied to goodsPrice and
                // buyNumber with 2. memberPrice plays no part in this branch.
                val a = BigDecimalUtils.div(price, num, 2)

                mBingDing.tvOriginal.text = StringUtils2.formatPrice(
                    String.format(
                        mView.context.getString(R.string.onenullString),
                        a
                    )
                )
                // INVISIBLE keeps the view's space in the layout. Rows with and without the member
                // price therefore keep the same shape.
                mBingDing.atvNewPrice.visibility = View.INVISIBLE
            }
            mBingDing.atvQuantity.text =
                String.format(
                    mView.context.getString(R.string.onenullString),
                    BigDecimalUtils.res(MapUtils.GetStringFromMap(data, "buyNumber"), 0)
                )
            ImageLoader.loadImage(mView.context, mBingDing.ivImg, MapUtils.GetStringFromMap(data, "goodsImage"))
            mBingDing.tvType.text =
                String.format(mView.context.getString(R.string.onenullString), MapUtils.GetStringFromMap(data, "subTitle"))

            //原价
            val oldPrice = MapUtils.GetStringFromMap(data, "originalPrice")
            // Unlike tvOriginal, the original price is not passed through formatPrice. The raw
            // value is placed after the "原价￥" prefix.
            mBingDing.tvOldPrice.text =
                String.format(mView.context.getString(R.string.onenullString), "原价￥$oldPrice")
        }
    }

}
