/*
 * Shows the cart as a list whose +, - and delete buttons go to HtGoodsShoppingCartVM, and rebuilds
 * the list, the empty view and the total only from what get_shoppingCartData publishes. Lines are
 * fetched in onResume and on pull-to-refresh, and each delivery also ends the refresh spinner.
 * Checkout sets giftbagshopCartCurrentFragment.selectItem to 3 before opening
 * HtShaoppingCartConfirmActivity, so the confirm screen finds that choice set. A successful
 * StatusText on the EventBus later closes this screen.
 */
package com.app.huataolife.home.giftbag

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.StatusText
import com.app.huataolife.R
import com.app.huataolife.base.activity.BaseActivity
import com.app.huataolife.databinding.ActivityHtGoodsShoppingCartBinding
import com.app.huataolife.home.adapter.HtGoodsShoppingCartListAdapter
import com.app.huataolife.viewmodel.HtGoodsShoppingCartVM
import com.elvaren.rxtools.binding.viewbind.ActivityViewBinding
import com.elvaren.rxtools.gsls.GT
import com.elvaren.rxtools.utils.BigDecimalUtils
import com.elvaren.rxtools.utils.MapUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.BasePresenter

/**
 * 购物车: the cart's lines with + and -, delete, the total, and checkout (HtShaoppingCartConfirmActivity),
 * which buys the whole cart.
 */
class HtGoodsShoppingCartActivity<P : BasePresenter> : BaseActivity<P>() {
    private val viewModel: HtGoodsShoppingCartVM by viewModel()
    private val binding: ActivityHtGoodsShoppingCartBinding by ActivityViewBinding(
        ActivityHtGoodsShoppingCartBinding::class.java,
        this
    )
    private val adapter: HtGoodsShoppingCartListAdapter by lazy { HtGoodsShoppingCartListAdapter() }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.topBarView.setTitle(getString(R.string.home_shopping_cart))
        binding.aivShappingCartAll.visibility = View.GONE
        binding.aivShappingCartSettlement.text = getString(R.string.home_shopping_cart_settle)
        binding.rvShoppingCartList.layoutManager = LinearLayoutManager(this)
        binding.rvShoppingCartList.adapter = adapter
        // Only these three row views send clicks to the child listener below; a tap on the row
        // itself goes to the item listener.
        adapter.addChildClickViewIds(R.id.rtv_add, R.id.rtv_subtract, R.id.btn_delete)
        adapter.setOnItemChildClickListener { _, view, position ->
            val line = adapter.getItem(position)
            when (view.id) {
                R.id.rtv_add -> viewModel.addcart(line, this, this)
                R.id.rtv_subtract -> {
                    // The - button stops at one: when buyNumber, passed through
                    // BigDecimalUtils.res with scale 0, reads "1", only a toast shows and the view
                    // model is not called; any other quantity goes to updateShoppingCart.
                    if (BigDecimalUtils.res(MapUtils.GetStringFromMap(line as MutableMap<*, *>, "buyNumber"), 0) == "1") {
                        GT.toast(this, "数量低于范围")
                    } else {
                        viewModel.updateShoppingCart(line, this, this)
                    }
                }
                R.id.btn_delete -> viewModel.deleteShoppingCart(line, this, this)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val goodsId = MapUtils.GetStringFromMap(adapter.getItem(position) as MutableMap<*, *>, "goodsId")
            HtGoodsDetailActivity.start(this, BigDecimalUtils.res(goodsId, 0).toLong())
        }
        // The observer below calls finishRefresh, so the spinner stops when the reloaded lines
        // arrive.
        binding.swipeList.setOnRefreshListener(com.scwang.smart.refresh.layout.listener.OnRefreshListener { viewModel.selectShoppingGoods(this, this) })
        binding.aivShappingCartSettlement.setOnClickListener {
            // Checkout needs at least one line in the adapter.
            if (adapter.data.isEmpty()) {
                GT.toast(this, "购物车是空的")
            } else {
                giftbagshopCartCurrentFragment.selectItem = 3
                startActivity(Intent(this, HtShaoppingCartConfirmActivity::class.java))
            }
        }
        viewModel.get_shoppingCartData().observe(this, Observer { lines ->
            binding.swipeList.finishRefresh()
            adapter.setNewInstance(lines.toMutableList())
            binding.rlEmpty.visibility = if (lines.isEmpty()) View.VISIBLE else View.GONE
            // Starts at "0" and adds discountPrice × buyNumber for each line. Lines at 12.5 × 2
            // and 3 × 1 sum to 28, which is shown through BigDecimalUtils.res with scale 2; an
            // empty cart shows the starting zero.
            var total = "0"
            lines.forEach {
                val map = it as MutableMap<*, *>
                total = BigDecimalUtils.sum(total, BigDecimalUtils.multiple(MapUtils.GetStringFromMap(map, "discountPrice"), MapUtils.GetStringFromMap(map, "buyNumber")))
            }
            binding.tvTag.text = "合计：¥"
            binding.tvOriginal.text = BigDecimalUtils.res(total, 2)
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the list current after returning from the detail or
        // confirm screen.
        viewModel.selectShoppingGoods(this, this)
    }

    /** A paid checkout closes the cart. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mallPayResult(event: StatusText?) {
        // A null event, or one without success, leaves the cart open.
        if (event?.success == true) {
            finish()
        }
    }
}
