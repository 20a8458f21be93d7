package cc.topop.oqishang.common.utils.mta

/**
 * What a share is counted as in the statistics.
 */
enum class MtaShareTpye(val value: String) {
    Common("common")
}
