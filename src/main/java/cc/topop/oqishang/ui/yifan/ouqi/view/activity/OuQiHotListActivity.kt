package cc.topop.oqishang.ui.yifan.ouqi.view.activity

import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity
import cc.topop.oqishang.ui.yifan.ouqi.view.fragment.OqsCommonFragment

/** The hot box list (qds://yifan/hot/list): the boxes in the server's hot order. */
class OuQiHotListActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {

    override fun createFragment(): OqsCommonFragment = OqsCommonFragment.newHotInstance()

    override fun initView() {
        initTitle(title = "热门一番赏")
        super.initView()
    }
}
