package cc.topop.oqishang.common.utils

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * A touch listener for scroll views that tells a tap from a scroll: onClick runs when a finger
 * lifts within touch slop of where it went down. The touch is never consumed, so scrolling goes
 * on as usual.
 */
class ScrollViewClickListener(private val onClick: () -> Unit) : View.OnTouchListener {

    private var downX = 0f
    private var downY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                if (Math.abs(event.x - downX) <= slop && Math.abs(event.y - downY) <= slop) {
                    onClick()
                }
            }
        }
        return false
    }
}
