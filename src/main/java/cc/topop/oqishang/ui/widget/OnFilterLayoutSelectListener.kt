/*
 * Callback for sort and filter choices made in a filter layout.
 */
package cc.topop.oqishang.ui.widget

import cc.topop.oqishang.bean.responsebean.Sort

interface OnFilterLayoutSelectListener {
    fun onSort(sort: Sort?)
    fun onFilter()
    fun onClickSortLayout()
    fun onClickFilterLayout()
}
