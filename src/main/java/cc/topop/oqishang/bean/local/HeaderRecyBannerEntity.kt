package cc.topop.oqishang.bean.local

import cc.topop.oqishang.bean.local.enumtype.RecommendRecyType
import cc.topop.oqishang.bean.responsebean.Banner

/**
 * Header row of banners shown as a pager.
 */
class HeaderRecyBannerEntity(
    datas: List<Banner>,
    recyType: RecommendRecyType
) : BaseHeaderRecyEntity<Banner>(datas, recyType)
