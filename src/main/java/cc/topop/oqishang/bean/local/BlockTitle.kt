package cc.topop.oqishang.bean.local

import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * Title row above a block of a recommend list. info is the "see more" text; when it is set, a tap
 * on it opens target_uri.
 */
class BlockTitle(
    val title: String?,
    val target_uri: String? = null,
    val info: String? = null
) : ItemTypeProvider {

    val showMoreText: String?
        get() = info

    override fun getItemType(): Int = 102
}
