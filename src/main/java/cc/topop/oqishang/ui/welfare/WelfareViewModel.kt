/*
 * Holds the welfare tab's data in three LiveData fields, each filled through requestNet calls to
 * the shared API service. loadAll fetches the banner and the task list, and getTasks can refetch
 * the tasks alone. receiveTaskReward asks the server to grant one task's reward.
 */
package cc.topop.oqishang.ui.welfare

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.PointTasks
import cc.topop.oqishang.bean.responsebean.Task
import cc.topop.oqishang.bean.responsebean.WelfareBannerRes
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * The welfare tab: its banner, the points tasks and claiming a task's reward.
 */
class WelfareViewModel : NewBaseViewModel() {

    val banner = MutableLiveData<WelfareBannerRes>()
    val tasks = MutableLiveData<PointTasks>()
    val taskReceived = MutableLiveData<Task>()

    fun loadAll() {
        requestNet(requestBlock = { mApiService.getWelfareBanners() }, livedata = banner)
        getTasks()
    }

    fun getTasks() {
        requestNet(requestBlock = { mApiService.getTasks(null) }, livedata = tasks)
    }

    fun receiveTaskReward(task: Task) {
        // needStartView is set only for the reward claim. On success, observers of taskReceived
        // get back the same Task object that was passed in, not a server result.
        requestNet(
            needStartView = true,
            requestBlock = { mApiService.receiveTaskReward(task.id, task.type) },
            successBlock = { taskReceived.postValue(task) }
        )
    }
}
