/*
 * Strokes and then fills its text the same way SimpleStrokeTextView does, with a 2dp outline by
 * default that setStrokeWidth can change. init applies the custom font and fake bold. When
 * mChineseNotBold is on, setText wraps each run of Han characters in a NoBoldSpan that turns fake
 * bold off for that run only. setChineTxtBold re-sets the current text, so the spans are built or
 * dropped to match.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cc.topop.oqishang.common.ext.viewExt.setCustFont
import cc.topop.oqishang.common.utils.DensityUtil

/**
 * 描边文字：文字先以描边色画一圈轮廓，再以文字颜色填充。默认用自定义字体、加粗显示；
 * 汉字可单独取消加粗（setChineTxtBold(false)）。
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // 描边宽度(px)
    private var mStrokeWidth: Int = DensityUtil.dip2px(context, 2f)
    private var mStrokeColor: Int = Color.parseColor("#80000000")

    // 汉字不加粗（false 也是 JVM 默认值，父类构造期间调用 setText 时同样适用）
    private var mChineseNotBold = false

    init {
        setCustFont()
        paint.isFakeBoldText = true
    }

    fun setStrokeWidth(strokeWidth: Int) {
        mStrokeWidth = strokeWidth
        invalidate()
    }

    /**
     * false: 汉字不加粗，其余字符保持当前的加粗设置
     */
    fun setChineTxtBold(isBold: Boolean) {
        mChineseNotBold = !isBold
        // The text goes back in as a plain String, so any spans on it are dropped before setText
        // adds NoBoldSpans again, or adds none when the option is off.
        text = text.toString()
    }

    /**
     * true: 使用系统默认字体；false: 使用自定义字体
     */
    fun setDefaultFont(isDefaultFont: Boolean) {
        // The fake-bold flag is saved and put back around the font change, so switching fonts
        // keeps the current boldness.
        val fakeBold = paint.isFakeBoldText
        if (isDefaultFont) {
            typeface = Typeface.DEFAULT
        } else {
            setCustFont()
        }
        paint.isFakeBoldText = fakeBold
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (text == null || !mChineseNotBold) {
            super.setText(text, type)
            return
        }
        val span = SpannableString(text)
        var i = 0
        // Collects runs of consecutive Han characters, e.g. "ab汉字c" gets one span over indices 2
        // to 4, while "a", "b" and "c" stay bold.
        while (i < text.length) {
            if (isChinese(text[i])) {
                var end = i + 1
                while (end < text.length && isChinese(text[end])) end++
                span.setSpan(NoBoldSpan(), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                i = end
            } else {
                i++
            }
        }
        // SPANNABLE keeps the NoBoldSpans on the stored text.
        super.setText(span, BufferType.SPANNABLE)
    }

    override fun onDraw(canvas: Canvas) {
        // 先画描边，再由 TextView 按文字颜色填充
        drawTextStroke(canvas, mStrokeColor, mStrokeWidth.toFloat())
        super.onDraw(canvas)
    }

    private fun isChinese(c: Char): Boolean =
        Character.UnicodeScript.of(c.code) == Character.UnicodeScript.HAN

    private class NoBoldSpan : CharacterStyle() {
        override fun updateDrawState(tp: TextPaint) {
            tp.isFakeBoldText = false
        }
    }
}
