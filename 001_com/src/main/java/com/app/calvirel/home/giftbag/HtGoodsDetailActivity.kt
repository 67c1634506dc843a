/*
 * Loads one mall goods item by the itemId extra and drives the screen from three view-model
 * streams: goods data, errors and the cart list. initData hides the views this screen does not
 * use, wires the buttons, and starts the detail and cart requests. show keeps the latest goods
 * record, which add-to-cart and buy need before they do anything. The cart is queried again on
 * each resume, so coming back from another screen refreshes the badge.
 */
package com.app.huataolife.home.giftbag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.app.huataolife.UserSessionManager
import com.app.huataolife.adapter.CommonGoodsBannerAdapter
import com.app.huataolife.base.activity.BaseActivity
import com.app.huataolife.databinding.ActivityGiftGoodsDetailBinding
import com.app.huataolife.pojo.ht.GiftBagGoodsInfo
import com.app.huataolife.pojo.old.CommonBannerEntity
import com.app.huataolife.utils.StringUtils2
import com.app.huataolife.viewmodel.HtGoodsDetailVM
import com.elvaren.rxtools.binding.viewbind.ActivityViewBinding
import com.elvaren.rxtools.gsls.GT
import com.elvaren.rxtools.utils.MapUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.BasePresenter

/**
 * 商品详情: the mall goods (images, price, stock, sales), the cart with its count, adding to
 * the cart and buying one directly (HtOrderConfirmActivity). The gift-pack detail's layout, with
 * its cart views shown.
 */
class HtGoodsDetailActivity<P : BasePresenter> : BaseActivity<P>() {
    private val viewModel: HtGoodsDetailVM by viewModel()
    private val binding: ActivityGiftGoodsDetailBinding by ActivityViewBinding(
        ActivityGiftGoodsDetailBinding::class.java,
        this
    )
    /**
     * 0 when the extra is missing. The detail request is then sent with 0.
     */
    private var itemId: Long = 0
    /**
     * Null until show receives data, so add-to-cart and buy do nothing before the detail arrives.
     */
    private var goods: GiftBagGoodsInfo? = null

    companion object {
        @JvmStatic
        fun start(context: Context, itemId: Long) {
            val intent = Intent(context, HtGoodsDetailActivity::class.java)
            intent.putExtra("itemId", itemId)
            // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, or startActivity
            // throws.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        itemId = intent.getLongExtra("itemId", 0)
        // Pull-to-refresh is off, so the detail is fetched once per screen creation.
        binding.srlView.setEnableRefresh(false)
        binding.atvAddCart.visibility = View.VISIBLE
        binding.clCart.visibility = View.VISIBLE
        binding.clPlayer.visibility = View.GONE
        binding.ivShare.visibility = View.GONE
        binding.ivTopShare.visibility = View.GONE
        listOf(binding.btnBack, binding.btnTitleBack, binding.ivBack).forEach { it.setOnClickListener { finish() } }
        binding.atvAddCart.setOnClickListener { goods?.let { viewModel.addcart(it, itemId, this, this) } }
        binding.clCart.setOnClickListener { openCart() }
        binding.aivCart.setOnClickListener { openCart() }
        binding.tvBuy.setOnClickListener { buy() }

        viewModel._giftBagGoodsData.observe(this, Observer { show(it) })
        viewModel._giftBagError.observe(this, Observer {
            GT.toast(this, it)
            // On an error, the no-content view covers the page, and a later successful show hides
            // it again.
            binding.llNoContent.visibility = View.VISIBLE
        })
        viewModel._ShoppingCartData.observe(this, Observer { showCartCount(it) })
        viewModel.getDetailData(itemId, this)
        viewModel.selectShoppingCart(this, this)
    }

    private fun show(info: GiftBagGoodsInfo?) {
        if (info == null) return
        goods = info
        binding.llNoContent.visibility = View.GONE
        binding.title.text = info.name
        binding.tvType.text = info.subtitle
        binding.tvTag.text = "¥"
        binding.tvOriginal.text = StringUtils2.formatPrice(info.price)
        binding.tvOldPrice.text = "¥" + info.originalPrice
        binding.tvBuyNum.text = "已售 " + info.saleNum
        binding.atvInventory.text = info.stock?.toString() ?: ""
        val images = ArrayList<CommonBannerEntity>()
        // Gallery images come from imageList, skipping null or empty entries, and the main image
        // is used only when none remain. Example: two listed images give the indicator 1/2, and no
        // images at all give an empty gallery and an empty indicator.
        info.imageList?.forEach { if (!it.image.isNullOrEmpty()) images.add(CommonBannerEntity(0, it.image)) }
        if (images.isEmpty() && !info.image.isNullOrEmpty()) images.add(CommonBannerEntity(0, info.image))
        binding.tvIndicator.text = if (images.isEmpty()) "" else "1/" + images.size
        binding.rollViewPager.addBannerLifecycleObserver(this).setAdapter(CommonGoodsBannerAdapter(this, images)).start()
    }

    /** The badge counts the pieces in the cart; hidden when it is empty. */
    private fun showCartCount(lines: List<Any>?) {
        var count = 0
        // Each line's buyNumber is parsed as a decimal and truncated, so lines of 2 and 1.0 give
        // 3. A total of 120 shows as 99+.
        lines?.forEach { count += MapUtils.GetStringFromMap(it as MutableMap<*, *>, "buyNumber").toDouble().toInt() }
        binding.shoppingCartNum.text = if (count > 99) "99+" else count.toString()
        binding.shoppingCartNum.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun openCart() {
        // Opening the cart needs login and invite.
        if (!UserSessionManager.checkLoginAndInvite(this)) return
        startActivity(Intent(this, HtGoodsShoppingCartActivity::class.java))
    }

    private fun buy() {
        val info = goods ?: return
        if (!UserSessionManager.checkLoginAndInvite(this)) return
        // A null stock does not block buying. Zero or less stops here with a toast before the
        // order screen opens.
        if (info.stock != null && info.stock <= 0) {
            GT.toast(this, "商品库存不足")
            return
        }
        // The whole goods record is passed to order confirmation, not just its id.
        HtOrderConfirmActivity.start(this, info)
    }

    override fun onResume() {
        super.onResume()
        viewModel.selectShoppingCart(this, this)
    }
}
