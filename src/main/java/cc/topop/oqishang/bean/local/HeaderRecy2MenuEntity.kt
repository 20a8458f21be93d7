package cc.topop.oqishang.bean.local

import cc.topop.oqishang.bean.local.enumtype.RecommendRecyType
import cc.topop.oqishang.bean.responsebean.Card

/**
 * Header row of cards (the card row, the theme row and the three-column row).
 */
class HeaderRecy2MenuEntity(
    datas: List<Card>,
    recyType: RecommendRecyType
) : BaseHeaderRecyEntity<Card>(datas, recyType)
