package cc.topop.oqishang.bean.local.enumtype

/**
 * Looks and labels of the commit button on the buy pages.
 */
enum class OqsCommitBtnType {
    TYPE_MACHINE_RESERVE_NOW,
    TYPE_MACHINE_RESERVE_NEXT,
    TYPE_MACHINE_RESERVE_CONFIRM_PAY,
    TYPE_MACHINE_NORMAL_BUY_NOW,
    TYPE_GACHAPON_OQI_BUY_NOW_ORANGE,
    TYPE_MACHINE_NORMAL_CONFIRM_PAY,
    TYPE_MACHINE_NORMAL_NEXT,
    TYPE_UNABLE_BUY_GRAY
}
