package paydialog

import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment

/** A pay dialog's buttons: confirm with what was chosen, or cancel. */
interface PlayConfirmBtnClickListener {
    fun onConfirmBtnClick(mMachinePaySelectInfo: MachinePaySelectInfo, mDialog: BaseDialogFragment)

    fun onCancel()
}
