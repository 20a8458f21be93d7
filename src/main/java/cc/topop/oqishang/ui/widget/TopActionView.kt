/*
 * Draws a top-corner button made of an image and a label. Both can come from the TopActionView XML
 * attributes when the view is inflated, and setImgAndText can change them later. All constructors
 * end in the three-argument form, which reads the attributes once.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import cc.topop.oqishang.R
import cc.topop.oqishang.databinding.LayoutTopActionBinding

/**
 * 顶部右上角按钮
 */
class TopActionView : FrameLayout {
    private val binding: LayoutTopActionBinding =
        LayoutTopActionBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context, attrs, defStyleAttr, 0
    ) {
        // A view built in code has no attrs, so the image and text keep whatever the inflated
        // layout defines.
        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(attrs, R.styleable.TopActionView)
            // If actionImg is not set, the id falls back to 0, and setImageResource(0) leaves the
            // view without an image.
            val resId: Int = a.getResourceId(R.styleable.TopActionView_actionImg, 0)
            val actionText: String? = a.getString(R.styleable.TopActionView_actionText)
            // The typed array is recycled as soon as both values are copied out, before they are
            // applied to the views.
            a.recycle()
            binding.actionImg.setImageResource(resId)
            binding.actionText.text = actionText

        }
    }

    /**
     * Replaces both the image and the text at runtime, overriding any values taken from XML.
     */
    fun setImgAndText(@DrawableRes resId: Int, str: String) {
        binding.actionImg.setImageResource(resId)
        binding.actionText.text = str
    }
}
