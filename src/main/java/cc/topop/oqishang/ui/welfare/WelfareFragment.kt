package cc.topop.oqishang.ui.welfare

import androidx.recyclerview.widget.LinearLayoutManager
import account.AccountManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.bean.base.BaseBeanNoData.ReceiveBean.ItemBean
import cc.topop.oqishang.databinding.FragmentWelfareBinding
import cc.topop.oqishang.ui.base.view.fragment.core.NewBaseVmFragment
import cc.topop.oqishang.ui.mine.catchfish.view.adapter.CatchFishAdapter
import cc.topop.oqishang.ui.widget.TaskHeaderView
import cc.topop.oqishang.ui.widget.TotalNotifyDialogFragment
import cc.topop.oqishang.ui.widget.YinLiView
import cc.topop.oqishang.ui.widget.YunShiView

/**
 * 福利中心 tab: the banner, the task header with the user's points, their balance (运势) and 引力,
 * and the tasks with their rewards. A task whose reward
 * waits (status 1) is claimed with its button; the prize is shown in the notify dialog and the
 * list reloads.
 */
class WelfareFragment : NewBaseVmFragment<WelfareViewModel, FragmentWelfareBinding>() {

    private val adapter = CatchFishAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_welfare

    override fun initView(mViewBinding: FragmentWelfareBinding) {
        mViewBinding.rvWelfareTasks.layoutManager = LinearLayoutManager(context)
        mViewBinding.rvWelfareTasks.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            val task = adapter.getItem(position) ?: return@setOnItemChildClickListener
            if (task.status == 1) getViewModel().receiveTaskReward(task)
        }
    }

    override fun observeViewModel(mViewModel: WelfareViewModel) {
        mViewModel.banner.observe(viewLifecycleOwner) {
            LoadImageUtils.loadImage(mBinding().layoutWelfareBanner.luckDogImg, it.image)
        }
        mViewModel.tasks.observe(viewLifecycleOwner) {
            mBinding().tvWelfarePoints.text = it.points.toString()
            mBinding().root.findViewById<TaskHeaderView>(R.id.task_header_view).setHeadData(it.points)
            adapter.setNewData(it.tasks ?: emptyList())
        }
        AccountManager.userLiveData().observe(viewLifecycleOwner) { user ->
            val root = mBinding().root
            root.findViewById<YunShiView>(R.id.yunshi_view).setYunShi(ConvertUtil.convertPrice(user?.gold ?: 0L))
            root.findViewById<YinLiView>(R.id.yinli_view).setYinLi((user?.luck ?: 0).toString())
        }
        // A claim already held when the view subscribes was shown before (the model outlives the
        // view and the fragment): only later claims open the dialog.
        val shownTaskReceived = mViewModel.taskReceived.value
        mViewModel.taskReceived.observe(viewLifecycleOwner) {
            if (it === shownTaskReceived) return@observe
            val reward = ItemBean<Any>().apply {
                type = ItemBean.TYPE_GACHA
                value = ItemBean.TypeGachaBean().apply { name = it.prize?.name; image = it.prize?.image }
            }
            TotalNotifyDialogFragment().init(listOf(reward)).showDialogFragment(activity)
            mViewModel.getTasks()
        }
    }

    override fun onLazyLoad() {
        getViewModel().loadAll()
    }
}
