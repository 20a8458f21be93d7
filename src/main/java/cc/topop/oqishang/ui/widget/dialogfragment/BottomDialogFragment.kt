/*
 * Builds a menu anchored to the bottom of the screen entirely in code. addTabView collects
 * labelled actions before the menu is shown. onCreateView turns each action into a centred,
 * full-width TextView row and adds a last "取消" row whose action is empty. onStart pins the dialog
 * window to the bottom at full width. Every row, "取消" included, runs its action and then dismisses
 * the menu.
 */
package cc.topop.oqishang.ui.widget.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * A menu at the bottom of the screen: one row per tab added, then "取消". Tapping a tab runs its
 * action and closes the menu.
 */
class BottomDialogFragment : DialogFragment() {
    /**
     * The order of insertion is the order of the rows. The "取消" row is never stored here; it is
     * appended when the view is built.
     */
    private val tabs = ArrayList<Pair<String, (View) -> Unit>>()

    fun addTabView(text: String, action: (View) -> Unit): BottomDialogFragment {
        tabs.add(text to action)
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        // The 16dp padding is converted to pixels, e.g. 48 px on a screen of density 3.
        val padding = (16 * resources.displayMetrics.density).toInt()
        (tabs.map { it.first to it.second } + ("取消" to { _: View -> })).forEach { (text, action) ->
            val tab = TextView(requireContext())
            tab.text = text
            tab.gravity = Gravity.CENTER
            tab.setPadding(padding, padding, padding, padding)
            tab.setOnClickListener {
                action(it)
                // Allowing state loss lets a tap close the menu even after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
            layout.addView(tab, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return layout
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun showDialogFragment(activity: FragmentActivity?) {
        activity ?: return
        show(activity.supportFragmentManager, "BottomDialogFragment")
    }
}
