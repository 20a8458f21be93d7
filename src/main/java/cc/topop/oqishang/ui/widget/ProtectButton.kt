/*
 * A tappable lock toggle: each click flips isLock, swaps the icon to the theme's locked or
 * unlocked drawable, and then reports the new state to mOnProtectListener. setLockState changes
 * the state and the icon without notifying the listener.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.viewExt.fbi
import cc.topop.oqishang.common.utils.ThemeUtils

/**
 * 保护按钮
 */
class ProtectButton
constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet) {

    private lateinit var iv_lock_button: ImageView
    // Assigning this directly does not update the icon; setLockState keeps the two in step.
    var isLock = true
    var mOnProtectListener: ProtectButtonListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_protect_button, this)
        iv_lock_button = view.fbi(R.id.iv_lock_button)
        setOnClickListener {
            // The state flips before the callback, so onProtectSuccess receives the value after
            // the tap; for example, true becomes false.
            if (isLock) setUnLock() else setLock()
            mOnProtectListener?.onProtectSuccess(isLock)
        }
    }

    private fun setUnLock() {
        isLock = false
        iv_lock_button.setImageResource(
            ThemeUtils.getDrawableResourceId(
                context,
                R.attr.app_cabinet_dialog_unlocked
            )
        )
    }

    /**
     * 设置锁定状态
     */
    fun setLockState(protect: Boolean) {
        if (protect) setLock() else setUnLock()
    }

    private fun setLock() {
        isLock = true
        iv_lock_button.setImageResource(
            ThemeUtils.getDrawableResourceId(
                context,
                R.attr.app_cabinet_dialog_locked
            )
        )
    }
}
