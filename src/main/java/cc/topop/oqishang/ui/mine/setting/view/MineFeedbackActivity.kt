/*
 * Hosts MineFeedbackListFragment through ContainerActivity, which gets the fragment from
 * createFragment; this class adds only the title.
 */
package cc.topop.oqishang.ui.mine.setting.view

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity

/** "我的反馈": the user's feedbacks, in a MineFeedbackListFragment. */
class MineFeedbackActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {

    override fun createFragment(): Fragment = MineFeedbackListFragment()

    override fun titleInit() {
        initTitle(title = "我的反馈")
    }
}
