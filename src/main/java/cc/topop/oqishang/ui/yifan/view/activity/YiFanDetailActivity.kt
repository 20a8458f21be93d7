package cc.topop.oqishang.ui.yifan.view.activity

import android.os.Bundle
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import cc.topop.oqishang.ui.yifan.view.fragment.OqiDetailFragment

/**
 * A box's page (DIntent.showYiFanDetailActivity): holds OqiDetailFragment for the box of the
 * "boxId" extra. A "redirect" extra asks the page to take the box id the server answers with (the
 * box's current round). The guide shows until it has been completed once.
 */
class YiFanDetailActivity : BaseActivity() {

    override fun setLayout(): Int = R.layout.activity_container

    override fun init(savedInstanceState: Bundle?) {
        val fragment = OqiDetailFragment()
        fragment.setBoxId(intent.getLongExtra("boxId", -1))
        fragment.setNeedReload(!intent.getStringExtra("redirect").isNullOrBlank())
        fragment.setGuideShown(SPUtils.getInstance().getBoolean("first_launch_show_yifan_guide", false))
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commit()
    }
}
