package cc.topop.oqishang.ui.bradelia.view

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity
import cc.topop.oqishang.ui.jishou.OqiJishouFragment

/**
 * The market's own page (route bradeLia/market/index): the market tab's list under a title bar.
 */
class PostSaleCenterActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {
    override fun titleInit() {
        initTitle(title = "玩具市场")
    }

    override fun createFragment(): Fragment = OqiJishouFragment()
}
