package cc.topop.oqishang.ui.welfare

import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.FragmentWelfareBinding
import cc.topop.oqishang.ui.base.view.fragment.core.NewBaseVmFragment
import cc.topop.oqishang.ui.mine.catchfish.view.adapter.CatchFishAdapter

/**
 * 福利中心 tab: the banner, the user's points and the tasks with their rewards. A task whose reward
 * waits (status 1) is claimed with its button; the list then reloads.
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
            adapter.setNewData(it.tasks ?: emptyList())
        }
        mViewModel.taskReceived.observe(viewLifecycleOwner) {
            ToastUtils.show(requireContext(), getString(R.string.welfare_reward_received, it.prize?.name ?: ""))
            mViewModel.getTasks()
        }
    }

    override fun onLazyLoad() {
        getViewModel().loadAll()
    }
}
