/*
 * Wraps a Machine, which starts as a new instance rather than null, as a detail-list row of type
 * DetailMultiBean.type_local_machine.
 */
package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider

import detail.DetailMultiBean

class LocalMachine : ItemTypeProvider {
    var machine: Machine = Machine()

    override fun getItemType(): Int = DetailMultiBean.type_local_machine
}
