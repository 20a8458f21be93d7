/*
 * Runs the order-confirmation screen for products restored from shared preferences, then submits
 * the order. initView restores the products, builds the list with its header and footer, wires
 * clicks and requests order info. registerObserver reacts to each result in turn: order info sets
 * postage, balance and coupons and then fetches app config, and config fills the payment list and
 * redraws the postage text. On submit, the address is checked and a confirmation popup offers
 * three paths: commit with a coupon, commit paid from balance, or recharge, where a successful
 * recharge triggers the commit. The fields address, postage, goldBalance and orderInfo are shared
 * by all of these steps.
 */
package cc.topop.oqishang.ui.buy.view

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.OrderStateType
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.requestbean.CommitOrderRequestBean
import cc.topop.oqishang.bean.requestbean.OrderInfoNoAddressRequestBean
import cc.topop.oqishang.bean.requestbean.OrderInfoRequestBean
import cc.topop.oqishang.bean.responsebean.AddressesBean
import cc.topop.oqishang.bean.responsebean.CommitOrderResponseBean
import cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean
import cc.topop.oqishang.bean.responsebean.OrderInfoResponseBean
import cc.topop.oqishang.common.ext.postageRule
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.Constants
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.LabelClickableSpan
import cc.topop.oqishang.common.utils.RegexUtils
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.StringUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.ActivityCommitOrderBinding
import cc.topop.oqishang.databinding.CommitOrderFooterView2Binding
import cc.topop.oqishang.databinding.CommitOrderHeaderviewBinding
import cc.topop.oqishang.databinding.CommitOrderTipCenterViewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.buy.view.adapter.CommitOrderAdapter
import cc.topop.oqishang.ui.eggcabinet.view.fragment.EggCabinetViewModel
import cc.topop.oqishang.ui.main.model.PayViewModel
import cc.topop.oqishang.ui.pop.TipsPop
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented

/**
 * The layoutId constructor parameter defaults to activity_commit_order and is what getLayoutId
 * returns.
 */
@QAPMInstrumented
class CommitOrderActivity(
    private val layoutId: Int = R.layout.activity_commit_order
) : NewBaseVMActivity<EggCabinetViewModel, ActivityCommitOrderBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int = layoutId

    /**
     * Holds the latest order-info response. It stays null until orderInfoRes first fires, so
     * canUseCoupon returns false before then.
     */
    private var orderInfo: OrderInfoResponseBean? = null
    /**
     * Products restored in initView. If restoring fails this stays null, so the list shows nothing
     * and collectProductIds returns an empty list.
     */
    private var eggCabinetResponse: EggCabinetResponseBean? = null

    /**
     * Gold from the order-info response, compared with postage in hasEnoughGoldBalance. It is 0
     * until loaded.
     */
    private var goldBalance = 0L
    /**
     * Postage in the unit that ConvertUtil.convertPrice formats. A value of 0 hides the coupon row
     * and the payment list and forces balance payment.
     */
    private var postage = 0
    /**
     * Set either by showAddress from the response or by the CHOOSE_ADDRESS_SUCCESS event. It
     * decides which order-info request is sent and whether submit may proceed.
     */
    private var address: AddressesBean? = null

    /**
     * Assigned in initRecyclerView. Touching it or orderFooterView earlier throws, so
     * initRecyclerView must run before initClick and before any observer fires.
     */
    lateinit var orderHeaderView: CommitOrderHeaderviewBinding
    private lateinit var orderFooterView: CommitOrderFooterView2Binding

    /**
     * Comes from the config field free_shipping_quantity and is shown as the target count in the
     * footer tip.
     */
    private var freeShippingCount: Int = 0

    val adapter: CommitOrderAdapter = CommitOrderAdapter()
    private val payViewModel = PayViewModel(this)

    /**
     * The header and footer are inflated with no parent and then bound. Header taps on the address
     * areas go to onClick through this activity's listener.
     */
    private fun initRecyclerView() {
        adapter.apply {
            setType("TYPE_COMMIT_ORDE")
        }
        mBinding().recyData.apply {
            layoutManager = LinearLayoutManager(this@CommitOrderActivity)
            adapter = this@CommitOrderActivity.adapter
        }
        LayoutInflater.from(this)
            .inflate(R.layout.commit_order_headerview, null)
            .apply { orderHeaderView = CommitOrderHeaderviewBinding.bind(this) }
            .let {
                orderHeaderView.viewHeadAddress.setOnClickListener(this)
                orderHeaderView.conEditAddress.setOnClickListener(this)
                adapter.addHeaderView(it)
            }

        LayoutInflater.from(this)
            .inflate(R.layout.commit_order_footer_view2, null)
            .apply { orderFooterView = CommitOrderFooterView2Binding.bind(this) }
            .let {
                adapter.addFooterView(it)
            }
        // If the restored response or its products are null, a null list is passed here.
        adapter.setNewData(eggCabinetResponse?.products)
    }

    /**
     * Both requests carry the product ids, and only the address id differs. The answer arrives
     * asynchronously through orderInfoRes.
     */
    private fun loadOrderInfo() {
        if (address == null) {
            mModel().getOrderInfoNoAddress(
                OrderInfoNoAddressRequestBean(
                    collectProductIds()
                )
            )
        } else {
            mModel().getOrderInfo(
                OrderInfoRequestBean(
                    address!!.id,
                    collectProductIds()
                )
            )
        }
    }

    /**
     * Keeps the coupon row and the payment list mutually exclusive. Tapping the coupon row
     * unchecks every payment item and checks the coupon, and picking a payment item unchecks the
     * coupon. Both paths then redraw the postage views.
     */
    private fun initClick() {
        mBinding().tvCommitButton.setOnClickListener(this)
        orderFooterView.clPostageBg.setOnClickListener {
            orderFooterView.commitOrderPay.setAllNotChecked()
            orderFooterView.sckPostageSelcetCheckView.isChecked = true
            updatePostageViews()
        }
        //设置CommitOrderPay 的选中事件
        orderFooterView.commitOrderPay.setOnPayItemClick {
            orderFooterView.sckPostageSelcetCheckView.isChecked = false
            updatePostageViews()
        }
    }

    /**
     * 更新运费视图
     */
    private fun updatePostageViews() {
        // The check view's selected state is passed as isUseCoupon, so the shown postage drops to
        // 0 while it is selected.
        updatePostageText(orderFooterView.sckPostageSelcetCheckView.isSelected)
        // LinkMovementMethod on the next line is what makes the clickable "包邮规则>" span in this
        // text respond to taps.
        orderFooterView.tvTip.text = buildPostageSpan(postage, freeShippingCount)
        orderFooterView.tvTip.movementMethod = LinkMovementMethod.getInstance()
        // The postage line shows only when an address exists; otherwise the empty-address tip
        // shows instead.
        mBinding().tvPostageShow.visibleOrGone(address != null)
        mBinding().emptyAddrTips.visibleOrGone(address == null)
    }

    /**
     * 设置邮资是否能用
     * @param enabled Boolean
     */
    private fun setPostageEnabled(enabled: Boolean) {
        // Enabling also recolors both labels. Disabling only clears isEnabled on the labels and
        // the row and leaves the text colors unchanged.
        if (enabled) {
            orderFooterView.tvStampPostageLabel.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            orderFooterView.tvRemainStamp.setTextColor(
                ThemeUtils.getColor(this, R.attr.appTextColor_Orange_Red)
            )
            orderFooterView.tvStampPostageLabel.isEnabled = true
            orderFooterView.tvRemainStamp.isEnabled = true
            orderFooterView.clPostageBg.isEnabled = true
        } else {
            orderFooterView.tvStampPostageLabel.isEnabled = false
            orderFooterView.tvRemainStamp.isEnabled = false
            orderFooterView.clPostageBg.isEnabled = false
        }
    }

    private fun collectProductIds(): ArrayList<Long> {
        // Ids follow the order of the product list, and no duplicates are removed.
        val goodsIds = arrayListOf<Long>()
        eggCabinetResponse?.apply {
            products?.forEach {
                goodsIds.add(it.id)
            }
        }
        return goodsIds
    }

    /**
     * Builds the body of the confirmation popup. A coupon id is taken only when the check view is
     * selected and canUseCoupon holds, and it is always the first coupon. Example: with postage
     * 800 and the coupon selected, it shows "包邮券" and "0元". With no coupon, it shows the checked
     * pay type's description and convertPrice(800) followed by "元". With postage 0, it shows "免邮费"
     * and "0元".
     */
    private fun createAddressTipView(): View {
        val couponId: Int? =
            if (orderFooterView.sckPostageSelcetCheckView.isSelected && canUseCoupon()) {
                if (orderInfo?.coupons == null) {
                    null
                } else {
                    if (orderInfo?.coupons?.size == 0) {
                        null
                    } else {
                        orderInfo?.coupons?.get(0)?.id
                    }
                }
            } else {
                null
            }
        return CommitOrderTipCenterViewBinding.inflate(LayoutInflater.from(this)).apply {
            nameText.text = address?.user_name.toString()
            phoneText.text = address?.user_tel
            addrText.text =
                address?.province.plus(address?.city).plus(address?.district).plus(address?.detail)
            payText.text = if (couponId == null) {
                if (postage == 0) {
                    "免邮费"
                } else {
                    orderFooterView.commitOrderPay.checkedPayType?.payTypeDesc
                }
            } else {
                "包邮券"
            }
            moneyText.text =
                if (couponId == null) {
                    if (postage == 0) {
                        "0"
                    } else {
                        ConvertUtil.convertPrice(postage)
                    }
                } else {
                    "0"
                }.plus("元")
        }.root
    }

    /**
     * 生成包邮提示Span
     * @param postage Int
     * @param totalCount Int
     * @return SpannableStringBuilder
     */
    private fun buildPostageSpan(postage: Int, totalCount: Int): SpannableStringBuilder {
        // Two spaces are appended so the price text ends up separate from the following words.
        // Spans are placed by searching the built text for each fragment. "[<胶囊>]" becomes a paw
        // image and "包邮规则>" opens the postageRule route. Example: totalCount 5 gives "… 单笔订单集满5
        // [<胶囊>] 即可包邮！包邮规则>", and "5" is colored orange-red.
        val printPostage = ConvertUtil.convertPrice(postage) + "元  "
        val catPawNum = totalCount.toString()
        val builder =
            "运费: " + printPostage + " 单笔订单集满" + catPawNum + " [<胶囊>] 即可包邮！包邮规则>"
        return GachaSpannableStringBuilder(builder).setSpan(LabelClickableSpan {
            RouterUtils.startActivity(this, postageRule)
        }, "包邮规则>").setSpan(
            ForegroundColorSpan(resources.getColor(R.color.oqs_color_blue)),
            "包邮规则>"
        ).setSpan(
            ForegroundColorSpan(
                ThemeUtils.getColor(
                    this, R.attr.appTextColor_Orange_Red
                )
            ), printPostage
        ).setSpan(
            ForegroundColorSpan(
                ThemeUtils.getColor(
                    this, R.attr.appTextColor
                )
            ), "运费: "
        ).setSpanAllIndexForSizeSpan(
            resources.getDimension(R.dimen.gacha_font_title_1).toInt(), printPostage
        ).setSpanAllIndexForBoldSpan(printPostage).setSpanAllIndexForSizeSpan(
            resources.getDimension(R.dimen.gacha_font_title_1).toInt(),
            "运费: "
        ).setSpanAllIndexForBoldSpan("运费: ").setSpanAllIndexForBoldSpan("包邮规则>")
            .setSpanAllIndexForImageSpanCatPaw("[<胶囊>]").setSpan(
                ForegroundColorSpan(
                    ThemeUtils.getColor(
                        this,
                        R.attr.appTextColor_Orange_Red
                    )
                ), catPawNum, false
            ).build()
    }

    /**
     * 余额是否足够支付运费
     * @return Boolean
     */
    private fun hasEnoughGoldBalance(): Boolean {
        // Equal counts as enough. With goldBalance 500 and postage 500, this returns true.
        return goldBalance >= postage
    }

    /**
     * 是否可以使用优惠券
     * @return Boolean
     */
    private fun canUseCoupon(): Boolean {
        // A coupon is usable only when the response has at least one coupon and postage is
        // non-zero. A free order never consumes a coupon.
        if (orderInfo?.coupons == null) {
            return false
        }
        if (orderInfo?.coupons?.size == 0) {
            return false
        }
        if (postage == 0) {
            return false
        }
        return true
    }

    override fun initView() {
        // A parse failure or missing value is swallowed here, which leaves eggCabinetResponse
        // null.
        runCatching {
            eggCabinetResponse = Constants.GLOBAL_GSON.fromJson(
                SPUtils.getInstance().getString("JUMP_KEY_COMMITORDER", "")
                , EggCabinetResponseBean::class.java
            )
        }
        // Submit stays disabled until the first orderInfoRes enables it, so no commit can run
        // before postage and balance are known.
        mBinding().tvCommitButton.setUnable()
        // initRecyclerView must come before initClick because initClick uses the lateinit footer
        // binding. loadOrderInfo runs last so the views exist when results arrive.
        initRecyclerView()
        initClick()
        loadOrderInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.con_edit_address,
            R.id.view_head_address -> {
                // Passes the current address id, or -1 when there is none. The picked address
                // comes back through the CHOOSE_ADDRESS_SUCCESS event.
                DIntent.showMineAddressActivity(this, true, address?.id ?: -1)
            }
            R.id.tv_commit_button -> {
                if (address == null) {
                    TipsPop(
                        this,
                        centerMsg = resources.getString(R.string.please_write_validate_address_info),
                        cancelText = ""
                    ).showOqsPop()
                    return
                }
                // A null user name is checked as an empty string.
                if (!RegexUtils.checkAddress(address?.user_name ?: "")) {
                    TipsPop(
                        this,
                        centerMsg = resources.getString(R.string.please_input_user_name_again),
                        cancelText = ""
                    ).showOqsPop()
                    return
                }
                // On confirm, a selected coupon row commits with the first coupon id and the flag
                // false. Otherwise the payment path below is chosen.
                TipsPop(this, centerMsg = "", centerView = createAddressTipView(), confirmLis = {
                    if (orderFooterView.sckPostageSelcetCheckView.isSelected) {
                        val couponId = orderInfo?.coupons?.firstOrNull()?.id
                        mModel().commitOrder(
                            CommitOrderRequestBean(
                                address!!.id,
                                couponId, false, collectProductIds()
                            )
                        )
                    } else {
                        // Postage 0 always goes through balance. Otherwise the checked pay type is
                        // used, falling back to balance when none is checked.
                        val payType: PayType =
                            if (postage == 0) PayType.Balance //免邮的时候，默认走余额
                            else orderFooterView.commitOrderPay.checkedPayType
                                ?: //若没有选中的支付方式，则默认走余额支付
                                PayType.Balance

                        // Only the balance path needs enough gold. When gold is short, the user is
                        // offered the recharge screen and nothing is committed.
                        if (!hasEnoughGoldBalance()
                            && payType == PayType.Balance
                        ) {
                            TipsPop(
                                this,
                                centerMsg = resources.getString(R.string.balance_not_enough_go_pay),
                                cancelText = "",
                                confirmLis = {
                                    DIntent.showRechargeActivity(this)
                                }
                            ).showOqsPop()
                        } else {
                            if (payType == PayType.Balance) {
                                mModel().commitOrder(
                                    CommitOrderRequestBean(
                                        address!!.id,
                                        null,
                                        true,
                                        collectProductIds()
                                    )
                                )
                            } else {
                                // Other pay types first recharge the postage amount. The commit
                                // happens later, in the rechargeSuccessRes observer.
                                payViewModel.toRecharge(postage, payType)
                            }
                        }
                    }
                }).showOqsPop()
            }
        }
    }

    override fun registerObserver() {
        mModel().orderInfoRes.observe(this) {
            // showAddress writes the address field, so the response's address replaces the current
            // one, even when the response's address is null.
            showAddress(it.address)
            orderInfo = it
            postage = it.postage
            goldBalance = it.gold

            // Any order-info result enables submit, including one with no address. The address
            // check in onClick then catches the missing address.
            mBinding().tvCommitButton.setEnable(true)
            if (postage == 0) {
                orderFooterView.clPostageBg.gone()
                orderFooterView.commitOrderPay.gone()
            } else {
                orderFooterView.clPostageBg.visible()
                orderFooterView.commitOrderPay.visible()
                val couponsSize: Int = if (it.coupons.isNullOrEmpty()) {
                    0
                } else {
                    it.coupons?.size ?: 0
                }
                orderFooterView.tvRemainStamp.text = "剩余包邮券${couponsSize}张"
                // Without a usable coupon, the check view is disabled and the row is grayed with
                // full postage shown. Otherwise the coupon is preselected.
                if (!canUseCoupon()) {
                    orderFooterView.sckPostageSelcetCheckView.isEnabled = false
                    //设置默认灰色状态
                    setPostageEnabled(false)
                    updatePostageText(false)
                } else {
                    orderFooterView.sckPostageSelcetCheckView.isChecked = true
                }
            }
            // Config is fetched after every order-info result, so configRes runs with the postage
            // just stored.
            getGlobalViewModel().getAppConfig()
        }
        getGlobalViewModel().configRes.observe(this) {
            // The payment list is filled only when postage is non-zero. When a coupon is usable,
            // every payment item is unchecked so that the preselected coupon remains the only
            // choice.
            if (postage != 0) {
                orderFooterView.commitOrderPay.setCommitOrderList(it.commitOrderPayList)
                if (canUseCoupon()) {
                    orderFooterView.commitOrderPay.setAllNotChecked()
                }
            }
            freeShippingCount = it.free_shipping_quantity
            updatePostageViews()
        }
        // Commits with the balance flag true and no coupon once the recharge started from onClick
        // succeeds.
        payViewModel.rechargeSuccessRes.observe(this) {
            mModel().commitOrder(
                CommitOrderRequestBean(
                    address!!.id,
                    null,
                    true,
                    collectProductIds()
                )
            )
        }
        mModel().commitOrderRes.observe(this) {
            showOrderResult(it)
        }
        LiveEventBus.get<AddressesBean>("CHOOSE_ADDRESS_SUCCESS").observe(this) {
            // A newly picked address replaces the field, and order info is reloaded so postage and
            // coupons match that address.
            address = it as AddressesBean?
            loadOrderInfo()
        }
    }

    override fun titleInit() {
        initTitle(title = "提交订单")
    }

    private fun postCommitEvent() {
        // Posts the key itself as the payload on the COMMIT_CABINET_ORDER channel.
        LiveEventBus
            .get<String>("COMMIT_CABINET_ORDER")
            .post("COMMIT_CABINET_ORDER")
    }
    private fun showOrderResult(responseBean: CommitOrderResponseBean) {
        // The event is posted before the popup appears. Dismissing the popup finishes the activity
        // whether or not "查看订单" was tapped.
        postCommitEvent()
        TipsPop(
            this,
            centerMsg = "您已成功下单，订单号：${responseBean.id}，奇点赏\n将会尽快为您发货。",
            confirmText = "查看订单",
            cancelText = "",
            confirmLis = {
                DIntent.showMineOrderActivity(this, OrderStateType.TYPE_WAIT_SHIP)
            }
        ).showOqsPop(onDismiss = { finish() })
    }

    private fun showAddress(addressBean: AddressesBean?) {
        address = addressBean
        // With no address, placeholder strings are shown and the phone line is cleared.
        if (addressBean == null) {
            orderHeaderView.tvGetAddressPerson.text =
                resources.getString(R.string.tmp_no_address)
            orderHeaderView.tvPhoneNum.text = ""
            orderHeaderView.tvAddress.text =
                resources.getString(R.string.add_new_address_please)
        } else {
            orderHeaderView.tvGetAddressPerson.text = addressBean.user_name
            orderHeaderView.tvPhoneNum.text = addressBean.user_tel
            orderHeaderView.tvAddress.text =
                StringUtils.genStrByStringBuilder(
                    "",
                    addressBean.province,
                    addressBean.city,
                    addressBean.district,
                    "  ${addressBean.detail}"
                )
        }
    }

    /**
     * 更新运费
     * @param isUseCoupon Boolean 是否使用了包邮券
     */
    private fun updatePostageText(isUseCoupon: Boolean) {
        // Example: not using a coupon, with products whose free_shipping_quantity is 2 and 3, this
        // gives "已集5 [<胶囊>]，运费X元", where "5 " and the price are orange-red. With a total of 0 the
        // prefix is empty. Using a coupon, it gives "已使用包邮券，运费0元".
        val convertPrice = if (isUseCoupon) {
            "0"
        } else {
            ConvertUtil.convertPrice(postage)
        }
        var catPawNum = "0"
        val postageLabel = if (isUseCoupon) {
            "已使用包邮券，"
        } else {
            val totalFrontNum =
                eggCabinetResponse?.products?.sumOf { it.free_shipping_quantity?.toInt() ?: 0 }
                    ?: 0
            catPawNum = "$totalFrontNum "
            if (totalFrontNum > 0) {
                "已集$catPawNum[<胶囊>]，"
            } else {
                ""
            }
        }

        mBinding().tvPostageShow.text =
            GachaSpannableStringBuilder(postageLabel + "运费" + convertPrice + "元")
                .setSpanAllIndexForColorSpan(
                    ThemeUtils.getColor(
                        this, R.attr.appTextColor_Orange_Red
                    ), catPawNum
                )
                .setSpanAllIndexForImageSpanCatPaw("[<胶囊>]")
                .setSpan(
                    ForegroundColorSpan(
                        ThemeUtils.getColor(
                            this, R.attr.appTextColor_Orange_Red
                        )
                    ),
                    convertPrice,
                    false
                )
                .build()
    }

}
