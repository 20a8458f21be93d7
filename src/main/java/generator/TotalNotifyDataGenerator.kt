package generator

import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean.ItemBean

/**
 * The rows of the "恭喜您获得" dialog: the rewards in their order. showHint() tells, after generate(),
 * whether a coupon is among them (the dialog then says where coupons are found).
 */
class TotalNotifyDataGenerator : DataGenerating<ItemBean<Any>> {

    private var hasCoupon = false

    override fun generate(datas: List<ItemBean<Any>>): List<ItemBean<Any>> {
        hasCoupon = datas.any { it.type == ItemBean.TYPE_COUPON }
        return datas
    }

    fun showHint(): Boolean = hasCoupon
}
