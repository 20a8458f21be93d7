package cc.topop.oqishang.bean.local

import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * Head row above the recommended posts, showing title.
 */
class PostListRecommendHead(
    val title: String?
) : ItemTypeProvider {
    override fun getItemType(): Int = PostListType.type_NoData
}
