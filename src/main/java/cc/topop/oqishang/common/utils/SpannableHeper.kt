package cc.topop.oqishang.common.utils

/**
 * Topic spans in post text (#topic#) report taps through this listener.
 */
object SpannableHeper {

    interface OnSapannableClickListener {
        fun OnItemSpanClick(topic: String)
    }
}
