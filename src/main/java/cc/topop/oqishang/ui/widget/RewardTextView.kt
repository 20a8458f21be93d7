/*
 * Wraps a SleTextButton inflated from layout_reward_text and styles it as a reward label from a
 * colour string. setRewardText draws an outline with 4 dp corners, and its fill and text colour
 * depend on dark mode. setRewardText2 draws a filled pill with a 20 dp radius and white 12 sp
 * text. Both return early when the text is unchanged.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.viewExt.setPaddingLeft
import cc.topop.oqishang.common.ext.viewExt.setPaddingRight
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.ThemeUtils

import com.freddy.silhouette.widget.button.SleTextButton

/**
 * 奖品
 */
class RewardTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in the init block, which runs during construction, before any setter can be called.
     */
    private var rewardText: SleTextButton

    fun setRewardText(
        con: String,
        color: String,
        _transparency: Float,
        isBig: Boolean = false,   //是否是大尺寸
        isDany: Boolean = true  //是否单抽
    ) {
        // Only the text is compared, so a call with the same text but a different colour keeps the
        // old styling.
        if (con == rewardText.text.toString()) {
            return
        }
        // Labels longer than four characters get 4 dp of padding on each side; shorter ones keep
        // whatever padding the view already has.
        if (con.length > 4) {
            val dip2px =
                DensityUtil.dip2px(rewardText.context, 4f)
            rewardText.setPaddingLeft(dip2px)
            rewardText.setPaddingRight(dip2px)
        }
        rewardText.text = con
        // In dark mode the text takes the given colour on a transparent background; in light mode
        // the text is white on a background filled with that colour.
        if (ThemeUtils.isDarkMode()) {
            rewardText.setTextColor(Color.parseColor(color))
        } else {
            rewardText.setTextColor(Color.WHITE)
        }
        rewardText.setStroke(2,2f, 0f, Color.parseColor(color), Color.parseColor(color),Color.parseColor(color),Color.parseColor(color))
        val drawable = GradientDrawable()
        val gradientDrawable = drawable.mutate() as GradientDrawable
        // mutate() on this freshly created GradientDrawable returns the same object, so the 2 px
        // dashed stroke (1 px dashes, 1 px gaps) lands on drawable.
        gradientDrawable.setStroke(2, Color.parseColor(color), 1f, 1f)
        if (ThemeUtils.isDarkMode().not()) {
            drawable.setColor(Color.parseColor(color))
        } else
            drawable.setColor(Color.TRANSPARENT)
        drawable.cornerRadius = DensityUtil.dip2px(rewardText.context, 4f).toFloat()
        rewardText.setBackgroundDrawable(drawable)


    }

    fun setRewardText2(
        con: String,
        color: String,
        isDany: Boolean = true  //是否单抽
    ) {
        if (con == rewardText.text.toString()) {
            return
        }
        if (con.length > 4) {
            val dip2px =
                DensityUtil.dip2px(rewardText.context, 4f)
            rewardText.setPaddingLeft(dip2px)
            rewardText.setPaddingRight(dip2px)
        }
        // setTextSize(Float) takes scaled pixels, so this sets 12 sp.
        rewardText.setTextSize(12.toFloat())
        rewardText.text = con
        rewardText.setTextColor(Color.WHITE)
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor(color))
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = DensityUtil.dip2px(context, 20f).toFloat()
        rewardText.background = drawable
    }

    init {
        val tv_reward =
            LayoutInflater.from(context).inflate(R.layout.layout_reward_text, this, true)
                .findViewById<View>(R.id.rewardText)
        rewardText = tv_reward as SleTextButton
    }
}
