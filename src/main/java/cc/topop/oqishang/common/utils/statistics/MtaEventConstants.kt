package cc.topop.oqishang.common.utils.statistics

/**
 * Event ids of the statistics.
 */
object MtaEventConstants {
    /** 欧奇列表 收藏 */
    const val ouQi_LieBiao_ShouCang = "ouQi_LieBiao_ShouCang"
}
