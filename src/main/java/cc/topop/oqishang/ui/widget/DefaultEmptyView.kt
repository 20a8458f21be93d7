/*
 * A placeholder shown when a list has no data, made of an image, a message and an optional action
 * button. Most setters return this so calls can be chained. The image tap is forwarded through
 * mOnIvEmptyViewClickListener, which is read at tap time, so it may be assigned after
 * construction.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.viewExt.setTopMarginCon
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.LayoutNoDataBinding
import cc.topop.oqishang.common.utils.DensityUtil

//空数据时显示的布局
class DefaultEmptyView : FrameLayout {
    private val binding = LayoutNoDataBinding.inflate(LayoutInflater.from(context), this, true);

    var mOnIvEmptyViewClickListener: (() -> Unit)? = null;

    init {
        // The lambda reads the callback at tap time, so a null callback makes the tap do nothing.
        binding.ivNoData.setOnClickListener { mOnIvEmptyViewClickListener?.invoke() }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)


    /**
     * The optional resId replaces the image only when given. Then both views are hidden and the
     * image is shown again. A null msg keeps the text hidden; otherwise the text is set and shown.
     */
    private fun showImage(
        @DrawableRes resId: Int? = null,
        msg: String?
    ): DefaultEmptyView {
        resId?.run { binding.ivNoData.setImageResource(this) }
        hideAllView()
        binding.ivNoData.visibility = VISIBLE
        if (msg == null) {
            binding.tvNoData.visibility = GONE
        } else {
            binding.tvNoData.visibility = VISIBLE
            binding.tvNoData.text = msg
        }
        return this
    }

    /**
     * The action button tvToGoOhter is not touched here.
     */
    fun hideAllView() {
        binding.ivNoData.visibility = GONE
        binding.tvNoData.visibility = GONE
    }


    /**
     * This styles the empty state for the gacha record dialog: the text is 12sp, its colour
     * follows dark mode, and the top margin is 12dp converted to pixels.
     */
    fun setGachaRecordDialogEmpty() {
        binding.ivNoData.setImageResource(R.mipmap.qds_icon_empty)
        binding.tvNoData.textSize = 12f
        if(ThemeUtils.isDarkMode()){
            binding.tvNoData.setTextColor(Color.parseColor("#BECDE7"))
        }else{
            binding.tvNoData.setTextColor(Color.parseColor("#FFFFFF"))
        }
        binding.tvNoData.setTopMarginCon(DensityUtil.dip2px(context, 12f))
    }


    /**
     * Width and height are pixel values written into the existing ConstraintLayout params. The
     * text size is also taken in pixels, not sp.
     */
    fun setImageViewSize(width: Int, height: Int,textSize:Float) {

        (binding.ivNoData.layoutParams as ConstraintLayout.LayoutParams).width = width
        (binding.ivNoData.layoutParams as ConstraintLayout.LayoutParams).height = height
        binding.tvNoData.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Setting bottomToBottom to -1 (the unset value) removes the bottom constraint, so the top
     * margin alone places the block.
     */
    fun setIvTopMar(topmar: Int): DefaultEmptyView {
        (binding.conEmptyView.layoutParams as ConstraintLayout.LayoutParams).bottomToBottom=-1
        binding.conEmptyView.setTopMarginCon(topmar)
        return this
    }

    /**
     * The plain setTextSize(Float) treats size as sp.
     */
    fun setTextSize(size: Float): DefaultEmptyView {
        binding.tvNoData.textSize = size
        return this
    }

    /**
     * 空数据提示，可带一个跳转按钮
     */
    fun showBradeLiaMyToysStoreData(otherToGoText: String?, emptyTipMsg: String?, otherToGoListener:OnClickListener?): DefaultEmptyView {
        if (otherToGoText == null) {
            binding.tvToGoOhter.visibility = GONE
        } else {
            binding.tvToGoOhter.visibility = VISIBLE
            binding.tvToGoOhter.text = otherToGoText
            binding.tvToGoOhter.setOnClickListener { otherToGoListener?.onClick(it) }
        }

        if (emptyTipMsg == null) {
            binding.tvNoData.visibility = GONE
        } else {
            binding.tvNoData.visibility = VISIBLE
            binding.tvNoData.text = emptyTipMsg
        }
        return this
    }

    /**
     * A null text leaves the current message as it is, and visibility is never changed here.
     */
    fun showText(text: String?): DefaultEmptyView {
        if (text != null) {
            binding.tvNoData.text = text
        }
        return this
    }
}
