/*
 * Builds the order-confirmation screen for buying a machine product and submits the order.
 * initViews reads a PayDataIntent from the "data" argument, unpacks it with loadPayData, then
 * fills the product, price, coupon and payment views and wires the commit button. Coupon state
 * (couponId, deductPrice, couponDesc) is shared by updateBestCoupon, the coupon picker result in
 * onActivityResult, updateCouponText and setNeedPayView, which fetches the payable amount from the
 * server. A commit goes through SnapUpPresenter or through DirectBuyPresenter, whose
 * CommitCallback calls mPresenter.buyProduct after payment. onBuySuccess then shows a result
 * dialog and finishes the activity when it is dismissed.
 */
package cc.topop.oqishang.ui.machinebuy.view

import account.LoginManager
import android.app.Activity
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import buy.PresenterCallback
import buy.SnapUpPresenter
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.AllowCouponType
import cc.topop.oqishang.bean.local.enumtype.OqsCommonBtnType
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.oqishang.bean.responsebean.CouponCondition
import cc.topop.oqishang.bean.responsebean.CouponResponseBean
import cc.topop.oqishang.bean.responsebean.CouponValidList
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.LocalMachineList
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.bean.responsebean.SettlementResponse
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.common.utils.TipsConfigsManager
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.common.utils.WeChatUtils
import cc.topop.oqishang.common.utils.mta.MtaTargetType
import cc.topop.oqishang.common.utils.statistics.TrackData
import cc.topop.oqishang.common.utils.statistics.UMengStatistics
import cc.topop.oqishang.data.http.requestSettlement
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.ui.base.view.fragment.core.BaseFragment
import cc.topop.oqishang.ui.buy.presenter.DirectBuyPresenter
import cc.topop.oqishang.ui.buy.presenter.SnapUpPresenterImpl
import cc.topop.oqishang.ui.mine.mecoupon.view.MeCouponSelectActivity
import cc.topop.oqishang.ui.widget.BottomNotificationType
import cc.topop.oqishang.ui.widget.BuyAgreementView
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView
import cc.topop.oqishang.ui.widget.RoundImageView
import cc.topop.oqishang.ui.widget.pay.PaySelectViewCheckBox
import cc.topop.oqishang.ui.yifan.view.NewYiFanBuyResultDialog
import com.freddy.silhouette.widget.layout.SleConstraintLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import machinebuy.MachineBuyPresenter
import machinebuy.MachineBuyView
import model.MachineBuyModel
import mvp.BaseView
import presenter.MachineBuyPresenterImpl
import snapup.SnapUpModel

/**
 * Open so subclasses can override loadPayData and updateCouponText; implements MachineBuyView so
 * the presenter created in initViews can report the purchase result back through onBuySuccess.
 */
open class MachineBuyCommitFragment : BaseFragment(), MachineBuyView {

    /**
     * Valid coupons from the intent; bestCoupon preselects a coupon, and the first entry decides
     * whether the prompt to pick one is shown.
     */
    private var couponValidList: CouponValidList? = null

    /**
     * Chosen coupon id, set by updateBestCoupon or the coupon picker and cleared when coupons are
     * not allowed; sent as an Int with settlement and order requests.
     */
    protected var couponId: Long? = null

    /**
     * 扭蛋统一的商品详情页面信息
     */
    protected var product: EggDetailResponseBean.ProductsBean? = null

    /**
     * Quantity being bought, from the intent; 0 when the intent gives none, which feeds every
     * price calculation here.
     */
    protected var selectCount: Int = 0

    /**
     * 机器ID
     */

    protected var machineId: Long = 0

    /**
     * 预计到货时间
     */
    private var predictInfo: String? = null

    /**
     * True routes the commit through mSnapPresenter instead of DirectBuyPresenter.
     */
    private var snapup: Boolean = false

    private var supportPayChannels: List<String>? = null

    /**
     * Source of every purchase field; loadPayData copies its values into the fields above.
     */
    private var payDataIntent: PayDataIntent? = null

    /**
     * Text shown in tv_select_coupon when a coupon is chosen; empty until updateBestCoupon or the
     * picker sets it.
     */
    private var couponDesc: String = ""

    /**
     * Controls whether the coupon row is clickable, which coupon text is shown and whether common
     * coupons are offered; defaults to disallowed when the intent has none.
     */
    private var allowCouponType: AllowCouponType = AllowCouponType.TYPE_COUPON_DISALLOW

    /**
     * Created in initViews; CommitCallback calls buyProduct on it after payment, so it must exist
     * before the button can be tapped.
     */
    lateinit var mPresenter: MachineBuyPresenter

    lateinit var mSnapPresenter: SnapUpPresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_machine_buy_commit
    }

    /**
     * Amount the chosen coupon takes off; read by the coupon text and by the local price fallback
     * when settlement fails.
     */
    var deductPrice: Long = 0L

    /**
     * Kept so setNeedPayView can cancel an earlier settlement request before starting a new one.
     */
    private var settlementJob: Job? = null


    /**
     * Order matters: loadPayData must run right after the argument is read, since every later step
     * reads product, selectCount, machineId and allowCouponType from the fields it fills.
     */
    override fun initViews() {
        val serializable = arguments?.getSerializable("data")
        if (serializable is PayDataIntent) {
            payDataIntent = serializable
        }
        requireView().findViewById<BuyAgreementView>(R.id.agreeView).setMachineText()
        val oqsButtonView = requireView().findViewById<OqsCommonButtonRoundView>(R.id.oqs_button_view)
        // The button's enabled look follows the agreement flag saved by an earlier commit; the
        // view itself is then forced enabled so a tap still reaches the agreement check and its
        // toast.
        oqsButtonView.setEnable(
            SPUtils.getInstance()
                .getBoolean("machineAgree", false)
        )
        requireView().findViewById<BuyAgreementView>(R.id.agreeView).setArgeement(
            SPUtils.getInstance()
                .getBoolean("machineAgree", false)
        )

        requireView().findViewById<OqsCommonButtonRoundView>(R.id.oqs_button_view).isEnabled = true
        loadPayData()

        mPresenter = MachineBuyPresenterImpl(this, MachineBuyModel())
        mSnapPresenter = SnapUpPresenterImpl(this, SnapUpModel())
        // Stock products get the purchase tip, others the reservation tip; LinkMovementMethod
        // makes links inside the tip text tappable.
        context?.let {
            if (product?.isNowProduct == true) {
                requireView().findViewById<TextView>(R.id.tv_pay_desc)?.text = TipsConfigsManager.tipsResponse.getMachineBuyTip(it)
            } else {
                requireView().findViewById<TextView>(R.id.tv_pay_desc)?.text = TipsConfigsManager.tipsResponse.getMachineBuyReserveTip(it)
            }
            requireView().findViewById<TextView>(R.id.tv_pay_desc)?.movementMethod = LinkMovementMethod.getInstance()
        }



        //  设置可用优惠券
        if (allowCouponType.isAllowUseCoupon) {
            requireView().findViewById<TextView>(R.id.tv_coupon_label)?.apply {
                setOnClickListener {
                    openCouponSelect(it)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_name)?.text = product?.name
        requireView().findViewById<TextView>(R.id.tv_product_buy_number)?.text = selectCount.toString()

        // updateBestCoupon must run first because it sets couponId, deductPrice and couponDesc,
        // which the coupon text and the settlement request read.
        updateBestCoupon()
        updateCouponText(deductPrice)
        setNeedPayView()
        bindProductInfo(product)
        // Pre-orders show a final-payment line: a placeholder when getFillingMoney is 0, otherwise
        // the currency label plus the converted amount.
        if (product?.isPreOrder == true) {
            // 如果是预售
            if ((product?.getFillingMoney(selectCount) ?: 0) == 0) {
                requireView().findViewById<TextView>(R.id.tv_final_pay_price_label)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_final_pay_price)?.apply {
                    visibility = View.VISIBLE
                    text = "待定"
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_final_pay_price_label)?.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_final_pay_price)?.apply {
                    visibility = View.VISIBLE
                    text = (resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(product?.getFillingMoney(selectCount) ?: 0))
                }
            }


        }
        // The coupon row shows only for a loaded product that is not a pre-order; with a null
        // product it and the final-price line are gone.
        requireView().findViewById<TextView>(R.id.tv_coupon_label).visibleOrGone(product != null && !product!!.isPreOrder)
        requireView().findViewById<TextView>(R.id.tv_select_coupon)
            .visibleOrGone(product != null && !product!!.isPreOrder)
        requireView().findViewById<ImageView>(R.id.iv_go_select_coupon)
            .visibleOrGone(product != null && !product!!.isPreOrder)

        requireView().findViewById<TextView>(R.id.resversTips).visibleOrGone((product != null && !product!!.isNowProduct))
        requireView().findViewById<TextView>(R.id.tv_final_pay_price_label)
            .visibleOrGone((product != null && product!!.isPreOrder))
        requireView().findViewById<TextView>(R.id.tv_final_pay_price)
            .visibleOrGone((product != null && product!!.isPreOrder))

        // Checks run in order (agreement, phone binding for non-stock products when logged out,
        // WeChat installed for WeChat pay); the first failing check shows a toast and stops the
        // commit.
        requireView().findViewById<OqsCommonButtonRoundView>(R.id.oqs_button_view)?.setOnClickListener {
            val agree = requireView().findViewById<BuyAgreementView>(R.id.agreeView).isAgreement()
            if (!agree) {
                ToastUtils.showCenter(it.context, "请阅读并勾选底部协议")
                return@setOnClickListener
            }
            // Logged-out users may still buy stock products (status 0); any other status,
            // including a null product, needs a bound phone.
            if (LoginManager.isLoggedIn().not()) {
                if (!(product?.status == 0)) {
                    ToastUtils.showShortToast("购买预订商品请先绑定手机号")
                    return@setOnClickListener
                }
            }

            if (requireView().findViewById<PaySelectViewCheckBox>(R.id.pvcb_select_pay)?.getSelectPayType() == PayType.Wechat) {
                if (!WeChatUtils.isWeChatAppInstalled(context)) {
                    ToastUtils.showCenter(requireContext(), "请先安装微信！")
                    return@setOnClickListener
                }
            }


            // Saved only after all checks pass, so the next visit starts with the agreement
            // checked and the button enabled.
            SPUtils.getInstance().putBoolean("machineAgree", true)
            // The snap-up path always sends couponId, while the direct path drops it for
            // pre-orders, matching the settlement request.
            if (snapup) {
                mSnapPresenter.commitOrder(
                    machineId,
                    DirectBuyCommitOrderRequestBean(selectCount, product?.id ?: 0, couponId?.toInt()),
                    requireView().findViewById<PaySelectViewCheckBox>(R.id.pvcb_select_pay)?.getSelectPayType()
                )
            } else {
                // The CommitCallback finishes the purchase through mPresenter.buyProduct once
                // payment succeeds.
                DirectBuyPresenter(CommitCallback(this)).commitOrder(
                    machineId,
                    DirectBuyCommitOrderRequestBean(
                        selectCount,
                        product?.id ?: 0,
                        if (product?.isPreOrder == false) couponId?.toInt() else null
                    ), requireView().findViewById<PaySelectViewCheckBox>(R.id.pvcb_select_pay)?.getSelectPayType()
                )
            }
        }
        // The bind-phone banner uses the same condition that blocks the commit, and opens the
        // phone-binding screen when tapped.
        if (!LoginManager.isLoggedIn() && !(product != null && product!!.status == 0)) {
            requireView().findViewById<SleConstraintLayout?>(R.id.cl_bind_mobile_show_tip)
                ?.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        DIntent.openBindPhoneNumActivity(this@MachineBuyCommitFragment.context, false)
                    }
                }
        } else {

            requireView().findViewById<SleConstraintLayout?>(R.id.cl_bind_mobile_show_tip)?.visibility =
                View.GONE

        }

        // The mini-program payment entry appears only when the intent carries a target URI.
        val targetMiniUri = payDataIntent?.targetMiniUri
        if (targetMiniUri != null) {
            requireView().findViewById<View>(R.id.include_machine_mini_pay).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    openMiniProgram(targetMiniUri)
                }
            }
        } else {
            requireView().findViewById<View>(R.id.include_machine_mini_pay).visibility = View.GONE
        }
        // Agreement changes update the button style and enabled look; the view stays enabled so
        // taps still reach the agreement check.
        requireView().findViewById<BuyAgreementView>(R.id.agreeView).setLis(object : BuyAgreementView.AgreementChangeLis {
            override fun onChange(checked: Boolean) {
                if (product?.isNowProduct == true) {
                    requireView().findViewById<OqsCommonButtonRoundView?>(R.id.oqs_button_view)
                        ?.setCommonBtnType(OqsCommonBtnType.TYPE_BLUE)
                } else {
                    requireView().findViewById<OqsCommonButtonRoundView?>(R.id.oqs_button_view)
                        ?.setCommonBtnType(OqsCommonBtnType.TYPE_BLUE)
                }
                requireView().findViewById<OqsCommonButtonRoundView>(R.id.oqs_button_view).setEnable(checked)
                requireView().findViewById<OqsCommonButtonRoundView>(R.id.oqs_button_view).isEnabled = true
            }
        })
    }

    /**
     * Asks the server for the payable amount and writes it to tv_need_pay_price; the payment
     * selector is grayed depending on whether the amount is above zero.
     */
    private fun setNeedPayView() {
       settlementJob?.cancel()
       settlementJob = lifecycleScope.launch {
            // The value wrapped by flowOf is awaited inside transform, so the flow emits the
            // settled response once, off the main thread.
            val settlementFlow: Flow<SettlementResponse> = flowOf(
                requestSettlement(
                    machineId,
                    3,
                    selectCount,
                    if (product?.isPreOrder == false) couponId?.toInt() else null,
                    product?.id?.toLong() ?: 0L
                )
            ).transform { deferred ->
                emit(deferred.await())
            }.flowOn(Dispatchers.IO)
            // Every call launches a new request and cancels the previous one. onActivityResult
            // calls this again after each coupon change, so only the latest request sets the price.
            launch {
                settlementFlow.flowOn(Dispatchers.IO).onStart {
                    TLog.e("OqsApiservice", "请求开始")
                }.onCompletion {
                    TLog.e("OqsApiservice", "请求结束")
                }.flowOn(Dispatchers.Main).catch { e ->
                    TLog.e("OqsApiservice", "请求异常+"+e.message)
                    // On failure the amount is computed locally: for example a pay money of 1000
                    // for selectCount minus a deductPrice of 200 gives 800, shown with the
                    // currency label.
                    val price = getPayMoney(selectCount) - deductPrice
                    requireView().findViewById<PaySelectViewCheckBox>(R.id.pvcb_select_pay)
                        .setGrayStatus(
                            price > 0
                        )
                    val priceText = getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                        price
                    )
                    requireView().findViewById<TextView?>(R.id.tv_need_pay_price)?.text = priceText
                }.collect { response ->
                    val payMoney = response.real_cost
                    requireView().findViewById<PaySelectViewCheckBox>(R.id.pvcb_select_pay)
                        .setGrayStatus(
                            payMoney > 0
                        )
                    val priceText = getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                        payMoney
                    )
                    requireView().findViewById<TextView?>(R.id.tv_need_pay_price)?.text = priceText
                }
            }
        }
    }


    /**
     * 绑定商品相关信息
     */
    private fun bindProductInfo(productInfo: EggDetailResponseBean.ProductsBean?) {
        // Loads the cover only when the product has an image URL.
        productInfo?.image?.let {
            requireView().findViewById<RoundImageView?>(R.id.iv_cover)?.apply {
                LoadImageUtils.loadRoundImage(this, it)
            }
        }
        // Non-stock products show predictInfo as the arrival time, hidden when it is null; stock
        // products (status 0) show a fixed label instead.
        if (!(product != null && product!!.status == 0)) {
            requireView().findViewById<TextView?>(R.id.tv_arrival_time)?.visibility = View.VISIBLE
            predictInfo?.let {
                requireView().findViewById<TextView?>(R.id.tv_arrival_time)?.text = it
            } ?: kotlin.run {
                requireView().findViewById<TextView?>(R.id.tv_arrival_time)?.visibility = View.GONE

            }

        } else {
            requireView().findViewById<TextView?>(R.id.tv_arrival_time)?.visibility = View.VISIBLE
            requireView().findViewById<TextView?>(R.id.tv_arrival_time)?.text =
                "现货"
        }
        productInfo?.name?.let {
            requireView().findViewById<TextView?>(R.id.tv_name)?.text = it
        }
        // Refreshes the unit price row after the product details are bound.
        updatePriceView()


    }

    /**
     * Unit prices use a count of 1; status 0 shows a plain price, 1 a pre-order price plus the
     * final price (0 when absent), 2 a reservation price, and any other status leaves the view
     * unchanged.
     */
    private fun updatePriceView() {
        val zeroPrice = ConvertUtil.convertPrice(getPayMoney(1))
        val preOrderPrice = product?.getFillingMoney(1)
        when (product?.status) {
            0 -> {
                BottomNotificationType.TYPE_MACHINE_BUY
                requireView().findViewById<MachineBuyPriceView?>(R.id.tv_price_des)?.setPrice(zeroPrice)
            }
            1 -> {
                requireView().findViewById<MachineBuyPriceView?>(R.id.tv_price_des)
                    ?.showPreorderAndFinalPrice(
                        zeroPrice,
                        ConvertUtil.convertPrice(preOrderPrice ?: 0)
                    )
                BottomNotificationType.TYPE_MACHINE_PREORDER
            }
            2 -> {
                requireView().findViewById<MachineBuyPriceView?>(R.id.tv_price_des)
                    ?.setReservePrice(zeroPrice)
                BottomNotificationType.TYPE_MACHINE_RESERVATION
            }
        }
    }


    /**
     * 加载购买的商品
     */
    open fun loadPayData(): MachineBuyCommitFragment = also {

        couponValidList = payDataIntent?.couponValidList
        product = payDataIntent?.product
        selectCount = payDataIntent?.selectCount ?: 0
        allowCouponType = payDataIntent?.allowCouponType  ?: AllowCouponType.TYPE_COUPON_DISALLOW

        machineId = payDataIntent?.mMachineId ?: 0L
        predictInfo = payDataIntent?.mPredictInfo

        snapup = payDataIntent?.isSnapup ?: false

        //支付方式
        supportPayChannels = payDataIntent?.support_pay_channels

    }


    /**
     * Bridges the direct-buy presenter back to this fragment: it supplies the fragment as the base
     * view and finishes the purchase after payment.
     */
    class CommitCallback(private val fragment: MachineBuyCommitFragment) : PresenterCallback {
        override fun getBaseView(): BaseView {
            return fragment
        }

        /**
         * Repeats the coupon rule of the commit: a pre-order, or a null product, sends no coupon
         * id.
         */
        override fun onPaySuccess() {
            fragment.mPresenter.buyProduct(fragment.machineId, fragment.selectCount, fragment.product?.id ?: 0,
                if (fragment.product?.isPreOrder == false) {
                    fragment.couponId?.toInt()
                } else {
                    null
                }
            )
        }

    }

    override fun onMachineListLoaded(responseBean: LocalMachineList, scrollToTop: Boolean) {
    }

    override fun onDetailLoaded(responseBean: EggDetailResponseBean) {
    }

    /**
     * Statistics are wrapped in try because product?.price!! throws when the product or its price
     * is null; a failure there must not stop the result dialog.
     */
    override fun onBuySuccess(responseBean: PlayEggResponseBean) {

        try {
            UMengStatistics.getInstance().eventProductBuy(
                requireContext(), selectCount, product?.price!!, MtaTargetType.PAGE_DIRECT_BUY
            )
            UMengStatistics.getInstance().eventDefault(context, TrackData.Shop.buyTheGacha)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Dismissing the result dialog finishes the host activity, ending the purchase flow.
        NewYiFanBuyResultDialog(requireContext(), responseBean, false, false, true).showOqsPop(onDismiss = { activity?.finish() })

    }

    /**
     * Sends the full pay amount for selectCount as the coupon condition; the picker's answer comes
     * back in onActivityResult under REQUEST_SELECT_COUPON_CODE.
     */
    private fun openCouponSelect(v: View) {
        val intent = Intent(requireContext(), MeCouponSelectActivity::class.java)
        intent.putExtra(
            MeCouponSelectActivity.KEY_COUPON_CONDITION,
            CouponCondition(allowCouponType.isAllowUseCommonCoupon, getPayMoney(selectCount), machineId, 2)
        )
        startActivityForResult(
            intent,
            MeCouponSelectActivity.REQUEST_SELECT_COUPON_CODE
        )
    }

    /**
     * Status 0 and 2 use getPayMoney, every other status (null included) uses getPreOrderMoney;
     * with no product the result is 0.
     */
    fun getPayMoney(selectCount: Int): Int {
        return if (product?.status == 0) {
            product?.getPayMoney(selectCount) ?: 0
        } else if (product?.status == 2) {
            product?.getPayMoney(selectCount) ?: 0
        } else {
            product?.getPreOrderMoney(selectCount) ?: 0
        }
    }

    /**
     * 返回更新Coupon 结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only coupon picker results with RESULT_OK are handled; a cancelled picker keeps the
        // current coupon.
        if (MeCouponSelectActivity.REQUEST_SELECT_COUPON_CODE == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing or mismatched extra becomes null, which clears couponId and
                // deductPrice and sets the not-used text.
                val coupon = data?.getSerializableExtra(MeCouponSelectActivity.KEY_SELECTED_COUPON) as? CouponResponseBean.CouponsBean
                couponId = coupon?.id?.toLong()

                // The deduction is computed against the full pay amount for selectCount, the same
                // base the picker was given.
                deductPrice = coupon?.getDeductPrice(getPayMoney(selectCount).toLong()) ?: 0L

                val couponDeductDetailPair = coupon?.getDeductDesc(deductPrice)
                couponDesc = couponDeductDetailPair?.first ?: ""
                requireView().findViewById<TextView>(R.id.tv_max_coupon).visibleOrGone(
                    !couponDeductDetailPair?.second.isNullOrBlank()
                )
                requireView().findViewById<TextView>(R.id.tv_max_coupon).text =
                    couponDeductDetailPair?.second
                if (coupon == null) {
                    // 无可用的抵扣券
                    couponDesc = "不使用"
                    updateCouponText(deductPrice = 0)
                } else {
                    updateCouponText(deductPrice = deductPrice)
                }
                // Settlement is requested again so the server amount reflects the new coupon, and
                // the unit price row is refreshed.
                setNeedPayView()
                updatePriceView()

            }
        }
    }


    /**
     * With coupons allowed, a nonzero deduction shows couponDesc in primary color; otherwise gray
     * text shows couponDesc, a select prompt, or a no-coupon text, in that order of preference.
     */
    protected open fun updateCouponText(deductPrice: Long) {
        if (allowCouponType.isAllowUseCoupon) {
            if (deductPrice != 0L) {
                // 有可用的抵扣券
                requireView().findViewById<TextView?>(R.id.tv_select_coupon)?.apply {
                    setTextColor(
                        context.resources.getColor(R.color.qds_text_primary)
                    )
                    text = couponDesc
                }

            } else {
                requireView().findViewById<TextView?>(R.id.tv_select_coupon)?.apply {
                    setTextColor(
                        context.resources.getColor(R.color.oqs_color_gray)
                    )
                }
                if (couponDesc.isNotBlank()) {
                    requireView().findViewById<TextView?>(R.id.tv_select_coupon)?.text =
                        couponDesc
                } else if (!couponValidList?.coupons.isNullOrEmpty() && couponValidList?.coupons!![0].coupon != null && !allowCouponType.isExclusiveCoupon) {
                    requireView().findViewById<TextView?>(R.id.tv_select_coupon)?.text =
                        resources.getString(R.string.please_select_coupon)
                } else {
                    requireView().findViewById<TextView?>(R.id.tv_select_coupon)?.text =
                        "暂无可用"
                }

            }
        } else {
            requireView().findViewById<TextView?>(R.id.tv_select_coupon)?.apply {
                setTextColor(
                    context.resources.getColor(R.color.oqs_color_gray)
                )
            }
            requireView().findViewById<TextView?>(R.id.tv_select_coupon)?.text =
                "该商品不可使用优惠券"
        }
    }

    /**
     * Preselects the list's best coupon for allowed, non-pre-order products and returns it;
     * otherwise clears couponId and deductPrice and returns null, so pre-orders never carry a
     * coupon.
     */
    fun updateBestCoupon(): CouponResponseBean.CouponsBean? {
        // 默认推荐最优惠的优惠券
        if (allowCouponType.isAllowUseCoupon && !(product == null || product!!.isPreOrder)) {
            val bestCoupon = couponValidList?.bestCoupon

            if (bestCoupon != null) {
                couponId = bestCoupon.id.toLong()
                // The deduction is derived from the full pay amount for selectCount, the same base
                // used by the picker result.
                deductPrice = bestCoupon.getDeductPrice(
                    getPayMoney(selectCount).toLong()
                )
                val couponDeductDetailPair = bestCoupon.getDeductDesc(
                    deductPrice
                )
                requireView().findViewById<TextView>(R.id.tv_max_coupon).visibleOrGone(
                    !couponDeductDetailPair.second.isNullOrBlank()
                )
                requireView().findViewById<TextView>(R.id.tv_max_coupon).text =
                    couponDeductDetailPair.second

                couponDesc = couponDeductDetailPair.first

            }
            return bestCoupon
        } else {
            couponId = null
            deductPrice = 0L
            return null
        }


    }

    /**
     * 跳转微信小程序
     */
    private fun openMiniProgram(minUri: String) {
        WeChatUtils.jumpMinProgrom(context, minUri)
    }
}
