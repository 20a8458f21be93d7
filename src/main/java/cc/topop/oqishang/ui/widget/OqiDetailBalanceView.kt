/*
 * A balance strip that inflates its layout into itself and lets the caller choose which of its
 * three balance views are shown.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.AttrRes

import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.databinding.LayoutOqiDetailBalanceBinding

class OqiDetailBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {
    private val binding =
        LayoutOqiDetailBalanceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * With no arguments only balanceView is shown and yinliView and yunshiView are hidden; each
     * flag maps to exactly one view.
     */
    fun initBalance(showEnergy: Boolean = false, showCookie: Boolean = false, showCoin: Boolean = true) {
        binding.yinliView.visibleOrGone(showEnergy)
        binding.yunshiView.visibleOrGone(showCookie)
        binding.balanceView.visibleOrGone(showCoin)
    }
}
