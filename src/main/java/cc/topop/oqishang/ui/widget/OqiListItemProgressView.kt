/*
 * Shows a "current/max" label above a bar that is sized against a track width shared by every
 * instance.
 */
package cc.topop.oqishang.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.viewExt.setProgressLinear
import com.sobot.chat.camera.util.ScreenUtils

class OqiListItemProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Shared by all instances and computed once by the first one created; 0 means it is not
         * yet set, and it is not recomputed later.
         */
        var mTotalProgressWidth = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_oqi_list_item_progress_view, this, true)
        if (mTotalProgressWidth == 0) {
            // The track is the screen width minus dp_60.
            mTotalProgressWidth = ScreenUtils.getScreenWidth(context) - resources.getDimensionPixelOffset(R.dimen.dp_60)
        }
    }

    @SuppressLint("SetTextI18n", "CutPasteId")
    fun setData(curPe: Float, maxPe: Float) {
        // Both values are truncated toward zero, so 3.7 and 10.0 show as "3/10".
        findViewById<TextView>(R.id.tv_progress_msg).text = "${curPe.toInt()}/${maxPe.toInt()}"

        val progressView = findViewById<ConstraintLayout>(R.id.ll_cur_progress)
        // Passes the raw floats and the shared track width on to setProgressLinear.
        progressView.setProgressLinear(curPe, maxPe, mTotalProgressWidth)
    }
}
