/*
 * A rounded text button whose look is driven by an OqsCommonBtnType: setCommonBtnType picks the
 * background drawable for tvContent and sets the view's enabled flag, where gray means disabled.
 * The last non-gray type is kept in mNormalType, so setEnable can switch between gray and that
 * remembered style. In light mode, blue is always shown as orange. The init block reads the XML
 * attributes for text, size, colour, font, boldness and padding, then applies the starting type
 * through the same method.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.OqsCommonBtnType
import cc.topop.oqishang.common.ext.viewExt.setCustFont
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.LayoutOqsCommonTaskBinding

open class OqsCommonButtonRoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 用于恢复使用的类型
     */
    private var mNormalType: OqsCommonBtnType? = null
    /**
     * Filled from content_is_use_big_icon; init reads it once to choose a bold or a default
     * typeface for the text.
     */
    var mIsUseBigIcon = false

    private val binding =
        LayoutOqsCommonTaskBinding.inflate(LayoutInflater.from(context), this, true)

    val textView: TextView
        get() = binding.tvContent


    fun setUnable() {
        setCommonBtnType(OqsCommonBtnType.TYPE_GRAY)
    }

    fun setEnable(isEnable: Boolean) {
        if (isEnable) setEnable() else setUnable()
    }

    /**
     * Restores the last non-gray type. If none was ever applied, it falls back to blue, which
     * setCommonBtnType turns into orange in light mode.
     */
    private fun setEnable() {
        val normalType: OqsCommonBtnType? = mNormalType
        if (normalType != null) {
            setCommonBtnType(normalType)
        } else {
            setCommonBtnType(OqsCommonBtnType.TYPE_BLUE)
        }
    }

    fun setCommonBtnType(type: OqsCommonBtnType) {
        var mType = type
        // Gray disables the view and leaves mNormalType alone, so enabling again restores the
        // earlier colour. Any other type enables the view and becomes the remembered type.
        if (mType !== OqsCommonBtnType.TYPE_GRAY) {
            isEnabled = true
            mNormalType = mType
        } else {
            isEnabled = false
        }
        // 浅色模式下，使用橙色替换蓝色
        if (!ThemeUtils.isDarkMode() && mType === OqsCommonBtnType.TYPE_BLUE) {
            // Storing orange rather than blue means setEnable later restores orange directly.
            mType = OqsCommonBtnType.TYPE_ORANGE
            mNormalType = mType
        }
        // A type matched by none of these branches keeps the current background, although the
        // enabled state above has already been updated.
        if (mType === OqsCommonBtnType.TYPE_YELLOW) binding.tvContent.setBackgroundResource(R.drawable.oqs_common_btn_bg_yellow)
        else if (mType === OqsCommonBtnType.TYPE_ORANGE) binding.tvContent.setBackgroundResource(
            R.drawable.oqs_common_btn_bg_orange
        )
        else if (mType === OqsCommonBtnType.TYPE_RED) binding.tvContent.setBackgroundResource(R.drawable.oqs_common_btn_bg_red)
        else if (mType === OqsCommonBtnType.TYPE_PINK) binding.tvContent.setBackgroundResource(
            R.drawable.oqs_common_btn_bg_pink
        )
        else if (mType === OqsCommonBtnType.TYPE_BLUE) binding.tvContent.setBackgroundResource(R.drawable.oqs_common_btn_bg_blue)
        else if (mType === OqsCommonBtnType.TYPE_GREEN) binding.tvContent.setBackgroundResource(
            R.drawable.oqs_common_btn_bg_green
        )
        else if (mType === OqsCommonBtnType.TYPE_GRAY) binding.tvContent.setBackgroundResource(R.drawable.oqs_common_btn_bg_gray)
        else if (mType === OqsCommonBtnType.TYPE_WHITE) binding.tvContent.setBackgroundResource(
            R.drawable.oqs_common_btn_bg_white
        )
    }

    fun setText(text: String) {
        binding.tvContent.text = text
    }

    /**
     * Unlike setText(String), this accepts any CharSequence or null; both write the same TextView.
     */
    var text: CharSequence?
        get() = binding.tvContent.text
        set(value) { binding.tvContent.text = value }

    fun setCustomFont() {
        binding.tvContent.setCustFont()
    }

    fun setTextSize(textSize: Float) {
        // The size is taken in pixels, like the content_text_size dimension read in init, not in
        // sp.
        binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setTransEnable(isEnable: Boolean) {
        isEnabled = isEnabled
        // The disabled look here is only 70% opacity on the text view; the background type is not
        // changed.
        if (isEnable) {
            binding.tvContent.setAlpha(1f)
        } else {
            binding.tvContent.setAlpha(0.7f)
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OqsCommonButtonRoundView)
        // Without content_type, the button starts orange.
        val type = a.getInt(
            R.styleable.OqsCommonButtonRoundView_content_type,
            OqsCommonBtnType.TYPE_ORANGE.type
        )
        val text = a.getString(R.styleable.OqsCommonButtonRoundView_content_text)
        val textSize = a.getDimension(
            R.styleable.OqsCommonButtonRoundView_content_text_size,
            context.resources.getDimension(R.dimen.textsize_14sp)
        )
        // The default colour depends on the raw attribute type. Blue gets the theme's
        // appTextColor, even in light mode where the background becomes orange, and every other
        // type gets white.
        val textColor = a.getColor(
            R.styleable.OqsCommonButtonRoundView_content_text_color,
            if (type == OqsCommonBtnType.TYPE_BLUE.type) ThemeUtils.getColor(
                context,
                R.attr.appTextColor
            ) else Color.WHITE
        )
        val custFont =
            a.getBoolean(R.styleable.OqsCommonButtonRoundView_content_cust_font, false)
        mIsUseBigIcon =
            a.getBoolean(R.styleable.OqsCommonButtonRoundView_content_is_use_big_icon, false)
        val isUseInsidePadding =
            a.getBoolean(R.styleable.OqsCommonButtonRoundView_content_is_use_inside_padding, true)
        // Every attribute is read before the TypedArray is recycled, and it must not be used
        // afterwards.
        a.recycle()

        //显示内容
        binding.tvContent.text = text
        binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.tvContent.setTextColor(textColor)
        if (custFont) {
            binding.tvContent.setCustFont()
        }
        if (mIsUseBigIcon) {
            binding.tvContent.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            binding.tvContent.setTypeface(Typeface.DEFAULT)
        }
        // Padding is cleared only when the attribute is false; true keeps the layout's own
        // padding.
        if (!isUseInsidePadding) {
            binding.tvContent.setPadding(0, 0, 0, 0)
        }
        //显示背景以及按钮状态
        val tmpType =
            if (!ThemeUtils.isDarkMode() && type == OqsCommonBtnType.TYPE_BLUE.type) OqsCommonBtnType.TYPE_ORANGE.type else type
        // For example, content_type blue in light mode becomes orange's number before build. When
        // build yields null, no type is applied, and the button keeps the layout's background and
        // enabled state.
        val commonBtnType = OqsCommonBtnType.build(tmpType)
        if (commonBtnType != null) {
            setCommonBtnType(commonBtnType)
        }
    }
}
