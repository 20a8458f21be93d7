package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * A cabinet product offered for a flea-market swap: a swap row of BradeLiaTopicMachineAdapter2.
 */
class SwapMachineProduct : ItemTypeProvider {
    var product_id: Long? = null
    var cabinet_id: Long? = null
    var product_name: String? = null
    var title: String? = null
    var image: String? = null

    override fun getItemType(): Int = BradeLiaLayoutType.TYPE_ITEM_SWAP
}
