package cc.topop.oqishang.ui.playegg.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.ConvertUtil

/**
 * The review-mode machine page's block about its machine: title, price of one draw, stock left,
 * how it sells (tip) and its favourite count. A tap on the favourite count goes to
 * mOnCollectViewClickListener with whether the machine is a favourite now.
 */
class ExamineMsgView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var mCurCollectCount = 0

    var mOnCollectViewClickListener: ((isFavorite: Boolean) -> Unit)? = null

    private var isFavorite = false
    private val tvTitle = addText(16f)
    private val tvPrice = addText(18f)
    private val tvResidue = addText(12f)
    private val tvTip = addText(12f)
    private val tvCollect = addText(14f)

    init {
        orientation = VERTICAL
        tvCollect.setOnClickListener { mOnCollectViewClickListener?.invoke(isFavorite) }
    }

    private fun addText(size: Float) = TextView(context).apply {
        textSize = size
        setPadding(0, 8, 0, 0)
        this@ExamineMsgView.addView(this)
    }

    fun setData(title: String, price: Int?, residue: Int?, tip: String?, isFavorite: Boolean, curCount: Int) {
        tvTitle.text = title
        tvPrice.text = "¥" + ConvertUtil.convertPrice(price) + "/次"
        tvResidue.visibleOrGone(residue != null)
        tvResidue.text = "库存$residue"
        tvTip.visibleOrGone(tip != null)
        tvTip.text = tip
        setData(isFavorite, curCount)
    }

    fun setData(isFavorite: Boolean, curCount: Int) {
        this.isFavorite = isFavorite
        mCurCollectCount = curCount
        tvCollect.text = (if (isFavorite) "已收藏 " else "收藏 ") + curCount
    }
}
