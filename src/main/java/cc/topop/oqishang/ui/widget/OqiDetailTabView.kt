/*
 * A header of four tabs: reward, probability, record and rank. Each tab pairs a text view with an
 * image view, and both carry the same selected state. Taps on the image views go through
 * setSelected, which marks exactly one pair as selected and then reports the tab to
 * mOnTabSelectListener. Tapping the tab that is already selected does nothing. The record and rank
 * tabs need a login; without one they open the login guide and the tab does not change. A tip
 * TextView is added in code and anchored to the bottom of the frame.
 */
package cc.topop.oqishang.ui.widget

import account.AccountManager
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.OqiDetailTabType
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.databinding.LayoutOqiDetailTabBinding

// 一番的赏柜 - 概率 - 抽奖记录 - 排行榜

class OqiDetailTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutOqiDetailTabBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Reward starts selected by setting the flags directly, so no listener call happens during
        // construction.
        binding.tvReward.isSelected = true
        binding.ivReward.isSelected = true
        binding.ivReward.setOnClickListener {
            run {
                // The return leaves the click lambda, so a selected tab ignores repeat taps.
                if (binding.ivReward.isSelected) return@setOnClickListener
                setSelected(OqiDetailTabType.REWARD)
            }
        }
        binding.ivProbability.setOnClickListener {
            run {
                if (binding.ivProbability.isSelected) return@setOnClickListener
                setSelected(OqiDetailTabType.PROBABILITY)
            }
        }
        binding.ivRecord.setOnClickListener {
            // The login check comes before the selected check, so a logged-out user gets the guide
            // on every tap.
            if (!AccountManager.isLogin()) {
                DIntent.showGuideLoginActivity(it.context)
                return@setOnClickListener
            }
            if (binding.ivRecord.isSelected) return@setOnClickListener
            setSelected(OqiDetailTabType.RECORD)
        }
        binding.ivRank.setOnClickListener {
            if (!AccountManager.isLogin()) {
                DIntent.showGuideLoginActivity(it.context)
                return@setOnClickListener
            }
            if (binding.ivRank.isSelected) return@setOnClickListener
            setSelected(OqiDetailTabType.RANKS)
        }
        // In light mode the text views' backgrounds are cleared. In dark mode the image views'
        // pictures are replaced with a transparent colour instead.
        if (!ThemeUtils.isDarkMode()){
            binding.tvReward.setBackgroundColor(Color.TRANSPARENT)
            binding.tvProbability.setBackgroundColor(Color.TRANSPARENT)
            binding.tvRecord.setBackgroundColor(Color.TRANSPARENT)
            binding.tvRank.setBackgroundColor(Color.TRANSPARENT)
        }else {
            binding.ivReward.setImageResource(R.color.transparent)
            binding.ivProbability.setImageResource(R.color.transparent)
            binding.ivRecord.setImageResource(R.color.transparent)
            binding.ivRank.setImageResource(R.color.transparent)
        }
    }

    var mOnTabSelectListener: ((type: OqiDetailTabType) -> Unit)? = null
    /**
     * Callable from outside to switch tabs in code. It always notifies the listener, even if the
     * tab was already selected. The else branch covers RANKS and any other type.
     */
    fun setSelected(type: OqiDetailTabType) {
        when (type) {
            OqiDetailTabType.REWARD -> {
                binding.tvReward.isSelected = true
                binding.tvRecord.isSelected = false
                binding.tvRank.isSelected = false
                binding.tvProbability.isSelected = false
                binding.ivReward.isSelected = true
                binding.ivRecord.isSelected = false
                binding.ivRank.isSelected = false
                binding.ivProbability.isSelected = false
            }
            OqiDetailTabType.PROBABILITY -> {
                binding.tvReward.isSelected = false
                binding.tvProbability.isSelected = true
                binding.tvRank.isSelected = false
                binding.tvRecord.isSelected = false
                binding.ivReward.isSelected = false
                binding.ivProbability.isSelected = true
                binding.ivRank.isSelected = false
                binding.ivRecord.isSelected = false
            }
            OqiDetailTabType.RECORD -> {
                binding.tvReward.isSelected = false
                binding.tvRank.isSelected = false
                binding.tvRecord.isSelected = true
                binding.tvProbability.isSelected = false
                binding.ivReward.isSelected = false
                binding.ivRank.isSelected = false
                binding.ivRecord.isSelected = true
                binding.ivProbability.isSelected = false
            }
            else -> {
                binding.tvReward.isSelected = false
                binding.tvRank.isSelected = true
                binding.tvRecord.isSelected = false
                binding.tvProbability.isSelected = false
                binding.ivReward.isSelected = false
                binding.ivRank.isSelected = true
                binding.ivRecord.isSelected = false
                binding.ivProbability.isSelected = false
            }
        }
        // Called after all flags are set, so the listener sees the new selection.
        mOnTabSelectListener?.invoke(type)
    }

    fun setRankVisible(visible: Boolean) {
        // GONE removes both the text and the image from layout, not just from view.
        binding.tvRank.visibleOrGone(visible)
        binding.ivRank.visibleOrGone(visible)
    }

    fun setRecordVisable(visable: Boolean) {
        // Both views of the record tab change together, the same way as in setRankVisible.
        binding.tvRecord.visibility = if (visable) View.VISIBLE else View.GONE
        binding.ivRecord.visibility = if (visable) View.VISIBLE else View.GONE
    }

    fun setStatusOk(){
        // Enables all four image tabs without changing which one is selected.
        binding.ivReward.isEnabled = true
        binding.ivProbability.isEnabled = true
        binding.ivRecord.isEnabled = true
        binding.ivRank.isEnabled = true
    }

    /**
     * The box's extra tip (ext_tip) under the tabs; it starts selected, so the header shows a
     * box's tip on the reward tab.
     */
    val tipsView: android.widget.TextView = android.widget.TextView(context).apply {
        isSelected = true
        visibility = View.GONE
        textSize = 12f
        // Full width and pinned to the bottom of this FrameLayout.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM)
        // Added as the last child, so it draws over the inflated layout.
        this@OqiDetailTabView.addView(this)
    }

    fun setTipText(text: String?) {
        // Sets the text only; visibility is controlled separately by setTipVisible.
        tipsView.text = text
    }

    fun setTipVisible(visible: Boolean) {
        // Changes visibility only; the current text is kept.
        tipsView.visibleOrGone(visible)
    }
}
