/*
 * Shows a purchase confirmation dialog whose settings are filled in through its setters before it
 * is shown; initView then reads that state once to build the count label, purchase-limit tip,
 * PayLayout, agreement checkbox and coupon row. Coupon state (couponId, couponDiscount,
 * couponText) is set from the best valid coupon in initView or from the coupon picker's result in
 * onActivityResult, and initCoupon renders it and either requests the coupon list or writes the
 * energy/cookie totals. onResume refreshes both balances each time the dialog resumes.
 * onSubmitClick checks the agreement, a 3-second debounce, the VIP-only gate and WeChat
 * installation, then dismisses and passes the lottery type, pay channel and coupon id to the
 * confirm listener.
 */
package cc.topop.oqishang.ui.yifan.view.fragment

import android.app.Activity
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.MachinePayData
import cc.topop.oqishang.bean.local.PayItemBean
import cc.topop.oqishang.bean.local.enumtype.OqiDetailLotteryType
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.responsebean.CouponResponseBean
import cc.topop.oqishang.common.ext.viewExt.fbi
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.ext.viewExt.visibleOrInvisible
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.DlgFragmentBuilder
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.common.utils.TipsConfigsManager
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.common.utils.WeChatUtils
import cc.topop.oqishang.data.http.asFlow
import cc.topop.oqishang.data.http.fetchCookieBalance
import cc.topop.oqishang.data.http.fetchCoupons
import cc.topop.oqishang.data.http.fetchEnergyBalance
import cc.topop.oqishang.data.http.requestCookie
import cc.topop.oqishang.data.http.requestCoupons
import cc.topop.oqishang.data.http.requestEnergy
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment
import cc.topop.oqishang.ui.bradelia.fleamarketwidget.paylayout.PayLayout
import cc.topop.oqishang.ui.mine.mecoupon.view.MeCouponSelectActivity
import cc.topop.oqishang.ui.widget.AlertDialogFragment2
import cc.topop.oqishang.ui.widget.BuyAgreementView
import cc.topop.oqishang.ui.widget.OqsCommitButtonView
import kotlinx.android.synthetic.main.dialog_frag_oqi_buy.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class OqiBuyDialogFragment2 : BaseDialogFragment() {

    private var miniProgramUri: String? = null
    private var payLayout: PayLayout? = null

    fun setMiniProgramUri(miniProgramUri: String?) {
        this.miniProgramUri = miniProgramUri
    }

    fun getPayLayout(): PayLayout? {
        return payLayout
    }

    private var machinePayData: MachinePayData? = null
    /**
     * Coupon state shared by initView, onActivityResult, initCoupon and onSubmitClick; all three
     * stay null when no coupon applies, and the submit listener then receives -1 as the coupon id.
     */
    private var couponId: Int? = null
    private var couponDiscount: Long? = null
    private var couponText: String? = null

    fun setMachinePayData(machinePayData: MachinePayData?) {
        this.machinePayData = machinePayData
    }

    fun getCouponId(): Int? {
        return couponId
    }

    fun getCouponDiscount(): Long? {
        return couponDiscount
    }

    /**
     * Invoked only from onSubmitClick, after the dialog has already been dismissed.
     */
    private var onConfirmListener: ((type: OqiDetailLotteryType, payChannel: PayType?, couponId: Int) -> Unit)? =
        null

    private var useEnergy: Boolean = false
    private var useCookie: Boolean = false
    private var showPayTypes: Boolean = false
    private var buyCount: Int = 0
    private var cookiePrice = 0
    private var energyPrice = 0
    /**
     * -1 hides the purchase-limit tip in initView; any other value is shown, e.g. 3 gives
     * "(限购3次)".
     */
    private var limitCount = -1

    fun setUseEnergy(useEnergy: Boolean) {
        this.useEnergy = useEnergy
    }

    fun setUseCookie(useCookie: Boolean) {
        this.useCookie = useCookie
    }

    fun setBuyCount(buyCount: Int) {
        this.buyCount = buyCount
    }

    fun getBuyCount(): Int {
        return buyCount
    }

    fun setCookiePrice(cookiePrice: Int) {
        this.cookiePrice = cookiePrice
    }

    fun setEnergyPrice(energyPrice: Int) {
        this.energyPrice = energyPrice
    }

    fun getEnergyPrice(): Int {
        return energyPrice
    }

    fun setOnConfirmListener(onConfirmListener: ((type: OqiDetailLotteryType, payChannel: PayType?, couponId: Int) -> Unit)?) {
        this.onConfirmListener = onConfirmListener
    }


    override fun getLayout(): Int {
        return R.layout.dialog_frag_oqi_buy
    }

    private var lotteryType = OqiDetailLotteryType.None

    fun setLotteryType(lotteryType: OqiDetailLotteryType) {
        this.lotteryType = lotteryType
    }

    fun getLotteryType(): OqiDetailLotteryType {
        return lotteryType
    }

    private var routeUrl: String = ""

    fun setRouteUrl(routeUrl: String) {
        this.routeUrl = routeUrl
    }

    fun getRouteUrl(): String {
        return routeUrl
    }

    private var machineId: Long = 0

    fun setMachineId(machineId: Long) {
        this.machineId = machineId
    }

    fun getMachineId(): Long {
        return machineId
    }

    private var payItems: ArrayList<PayItemBean> = arrayListOf()

    fun setPayItems(payItems: ArrayList<PayItemBean>) {
        this.payItems = payItems
    }

    fun setLimitCount(limitCount: Int) {
        this.limitCount = limitCount
    }

    fun setShowPayTypes(showPayTypes: Boolean) {
        this.showPayTypes = showPayTypes
    }


    /**
     * 是否是会员限定
     */
    private var vipOnly: Boolean = false
    fun setVipOnly(vipOnly: Boolean) {
        this.vipOnly = vipOnly
    }


    /**
     * Relies on every setter having been called beforehand, since the values are read once here
     * and not re-read later.
     */
    override fun initView() {
        mContentView.apply {
            findViewById<TextView>(R.id.xiangouTiptv).apply {
                text = "(限购${limitCount}次)"
            }.visibleOrInvisible(limitCount != -1)
            fbi<View>(R.id.con_oqi_buy_root_container).setOnClickListener(this@OqiBuyDialogFragment2::onRootClick)
            // The empty listener consumes taps on the content panel so they do not fall through to
            // the root container, whose click dismisses the dialog.
            fbi<View>(R.id.oqs_buy_content).setOnClickListener { }
            fbi<View>(R.id.iv_close).setOnClickListener(this@OqiBuyDialogFragment2::onCloseClick)
            fbi<TextView>(com.qidianluck.R.id.tv_count).apply {
                // A count of 0 shows "全收" instead of a number, e.g. 5 shows "5次".
                text = if (buyCount == 0) "全收" else "${buyCount}次"
                setTextColor(resources.getColor(R.color.qds_text_primary))
            }

            // 支付组件
            fbi<PayLayout>(R.id.pay_layout).apply {
                payLayout = this
                // The first flag is false only for TYPE_1 lotteries.
                setupPay(
                    lotteryType != OqiDetailLotteryType.TYPE_1,
                    useEnergy,
                    useCookie,
                    showPayTypes,
                    payItems
                )
            }

            // 立即购买
            fbi<OqsCommitButtonView>(com.qidianluck.R.id.commit_btn_view).apply {
                setText("立即购买")
                // 协议勾选状态按天保存
                SPUtils.getInstance().removeKey(TimeUtils.getBeforeDayTime() + "yifanAgree")
                // Yesterday's key is removed first and only today's date-prefixed key is read, so
                // a ticked agreement carries over for the rest of that day and is asked for again
                // the next day.
                setEnable(SPUtils.getInstance().getBoolean(TimeUtils.getTodayTime() + "yifanAgree", false))
                // The button is kept clickable even when unagreed, so a tap still reaches
                // onSubmitClick, which shows the "read and tick the agreement" toast.
                setEnabled(true)
                setOnClickListener(this@OqiBuyDialogFragment2::onSubmitClick)
            }
            fbi<BuyAgreementView>(R.id.yifanAgree).setLis(object : BuyAgreementView.AgreementChangeLis {
                override fun onChange(isAgree: Boolean) {
                    mContentView.fbi<OqsCommitButtonView>(com.qidianluck.R.id.commit_btn_view).setEnable(isAgree)
                    mContentView.fbi<OqsCommitButtonView>(com.qidianluck.R.id.commit_btn_view).setEnabled(true)

                }
            })
            // Same TYPE_1 rule as the pay layout: the tip is hidden only for TYPE_1.
            fbi<View>(R.id.tv_oqs_buy_tip).visibleOrGone(lotteryType != OqiDetailLotteryType.TYPE_1)

            // 微信小程序支付入口
            findViewById<View>(R.id.layout_wechat_pay_to_mini)?.apply {
                // Taken as a local val so the click lambda captures a non-null uri; without a uri
                // the entry is gone.
                val uri = miniProgramUri
                if (uri != null) {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        this@OqiBuyDialogFragment2.onWechatMiniClick(uri, it)
                    }
                } else {
                    visibility = View.GONE
                }
            }
            fbi<TextView>(com.qidianluck.R.id.tv_pay_desc).apply {
                val tipsResponse = TipsConfigsManager.getTipsResponse()
                text = tipsResponse.getIChiBanBuyDepositTip(requireContext(), lotteryType == OqiDetailLotteryType.TYPE_1)
                movementMethod = LinkMovementMethod.getInstance()
            }

            fbi<BuyAgreementView>(R.id.yifanAgree).setYifanText()
            // Restores today's stored agreement state into the checkbox so it matches the button
            // state set above.
            fbi<BuyAgreementView>(R.id.yifanAgree).setArgeement(
                SPUtils.getInstance().getBoolean(
                    TimeUtils.getTodayTime() + "yifanAgree",
                    false
                )
            )

            // 优惠券
            tv_coupon_price.setOnClickListener(this@OqiBuyDialogFragment2::onCouponClick)
            if (machinePayData != null) {
                // The best coupon for this lottery type's num is picked; if none exists, it is
                // null and couponId, couponDiscount and couponText all become null.
                machinePayData?.mCouponValidList?.getBestCoupon(lotteryType.num).let {
                    couponId = it?.id
                    // The deduction is computed against energyPrice even when the purchase is paid
                    // in cookies.
                    val deductPrice = it?.getDeductPrice(energyPrice.toLong())
                    couponDiscount = deductPrice
                    val deductDesc = it?.getDeductDesc(deductPrice ?: 0)
                    couponText = deductDesc?.first
                    tv_max_coupon.visibleOrGone(!deductDesc?.second.isNullOrBlank())
                    tv_max_coupon.text = deductDesc?.second
                }
            }

            // Must come after the coupon fields above are set, because initCoupon renders from
            // them.
            initCoupon()

            // The coupon row is shown only for plain payment; with energy or cookie payment,
            // initCoupon shows totals instead.
            tv_select_coupon.visibleOrGone(!useEnergy && !useCookie)
            tv_coupon_price.visibleOrGone(
                if (useEnergy || useCookie) false else true
            )
        }
    }


    private var lastClickTime = 0L
    private var vipDialogConfirmed = false

    /**
     * Confirming opens routeUrl through the router; the activity is cast to BaseActivity to host
     * the alert.
     */
    private fun showVipDialog() {
        activity?.let {
            AlertDialogFragment2()
                .setCancelText("再想想")
                .setConfirmText("开通权益")
                .setTitleTxt("提示")
                .setCenterMsg("本场为已开通星运卡用户的专属场次，\n点击下方“开通权益”了解星运卡专属福利。")
                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                        alertDlg.dismissAllowingStateLoss()
                    }

                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                        RouterUtils.startActivity(requireContext(), getRouteUrl())
                        alertDlg.dismissAllowingStateLoss()
                    }

                })
                .showDialogFragment(it as BaseActivity)
        }

    }

    fun isVipOnly(): Boolean {
        return vipOnly
    }

    /**
     * Called from initView and again after a coupon is picked, so each call repaints the coupon
     * row and either re-requests coupons with the current couponId or rewrites the totals.
     */
    private fun initCoupon() {
        // A null allowCouponType counts as not allowed, because the comparison is with true.
        val couponDisAble = machinePayData?.allowCouponType?.isAllowUseCoupon() != true
        if (couponDisAble) {
            tv_coupon_price?.text =
                resources.getString(R.string.cannot_use_coupon)
        } else {
            // Null discount means no coupon applied: gray text, showing couponText (e.g. "不使用"
            // after clearing the selection) or "暂无可用" when that is blank.
            if (couponDiscount == null) {
                tv_coupon_price?.setTextColor(
                    resources.getColor(
                        R.color.gacha_color_gray
                    )
                )
                if (!couponText.isNullOrBlank()) {
                    tv_coupon_price?.text =
                        couponText
                } else {
                    tv_coupon_price?.text = "暂无可用"
                }
            } else {
                tv_coupon_price?.setTextColor(
                    resources.getColor(
                        R.color.qds_text_primary
                    )
                )
                tv_coupon_price?.text =
                    couponText
            }
        }
        val dp22 = DensityUtil.dip2px(context, 22f)
        if (!useEnergy && !useCookie) {
            // The network call runs on Dispatchers.IO through flowOn, and the fragment is passed
            // to requestCoupons, which receives the result; the coroutine is tied to the
            // fragment's lifecycleScope.
            lifecycleScope.launch {
                val fetchFlow = fetchCoupons(
                    this,
                    machineId,
                    1,
                    buyCount,
                    couponId,
                ).asFlow().flowOn(Dispatchers.IO)
                requestCoupons(
                    fetchFlow,
                    this@OqiBuyDialogFragment2,
                    this@OqiBuyDialogFragment2
                )
            }
        } else {
            // The case order matters: both currencies are checked before energy alone, and the
            // else branch means cookie only.
            when {
                useEnergy && useCookie -> {
                    mContentView.fbi<TextView>(R.id.tv_total_energy).run {
                        val drawable = context.getDrawable(R.mipmap.qds_icon_coin_yinli)
                        drawable?.setBounds(
                            0,
                            0,
                            dp22,
                            dp22
                        )
                        setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        // The same coupon discount is subtracted from both prices, e.g.
                        // energyPrice 1000 with discount 200 passes 800 to convertPrice, and a
                        // trailing "+" joins it to the cookie total.
                        text =
                            "${ConvertUtil.convertPrice(energyPrice.toLong() - (couponDiscount ?: 0))}+"
                    }
                    mContentView.fbi<TextView>(R.id.tv_total_cookie).run {
                        val drawable = context.getDrawable(R.mipmap.qds_icon_coin_yunshi)
                        drawable?.setBounds(
                            0,
                            0,
                            dp22,
                            dp22
                        )
                        setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        // With no coupon, the Elvis default of 0 leaves the full cookie price.
                        text =
                            ConvertUtil.convertPrice(cookiePrice.toLong() - (couponDiscount
                                ?: 0)).toString()
                    }
                }
                useEnergy -> {
                    mContentView.fbi<TextView>(R.id.tv_total_energy).run {
                        val drawable = context.getDrawable(R.mipmap.qds_icon_coin_yinli)
                        drawable?.setBounds(
                            0,
                            0,
                            dp22,
                            dp22
                        )
                        setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        text = ConvertUtil.convertPrice(energyPrice.toLong() - (couponDiscount
                            ?: 0)).toString()
                    }
                }
                else -> {
                    mContentView.fbi<TextView>(R.id.tv_total_cookie).run {
                        val drawable = context.getDrawable(R.mipmap.qds_icon_coin_yunshi)
                        drawable?.setBounds(
                            0,
                            0,
                            dp22,
                            dp22
                        )
                        setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        text = ConvertUtil.convertPrice(cookiePrice.toLong() - (couponDiscount
                            ?: 0)).toString()
                    }
                }
            }
        }
    }

    /**
     * Handles the MeCouponSelectActivity result; any other request code or a non-OK result leaves
     * the coupon state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (MeCouponSelectActivity.REQUEST_SELECT_COUPON_CODE == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The safe cast gives null when nothing was selected or the extra has another
                // type, and that is treated as "no coupon".
                val select = data?.getSerializableExtra(MeCouponSelectActivity.KEY_SELECTED_COUPON) as? CouponResponseBean.CouponsBean
                val deductPrice = select?.getDeductPrice(energyPrice.toLong())
                couponId = select?.id
                couponDiscount = deductPrice
                val deductDesc = select?.getDeductDesc(deductPrice ?: 0)
                couponText = deductDesc?.first
                // Clearing the selection nulls couponId and couponDiscount, so initCoupon takes
                // the gray branch and shows "不使用".
                if (select == null) {
                    couponText = "不使用"
                }
                tv_max_coupon
                    .visibleOrGone(!deductDesc?.second.isNullOrBlank())
                tv_max_coupon.text = deductDesc?.second

                // Re-renders the row and, for plain payment, requests coupons again with the new
                // couponId.
                initCoupon()
            }
        }
    }

    /**
     * Both balances are fetched on every resume, including on return from the coupon picker, on IO
     * and scoped to the fragment's lifecycle.
     */
    override fun onResume() {
        super.onResume()
        val fetchEnergyFlow =
            fetchEnergyBalance(lifecycleScope).asFlow().flowOn(Dispatchers.IO)
        requestEnergy(
            fetchEnergyFlow,
            this
        )
        val fetchCookieFlow =
            fetchCookieBalance(lifecycleScope).asFlow().flowOn(Dispatchers.IO)
        requestCookie(fetchCookieFlow, this)
    }

    private fun onRootClick(view: View) {
        dismissAllowingStateLoss()
    }


    private fun onCouponClick(view: View) {
        if (machinePayData?.allowCouponType?.isAllowUseCoupon() == true) {
            val intent = Intent(
                requireContext(),
                MeCouponSelectActivity::class.java
            )
            // The picker gets the machine's coupon condition copied with energy set to the current
            // energyPrice, so offered coupons match this price; nothing happens when coupons are
            // not allowed.
            intent.putExtra(
                MeCouponSelectActivity.KEY_COUPON_CONDITION,
                machinePayData?.couponCondition?.copy(
                    energy = energyPrice
                )
            )
            intent.putExtra(MeCouponSelectActivity.KEY_SELECT_MODE, true)
            activity?.let {
                it.startActivityForResult(intent, MeCouponSelectActivity.REQUEST_SELECT_COUPON_CODE)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onSubmitClick(view: View) {
        // Checked before the debounce, so the agreement toast is never throttled and does not
        // start the 3-second window.
        if (!mContentView.fbi<BuyAgreementView>(R.id.yifanAgree).isAgreement()) {
            ToastUtils.showCenter(view.context, "请阅读并勾选底部协议")
            return
        }
        // Taps within 3000 ms of the last accepted tap are ignored, e.g. accepted at 0 ms, ignored
        // at 2000 ms, accepted again at 3000 ms.
        if (System.currentTimeMillis() - lastClickTime >= 3000) {
            // While vipDialogConfirmed is false, a VIP-only purchase shows the alert and returns
            // before lastClickTime is set, so each tap can show the alert again.
            if (vipOnly && !vipDialogConfirmed) {
                showVipDialog()
                return
            }
            // Set before the WeChat check, so after the "install WeChat" toast the next tap within
            // 3 seconds is ignored.
            lastClickTime = System.currentTimeMillis()

            if (payLayout?.mSelectPayType == PayType.Wechat && !WeChatUtils.isWeChatAppInstalled(context)) {
                ToastUtils.showCenter(this@OqiBuyDialogFragment2.requireContext(), "请先安装微信！")
            } else {
                // The order is dismiss, store today's agreement, then notify the listener with
                // couponId, or -1 when no coupon is applied.
                this@OqiBuyDialogFragment2.dismissAllowingStateLoss()
                SPUtils.getInstance().putBoolean(TimeUtils.getTodayTime() + "yifanAgree", true)
                onConfirmListener?.invoke(lotteryType, payLayout?.mSelectPayType, couponId ?: -1)
            }
        }
    }

    private fun onWechatMiniClick(url: String, view: View) {
        WeChatUtils.jumpMinProgrom(context, url)
    }

}
