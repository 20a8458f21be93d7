/*
 * Hosts ConsumeDetailFragment inside the ContainerActivity shell: titleInit sets the
 * consumption-detail title, and createFragment supplies the single page that holds the list.
 */
package cc.topop.oqishang.ui.mine.wallet

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity
import cc.topop.oqishang.ui.welfare.ConsumeDetailFragment
import cc.topop.oqishang.ui.welfare.ConsumeDetailType

import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented

@QAPMInstrumented
class ConsumeDetailActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {
    override fun titleInit() {
        initTitle(title = "消费明细")
    }

    override fun createFragment(): Fragment {
        // The fragment is fixed to COIN_TYPE here, so this screen lists only that kind of detail.
        return ConsumeDetailFragment(type = ConsumeDetailType.COIN_TYPE)
    }
}
