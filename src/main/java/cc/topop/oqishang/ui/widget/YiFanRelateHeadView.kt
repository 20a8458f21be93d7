/*
 * Shows a related box as a card with a cover, name and price, and opens its detail screen on tap.
 * setData stores the box in mBox, and the click listener reads mBox when the tap happens.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cc.topop.oqishang.bean.responsebean.RelateBox
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.databinding.ItemYifanRelateHeadBinding

class YiFanRelateHeadView : FrameLayout {
    private val binding: ItemYifanRelateHeadBinding =
        ItemYifanRelateHeadBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the box from the latest setData call, so a tap always opens the most recently bound
     * item.
     */
    var mBox: RelateBox? = null

    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        binding.clLayout.setOnClickListener {
            DIntent.showYiFanDetailActivity(
                context,
                mBox?.id ?: 0L
            )
        }
    }

    fun setData(box: RelateBox?) {
        mBox = box
        // A null box clears mBox but leaves the previous cover, title and price on screen.
        box?.apply {
            // A missing cover is passed on as an empty string instead of null.
            LoadImageUtils.loadImage(binding.ivCover, cover ?: "")
            binding.tvTitle.text = name
            binding.tvPrice.text = ConvertUtil.convertPrice(price)
        }
    }
}
