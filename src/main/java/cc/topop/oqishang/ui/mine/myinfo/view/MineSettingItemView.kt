package cc.topop.oqishang.ui.mine.myinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.setMsgCountText
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.databinding.LayoutMineSettingItemViewBinding

/**
 * One row of the settings screen: a title (app:settingTitle), a message on the right, an unread
 * count, and an arrow.
 */
class MineSettingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutMineSettingItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MineSettingItemView)
        binding.tvLeftTitle.text = array.getString(R.styleable.MineSettingItemView_settingTitle)
        array.recycle()
        binding.tvSettingMessage.visibleOrGone(false)
    }

    fun setRightMsg(msg: String?) {
        binding.tvRightMsg.text = msg
    }

    /** The unread count beside the title; hidden at zero. */
    fun setMsgCount(count: Int) {
        binding.tvSettingMessage.visibleOrGone(count > 0)
        binding.tvSettingMessage.setMsgCountText(count)
    }

    /** Puts the right message just before the arrow (true) or at the row's end (false). */
    fun setStartOfRight(startOfArrow: Boolean) {
        val set = ConstraintSet()
        set.clone(binding.content)
        set.clear(R.id.tv_right_msg, ConstraintSet.END)
        if (startOfArrow) {
            set.connect(R.id.tv_right_msg, ConstraintSet.END, R.id.iv_right_arrow, ConstraintSet.START)
        } else {
            set.connect(R.id.tv_right_msg, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        set.applyTo(binding.content)
    }
}
