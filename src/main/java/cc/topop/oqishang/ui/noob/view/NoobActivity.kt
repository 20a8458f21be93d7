package cc.topop.oqishang.ui.noob.view

import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.NoobTaskStatus
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.databinding.ActivityNoobBinding
import cc.topop.oqishang.databinding.HeaderOqsNoobMainBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.noob.adapter.NoobMachineTaskAdapter
import cc.topop.oqishang.ui.noob.model.NoobViewModel

/**
 * 新手任务: the newcomer header with its tip, and the machine tasks with their progress. The
 * router's "tab" value comes in as the extra "tab". A task's button claims the reward of a finished
 * task, or opens the target link of an unfinished one.
 */
class NoobActivity : NewBaseVMActivity<NoobViewModel, ActivityNoobBinding>() {

    private val adapter = NoobMachineTaskAdapter()
    private lateinit var header: HeaderOqsNoobMainBinding

    override fun getLayoutId(): Int = R.layout.activity_noob

    override fun titleInit() {
        initTitle(titleShow = false)
    }

    override fun initView() {
        header = HeaderOqsNoobMainBinding.inflate(layoutInflater)
        header.ivBack.setOnClickListener { finish() }
        adapter.addHeaderView(header.root)
        mBinding().rvNoobTasks.layoutManager = LinearLayoutManager(this)
        mBinding().rvNoobTasks.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            val task = adapter.data[position]
            if (view.id != R.id.tv_to_get) return@setOnItemChildClickListener
            when (task.status) {
                NoobTaskStatus.STATUS_FINISH, NoobTaskStatus.STATUS_FINISH_RECEIVED -> mModel().receiveTask()
                NoobTaskStatus.STATUS_UNFINISH -> RouterUtils.startActivity(this, task.target_uri ?: "")
                else -> {}
            }
        }
        mModel().getNoobInfo()
    }

    override fun registerObserver() {
        mModel().noobInfo.observe(this) {
            header.tipContent.text = it.tip
            adapter.setNewData(it.tasks ?: emptyList())
        }
    }
}
