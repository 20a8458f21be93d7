package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import cc.topop.oqishang.bean.responsebean.FloatIcon
import cc.topop.oqishang.common.utils.LoadImageUtils

/**
 * A column of floating icon buttons at the page's side. Each icon belongs to a source (its
 * icon_flag): a new icon of a source replaces the one shown for it, and one marked isRemove only
 * takes it away.
 */
class FloatButtonGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val shown = linkedMapOf<String?, ImageView>()

    init {
        orientation = VERTICAL
    }

    fun addFloatButtons(icons: MutableList<FloatIcon>) {
        icons.forEach { icon ->
            shown.remove(icon.icon_flag)?.let { removeView(it) }
            if (!icon.isRemove) {
                val size = (56 * resources.displayMetrics.density).toInt()
                val iv = ImageView(context)
                addView(iv, LayoutParams(size, size))
                LoadImageUtils.loadImageCenterCrop(iv, icon.image)
                shown[icon.icon_flag] = iv
            }
        }
    }

    /** The sources whose icons are shown, in order. */
    fun shownFlags(): List<String?> = shown.keys.toList()
}
