package cc.topop.oqishang.bean.local

import cc.topop.oqishang.bean.local.enumtype.RecommendRecyType
import cc.topop.oqishang.bean.responsebean.Banner

/**
 * Header row of icon entries.
 */
class HeaderRecyMenuEntity(
    datas: List<Banner>,
    recyType: RecommendRecyType
) : BaseHeaderRecyEntity<Banner>(datas, recyType)
