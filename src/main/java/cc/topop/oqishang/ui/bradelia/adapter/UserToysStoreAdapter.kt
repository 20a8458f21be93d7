/*
 * Lists a user's store products together with title rows. Product rows are bound by
 * MyToysStoreAdapter.bindProduct on the same flea-market layouts that MyToysStoreAdapter uses.
 */
package cc.topop.oqishang.ui.bradelia.adapter

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.type.CommonRecyItemType
import cc.topop.oqishang.bean.responsebean.BradeLiaProduct
import cc.topop.oqishang.common.ext.viewExt.setPaddingTop

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.ItemTypeProvider

class UserToysStoreAdapter: BaseMultiItemQuickAdapter<ItemTypeProvider,BaseViewHolder>(
    mutableListOf()) {
    var isSelectMode = false
    init {
        addItemType(102,R.layout.item_user_toys_store_title)
        addItemType(CommonRecyItemType.TYPE_COMMON, R.layout.item_flea_market)
        addItemType(CommonRecyItemType.TYPE_COMMON_LIGHT, R.layout.light_item_flea_market)
    }

    override fun convert(helper: BaseViewHolder, item: ItemTypeProvider?) {
        // Unlike MyToysStoreAdapter, this switches on the item's own type; type 102 has no branch,
        // so title rows show their layout unbound.
        when(item?.itemType){
            CommonRecyItemType.TYPE_ITEM_FIRST_TOP2->{
                // Adds 12dp of top padding to the item view for this type.
                val pTop = mContext.resources.getDimensionPixelSize(R.dimen.dp_12)
                helper.itemView.setPaddingTop(pTop)
            }

            CommonRecyItemType.TYPE_COMMON,CommonRecyItemType.TYPE_COMMON_LIGHT->{
                if (item is BradeLiaProduct) {
                    // A fresh adapter is made on each bind, so bindProduct always sees the default
                    // flags: time shown and price shown.
                    val storeAdapter = MyToysStoreAdapter()
                    storeAdapter.bindProduct(helper, item)
                }
            }

            // Empty items get no binding.
            CommonRecyItemType.TYPE_ITEM_EMPTY->{

            }
        }
    }
}
