package cc.topop.oqishang.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches an activity's window for the soft keyboard appearing and disappearing. The keyboard
 * counts as shown when it covers more than a quarter of the window. Call destory() when the
 * activity goes away.
 */
class KeyBoardUtils(activity: Activity) {

    private val rootView: View = activity.window.decorView
    private val listeners = mutableListOf<(isShow: Boolean, keyboardHeight: Int) -> Unit>()
    private var isShow = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val totalHeight = rootView.height
        val keyboardHeight = totalHeight - rect.bottom
        val nowShow = keyboardHeight > totalHeight / 4
        // Only changes are reported, not every layout pass.
        if (nowShow != isShow) {
            isShow = nowShow
            val height = if (nowShow) keyboardHeight else 0
            listeners.toList().forEach { it(nowShow, height) }
        }
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun addSoftKeyboardChangedListener(listener: (isShow: Boolean, keyboardHeight: Int) -> Unit) {
        listeners.add(listener)
    }

    fun destory() {
        listeners.clear()
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
