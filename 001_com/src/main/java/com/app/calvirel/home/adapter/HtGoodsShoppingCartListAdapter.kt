/*
 * Renders each cart line, held as an untyped map, into a row through view binding.
 * BaseQuickAdapter calls convert for each position, which passes the item to the holder's
 * bindData. The holder comes from onCreateDefViewHolder, which inflates the same layout the
 * constructor names. Items have to be maps, because bindData casts every one of them.
 */
package com.app.huataolife.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.huataolife.R
import com.app.huataolife.databinding.ItemGoodsShappingCartListBinding
import com.app.huataolife.utils.ImageLoader
import com.app.huataolife.utils.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvaren.rxtools.binding.viewbind.ViewHolderViewBinding
import com.elvaren.rxtools.utils.BigDecimalUtils
import com.elvaren.rxtools.utils.MapUtils

/**
 * 购物车商品列表: one cart line (a map of goodsName, goodsImage, discountPrice, buyNumber...) a row,
 * with + and - and delete as child clicks.
 */
class HtGoodsShoppingCartListAdapter :
    BaseQuickAdapter<Any, HtGoodsShoppingCartListAdapter.ShoppingCartViewHolder>(R.layout.item_goods_shapping_cart_list) {

    /**
     * Overridden so the adapter creates ShoppingCartViewHolder, with its binding, instead of a
     * plain BaseViewHolder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ShoppingCartViewHolder {
        return ShoppingCartViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_goods_shapping_cart_list, parent, false))
    }

    override fun convert(holder: ShoppingCartViewHolder, item: Any) {
        holder.bindData(item)
    }

    class ShoppingCartViewHolder(val mView: View) : BaseViewHolder(mView) {
        private val binding: ItemGoodsShappingCartListBinding by ViewHolderViewBinding(ItemGoodsShappingCartListBinding::class.java)

        fun bindData(data: Any) {
            val map = data as MutableMap<*, *>
            // The select-all mark is hidden with GONE and the new-price view with INVISIBLE.
            // INVISIBLE still reserves its space, so the row keeps its alignment.
            binding.aivAll.visibility = View.GONE
            binding.title.text = MapUtils.GetStringFromMap(map, "goodsName")
            binding.tvType.text = MapUtils.GetStringFromMap(map, "subTitle")
            binding.tvTag.text = "¥"
            binding.tvOriginal.text = StringUtils2.formatPrice(MapUtils.GetStringFromMap(map, "discountPrice"))
            // The original price is shown raw after its prefix, while discountPrice goes through
            // formatPrice.
            binding.tvOldPrice.text = "原价￥" + MapUtils.GetStringFromMap(map, "originalPrice")
            binding.atvNewPrice.visibility = View.INVISIBLE
            // The quantity comes from buyNumber passed through BigDecimalUtils.res with 0 as its
            // second argument.
            binding.atvQuantity.text = BigDecimalUtils.res(MapUtils.GetStringFromMap(map, "buyNumber"), 0)
            ImageLoader.loadImage(mView.context, binding.ivImg, MapUtils.GetStringFromMap(map, "goodsImage"))
        }
    }
}
