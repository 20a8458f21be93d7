package cc.topop.oqishang.ui.mine.catchfish.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.GetFishPointDetailResponseBean
import cc.topop.oqishang.bean.responsebean.PointTasks
import cc.topop.oqishang.bean.responsebean.Task
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * Points tasks and the points log: the task centre and the point detail screens.
 */
class PointsViewModel : NewBaseViewModel() {

    val tasks = MutableLiveData<PointTasks>()
    val taskReceived = MutableLiveData<Task>()
    /** One page of the points log; the page number goes with it. */
    val pointLogs = MutableLiveData<Pair<Int, List<GetFishPointDetailResponseBean.LogsEntity>>>()

    fun getTasks(type: Int? = null) {
        requestNet(requestBlock = { mApiService.getTasks(type) }, livedata = tasks)
    }

    fun receiveTaskReward(task: Task) {
        requestNet(
            needStartView = true,
            requestBlock = { mApiService.receiveTaskReward(task.id, task.type) },
            successBlock = { taskReceived.postValue(task) }
        )
    }

    fun getPointLogs(page: Int) {
        requestNet(
            requestBlock = { mApiService.getPointLogs(page) },
            successBlock = { pointLogs.postValue(page to (it?.logs ?: emptyList())) }
        )
    }
}
