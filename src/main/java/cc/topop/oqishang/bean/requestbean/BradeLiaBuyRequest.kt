package cc.topop.oqishang.bean.requestbean

import java.io.Serializable

/**
 * The flea market product a buy page is opened for.
 */
class BradeLiaBuyRequest(
    val sourceId: Long,
    val sourceType: Int,
    val productId: Long
) : Serializable
