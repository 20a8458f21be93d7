/*
 * Loads the task list into TaskCenterAdapter and shows the points total from the same reply. A
 * child click claims a reward only when the task's status maps to TYPE_HAVE_REWARD. Once the claim
 * succeeds, taskReceived triggers a fresh getTasks, so points and statuses come back from the
 * server instead of being patched locally.
 */
package cc.topop.oqishang.ui.mine.catchfish.view

import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.DayTaskType
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.databinding.ActivityTaskCenterBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.catchfish.model.PointsViewModel
import cc.topop.oqishang.ui.mine.catchfish.view.adapter.TaskCenterAdapter

/**
 * 任务中心: the user's points and the points tasks; a finished task's button claims its reward.
 */
class TaskCenterActivity : NewBaseVMActivity<PointsViewModel, ActivityTaskCenterBinding>() {

    private val adapter = TaskCenterAdapter()

    override fun getLayoutId(): Int = R.layout.activity_task_center

    override fun titleInit() {
        // The right title opens the points log screen.
        initTitle(
            title = getString(R.string.task_center_title),
            rightTitle = getString(R.string.point_detail_title),
            rightTitleClick = { DIntent.showPointDetailActivity(this) }
        )
    }

    override fun initView() {
        mBinding().rvTaskCenter.layoutManager = LinearLayoutManager(this)
        mBinding().rvTaskCenter.adapter = adapter
        // Any child view click lands here; a position whose getItem is null ends the handler.
        adapter.setOnItemChildClickListener { _, _, position ->
            val task = adapter.getItem(position) ?: return@setOnItemChildClickListener
            // Tasks in any other status are ignored, so their button sends nothing.
            if (DayTaskType.buildType(task.status) == DayTaskType.TYPE_HAVE_REWARD) {
                mModel().receiveTaskReward(task)
            }
        }
        mModel().getTasks()
    }

    override fun registerObserver() {
        mModel().tasks.observe(this) {
            mBinding().tvPoints.text = it.points.toString()
            // A null task list clears the adapter instead of leaving old rows.
            adapter.setNewData(it.tasks ?: emptyList())
        }
        mModel().taskReceived.observe(this) { mModel().getTasks() }
    }
}
