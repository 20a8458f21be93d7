package listener

/** Told when a bottom dialog's flow has been completed (not merely closed). */
interface OnDialogCompleteOptionListener {
    fun onComplete()
}
