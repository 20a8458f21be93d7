package cc.topop.oqishang.ui.welfare

import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment

/**
 * Explains what 引力 is and how it is earned; a tap anywhere closes it.
 */
class WelfareTipDialog : BaseDialogFragment() {

    override fun getLayout(): Int = R.layout.dialog_welfare_tip

    override fun initView() {
        mContentView.findViewById<TextView>(R.id.tv_welfare_tip_title).text = getString(R.string.welfare_yinli_tip_title)
        mContentView.findViewById<TextView>(R.id.tv_welfare_tip_content).text = getString(R.string.welfare_yinli_tip)
        mContentView.setOnClickListener { dismissAllowingStateLoss() }
    }
}
