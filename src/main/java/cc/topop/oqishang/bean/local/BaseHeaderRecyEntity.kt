package cc.topop.oqishang.bean.local

import cc.topop.oqishang.bean.local.enumtype.RecommendRecyType

/**
 * One row of the recommend header: the items it shows and the kind of row it is.
 */
open class BaseHeaderRecyEntity<T>(
    val datas: List<T>,
    val recyType: RecommendRecyType
)
