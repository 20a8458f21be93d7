package cc.topop.oqishang.common.utils.payconfig

/**
 * The kinds of purchase whose pay channels the server configures.
 */
enum class PayConfigType {
    /** 一番赏 draws */
    TYPE_YIFAN
}
