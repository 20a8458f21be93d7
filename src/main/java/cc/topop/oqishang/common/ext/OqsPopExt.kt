package cc.topop.oqishang.common.ext

import android.content.Context
import cc.topop.oqishang.ui.pop.TipsPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Shows this pop-up over its activity. dismissOnTouchOutside lets a tap on the shade close it,
 * popupAnimation picks the entrance (null: the pop-up's own), onDismiss runs each time it goes.
 */
fun BasePopupView.showOqsPop(
    dismissOnTouchOutside: Boolean = true,
    popupAnimation: PopupAnimation? = null,
    onDismiss: (() -> Unit)? = null
): BasePopupView {
    val builder = XPopup.Builder(context)
        .dismissOnTouchOutside(dismissOnTouchOutside)
        .popupAnimation(popupAnimation)
    if (onDismiss != null) {
        builder.setPopupCallback(object : XPopupCallback {
            override fun onDismiss(popupView: BasePopupView) {
                onDismiss()
            }
        })
    }
    return builder.asCustom(this).show()
}

/** Same as pop.showOqsPop(...), for callers that hold the context. */
fun Context.showOqsPop(
    pop: BasePopupView,
    dismissOnTouchOutside: Boolean = true,
    popupAnimation: PopupAnimation? = null,
    onDismiss: (() -> Unit)? = null
): BasePopupView = pop.showOqsPop(dismissOnTouchOutside, popupAnimation, onDismiss)

/** A TipsPop with msg and a single confirm button. */
fun Context.showTipsPop(msg: String): BasePopupView =
    TipsPop(this, centerMsg = msg, cancelText = "").showOqsPop()
