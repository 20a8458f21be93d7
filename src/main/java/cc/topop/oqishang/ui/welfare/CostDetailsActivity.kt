package cc.topop.oqishang.ui.welfare

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity

/**
 * The welfare card's spending log (福利卡消费明细, route welfare/cost/detail): the month's
 * spending log of ConsumeDetailFragment, page by page.
 */
class CostDetailsActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {
    override fun titleInit() {
        initTitle(title = "福利卡消费明细")
    }

    override fun createFragment(): Fragment {
        return ConsumeDetailFragment()
    }
}
