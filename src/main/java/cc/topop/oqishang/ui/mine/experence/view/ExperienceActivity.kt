/*
 * Shows the user's level header and a refreshable list of level rewards. When the account's user
 * data arrives, it wires the shared adapter into the recycler view, passes the user level to the
 * adapter and rebuilds the header. A separate path fetches the reward list from MineViewModel,
 * both at start and on pull-to-refresh. The observer registered in registerObserver then ends the
 * refresh and loads the rows.
 */
package cc.topop.oqishang.ui.mine.experence.view

import account.AccountManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.viewExt.fbi
import cc.topop.oqishang.common.ext.viewExt.visibleOrInvisible
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.experence.view.adapter.ExperenceAdapter2
import cc.topop.oqishang.ui.mine.myinfo.view.MineViewModel
import cc.topop.oqishang.ui.widget.DefaultEmptyView
import cc.topop.oqishang.ui.widget.ExpProgressView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented

@QAPMInstrumented
class ExperienceActivity(private val layoutId:Int = R.layout.layout_common_recyview): NewBaseVMActivity<MineViewModel, LayoutCommonRecyviewBinding>() {
    /**
     * Shared by both observers: the user observer supplies the level and header, and the list
     * observer supplies the rows.
     */
    private val adapter = ExperenceAdapter2()

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        //获取用户等级
        observeUserLevel()
        // Load-more is turned off, and a pull-to-refresh asks for the whole list again through
        // getLevel.
        mBinding().swipeRefreshLayout.setEnableLoadMore(false)
        mBinding().swipeRefreshLayout.setOnRefreshListener {
            getLevel()
        }
        getLevel()

    }

    private fun getLevel(){
        mModel().getLevelPrizeList()
    }
    override fun registerObserver() {
        // Each result ends the refresh animation and replaces all rows with it.levels.
        mModel().getUserLevelPrizeListRes().observe(this) {
            //数据刷新完毕
            mBinding().swipeRefreshLayout.finishRefresh()
            adapter.setNewData(it.levels)
        }

    }

    private fun observeUserLevel() {
        // This runs again on every non-null user emission, so the layout manager, adapter and
        // header are set up again each time.
        AccountManager.getUserLiveData().observe(this) {
            if (it != null) {
                adapter.setLevel(it.level)
                mBinding().recyclerView.layoutManager = LinearLayoutManager(this)
                mBinding().recyclerView.adapter = this.adapter
                // The old header is removed first so that repeated user updates do not stack
                // several headers.
                adapter.removeAllHeaderView()
                val headView = LayoutInflater.from(this).inflate(R.layout.exp_headerview, null)
                headView.fbi<TextView>(R.id.tv_level).text = "Lv${it.level}"
                headView.fbi<TextView>(R.id.tv_nick_name).text = it.nickname
                LoadImageUtils.loadCircleImage(
                    headView.fbi<ImageView>(R.id.iv_avatar),
                    it.image
                )
                headView.fbi<ExpProgressView>(R.id.exp_progress_view)
                    .setData(it)
                headView.fbi<View>(R.id.iv_vip_avatar_bg)
                    .visibleOrInvisible(it.vipCardOpen())
                adapter.addHeaderView(headView)
                adapter.setEmptyView(DefaultEmptyView(this))
                // Tapping a row shows the title of its first prize, and a level whose prize list
                // is null or empty does nothing.
                adapter.onItemClickListener =
                    BaseQuickAdapter.OnItemClickListener { _, _, position ->
                        val item = adapter.data[position]
                        val prize = item.prizes
                        if (prize.isNullOrEmpty()) return@OnItemClickListener
                        ToastUtils.show(this, prize[0].title)
                    }
            }
        }
    }

    override fun titleInit() {
        initTitle(title = "等级奖励")
    }
}
