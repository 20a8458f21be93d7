package cc.topop.oqishang.common.utils

import cc.topop.oqishang.common.callback.DlgBuilder
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment

/**
 * Builds an alert dialog through its DlgBuilder settings: DlgFragmentBuilder(AlertDialogFragment2())
 * .setTitleTxt(..).setCenterMsg(..).showDialogFragment(activity).
 */
class DlgFragmentBuilder(private val dlg: DlgBuilder) : DlgBuilder by dlg {

    /** The two buttons of an alert dialog; each gets the dialog, to dismiss it or keep it. */
    interface OnAlertBtnClickListener {
        fun onConfirmBtnClick(alertDlg: BaseDialogFragment)

        fun onCancelBtnClick(alertDlg: BaseDialogFragment)
    }
}
