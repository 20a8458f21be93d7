/*
 * A collection row with head, title and machine id. Its row type comes from
 * MinePostItemType.collectionType().
 */
package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider

import itemtype.MinePostItemType

class Collection : ItemTypeProvider {
    var head: String? = null
    var title: String? = null
    var machine_id: Long? = null

    override fun getItemType(): Int = MinePostItemType.collectionType()
}
