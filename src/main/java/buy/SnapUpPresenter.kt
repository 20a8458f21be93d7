package buy

import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.requestbean.DirectBuyCommitOrderRequestBean

/** Commits a snap-up (抢购) order of a shop machine's product, paid with payType. */
interface SnapUpPresenter {
    fun commitOrder(machineId: Long, body: DirectBuyCommitOrderRequestBean, payType: PayType?)
}
