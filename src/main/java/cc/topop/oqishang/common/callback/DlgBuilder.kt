package cc.topop.oqishang.common.callback

import androidx.fragment.app.FragmentActivity
import cc.topop.oqishang.common.utils.DlgFragmentBuilder
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment

/**
 * The settings of an alert dialog, chained: each setter returns the builder. They take effect when
 * the dialog builds its view, so they are called before showDialogFragment.
 */
interface DlgBuilder {

    fun setOnAlertBtnListener(onAlertBtnClickListener: DlgFragmentBuilder.OnAlertBtnClickListener?): DlgBuilder

    /** In pixels. */
    fun setCenterMsgTextSize(textSize: Int): DlgBuilder

    fun setConfirmText(confirmText: String): DlgBuilder

    fun setCancelText(cancelText: String): DlgBuilder

    /** Background of the cancel (left) button of the pair. */
    fun setCancelBgRes(resId: Int): DlgBuilder

    /** Background of the confirm button. */
    fun setConfirmBgRes(resId: Int): DlgBuilder

    fun showConfirmBtn(isShowConfirmBtn: Boolean): DlgBuilder

    fun showCancelBtn(isShowCancelBtn: Boolean): DlgBuilder

    fun setCenterMsg(msg: CharSequence): DlgBuilder

    /** Whether clickable spans in the message respond to taps. */
    fun setIsClickSpan(isClickSpan: Boolean): DlgBuilder

    fun setTitleTxt(titleTxt: String?): DlgBuilder

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): DlgBuilder

    fun setGraviey(gravity: Int): DlgBuilder

    fun setContainerPL(paddingLeft: Int): DlgBuilder

    fun setContainerPR(paddingRight: Int): DlgBuilder

    fun showDialogFragment(activity: FragmentActivity?): BaseDialogFragment
}
