package cc.topop.oqishang.ui.noob.view

import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.databinding.ActivityNoobBinding
import cc.topop.oqishang.databinding.HeaderOqsNoobMainBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.noob.adapter.NoobMachineTaskAdapter
import cc.topop.oqishang.ui.noob.model.NoobViewModel

/**
 * 新手任务: the newcomer header with its tip, and the machine tasks with their progress. The
 * router's "tab" value comes in as the extra "tab".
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
        mModel().getNoobInfo()
    }

    override fun registerObserver() {
        mModel().noobInfo.observe(this) {
            header.tipContent.text = it.tip
            adapter.setNewData(it.tasks ?: emptyList())
        }
    }
}
