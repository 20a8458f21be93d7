package cc.topop.oqishang.common.callback

/** Listeners that list rows hand their taps to. */
interface AdapterListener {
    /** A tap on a machine card: the row's item and its position. */
    interface OnMachineClickListener<T> {
        fun onClickMachine(machine: T?, position: Int)
    }
}
