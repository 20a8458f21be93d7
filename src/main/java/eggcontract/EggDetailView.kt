package eggcontract

import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import com.chad.library.adapter.base.entity.ItemTypeProvider as CouponItem

/**
 * A machine's page: its detail (loading shown while it is fetched), the machines near it (items
 * of LocalMachine), and playing it.
 */
interface EggDetailView : PlayEggView {
    fun setLoadingVisible(visible: Boolean)

    fun onGetEggDetailSuccess(responseBean: EggDetailResponseBean)

    fun onGetLocalMachineList(localMachineList: List<CouponItem>)
}
