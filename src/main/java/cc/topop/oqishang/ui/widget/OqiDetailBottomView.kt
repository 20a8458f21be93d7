/*
 * A bar of four image buttons for buying lottery draws in fixed counts. setYiFanType assigns
 * counts to the buttons, picks each image from imgRes by count and writes the count into the
 * button's tag. A click reads that tag back, turns it into an OqiDetailLotteryType and passes it
 * to mOnItemClickListener. setAllTips stores the not-started flag that every click checks first,
 * and it shows or hides the unlock tip.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.OqiDetailLotteryType
import cc.topop.oqishang.common.ext.showTipsPop
import cc.topop.oqishang.common.ext.toArrayList
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.OqiDetailBottomViewBinding

class OqiDetailBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = OqiDetailBottomViewBinding.inflate(LayoutInflater.from(context), this, true)

    var mOnItemClickListener: ((type: OqiDetailLotteryType) -> Unit)? = null

    /**
     * The order here is the slot order that setYiFanType fills by index, from ivBuyOne through
     * ivBuyAll.
     */
    var buttonImgs = arrayListOf<ImageView>()
    /**
     * The key is the draw count, and key 0 holds the "all" image; lookups use -1 as the missing
     * value.
     */
    val imgRes = SparseIntArray()

    var mTotalCount = 0
    var mCurCount = 0
    /**
     * While true, clicks show a tip and the listener is not called.
     */
    var isUnStart = false

    init {
        buttonImgs.add(binding.ivBuyOne)
        buttonImgs.add(binding.ivBuyFive)
        buttonImgs.add(binding.ivBuyTen)
        buttonImgs.add(binding.ivBuyAll)
        imgRes.put(0, ThemeUtils.getDrawableResourceId(context, R.attr.app_yifan_detail_buy_all))
        imgRes.put(1, ThemeUtils.getDrawableResourceId(context, R.attr.app_yifan_detail_buy_1))
        imgRes.put(3, ThemeUtils.getDrawableResourceId(context, R.attr.app_yifan_detail_buy_3))
        imgRes.put(5, ThemeUtils.getDrawableResourceId(context, R.attr.app_yifan_detail_buy_5))
        imgRes.put(10, ThemeUtils.getDrawableResourceId(context, R.attr.app_yifan_detail_buy_10))
        imgRes.put(20, ThemeUtils.getDrawableResourceId(context, R.attr.app_yifan_detail_buy_20))
        imgRes.put(50, ThemeUtils.getDrawableResourceId(context, R.attr.app_yifan_detail_buy_50))

        buttonImgs.forEach {
            it.setOnClickListener { v ->
                if (isUnStart){
                    context.showTipsPop("抽奖尚未开始")
                    return@setOnClickListener
                }
                // Tags are compared as strings: "5" gives TYPE_5, and anything not listed,
                // including "0" or a null tag, gives TYPE_ALL.
                val type = when (v.tag) {
                    "1" -> OqiDetailLotteryType.TYPE_1
                    "3" -> OqiDetailLotteryType.TYPE_3
                    "5" -> OqiDetailLotteryType.TYPE_5
                    "10" -> OqiDetailLotteryType.TYPE_10
                    "20" -> OqiDetailLotteryType.TYPE_20
                    "50" -> OqiDetailLotteryType.TYPE_50
                    else -> OqiDetailLotteryType.TYPE_ALL
                }
                mOnItemClickListener?.invoke(type)
            }
        }
    }

    fun setAllTips(totalCount: Int, curCount: Int, doNotStart: Boolean){
        this.mTotalCount = totalCount
        this.mCurCount = curCount
        this.isUnStart = doNotStart
        // The tip is hidden when totalCount is zero or negative.
        binding.alltipsText.visibleOrGone(mTotalCount > 0)
        if (totalCount > 0){
            // Only the "<count>次" part is coloured, so totalCount 30 highlights "30次".
            binding.alltipsText.text = GachaSpannableStringBuilder("本场累计抽赏次数达到 ${totalCount}次 可解锁")
                .setSpanAllIndexForColorSpan(Color.parseColor("#F3DE40"),"${mTotalCount}次")
                .build()
        }
    }

    fun setYiFanType(types: List<Int>, isInit: Boolean = true){
        val mTypes = types.toArrayList()
        // Every button starts disabled with the default image. Tags are not cleared, so disabling
        // is what keeps touches on stale tags from firing.
        buttonImgs.forEach {
            it.isEnabled = false
            it.setImageResource(ThemeUtils.getDrawableResourceId(context, R.attr.app_yifan_detail_buy_def))
        }
        mTypes.getOrNull(0)?.let {
            // A leading 0 stands for "buy all". It is removed so the other counts still start at
            // slot 0, and the button whose tag is "0" gets the all image.
            if (it == 0) {
                mTypes.removeAt(0)
                val view = buttonImgs.find { img ->
                    img.tag == "0"
                }
                view?.also { img ->
                    img.isEnabled = true
                    img.imageAlpha = 255
                    img.setImageResource(imgRes[0, -1])
                }
            }
        }
        mTypes.forEachIndexed { index, t ->
            if (index < buttonImgs.size){
                val view = buttonImgs[index]
                val img = imgRes.get(t,-1)
                // A count with no image stays disabled but still uses up its slot, so [1, 2, 5]
                // fills slot 0 with 1, leaves slot 1 off and puts 5 in slot 2.
                if (img != -1) {
                    view.setImageResource(img)
                    // The click handler maps this tag back to a lottery type.
                    view.tag = t.toString()
                    view.isEnabled = true
                    view.imageAlpha = 255
                }
            }
        }
    }
}
