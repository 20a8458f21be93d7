package cc.topop.oqishang.ui.widget

/** Told by ProtectButton after a tap flipped its state; isProtect is the new (locked) state. */
interface ProtectButtonListener {
    fun onProtectSuccess(isProtect: Boolean)
}
