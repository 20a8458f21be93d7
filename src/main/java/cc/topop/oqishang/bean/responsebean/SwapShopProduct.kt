/*
 * A swap-shop product row whose list item type depends on the current theme.
 */
package cc.topop.oqishang.bean.responsebean

import cc.topop.oqishang.bean.local.type.CommonRecyItemType
import cc.topop.oqishang.common.utils.ThemeUtils
import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * A product of the flea-market swap shop.
 */
class SwapShopProduct : ItemTypeProvider {
    var title: String? = null
    var image: String? = null

    /**
     * The theme is checked on each call, so the row uses whichever look is active when the list
     * asks for its type.
     */
    override fun getItemType(): Int =
        if (ThemeUtils.isDarkMode()) CommonRecyItemType.TYPE_COMMON else CommonRecyItemType.TYPE_COMMON_LIGHT
}
