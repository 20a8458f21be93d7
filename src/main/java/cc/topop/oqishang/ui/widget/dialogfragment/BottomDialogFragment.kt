package cc.topop.oqishang.ui.widget.dialogfragment

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.DensityUtil
import com.lxj.xpopup.core.BottomPopupView

/**
 * A sheet of choices at the bottom of the screen, one row for each addTabView, and a cancel row.
 * A tapped row closes the sheet, then runs its action.
 */
class BottomDialogFragment(context: Context) : BottomPopupView(context) {

    private val tabs = ArrayList<Pair<String, (View) -> Unit>>()

    override fun getImplLayoutId(): Int = R.layout.layout_bottom_dialog

    fun addTabView(text: String, action: (View) -> Unit): BottomDialogFragment {
        tabs.add(text to action)
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val container = popupImplView.findViewById<LinearLayout>(R.id.tab_container)
        for ((text, action) in tabs) {
            val tab = TextView(context).apply {
                this.text = text
                textSize = 16f
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 52f)
                )
                setOnClickListener { v ->
                    dismiss()
                    action(v)
                }
            }
            container.addView(tab)
        }
        popupImplView.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
