/*
 * Sells off the gacha items the user has selected on the shared buy screen. A confirm tap builds a
 * styled dialog, confirming it sends the ids through the view model, and the response observed in
 * initView removes those items, shows a success dialog and posts a bus event. The ids pass between
 * the two steps in selectedIds, so onResponse relies on the confirm callback having run first.
 */
package cc.topop.oqishang.ui.buy.view

import android.text.style.AbsoluteSizeSpan

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.DontWantBuyRequestBean
import cc.topop.oqishang.bean.responsebean.DontWantBuyResponseBean
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.ActivityBaseBuyBinding
import cc.topop.oqishang.ui.eggcabinet.view.fragment.EggCabinetViewModel
import cc.topop.oqishang.ui.pop.TipsPop

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented

@QAPMInstrumented
class DontWantBuyActivity : BaseBuyActivity<EggCabinetViewModel, ActivityBaseBuyBinding>() {

    /**
     * Ids from the last confirmed sale. It is written only in the dialog's confirm callback and
     * read by onResponse to count and remove the sold items.
     */
    private var selectedIds: ArrayList<Long> = arrayListOf()
    override fun initView() {
        super.initView()
        mBinding().iBottom.tvNeedFreight.gone()
        mBinding().iBottom.tvAllCompute.visible()
        // The !! makes a null value posted to dontWantBuyRes throw instead of being ignored.
        mModel().dontWantBuyRes.observe(this) { resObj -> onResponse(resObj!!) }
    }

    override fun onOkClick() {
        // Totals are collected locally and assigned to selectedIds only on confirm, so cancelling
        // the dialog leaves the previous selection in place.
        val selectIds = arrayListOf<Long>()
        var selectLuck = 0
        getSelectedProducts().forEach {
            selectIds.add(it.id)
            selectLuck += it.sell_off_luck
        }
        val money = "￥" + ConvertUtil.convertPrice(getSelectedTotalPrice())
        val count = selectIds.size.toString()
        // The gain text is dropped when the summed sell_off_luck is zero or negative. For example,
        // two items with 0 each show only count and money.
        val luck = "引力值增加" + selectLuck + " "
        var s = "是否变卖所有选中扭蛋?\n" +
                " 当前选中${count}个，变卖可得${money}，${
                    if (selectLuck <= 0) "" else luck
                }\n 一经变卖不可找回! \n*所有变卖返还都将直接进入奇点币余额，不会退回至支付账户，请谨慎操作!"
        // Count, money, luck value and the closing warning are each passed to the span builder
        // with the orange-red theme color, and the warning also gets the title font size.
        val face = GachaSpannableStringBuilder(s).apply {
            setSpanAllIndexForColorSpan(
                ThemeUtils.getColor(
                    this@DontWantBuyActivity,
                    R.attr.appTextColor_Orange_Red
                ), count
            )
            setSpanAllIndexForColorSpan(
                ThemeUtils.getColor(
                    this@DontWantBuyActivity,
                    R.attr.appTextColor_Orange_Red
                ), money
            )
            setSpanAllIndexForColorSpan(
                ThemeUtils.getColor(
                    this@DontWantBuyActivity,
                    R.attr.appTextColor_Orange_Red
                ), selectLuck.toString()
            )
            setSpanAllIndexForColorSpan(
                ThemeUtils.getColor(
                    this@DontWantBuyActivity,
                    R.attr.appTextColor_Orange_Red
                ), "*所有变卖返还都将直接进入奇点币余额，不会退回至支付账户，请谨慎操作!"
            )
            setSpan(
                AbsoluteSizeSpan(resources.getDimension(R.dimen.gacha_font_title_2).toInt()),
                "*所有变卖返还都将直接进入奇点币余额，不会退回至支付账户，请谨慎操作!"
            )
        }.build()
        TipsPop(this, centerMsg = "", centerMsgBuilder = face, confirmLis = {
            selectedIds = selectIds
            mModel().dontWantBuy(DontWantBuyRequestBean(selectIds))
        }).showOqsPop()
    }

    private fun onResponse(resObj: DontWantBuyResponseBean) {
        var luck = "\n引力值增加${resObj.total_luck}"
        val content =
            "恭喜你卖出了${selectedIds.size}个扭蛋\n已获得￥${ConvertUtil.convertPrice(resObj.total_worth)}收入${
                if (resObj.total_luck <= 0) "" else luck
            }"
        removeProductsByIds(selectedIds)
        // finish runs from the success dialog's callback, so the screen closes only after the user
        // dismisses it.
        TipsPop(this, "成功", content, null, null, false, true, cancelText = "").showOqsPop {
            finish()
        }
        LiveEventBus.get<String>("BUY_CABINET_SUCCESS")
            .post("BUY_CABINET_SUCCESS")
    }
}
