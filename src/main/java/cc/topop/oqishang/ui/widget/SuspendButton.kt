/*
 * Remembers the FloatIcon passed to setData and loads that icon's image into this view. Outside
 * code can read the stored icon but cannot change it directly. Passing null clears the stored icon
 * and loads a null image.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cc.topop.oqishang.bean.responsebean.FloatIcon
import cc.topop.oqishang.common.utils.LoadImageUtils

/**
 * 页面上的悬浮按钮：显示 FloatIcon 的图片，并记住对应的 FloatIcon，页面据此判断同一图标是否已经加过。
 */
class SuspendButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var floatIcon: FloatIcon? = null
        private set

    fun setData(floatIcon: FloatIcon?) {
        this.floatIcon = floatIcon
        LoadImageUtils.loadImage(this, floatIcon?.image)
    }
}
