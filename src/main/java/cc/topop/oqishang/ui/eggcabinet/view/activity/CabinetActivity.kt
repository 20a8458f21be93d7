package cc.topop.oqishang.ui.eggcabinet.view.activity

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity
import cc.topop.oqishang.ui.eggcabinet.view.fragment.FragmentEggCabinet3

/** The egg cabinet as a screen of its own (the cabinet tab's page, opened from results and links). */
class CabinetActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {
    override fun titleInit() {
        initTitle(false)
    }

    override fun createFragment(): Fragment = FragmentEggCabinet3()
}
