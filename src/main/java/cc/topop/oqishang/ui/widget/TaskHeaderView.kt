/*
 * Renders a task header that shows a points count and three tappable controls, each opening a
 * different screen through DIntent or RouterUtils. The constructor chain runs down to the
 * three-argument form, whose body applies the dark-mode background and wires the click listeners.
 * Callers then push the current points total through setHeadData.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cc.topop.oqishang.common.ext.mineDollMachine
import cc.topop.oqishang.common.ext.viewExt.visibleOrInvisible
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.LayoutTaskHeaderBinding

open class TaskHeaderView : FrameLayout {
    /**
     * Inflated and attached to this frame during construction, so the three-argument constructor
     * body can already reach every child view.
     */
    private val binding: LayoutTaskHeaderBinding =
        LayoutTaskHeaderBinding.inflate(LayoutInflater.from(context), this, true)


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The background stays in the layout in both themes: it is visible only in dark mode and
        // otherwise invisible, not gone.
        binding.headerBg.visibleOrInvisible(ThemeUtils.isDarkMode())
        binding.ivGoJifen.setOnClickListener {
            DIntent.showEnergyActivity(context)
        }
        binding.ivGoChai.setOnClickListener {
            RouterUtils.startActivity(this.context, mineDollMachine)
        }
        binding.detailsTask.setOnClickListener {
            DIntent.showPointDetailActivity(this.context)
        }
    }

    fun setHeadData(points: Long) {
        // The raw number is shown as plain decimal text with no grouping, so 1200 appears as
        // "1200".
        binding.codeNum.text = "$points"
    }
}
