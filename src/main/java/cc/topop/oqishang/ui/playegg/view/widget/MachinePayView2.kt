/*
 * A purchase panel for a machine draw lets the user pick 1, 3 or 10 plays, a coupon and a pay
 * channel, then passes a PayRequest to mListener once the agreement box is ticked. setData must be
 * called before use: it stores MachinePayData, builds the channel list and selects the starting
 * count, which runs refreshBestCoupon and then refreshCouponPrice. refreshCouponPrice updates the
 * coupon label and fetches the settled price from the server, falling back to a local figure on
 * error. Coupon picks come back through handleCouponResult, which the host must forward from its
 * result callback. Agreement consent is stored per day in SPUtils under today's time plus
 * "gachaAgree".
 */
package cc.topop.oqishang.ui.playegg.view.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import pay.PayListener
import pay.PayRequest
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.MachinePayData
import cc.topop.oqishang.bean.local.PayItemBean
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.responsebean.CouponResponseBean
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.common.utils.TipsConfigsManager
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.data.http.requestSettlement
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import cc.topop.oqishang.ui.mine.mecoupon.view.MeCouponSelectActivity
import cc.topop.oqishang.ui.widget.BuyAgreementView
import kotlinx.android.synthetic.main.layout_machine_pay_view.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MachinePayView2(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    /**
     * When false, refreshBestCoupon leaves the coupon fields untouched instead of auto-picking the
     * best coupon.
     */
    var mIsLoginCanSelectedCoupon: Boolean = true
    var mCurPlayCount: Int = 1
    /**
     * Coupon id sent with both the settlement request and the PayRequest; null means no coupon.
     */
    var mCurSeletedCouponId: Int? = null
    var mGachaId: Long = 0
    var mListener: PayListener? = null
    var machinePayType: Int = 0
    /**
     * Deduction for the current count and coupon, or null when no coupon applies;
     * refreshCouponPrice uses null to choose the gray "none" styling.
     */
    var mCurDiscount: Long? = null
    var mCurDiscountDesc: String = ""
    var mMachinePayData: MachinePayData? = null
    /**
     * Holds the running settlement request so each price refresh cancels the previous one and only
     * the latest result is shown.
     */
    private var settlementJob: Job? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_machine_pay_view, this)
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.MachinePayView)
        machinePayType = typeArray.getInt(0, 0)
        typeArray.recycle()

        // The one-play button starts selected until setData picks the real starting count.
        tv_lottery_one?.isSelected = true
        tv_lottery_one?.setOnClickListener {
            selectPlayCount(1, it)
        }
        tv_lottery_three?.setOnClickListener {
            selectPlayCount(3, it)
        }
        tv_lottery_ten?.setOnClickListener {
            selectPlayCount(10, it)
        }
        SPUtils.getInstance().removeKey(TimeUtils.getBeforeDayTime() + "gachaAgree")
        // The button only looks enabled if consent was already given today; yesterday's key is
        // removed first so consent lasts one day.
        commit_btn_view.setEnable(
            SPUtils.getInstance().getBoolean(
                TimeUtils.getTodayTime() + "gachaAgree",
                false
            )
        )
        commit_btn_view.setText("立即购买")
        // Stays clickable even when styled as disabled, so a click without consent reaches the
        // listener and shows the toast.
        commit_btn_view.isEnabled = true
        commit_btn_view.setOnClickListener {
            if (!gachaAgree.isAgreement()) {
                ToastUtils.showCenter(it.context, "请阅读并勾选底部协议")
                return@setOnClickListener
            }
            SPUtils.getInstance().putBoolean(TimeUtils.getTodayTime() + "gachaAgree", true)
            mListener?.run {
                // Falls back to balance payment when psv_view is absent or has no selected type.
                this.onPay(
                    PayRequest(
                        mCurPlayCount,
                        mCurSeletedCouponId,
                        null,
                        paySourceType = psv_view?.mSelectPayType ?: PayType.Balance
                    )
                )
            }
        }
        gachaAgree.setLis(object : BuyAgreementView.AgreementChangeLis {
            override fun onChange(isArg: Boolean) {
                commit_btn_view.setEnable(isArg)
                // Keeps the view clickable whatever style setEnable applied.
                commit_btn_view.isEnabled = true
            }
        })
        con_select_coupon?.setOnClickListener {
            if (mMachinePayData?.allowCouponType?.isAllowUseCoupon == true) {
                val intent = Intent(context, MeCouponSelectActivity::class.java)
                val keys = MeCouponSelectActivity.Companion
                // The coupon condition is copied with price set to the full order price, e.g.
                // unitPrice 990 × 3 plays = 2970, or 0 with no unit price.
                intent.putExtra(
                    keys.conditionKey(),
                    mMachinePayData?.couponCondition?.copy(price = (mMachinePayData?.unitPrice?.times(mCurPlayCount)
                        ?: 0))
                )
                intent.putExtra(keys.loginKey(), true)
                // Started from the fragment held weakly in the data, so nothing opens if it is
                // gone; the result arrives via handleCouponResult.
                mMachinePayData?.mFragmentWeakReference?.get()
                    ?.startActivityForResult(intent, keys.requestCode())
            }
        }
        tv_pay_desc?.text = TipsConfigsManager.getTipsResponse().getMachineTip(context, true)
        tv_pay_desc?.movementMethod = LinkMovementMethod.getInstance()
        gachaAgree.setYifanText()
        // Restores the checkbox to today's stored consent.
        gachaAgree.setArgeement(SPUtils.getInstance().getBoolean(
            TimeUtils.getTodayTime() + "gachaAgree",
            false
        ))
    }

    /**
     * 刷新最优优惠券信息
     */
    private fun refreshBestCoupon(playCount: Int) {
        // Does nothing when coupons are not allowed or the flag is off, so earlier coupon values
        // stay in place.
        if (mMachinePayData?.allowCouponType?.isAllowUseCoupon == true && mIsLoginCanSelectedCoupon) {
            val coupon = mMachinePayData?.mCouponValidList?.getBestCoupon(playCount) // 最优先使用的优惠券
            mCurSeletedCouponId = coupon?.id
            // The deduction is worked out on the full price, e.g. 10 plays at 500 gives 5000
            // passed to getDeductPrice.
            mCurDiscount = coupon?.getDeductPrice(mCurPlayCount.toLong() * (mMachinePayData?.unitPrice ?: 0))
            val deductDesc = coupon?.getDeductDesc(mCurDiscount ?: 0)
            mCurDiscountDesc = deductDesc?.first ?: ""
            tv_max_coupon.visibleOrGone(!deductDesc?.second.isNullOrBlank())
            tv_max_coupon.text = deductDesc?.second
        }
    }

    /**
     * 刷新优惠券后的总价
     *
     * @param totalPrice :原价总价(未使用优惠券前的总价)
     * @param deductPrice :优惠价
     */
    private fun refreshCouponPrice(totalPrice: Int, deductPrice: Long?) {
        if (mMachinePayData?.allowCouponType?.isAllowUseCoupon == true) {
            //无可用优惠券
            if (deductPrice == null) {
                // With no deduction the label shows any stored description, such as "不使用", else
                // "暂无可用".
                if (mCurDiscountDesc.isNotBlank()) {
                    tv_coupon_price?.text = mCurDiscountDesc
                } else {
                    tv_coupon_price?.text = "暂无可用"
                }
                tv_coupon_price?.setTextColor(resources.getColor(R.color.gacha_color_gray))
            } else {
                tv_coupon_price?.setTextColor(resources.getColor(R.color.qds_text_primary))
                tv_coupon_price?.text = mCurDiscountDesc
            }
        } else {
            tv_coupon_price?.text = resources.getString(R.string.cannot_use_coupon)
        }

        // The server price is only fetched when the view sits in a BaseActivity; otherwise
        // tv_total_price is not updated here.
        if (context is BaseActivity) {
            val activity = context as BaseActivity
            settlementJob?.cancel()
            settlementJob = activity.lifecycleScope.launch {
                // The deferred settlement call is created right away and awaited on the IO
                // dispatcher when the flow is collected.
                val settlementFlow = flowOf(requestSettlement(mGachaId, 2, mCurPlayCount, mCurSeletedCouponId))
                    .map { it.await() }
                    .flowOn(Dispatchers.IO)
                launch {
                    settlementFlow
                        .flowOn(Dispatchers.IO)
                        .onStart { TLog.e("OqsApiservice", "请求开始") }
                        .onCompletion { TLog.e("OqsApiservice", "请求结束") }
                        .flowOn(Dispatchers.Main)
                        .catch {
                            TLog.e("OqsApiservice", "请求异常+" + it.message)
                            // Local fallback: if totalPrice is below the play count the price is
                            // 0, otherwise totalPrice minus the deduction, e.g. 2970 − 500 = 2470.
                            val price = if (totalPrice - mCurPlayCount < 0) 0L else totalPrice - (deductPrice ?: 0L)
                            // Pay channels are grayed according to whether any amount is left to
                            // pay.
                            psv_view.setPayGray(price > 0)
                            tv_total_price.text =
                                resources.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(price)
                        }
                        .collect {
                            // On success the server's real_cost replaces any local estimate.
                            val realCost = it.real_cost
                            psv_view.setPayGray(realCost > 0)
                            tv_total_price.text =
                                resources.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(realCost)
                        }
                }
            }
        }
    }

    /**
     * 选择抽奖数量
     *
     * @param playCount：抽奖次数
     * @param view：抽奖view
     */
    private fun selectPlayCount(playCount: Int, view: View) {
        // The count must be stored before refreshBestCoupon, since getDeductPrice there reads
        // mCurPlayCount.
        onlySelectView(view)
        mCurPlayCount = playCount
        refreshBestCoupon(playCount) // 刷新最优优惠券，才能更新出最新的优惠券数据
        // Original total is count × unit price, e.g. 3 × 990 = 2970, with the deduction just
        // computed.
        refreshCouponPrice(mCurPlayCount * (mMachinePayData?.unitPrice ?: 0), mCurDiscount)
    }

    private fun onlySelectView(view: View) {
        // Makes the three count buttons behave like a radio group.
        arrayOf(tv_lottery_one, tv_lottery_three, tv_lottery_ten).forEach {
            it.isSelected = it == view
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setBackground(i: Int) {
    }

    /**
     * 设置机台抽奖界面数据
     *
     */
    fun setData(data: MachinePayData?) {
        mMachinePayData = data
        mGachaId = data?.gachaid ?: 0
        // Any payCount other than 10 or 3 highlights the one-play button, but data.payCount itself
        // is still passed to selectPlayCount.
        val view = when {
            data?.payCount == 10 -> {
                tv_lottery_ten
            }
            data?.payCount == 3 -> {
                tv_lottery_three
            }
            else -> {
                tv_lottery_one
            }
        }
        val payList: MutableList<PayItemBean> = ArrayList()
        data?.support_pay_channels?.forEach {
            PayType.buildPayType(it)?.let { ty ->
                val bean = PayItemBean()
                bean.payName = ty.payTypeDesc
                bean.payIcon = ty.payTypeIcon
                // The balance entry is left out by matching its display name.
                if (bean.payName != "账户余额") {
                    payList.add(bean)
                }
            }
        }
        psv_view.setPayItems(false, false, false, false, payList)
        // data must be non-null here; the !! throws otherwise, after mMachinePayData has already
        // been set.
        selectPlayCount(data!!.payCount, view)
        if (data.limit_number > 0) {
            // The limit label is only written for a positive limit and is not cleared otherwise.
            findViewById<TextView>(R.id.limitTv).text = "(限购${data.limit_number}次)"
        }
    }

    /**
     * 优惠券处理结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    fun handleCouponResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val keys = MeCouponSelectActivity.Companion
        // Other request codes and cancelled results are ignored.
        if (keys.requestCode() == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val selectCoupons =
                    data?.getSerializableExtra(keys.couponKey()) as? CouponResponseBean.CouponsBean
                // The deduction uses the count selected at return time, not when the picker was
                // opened.
                val discount = selectCoupons?.getDeductPrice(
                    mCurPlayCount.toLong() * (mMachinePayData?.unitPrice ?: 0)
                )
                mCurSeletedCouponId = selectCoupons?.id
                mCurDiscount = discount
                val deductDesc = selectCoupons?.getDeductDesc(discount ?: 0)
                mCurDiscountDesc = deductDesc?.first ?: ""
                tv_max_coupon.visibleOrGone(!deductDesc?.second.isNullOrBlank())
                tv_max_coupon.text = deductDesc?.second
                // With no coupon returned, the label reads "不使用" and discount stays null, so
                // refreshCouponPrice shows it in gray.
                selectCoupons ?: let {
                    mCurDiscountDesc = "不使用"
                }
                // Reruns the label and settlement refresh for the new coupon choice.
                refreshCouponPrice(mCurPlayCount * (mMachinePayData?.unitPrice ?: 0), discount)
            }
        }
    }
}
