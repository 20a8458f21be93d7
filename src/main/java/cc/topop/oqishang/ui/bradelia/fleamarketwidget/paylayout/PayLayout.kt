package cc.topop.oqishang.ui.bradelia.fleamarketwidget.paylayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import cc.topop.oqishang.bean.local.PayItemBean
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.databinding.ItemPayDialogRecyBinding

/**
 * The pay channels of a purchase pop-up (machine draws, box draws): one row per channel, at most
 * one ticked. mSelectPayType is the ticked channel, null while none is ticked: the purchase is
 * then paid from the account (balance, energy or cookies). Tapping the ticked row unticks it.
 */
open class PayLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var mSelectPayType: PayType? = null
        private set

    private val rows = ArrayList<Pair<PayType, ItemPayDialogRecyBinding>>()

    init {
        orientation = VERTICAL
    }

    /**
     * Shows the rows of items. showBalance adds the account balance as the first row; a purchase
     * paid in energy (useEnergy) or cookies (useCookie), or one that only the account pays
     * (balanceOnly), offers no outside channel.
     */
    fun setupPay(
        showBalance: Boolean,
        useEnergy: Boolean,
        useCookie: Boolean,
        balanceOnly: Boolean,
        items: List<PayItemBean>
    ) {
        removeAllViews()
        rows.clear()
        mSelectPayType = null
        val types = ArrayList<PayType>()
        if (showBalance) types.add(PayType.Balance)
        if (!useEnergy && !useCookie && !balanceOnly) {
            items.mapNotNullTo(types) { item -> PayType.values().firstOrNull { it.payTypeDesc == item.payName } }
        }
        val inflater = LayoutInflater.from(context)
        types.distinct().forEachIndexed { index, type ->
            val row = ItemPayDialogRecyBinding.inflate(inflater, this, true)
            row.payItemTopLine.visibility = if (index == 0) GONE else VISIBLE
            row.payIcon.setImageResource(type.payTypeIcon)
            row.payName.text = type.payTypeDesc
            row.noobTipsTv.visibility = GONE
            row.payNum.visibility = GONE
            row.paySelectView.setChecked(false)
            row.payItem.setOnClickListener { select(if (mSelectPayType == type) null else type) }
            rows.add(type to row)
        }
    }

    /** The rows of the machine pay view; the same as setupPay. */
    fun setPayItems(
        showBalance: Boolean,
        useEnergy: Boolean,
        useCookie: Boolean,
        balanceOnly: Boolean,
        items: List<PayItemBean>
    ) = setupPay(showBalance, useEnergy, useCookie, balanceOnly, items)

    /**
     * needPay: whether anything is left to pay. With nothing to pay the rows are greyed out and
     * cannot be ticked, and the tick is cleared (the account pays the zero).
     */
    fun setPayGray(needPay: Boolean) {
        if (!needPay) select(null)
        rows.forEach { (_, row) ->
            row.payItem.isEnabled = needPay
            row.payItem.alpha = if (needPay) 1f else 0.4f
        }
    }

    private fun select(type: PayType?) {
        mSelectPayType = type
        rows.forEach { (t, row) -> row.paySelectView.setChecked(t == type) }
    }
}
