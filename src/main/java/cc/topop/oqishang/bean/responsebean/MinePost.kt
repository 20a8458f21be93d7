package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider
import itemtype.MinePostItemType

/**
 * A post row of the user's own post list.
 */
class MinePost : ItemTypeProvider {
    var post: PostNew = PostNew()

    override fun getItemType(): Int = MinePostItemType.postType()
}
