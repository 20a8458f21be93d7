package cc.topop.oqishang.data.http

import cc.topop.oqishang.bean.requestbean.ClassifyDescRequestBean
import cc.topop.oqishang.bean.responsebean.DescribeMachineContainer
import cc.topop.oqishang.common.mvi_core.UIEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** A request of an MVI screen started: show the loading view. */
object ToRequestLoadingEffect : UIEffect

/** A request of an MVI screen ended: hide the loading view. */
object ToRequestErrorEffect : UIEffect

/** A request of an MVI screen failed. */
object ToRequestFailureEffect : UIEffect

/** The descriptions (/v2/feed/extra) of the machines named in bean, started in this scope. */
fun CoroutineScope.requestClassifyDesc(bean: ClassifyDescRequestBean): Deferred<DescribeMachineContainer> =
    async(Dispatchers.IO) { RetrofitClient.apiService.getFeedExtra(bean).data ?: DescribeMachineContainer() }
