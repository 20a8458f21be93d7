package cc.topop.oqishang.bean.responsebean

import cc.topop.oqishang.bean.local.type.CommonRecyItemType

/**
 * Row types of the toy store lists. Products use the common item types, so the same product rows
 * bind in the user store list too; titles use 102.
 */
object BradeLiaProductType {
    val typeBradeLiaProduct = CommonRecyItemType.TYPE_COMMON
    val typeBradeLiaProduct_Light = CommonRecyItemType.TYPE_COMMON_LIGHT
    const val typeTitle = 102
}
