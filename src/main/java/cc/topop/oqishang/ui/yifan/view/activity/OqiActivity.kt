package cc.topop.oqishang.ui.yifan.view.activity

import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.common.ext.jsonToParams
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity
import cc.topop.oqishang.ui.yifan.ouqi.view.fragment.OqsCommonFragment

/**
 * The box home (qds://yifan/index): every box, with the list's tags as its nav. The route's
 * params (as JSON in the "params" extra) filter the list like those of OuQiActivity.
 */
class OqiActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {

    private lateinit var mOqsCommonFragment: OqsCommonFragment

    override fun createFragment(): OqsCommonFragment = mOqsCommonFragment

    override fun initView() {
        val params = intent?.getStringExtra("params")?.jsonToParams() ?: hashMapOf()
        initTitle(title = params["title"] ?: "奇点赏")
        mOqsCommonFragment = OqsCommonFragment.newInstance(params["tag"], params["sTag"], params, false, null)
        super.initView()
    }
}
