/*
 * Shows the home recommendation list with a header view and a group of floating buttons. A
 * first-page load runs refreshAllData, which posts a banner-update event and starts four requests.
 * The list data comes in as a chain: new items replace the list and then ask for hot items. Hot
 * items are appended and then ask for page 0 sorted by "0", whose results are appended too. Four
 * sources (noob, back-user, achievement and header) each send one FloatIcon tagged with its own
 * icon_flag. When a source has no icon, it sends a placeholder marked isRemove.
 */
package cc.topop.oqishang.ui.home

import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.SimpleItemAnimator
import banner.YiFanBannerHolder
import cc.topop.oqishang.bean.responsebean.FloatIcon
import cc.topop.oqishang.bean.responsebean.YiFanHeadResponse
import cc.topop.oqishang.databinding.LayoutCommonRecycleFilterBinding
import cc.topop.oqishang.ui.base.view.fragment.core.BaseOqsRecyFragment
import cc.topop.oqishang.ui.home.model.OqsRecommendViewModel
import cc.topop.oqishang.ui.yifan.ouqi.adapter.OuQiRecomdAdapter2
import com.jeremyliao.liveeventbus.LiveEventBus
import header.YiFanHeaderView

class HomeRecommendFragment :
    BaseOqsRecyFragment<OqsRecommendViewModel, LayoutCommonRecycleFilterBinding>() {

    /**
     * Created in initHeaderAdapter, so bindHeader must not run before initView.
     */
    private lateinit var mHeaderView: YiFanHeaderView

    private fun initHeaderAdapter() {

        mViewBinding.recyclerView.setHasFixedSize(true)

        // 取消集更新动画
        (mViewBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        mHeaderView = YiFanHeaderView(mViewBinding.recyclerView.context)
        recyclerAdapter?.let {
            if (it is OuQiRecomdAdapter2) {
                // The header is attached only when the adapter is an OuQiRecomdAdapter2.
                it.addHeaderView(mHeaderView)
            }
        }
        recyclerAdapter?.setHeaderAndEmpty(true)
        // Starts the first load as soon as the header is in place.
        refreshAllData()
    }

    override fun loadData() {
        super.loadData()
        // Page 0 reloads everything, while later pages only ask for more list items with no extra
        // parameters.
        if (mCurrentPageIndex == 0) {
            refreshAllData()
        } else {
            mViewModel.getYifanList(mCurrentPageIndex, hashMapOf())
        }
    }

    fun refreshAllData() {
        // Posts to the shared event bus, using the same string as both key and payload.
        LiveEventBus.get<String>("UPDATE_HOME_BANNER").post("UPDATE_HOME_BANNER")
        mViewModel.getNewYifanList()
        mViewModel.getNoobConfig()
        mViewModel.getBackUserConfig()
        mViewModel.getAchieveFloatConfig()
    }

    override fun observeViewModel(mViewModel: OqsRecommendViewModel) {

        // Any login change, whatever its value, reloads everything.
        LiveEventBus.get<Boolean>("LOGIN_STATE_CHANGE")
            .observe(this) { refreshAllData() }
        // distinctUntilChanged skips equal repeated header responses, so the header is not rebound
        // with the same data.
        YiFanBannerHolder.getHeadLiveData().distinctUntilChanged().observe(this) {
            bindHeader(it)
        }
        mViewModel.newYifanRes.observe(this) {
            addData(it.createClassifyList(), false)
            // Hot items are requested only after new items arrive, so the sections always come in
            // the order new, hot, recommended.
            this@HomeRecommendFragment.mViewModel.getHotYifanList()
        }
        mViewModel.hotListRes.observe(this) {
            val list = it.createHotList()
            (recyclerAdapter as? OuQiRecomdAdapter2)?.addData(list)
            // Page 0 with sort "0" runs only after the hot section has been appended.
            this@HomeRecommendFragment.mViewModel.getYifanList(0, hashMapOf("sort" to "0"))
        }
        mViewModel.yifanListRes.observe(this) {
            (recyclerAdapter as? OuQiRecomdAdapter2)?.addData(it.createRecommendList())
        }
        mViewModel.yifanMoreListRes.observe(this) {
            addData(it.createLoadMoreList(), true)
        }
        mViewModel.noobRes.observe(this) {
            // A null float_icon is turned into a placeholder with isRemove set, still tagged with
            // this source's flag.
            val floatIcon = (it.float_icon ?: FloatIcon().apply { isRemove = true })
                .apply { icon_flag = "/v1/noob/config" }
            floatIcon.let {
                mViewBinding.flBtnGroup.addFloatButtons(mutableListOf(floatIcon))
            }
        }
        mViewModel.backUserRes.observe(this) {
            // Only the first back-user icon is shown, and an empty list yields a removal
            // placeholder.
            val floatIcon = if (it.float_icons.isEmpty()) {
                FloatIcon().apply { isRemove = true }
            } else {
                it.float_icons.first()
            }.apply { icon_flag = "home/me/config" }
            floatIcon.let {
                mViewBinding.flBtnGroup.addFloatButtons(mutableListOf(floatIcon))
            }
        }

        (this.mViewModel as OqsRecommendViewModel).achiFloatRes.observe(this) {
            val floatIcon = (it.float_icons ?: FloatIcon().apply { isRemove = true })
                .apply { icon_flag = "portal/profile" }
            floatIcon.let {
                mViewBinding.flBtnGroup.addFloatButtons(mutableListOf(floatIcon))
            }
        }
    }

    fun bindHeader(yiFanHeadResponse: YiFanHeadResponse) {

        // Needs mHeaderView to be initialized already, since it is lateinit.
        mHeaderView.setData(yiFanHeadResponse)
        val floatIcon =
            (yiFanHeadResponse.float_icon ?: FloatIcon().apply { isRemove = true })
                .apply { icon_flag = "yifan/banners" }
        floatIcon.let {
            mViewBinding.flBtnGroup.addFloatButtons(mutableListOf(floatIcon))
        }
    }


    override fun initView() {
        // Base setup runs first because initHeaderAdapter uses the binding and recyclerAdapter.
        super.initView()
        initHeaderAdapter()
    }
}
