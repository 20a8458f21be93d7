package cc.topop.oqishang.ui.mine.mecoupon.adapter

import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean.ItemBean

/**
 * The rewards of a prize pop (CommonPrizePop), one row each, drawn like the rows of the receive
 * dialog (CouponDialogAdapter).
 */
class PrizeListAdapter(items: List<ItemBean<Any>>) : CouponDialogAdapter() {
    init {
        setNewData(items)
    }
}
