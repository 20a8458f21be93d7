package cc.topop.oqishang.bean.responsebean

import cc.topop.oqishang.bean.local.type.CommonRecyItemType
import cc.topop.oqishang.common.utils.ThemeUtils
import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * A cabinet product offered for a flea-market swap.
 */
class SwapMachineProduct : ItemTypeProvider {
    var product_id: Long? = null
    var cabinet_id: Long? = null
    var product_name: String? = null
    var title: String? = null
    var image: String? = null

    override fun getItemType(): Int =
        if (ThemeUtils.isDarkMode()) CommonRecyItemType.TYPE_COMMON else CommonRecyItemType.TYPE_COMMON_LIGHT
}
