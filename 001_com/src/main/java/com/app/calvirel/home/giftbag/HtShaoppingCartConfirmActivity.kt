/*
 * Runs the checkout screen for the gift-bag shopping cart: it loads the user's account, the cart
 * lines and a delivery address, works out how much of the order goes to WeChat, to the account
 * balance and to the consumption-credit deduction, and then places the order. The account observer
 * triggers the cart load, so totalAmount and totalConsume are filled before the cart observer
 * recomputes every amount and label. Submitting either creates an order directly or goes through a
 * trade-password dialog first. A created order is handed to WeChatHelper for payment, and the
 * order number is also kept in SpUtils so onResume can cancel an order left unpaid.
 */
package com.app.huataolife.home.giftbag

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.huataolife.R
import com.app.huataolife.base.activity.BaseActivity
import com.app.huataolife.databinding.ActivityHtShaoppingCartConfirmBinding
import com.app.huataolife.dialog.DealPasswordDialogFragment
import com.app.huataolife.dialog.CommonDialog
import com.app.huataolife.home.adapter.HtShoppingCartConfirmListGroupAdapter
import com.app.huataolife.mine.activity.ModifyPasswordActivity
import com.app.huataolife.mine.activity.MyOrderActivity
import com.app.huataolife.pojo.ht.OrderCreateResponse
import com.app.huataolife.pojo.ht.request.items
import com.app.huataolife.pojo.ht.request.settlementBuyRequest
import com.app.huataolife.pojo.old.AddressBean
import com.app.huataolife.utils.SpUtils
import com.app.huataolife.utils.StringUtils2
import com.app.huataolife.viewmodel.HtGoodsShoppingCartVM
import com.app.huataolife.viewmodel.PayVM
import com.umeng.analytics.MobclickAgent
import com.elvaren.rxtools.binding.viewbind.ActivityViewBinding
import com.elvaren.rxtools.gsls.GT
import com.elvaren.rxtools.log.ViseLog
import com.elvaren.rxtools.utils.BigDecimalUtils
import com.elvaren.rxtools.utils.MapUtils
import com.elvaren.rxtools.wechat.WeChatHelper
import com.elvaren.rxtools.wechat.listener.OnWeChatPaymentListener
import app.model.AddressPick
import app.model.StatusText
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.BasePresenter
import app.action.TradeVerifier

class HtShaoppingCartConfirmActivity<P : BasePresenter> : BaseActivity<P>(), View.OnClickListener {
    /**
     * Elapsed-realtime stamp of the last submit that passed the debounce in onClick; 0 lets the
     * first tap through.
     */
    private var lastClickTime: Long = 0
    private var name: String = ""
    private var phone: String = ""
    private  var address: String = ""
    var price: String = "0"
    var goods_price: String = "0"   //商品总金额
    var give_total: String = "0"  //礼金
    var deduction_price: String = "0"   //积分抵扣
    /**
     * totalAmount and totalConsume come from the user-account observer and feed the compare/sub
     * calls of the cart recompute.
     */
    var totalAmount: String = "0"
    var balance_pay: String = "0"   //余额支付
    var wechat_pay: String = "0"
    /**
     * Written by the memberType "1" pass of the cart recompute from each matching line's
     * additionalCostStatus, with 0 as the fallback.
     */
    var additionalCostStatus :Int = 0
    /**
     * Set when a WeChat payment starts and cleared by every payment callback; onResume treats a
     * still-set flag as an abandoned payment.
     */
    private var isWeChatAuthRequested: Boolean = false
    /**
     * Minimum gap in milliseconds between two submits handled by onClick.
     */
    private val MIN_CLICK_INTERVAL: Long = 600
    var isTypePay: Int = 3
    var totalConsume: String = ""
    private var  beanInfo: AddressBean? = null
    /**
     * 1 means the consumption-credit deduction is on and 0 means off; it is toggled by
     * iv_use_deduction, read by the cart recompute and sent as a string in every
     * settlementBuyRequest.
     */
    var consumptionCreditOffset = 1
    /**
     * Set once the user taps the WeChat or balance row. From then on a reload keeps the rows the
     * user picked instead of selecting its defaults again.
     */
    private var payPicked = false


    /**
     * Rebuilt from the goodsId and buyNumber of each cart line on every cart load, then attached
     * to each order request.
     */
    lateinit var items: MutableList<items>
    /**
     * Replaced by a new settlementBuyRequest before each order is built, so no field carries over
     * from an earlier attempt.
     */
    private var request: settlementBuyRequest = settlementBuyRequest()
    private val payvm: PayVM by viewModel()
    /**
     * Views that get this activity as their click listener; each one needs a matching branch in
     * onClick.
     */
    private fun getViews(): ArrayList<View> {
        val array =
            arrayOf<View>(
                mbingding.ivBack,
                mbingding.tvSubmit,
                mbingding.ivUseWxMoney,
                mbingding.ivUseYueMoney,
                mbingding.ivUseDeduction,
                mbingding.llAddress,
            )
        return arrayListOf(*array)
    }

    /**
     * Opens the trade-password dialog only when TradeVerifier reports that a trade password is
     * required; otherwise nothing happens. The dialog gets balance_pay and the current
     * consumptionCreditOffset.
     */
    private fun  toInputPassword(){


        if ( TradeVerifier.getInstance().requireTradePassword()){
            val dialogFragment =
                DealPasswordDialogFragment("余额支付", balance_pay, "1",0.0,0.0,99,0, consumptionCreditOffset,object :
                    DealPasswordDialogFragment.PasswordCallback {
                    override fun onPasswordComplete(paymentCode: String) {
                        if (!StringUtils2.isEmpty(paymentCode)) {
                            // A blank code is ignored. A filled one goes to the view model, whose
                            // success and error LiveData are observed in initData.
                            viewMode.validatePassword(applicationContext,paymentCode,this@HtShaoppingCartConfirmActivity)
                        }
                    }

                    override fun cancel() {
                    }

                })
            dialogFragment.show(supportFragmentManager, "SendPasswordDialogFragment")
        }

    }

     /**
      * Shown when password validation reports an error: index 0 opens ModifyPasswordActivity with
      * mode 3, and index 1 reopens the password dialog.
      */
     fun forgetPassword(){
        val alertDialog = CommonDialog()

        alertDialog.showAlertDialogWithTitle(this, "交易密码错误，请重试？", "忘记密码", "重试") { index ->

            when (index) {
                0 -> {
                    //忘记密码
                    ModifyPasswordActivity.start(this, 3)
                }

                1 -> {
                    //重试
                    toInputPassword()
                }

            }


        }
    }

    /**
     * Starts the WeChat payment for a created order. A denied, failed or cancelled payment cancels
     * the order through payvm, and a successful one confirms it and leaves for the order list.
     */
    fun getWxPay(info: OrderCreateResponse, orderNo: String?) {
        // The order number is stored under qutao_tradeNo so onResume can still cancel it if the
        // activity comes back with no payment callback.
        SpUtils.getInstance(this).putString("qutao_tradeNo", orderNo)

        val weChatPayParams = OrderPaymentParams(info)
        val weChatHelper = WeChatHelper.getInstance(applicationContext)
        weChatHelper.payment(weChatPayParams, object : OnWeChatPaymentListener {
            // Marks the payment as pending; each of the other four callbacks clears the mark
            // before acting.
            override fun onWeChatPaymentStart() {
                isWeChatAuthRequested = true
                ViseLog.i("微信支付开始")
            }

            override fun onWeChatPaymentAuthDenied() {
                isWeChatAuthRequested = false
                ViseLog.i("微信支付被拒绝 检查包名或签名与注册信息是否相符")
                payvm.cancelOrder(orderNo, 2)
            }

            override fun onWeChatPaymentError(integer: Int?, s1: String?) {
                isWeChatAuthRequested = false
                ViseLog.i("微信支付错误")
                payvm.cancelOrder(orderNo, 2)
            }

            override fun onWeChatPaymentCancel() {
                isWeChatAuthRequested = false
                ViseLog.i("用户取消微信支付")
                payvm.cancelOrder(orderNo, 2)
            }

            override fun onWeChatPaymentSuccess() {
                isWeChatAuthRequested = false
                ViseLog.i("微信支付成功")
                payvm.selectConsumeByNo(orderNo, 2)
                // mallPayResult in this activity receives this StatusText and finishes the screen.
                EventBus.getDefault().post(StatusText(true, orderNo))
                startActivity(Intent(this@HtShaoppingCartConfirmActivity, MyOrderActivity::class.java))
            }
        })

    }

    val viewMode: HtGoodsShoppingCartVM by viewModel()
    val mbingding: ActivityHtShaoppingCartConfirmBinding by ActivityViewBinding(
        ActivityHtShaoppingCartConfirmBinding::class.java,
        this
    )
    val adapter: HtShoppingCartConfirmListGroupAdapter by lazy { HtShoppingCartConfirmListGroupAdapter() }

    /**
     * Registers all observers and listeners. Account data arrives first and starts the cart load,
     * the cart observer recomputes the amounts, and the order and password observers drive
     * submission.
     */
    override fun initData(savedInstanceState: Bundle?) {

        setStatusBarWhite(R.color.main_color)

        viewMode.getUserAccount(this)

        viewMode.get_userData().observe(this, Observer {
            totalAmount = it.totalAmount
            totalConsume = it.totalConsumeGold
            mbingding.tvCanUse.text =
                String.format(getString(R.string.onenullString), "可用：¥${totalAmount}")

            // Each time account data arrives the cart is reloaded, so its amounts are recomputed
            // with the new balance and credit.
            viewMode.selectShoppingGoods(applicationContext, this)
        })


        adapter.apply {
            animationEnable = false
            isAnimationFirstOnly = false
        }

        mbingding.rvShoppingCartList.adapter = adapter
        mbingding.rvShoppingCartList.layoutManager = LinearLayoutManager(applicationContext)

        // Tapping a line opens its goods detail. A missing goodsId falls back to 0 through
        // BigDecimalUtils.res.
        adapter.setOnItemClickListener { adapter, view, position ->
            val line: MutableMap<String, String> =
                adapter.data[position] as MutableMap<String, String>

            val goodsId =
                BigDecimalUtils.res(MapUtils.GetStringFromMap(line, "goodsId"), 0)
            goodsId.toLong().let { HtGoodsDetailActivity.start(this, it) }
        }
        // Only the add and subtract buttons of each row raise child clicks.
        adapter.addChildClickViewIds(R.id.rtv_add, R.id.rtv_subtract)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rtv_add -> {


                    val line = adapter.getItem(position)!! as MutableMap<String, String>

                    val stock = MapUtils.GetStringFromMap(line, "stock")

                    // A line without a stock entry skips both the stock check and the member-limit
                    // check and is added straight away.
                    if (stock != null) {
                        val res = BigDecimalUtils.res(
                            MapUtils.GetStringFromMap(line, "buyNumber"),
                            0
                        )

                        val memberType = StringUtils2.isEqual(
                            MapUtils.GetStringFromMap(line, "memberType"),
                            "1.0"
                        )

                        // For a memberType "1.0" line the add is refused with a limit toast when
                        // compare(buyNumber, "1") is false.
                        if (memberType && !BigDecimalUtils.compare(res, "1")) {
                            GT.toast(applicationContext, "新会员限购一份")
                            return@setOnItemChildClickListener
                        }
                        // The add goes ahead only when compare(stock, buyNumber) holds; otherwise
                        // an out-of-stock toast is shown.
                        if (BigDecimalUtils.compare(stock, res)) {
                            viewMode.addcart(adapter.getItem(position)!!,applicationContext,this)
                        } else {
                            GT.toast(applicationContext, "商品库存不足")
                        }
                    } else {
                        viewMode.addcart(adapter.getItem(position)!!,applicationContext,this)
                    }


                }

                R.id.rtv_subtract -> {
                    val buyNum =
                        BigDecimalUtils.res(
                            MapUtils.GetStringFromMap(
                                adapter.getItem(position) as MutableMap<String, String>,
                                "buyNumber"
                            ), 0
                        )
                    // Subtracting is refused while buyNumber is exactly "1", so a line never drops
                    // below one through this button.
                    if (!StringUtils2.isEqual("1", buyNum)) {
                        viewMode.updateShoppingCart(adapter.getItem(position)!!,applicationContext,this)
                    } else {
                        GT.toast(applicationContext, "数量低于范围")
                    }

                }
            }
        }

        // Pull-to-refresh reloads the cart, which reruns the full recompute in the cart observer.
        mbingding.swipeList.setOnRefreshListener {
            viewMode.selectShoppingGoods(applicationContext, this)
        }

        // Cart observer: it fills the list, rebuilds items, resets every amount to "0", recomputes
        // goods_price, give_total, deduction_price, balance_pay and wechat_pay, and writes them
        // into the labels.
        viewMode.get_shoppingCartData().observe(this, Observer {


            adapter.setNewInstance(
                it as MutableList<Any>
            )
            items = it.map { line -> com.app.huataolife.pojo.ht.request.items(MapUtils.GetStringFromMap(line as MutableMap<*, *>, "goodsId"), MapUtils.GetStringFromMap(line, "buyNumber")) }.toMutableList()

            goods_price = "0"   //商品总金额
            give_total = "0"  //礼金
            deduction_price = "0"  //抵扣积分
            balance_pay = "0"   //余额支付
            wechat_pay = "0" //微信支付

            var payType: String = "0"
            // The pay-row selections are read before the recompute changes them, so they can be
            // put back at the end when payPicked is set.
            val wxPicked = mbingding.ivUseWxMoney.isSelected
            val yuePicked = mbingding.ivUseYueMoney.isSelected


            // finishRefresh runs here because this observer is where a refresh started by
            // swipeList ends.
            mbingding.swipeList.finishRefresh()
            // runBlocking runs the MapUtils.process passes below on the observer's thread and
            // waits for them, so the amounts are final before the labels are set.
            runBlocking {
                // First pass: each memberType "1" line adds its discountPrice to goods_price once,
                // with no buyNumber factor.
                MapUtils.process(
                    it,
                    { key, value -> value["memberType"] == "1" },
                    { _, map ->
                        goods_price = BigDecimalUtils.sum(goods_price, map.get("discountPrice"))
                        additionalCostStatus = BigDecimalUtils.res(map["additionalCostStatus"], 0).toInt()
                    })

                // Second pass: each memberType "1" line adds multiple(discountPrice, "0.01") to
                // give_total, for example 1.99 for a discountPrice of 199.
                MapUtils.process(
                    it,
                    { key, value -> value["memberType"] == "1" },
                    { _, map ->
                        give_total = BigDecimalUtils.sum(
                            give_total,
                            BigDecimalUtils.multiple(
                                map.get("discountPrice"),
                                0.01.toString()
                            )
                        )
                    })

                // Third pass: each memberType "2" line adds discountPrice times buyNumber to
                // goods_price.
                MapUtils.process(
                    it,
                    { key, value -> value["memberType"] == "2" },
                    { _, map ->
                        goods_price =
                            BigDecimalUtils.sum(
                                goods_price,
                                BigDecimalUtils.multiple(
                                    map.get("discountPrice"),
                                    map.get("buyNumber")
                                )
                            )
                    })




                // Starting split before the branches below: balance_pay is goods_price minus
                // give_total and wechat_pay is give_total, both run through getPlusVip.
                balance_pay = StringUtils2.getPlusVip(
                    BigDecimalUtils.sub(
                        goods_price,
                        give_total
                    )
                )

                wechat_pay = StringUtils2.getPlusVip(give_total)


                // -1 matches no branch of setWxYueInfo, so the pay rows are left as they are.
                setWxYueInfo(-1)


                // selectItem picks which pay rows show and which one is preselected: 99 and 3
                // select WeChat, 0 shows only WeChat, and 1 shows only the balance row.
                when (giftbagshopCartCurrentFragment.selectItem) {
                    99 -> {
                        // 礼包 支付为 微信支付
                        mbingding.llWx.visibility = View.VISIBLE
                        mbingding.ivUseWxMoney.isSelected = true
                    }
                    0 -> {
                        mbingding.llWx.visibility = View.VISIBLE
                        mbingding.llYue.visibility = View.GONE
                        mbingding.line.visibility = View.GONE
                        mbingding.ivUseWxMoney.isSelected = true
                    }

                    1 -> {
                        mbingding.llWx.visibility = View.GONE
                        mbingding.llYue.visibility = View.VISIBLE
                        mbingding.line.visibility = View.GONE
                        mbingding.ivUseYueMoney.isSelected = true
                    }
                    3 -> {
                        mbingding.llWx.visibility = View.VISIBLE
                        mbingding.ivUseWxMoney.isSelected = true
                    }
                }

                // The first split decides whether compare(goods_price, "0") holds; the else branch
                // handles the other case, which uses only give_total and the account values.
                when (BigDecimalUtils.compare(goods_price, "0")) {

                    true -> {
                        when (BigDecimalUtils.compare(goods_price, give_total)) {

                            true -> {


                                // When compare(give_total, totalAmount) holds, both pay rows are
                                // shown and payType "2" is set; otherwise only the balance row is
                                // ensured and payType "1" is set.
                                when (BigDecimalUtils.compare(give_total, totalAmount)) {
                                    true -> {
                                        // With the deduction off, only deduction_price is zeroed
                                        // and the icon cleared; wechat_pay and balance_pay keep
                                        // the starting split from above.
                                        if (consumptionCreditOffset == 0){
                                            //不使用消费金抵扣
                                            deduction_price = "0.00"
                                            mbingding.ivUseDeduction.isSelected = false
                                        }else{
                                            setWxYueInfo(3)
                                            payType = "2"
                                            // The deduction is totalConsume when
                                            // compare(give_total, totalConsume) holds, otherwise
                                            // give_total. With give_total 30 and totalConsume 20
                                            // it is 20, and balance_pay becomes sub(30, 20).
                                            var compare = BigDecimalUtils.compare(give_total, totalConsume)
                                            if (compare){
                                                deduction_price = totalConsume
                                            }else{
                                                deduction_price = give_total
                                            }
                                            wechat_pay = "0.00"
                                            balance_pay  = BigDecimalUtils.sub(give_total, deduction_price)
                                            ViseLog.d("余额与微信支付并存")
                                        }


                                    }
                                    else -> {
                                        if (consumptionCreditOffset == 0) {
                                            //不使用消费金抵扣
                                            deduction_price = "0.00"
                                            mbingding.ivUseDeduction.isSelected = false
                                        } else {
                                            // Same deduction rule as the branch above, but only
                                            // the balance row is forced visible.
                                            setWxYueInfo(2)
                                            payType = "1"
                                            // Here the deduction is bounded by give_total and
                                            // totalConsume, and balance_pay is taken from
                                            // give_total.
                                            var compare = BigDecimalUtils.compare(give_total, totalConsume)
                                            if (compare){
                                                deduction_price = totalConsume
                                            }else{
                                                deduction_price = give_total
                                            }
                                            wechat_pay = "0.00"
                                            balance_pay = BigDecimalUtils.sub(give_total,deduction_price)
                                            ViseLog.d("余额支付")
                                        }

                                    }

                                }
                            }
                            else -> {

                                // In this case the part of give_total not covered by the deduction
                                // goes to WeChat instead of the balance, and balance_pay is
                                // zeroed.
                                if (consumptionCreditOffset == 0) {
                                    //不使用消费金抵扣
                                    deduction_price = "0.00"
                                    mbingding.ivUseDeduction.isSelected = false
                                } else {
                                    var compare = BigDecimalUtils.compare(give_total, totalConsume)
                                    if (compare) {
                                        deduction_price = totalConsume
                                    } else {
                                        deduction_price = give_total
                                    }
                                    wechat_pay = BigDecimalUtils.sub(give_total, deduction_price)
                                    balance_pay = "0.00"
                                    ViseLog.d("微信 + 消费金额度抵扣")
                                }
                            }

                        }
                    }
                    else -> {
                        // In this branch consumptionCreditOffset is not read, and payType still
                        // holds its initial "0", so only the payType "0" paths take effect.
                        when (BigDecimalUtils.compare(give_total, totalConsume)) {
                            true -> {
                                mbingding.llMoneyInfo.visibility = View.GONE
                                deduction_price = totalConsume
                                // When compare(totalAmount, totalConsume) holds, the deduction
                                // becomes totalAmount and that amount is taken off wechat_pay.
                                if (payType == "0"){
                                    //微信支付
                                    if (BigDecimalUtils.compare(totalAmount, totalConsume)) {

                                        ViseLog.d("余额+微信支付商品0 额度足够 先用完余额全部拿额度抵扣 然后余额用来支付微信")

                                        deduction_price = totalAmount
                                        wechat_pay = BigDecimalUtils.sub(wechat_pay, totalAmount)
                                        balance_pay = "0.00"
                                    }
                                }else if(payType == "1"){
                                    deduction_price = totalConsume

                                    balance_pay = BigDecimalUtils.sub("0.00", totalConsume)
                                    ViseLog.d("余额加礼金商品0 $balance_pay")
                                }
                                mbingding.tvConsumeMoney.text =
                                    String.format(
                                        getString(R.string.onenullString),
                                        "-$totalConsume"
                                    )
                            }
                            else -> {
                                // When compare(give_total, totalAmount) holds, the deduction
                                // becomes totalAmount minus 0.01 and is taken off wechat_pay. With
                                // wechat_pay 5 and totalAmount 3, the deduction is 2.99 and
                                // wechat_pay is 2.01.
                                deduction_price = give_total
                                if (payType == "0") {
                                    //微信支付
                                    if (BigDecimalUtils.compare(give_total, totalAmount)) {

                                        ViseLog.d("余额+微信支付商品0 额度足够 先用完余额全部拿额度抵扣 然后余额用来支付微信")

                                        deduction_price = totalAmount

                                        deduction_price = BigDecimalUtils.sub(deduction_price,"0.01")

                                        wechat_pay = BigDecimalUtils.sub(wechat_pay, deduction_price)
                                        balance_pay = "0.00"
                                    }
                                } else if (payType == "1") {

                                    deduction_price = totalAmount
                                    var sub = BigDecimalUtils.sub(
                                        "0.00",
                                        totalAmount
                                    )
                                    balance_pay = BigDecimalUtils.sub(sub, "0.01")
                                    deduction_price = BigDecimalUtils.sub(deduction_price, "0.01")
                                    ViseLog.d("余额加礼金商品0 $balance_pay")
                                }
                                // Unlike the branch above, llMoneyInfo is shown here and its label
                                // shows the computed deduction, not totalConsume.
                                setWxYueInfo(-1)
                                ViseLog.d("商品0 额度不足")


                                mbingding.llMoneyInfo.visibility = View.VISIBLE
                                mbingding.tvConsumeMoney.text =
                                    String.format(
                                        getString(R.string.onenullString),
                                        "-$deduction_price"
                                    )


                            }
                        }

                    }
                }




                // The total label shows goods_price plus give_total, formatted through getPlusVip
                // and then getPlus.
                mbingding.tvTotalPrice.text = StringUtils2.getPlus(
                    StringUtils2.getPlusVip(
                        BigDecimalUtils.sum(
                            goods_price,
                            give_total
                        )
                    )
                )


                mbingding.tvWxPay.text =
                    String.format(getString(R.string.onenullString), "" + wechat_pay)


                mbingding.tvBalancePay.text =
                    String.format(getString(R.string.onenullString), "" + balance_pay)

                mbingding.tvGoodsPrice.text =
                    String.format(getString(R.string.onenullString), "-" + StringUtils2.getPlusVip(goods_price))
                mbingding.tvGive.text =
                    String.format(getString(R.string.onenullString), "-" + StringUtils2.getPlusVip(give_total))

                // The balance rows stay visible only when compare(balance_pay, "0.01") holds; a
                // zero balance part hides them.
                when (BigDecimalUtils.compare(balance_pay,0.01.toString())) {
                    true -> {
                        mbingding.balancePay.visibility = View.VISIBLE
                        mbingding.tvDeduct.visibility = View.VISIBLE
                    }
                    else -> {
                        mbingding.balancePay.visibility = View.GONE
                        mbingding.tvDeduct.visibility = View.GONE
                    }
                }
            }
            // Once the user has tapped a pay row, the selections saved before the recompute
            // replace whatever the branches above selected.
            if (payPicked) {
                mbingding.ivUseWxMoney.isSelected = wxPicked
                mbingding.ivUseYueMoney.isSelected = yuePicked
            }


        })

        viewMode.getAddressList(this)
        // Address observer: it fills the receiver fields that submit checks, swaps the placeholder
        // for the info row and keeps the bean for editing.
        viewMode.get_addressData().observe(this, Observer {
            name = it.name
            phone = it.phone
            // The address is the province, city, area, street and detail strings joined with no
            // separator.
            address = "${it.province}${it.city}${it.area}${it.street}${it.detailAddress}"
            mbingding.tvSelect.visibility = View.GONE
            mbingding.rlInfo.visibility = View.VISIBLE
            mbingding.userName.text = "$name"
            mbingding.tvPhone.text = "$phone"
            mbingding.tvAddress.text = "$address"
            // Kept so that tapping the address row passes the current address to the edit screen;
            // it stays null until an address arrives.
            beanInfo =  it

        })

        getViews().forEach { it.setOnClickListener(this) }


        // Shared by the two order observers: the order-info observer writes it and the payment
        // observer reads it, so order info has to arrive before payment info.
        var orderNo = ""

        viewMode.get_OrderInfo().observe(this, Observer {

            orderNo = it.orderNo
            hideDialog()

        })

        // Payment parameters for a created order go straight into the WeChat payment, with the
        // order number recorded above.
        viewMode.get_OrderSuccessInfo()
            .observe(this, Observer { getWxPay(it, orderNo) })

        // After a successful password check, an order is built with payType "2" from the current
        // address, offset and items, then created.
        viewMode.get_validatePasswordSuccess().observe(this, Observer {
            request = settlementBuyRequest()
            request.detailAddress = address
            request.name = name
            request.phone = phone
            request.payType = "2"
            request.consumptionCreditOffset = consumptionCreditOffset.toString()
            request.items = items

            viewMode.createOrder(
                request, applicationContext, this
            )
        })

        // Any validation error opens the retry / forgot-password dialog.
        viewMode.get_validatePassworderrorMsg().observe(this, Observer {
            forgetPassword()
        })
    }

    /**
     * Layout resource handed to the base activity.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ht_shaopping_cart_confirm
    }

    /**
     * 1 shows and selects the WeChat row, 2 shows and selects the balance row, and 3 shows both
     * rows with the divider and selects WeChat. Any other value changes nothing, and no branch
     * clears a selection.
     */
    fun setWxYueInfo(wx: Int){
        when(wx){
            1 -> {
                mbingding.llWx.visibility = View.VISIBLE
                mbingding.ivUseWxMoney.isSelected = true
            }

            2 -> {
                mbingding.llYue.visibility = View.VISIBLE
                mbingding.ivUseYueMoney.isSelected = true
            }
            3 -> {
                mbingding.llYue.visibility = View.VISIBLE
                mbingding.line.visibility = View.VISIBLE
                mbingding.llWx.visibility = View.VISIBLE
                mbingding.ivUseWxMoney.isSelected = true
            }
        }
    }

    /**
     * Handles the views from getViews: back, address editing, submit, the two pay-row toggles and
     * the deduction toggle.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.ll_address -> {
                val bundle = Bundle()
                bundle.putSerializable("AddressBean", beanInfo)
                openActivity(MallEditAddressActivity::class.java,bundle)
            }
            R.id.tv_submit -> {
                mbingding.tvSubmit.alpha = 0.5f
                // The submit button is dimmed for the same 600 ms as the debounce window as
                // visible feedback.
                mbingding.tvSubmit.postDelayed({ mbingding.tvSubmit.alpha = 1.0f }, 600)
                val currentTime = SystemClock.elapsedRealtime()


                // Taps within MIN_CLICK_INTERVAL of the last accepted submit are dropped, which
                // keeps a double tap from creating two orders.
                if (currentTime - lastClickTime >= MIN_CLICK_INTERVAL) {
                    lastClickTime = currentTime
                    // Submitting needs a name, a phone and an address, all of which are filled
                    // only by the address observer.
                    if (StringUtils2.isEmpty(name) || StringUtils2.isEmpty(phone) || StringUtils2.isEmpty(address)) {
                        showToast("请添加收货地址")
                        return
                    }

                    // At least one of the WeChat and balance rows has to be selected.
                    if (!mbingding.ivUseWxMoney.isSelected && !mbingding.ivUseYueMoney.isSelected) {
                        GT.toast(applicationContext, "请选择要支付的方式")
                        return
                    }
                    // payType "2" is the default here; the branches below change it to "3" or "0"
                    // before creating an order, or leave it to the password path.
                    request = settlementBuyRequest()
                    request.detailAddress = address
                    request.name = name
                    request.phone = phone
                    request.payType = "2"
                    request.consumptionCreditOffset = consumptionCreditOffset.toString()
                    request.items = items

                    // Both rows selected: a goods_price equal to "0.00" goes through the password
                    // dialog, and anything else creates an order with payType "3" at once.
                    when (mbingding.ivUseWxMoney.isSelected && mbingding.ivUseYueMoney.isSelected) {
                        true -> {
                            when (mbingding.ivUseWxMoney.isSelected && mbingding.ivUseYueMoney.isSelected && StringUtils2.isEqual(
                                goods_price,
                                "0.00"
                            )) {

                                true -> {
                                    toInputPassword()
                                    ViseLog.d("余额支付")
                                }
                                else -> {
                                    request.payType = "3"

                                    viewMode.createOrder(
                                        request, applicationContext, this
                                    )
                                    ViseLog.d("微信+余额支付")
                                }

                            }
                        }
                        else -> {
                            // WeChat alone creates an order with payType "0", and its payment
                            // comes back through get_OrderSuccessInfo.
                            when (mbingding.ivUseWxMoney.isSelected && !mbingding.ivUseYueMoney.isSelected) {
                                true -> {
                                    request.payType = "0"
                                    viewMode.createOrder(request, applicationContext, this)


                                    ViseLog.d("微信支付")
                                }
                                else -> {
                                    // Balance alone always goes through the password dialog, whose
                                    // success observer creates the order.
                                    when (!mbingding.ivUseWxMoney.isSelected && mbingding.ivUseYueMoney.isSelected) {
                                        true -> {
                                            toInputPassword()
                                            ViseLog.d("余额支付")
                                        }
                                        false -> {}
                                    }
                                }
                            }
                        }


                    }
                }
            }

            // Toggling WeChat only flips the selection and does not recompute the amounts.
            R.id.iv_use_wx_money ->{
                payPicked = true
                mbingding.ivUseWxMoney.isSelected = !mbingding.ivUseWxMoney.isSelected
            }

            R.id.iv_use_yue_money ->{
                // When the balance row is being deselected, its amount labels are hidden first;
                // the cart reload below then recomputes everything, and payPicked keeps the user's
                // choice.
                if (mbingding.ivUseYueMoney.isSelected){
                    mbingding.tvDeduct.visibility = View.GONE
                    mbingding.balancePay.visibility = View.GONE
                }
                payPicked = true
                mbingding.ivUseYueMoney.isSelected = !mbingding.ivUseYueMoney.isSelected
                viewMode.selectShoppingGoods(applicationContext, this)
            }

            // The deduction toggle flips the offset between 1 and 0, updates the icon and reloads
            // the cart so the deduction branches run with the new value.
            R.id.iv_use_deduction ->{
                if (consumptionCreditOffset == 1) {
                    consumptionCreditOffset = 0
                    mbingding.ivUseDeduction.isSelected = false
                    viewMode.selectShoppingGoods(applicationContext, this)
                } else {
                    consumptionCreditOffset = 1
                    mbingding.ivUseDeduction.isSelected = true
                    viewMode.selectShoppingGoods(applicationContext, this)
                }
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddressPick?) {
        if (event != null) {
            // Only an AddressPick with addressId 2 reloads the address; any other event is
            // ignored.
            if (event.addressId == 2) {
                viewMode.getAddressList(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mallPayResult(event: StatusText?) {
        // A successful StatusText, such as the one posted by getWxPay on payment success, closes
        // this screen.
        if (event?.success == true) {
            finish()
        }
    }


    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)

    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)

        // Resuming while a WeChat payment is still marked pending means no callback arrived, so
        // the order stored under qutao_tradeNo is cancelled.
        if (isWeChatAuthRequested) {
            isWeChatAuthRequested = false
            ViseLog.i("微信取消支付")
            payvm.cancelOrder(SpUtils.getInstance(this).getString("qutao_tradeNo"), 2)
        }
    }

    /**
     * Does nothing while totalConsume is empty. Otherwise it selects the deduction icon when the
     * offset is 1 and shows either totalConsume, with llMoneyInfo hidden, or deduction_price, with
     * llMoneyInfo shown.
     */
    fun setConsumeMoney(){
        if (!StringUtils2.isEmpty(totalConsume)){
            //设置默认使用消费金抵扣
            if (consumptionCreditOffset == 1) {
                mbingding.ivUseDeduction.isSelected = true
            }
            // compare(deduction_price, totalConsume) decides which of the two values the consume
            // label shows.
            if (BigDecimalUtils.compare(deduction_price,totalConsume)){
                mbingding.llMoneyInfo.visibility = View.GONE
                mbingding.tvConsumeMoney.text =
                    String.format(getString(R.string.onenullString), "-$totalConsume")
            }else{
                mbingding.llMoneyInfo.visibility = View.VISIBLE
                mbingding.tvConsumeMoney.text =
                    String.format(getString(R.string.onenullString), "-$deduction_price")
            }

        }

    }
}
