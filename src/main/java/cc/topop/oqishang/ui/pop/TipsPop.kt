/*
 * A full-screen confirm dialog with a title, a centre content area and confirm and cancel buttons.
 * Content is chosen in this order: centerView first, then centerMsgBuilder, then centerMsg, so
 * centerMsg is ignored whenever either of the others is given. Each button runs its optional
 * listener and then dismisses the dialog. A tap on the backdrop closes it only when
 * dismissTouchOut is true. A blank cancelText hides the cancel button and leaves confirm as the
 * only button.
 */
package cc.topop.oqishang.ui.pop

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.OqsCommonBtnType
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.setLeftMarginCon
import cc.topop.oqishang.databinding.LayoutTipsPopBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class TipsPop(
    context: Context,
    val title: String = "提示",
    val centerMsg: String,
    val centerMsgBuilder: SpannableStringBuilder? = null,
    val centerView: View? = null,
    val dismissTouchOut: Boolean = true,
    val isCenterText: Boolean = false,
    val confirmText: String = "确认",
    val cancelText: String = "取消",
    val confirmLis: (() -> Unit)? = null,
    val cancelLis: (() -> Unit)? = null,
    val textGravity: Int? = null
) : FullScreenPopupView(context) {

    lateinit var binding: LayoutTipsPopBinding

    override fun onCreate() {
        super.onCreate()
        binding = LayoutTipsPopBinding.bind(popupImplView)

        // Backdrop taps reach the root handler, while the inner content registers its own
        // listener, so taps inside the dialog do not close it.
        binding.root.setOnClickListener(::onRootClick)
        binding.conInnerContent.setOnClickListener(::onInnerContentClick)

        binding.tvTipTitle.text = title

        if (centerView != null) {
            // Clears whatever tipsCenterLayout already holds, so centerView is its only child.
            binding.tipsCenterLayout.removeAllViews()
            binding.tipsCenterLayout.addView(centerView)
        } else if(centerMsgBuilder!=null){
            binding.tvCenterMsg.text = centerMsgBuilder
        } else {
            binding.tvCenterMsg.text = centerMsg
        }
        if (isCenterText) binding.tvCenterMsg.gravity = Gravity.CENTER
        // This runs after the isCenterText step, so textGravity wins when both are set.
        textGravity?.let { binding.tvCenterMsg.gravity = it }
        binding.confirmBtnView.text = confirmText
        binding.confirmBtnView.setOnClickListener(::onConfirmClick)

        // Text such as "" or "  " counts as blank and takes the single-button branch.
        if (cancelText.isNotBlank()) {
            binding.cancelBtnView.text = cancelText
            binding.cancelBtnView.setOnClickListener(::onCancelClick)
        } else {
            this.binding.cancelBtnView.gone()
            // With cancel gone, the confirm button loses its left margin and switches to the blue
            // style.
            this.binding.confirmBtnView.setLeftMarginCon(0)
            this.binding.confirmBtnView.setCommonBtnType(OqsCommonBtnType.TYPE_BLUE)
        }
    }

    private fun onRootClick(view: View) {
        if (dismissTouchOut) dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        confirmLis?.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        cancelLis?.invoke()
        dismiss()
    }

    // Consumes clicks on the content so they don't reach the root's dismiss handler
    private fun onInnerContentClick(view: View) {

    }

    override fun getImplLayoutId(): Int = R.layout.layout_tips_pop
}
