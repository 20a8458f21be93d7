package cc.topop.oqishang.ui.machinebuy.view

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity

/** The order-confirm page of a shop machine: MachineBuyCommitFragment on the PayDataIntent of the "data" extra. */
class MachineBuyCommitActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {

    override fun titleInit() {
        initTitle(title = "确认订单")
    }

    override fun createFragment(): Fragment = MachineBuyCommitFragment().apply { arguments = intent.extras }
}
