/*
 * Binds every history row to the empty-history layout; convert reads nothing from the item and
 * leaves each row as inflated.
 */
package cc.topop.oqishang.ui.search.view.adapter

import cc.topop.oqishang.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HistoryAdater : BaseQuickAdapter<Any?, BaseViewHolder?>(R.layout.item_search_empty_history) {
    override fun convert(helper: BaseViewHolder?, item: Any?) {

    }
}
