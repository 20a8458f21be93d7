/*
 * Clickable panel that shows a value in its inflated layout and opens WelfareTipDialog when
 * tapped.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.setDynamicContent
import cc.topop.oqishang.common.utils.AppActivityManager
import cc.topop.oqishang.ui.welfare.WelfareTipDialog

class YinLiView(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_yinli, this)
        setOnClickListener {
            // Shows the dialog on whichever activity AppActivityManager reports as current, not
            // necessarily the one hosting this view.
            WelfareTipDialog().showDialogFragment(AppActivityManager.appManager.currentActivity())
        }
    }

    /**
     * Writes the given text through setDynamicContent.
     */
    fun setYinLi(yinli: String) {
        val yinliTextView = findViewById<TextView>(R.id.mineYinliNum)
        yinliTextView.setDynamicContent(yinli)
    }
}
