package cabinetmodel

import cc.topop.oqishang.bean.base.BaseBean
import cc.topop.oqishang.bean.responsebean.CabinetCount
import cc.topop.oqishang.data.http.RetrofitClient

/** The count of the user's cabinet, whatever the toys' state. */
class CabinetCountModel {
    suspend fun getCabinetCount(): BaseBean<CabinetCount> = RetrofitClient.apiService.getCabinetCount(null)
}
