package eggmodel

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.local.enumtype.PayType
import cc.topop.oqishang.bean.requestbean.PlayEggRequestBean
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.data.http.RetrofitClient

/** A gacha machine's detail and playing it. */
class EggDetailModel {
    suspend fun getEggDetail(eggId: Long): BaseBean<EggDetailResponseBean> = RetrofitClient.apiService.getGachaMachineDetail(eggId)

    /** A play paid from the balance: the draws come back. */
    suspend fun playEgg(eggId: Long, body: PlayEggRequestBean): BaseBean<PlayEggResponseBean> = RetrofitClient.apiService.buyMachine(eggId, body)

    /** Places the order of a play paid through body.pay_channel, to be paid in that channel's app. */
    suspend fun placePlayOrder(eggId: Long, body: PlayEggRequestBean): BaseBean<*> = when (body.pay_channel) {
        PayType.Wechat.channel -> RetrofitClient.apiService.buyMachineWx(eggId, body)
        PayType.Alibaba.channel -> RetrofitClient.apiService.buyMachineAlipay(eggId, body)
        else -> RetrofitClient.apiService.buyMachineUnAlipay(eggId, body)
    }
}
