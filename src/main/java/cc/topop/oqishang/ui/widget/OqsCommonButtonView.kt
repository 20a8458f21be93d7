/*
 * A reusable button view that inflates its own layout and styles the message text from XML
 * attributes. It paints the background from an OqsCommonBtnType value, and that type also sets the
 * enabled state. TYPE_GRAY turns the view off, and every other type turns it on. The last non-gray
 * type is kept in mNormalType, so setEnable(true) restores that colour after setUnable(). The init
 * block reads and recycles the attributes, styles the text, and then applies the initial type
 * through the same setCommonBtnType path that callers use.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.OqsCommonBtnType
import cc.topop.oqishang.common.ext.viewExt.bold
import cc.topop.oqishang.common.ext.viewExt.setCustFont
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.LayoutOqsCommitBinding
import kotlin.jvm.JvmOverloads

open class OqsCommonButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        LayoutOqsCommitBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The last type applied other than TYPE_GRAY. It stays null if no non-gray type has been
     * applied, and in that case re-enabling does nothing.
     */
    private var mNormalType: OqsCommonBtnType? = null

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.OqsCommonButtonView)
        // Attribute indices within R.styleable.OqsCommonButtonView
        val typeCode =
            typedArray.getInt(1, OqsCommonBtnType.TYPE_ORANGE.type)
        val content = typedArray.getString(0)
        // Falls back to the pixel size of the textsize_16sp resource. The value is in pixels,
        // which is why it is applied with COMPLEX_UNIT_PX.
        val textSize = typedArray.getDimensionPixelOffset(4,
            resources.getDimensionPixelSize(R.dimen.textsize_16sp))
        val isCustFont = typedArray.getBoolean(3, false)
        val isBold = typedArray.getBoolean(2, false)

        // Every read must come before this call, because a recycled TypedArray must not be read
        // again.
        typedArray.recycle()

        if (isCustFont) {
            binding.tvOqsBtnMsg.setCustFont()
        }
        binding.tvOqsBtnMsg.bold(isBold)

        binding.tvOqsBtnMsg.text = content
        binding.tvOqsBtnMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        // If build finds no match for the code it returns null, so the layout's own background
        // stays and mNormalType remains null.
        OqsCommonBtnType.build(typeCode)?.let {
            setCommonBtnType(it)
        }
    }

    /**
     * Reapplies the remembered colour, which also sets isEnabled back to true. For example,
     * ORANGE, then setUnable(), then this call gives ORANGE again.
     */
    private fun setEnable() {
        mNormalType?.let {
            setCommonBtnType(it)
        }
    }

    val msgTextView: TextView
        get() = binding.tvOqsBtnMsg

    fun setCommonBtnType(type: OqsCommonBtnType) {
        // Gray is only the disabled look, so it does not overwrite mNormalType. Re-enabling then
        // brings back the colour used before.
        if (type != OqsCommonBtnType.TYPE_GRAY) {
            isEnabled = true
            mNormalType = type
        } else {
            isEnabled = false
        }
        when (type) {
            OqsCommonBtnType.TYPE_GRAY -> binding.commonBtnContent.setBackgroundResource(R.drawable.shape_bg_common_btn_gray)
            OqsCommonBtnType.TYPE_WHITE -> binding.commonBtnContent.setBackgroundResource(R.drawable.shape_bg_common_btn_white)
            OqsCommonBtnType.TYPE_ORANGE -> binding.commonBtnContent.setBackgroundResource(R.drawable.shape_bg_common_btn_orange)
            OqsCommonBtnType.TYPE_PINK -> binding.commonBtnContent.setBackgroundResource(R.drawable.shape_bg_common_btn_pink)
            OqsCommonBtnType.TYPE_YELLOW -> binding.commonBtnContent.setBackgroundResource(R.drawable.shape_bg_common_btn_yellow)
            OqsCommonBtnType.TYPE_BLUE -> binding.commonBtnContent.setBackgroundResource(R.drawable.shape_bg_common_btn_blue)
            OqsCommonBtnType.TYPE_RED -> binding.commonBtnContent.setBackgroundResource(R.drawable.shape_bg_common_btn_red)
            OqsCommonBtnType.TYPE_GREEN -> binding.commonBtnContent.setBackgroundResource(R.drawable.shape_bg_common_btn_green)
            // The two selection types resolve their drawable through a theme attribute, so their
            // look follows the current theme.
            OqsCommonBtnType.TYPE_UN_SELECT -> binding.commonBtnContent.setBackgroundResource(ThemeUtils.getDrawableResourceId(context, R.attr.app_recharge_btn_unselected_bg))
            OqsCommonBtnType.TYPE_SELECTED -> binding.commonBtnContent.setBackgroundResource(ThemeUtils.getDrawableResourceId(context, R.attr.app_recharge_btn_selected_bg))
        }
    }

    fun setText(content: String) {
        binding.tvOqsBtnMsg.text = content
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.tvOqsBtnMsg.setTextColor(color)
    }

    /**
     * The size is taken in pixels, not sp, so callers must convert it first.
     */
    fun setTextSize(textSize: Float) {
        binding.tvOqsBtnMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Changes only the radius and offsets, and keeps the shadow colour the TextView already has.
     */
    fun setTextshadow(radius: Float, sizex: Float, sizey: Float){
        binding.tvOqsBtnMsg.setShadowLayer(radius, sizex, sizey, binding.tvOqsBtnMsg.shadowColor)
    }

    fun setUnable() {
        setCommonBtnType(OqsCommonBtnType.TYPE_GRAY)
    }

    /**
     * True restores the remembered type and false switches to gray.
     */
    fun setEnable(isEnable: Boolean) {
        if (isEnable) {
            setEnable()
        } else {
            setUnable()
        }
    }
}
