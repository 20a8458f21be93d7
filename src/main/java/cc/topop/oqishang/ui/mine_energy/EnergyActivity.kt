/*
 * Opens WelfareFragment in the ContainerActivity shell, with a title bar set up without its
 * divider line.
 */
package cc.topop.oqishang.ui.mine_energy

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity
import cc.topop.oqishang.ui.welfare.WelfareFragment

import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented

@QAPMInstrumented
class EnergyActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {
    override fun titleInit() {
        initTitle(false, isShowLine = false)
    }

    override fun createFragment(): Fragment {
        // A new fragment is built on each call, with no arguments passed.
        return WelfareFragment()
    }
}
