/*
 * Hosts the mystical machine list in a container screen. MysticalMachineFragment asks the model
 * for page mCurrentPageIndex. The model fetches the machines, runs getGachaExtraInfo on them and
 * posts the container only in that callback. Page 1 or lower goes to machinesRes and later pages
 * to moreMachinesRes, and the fragment adds the machines with false or true to match.
 */
package cc.topop.oqishang.ui.topic.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.MysticalMachineContainer
import cc.topop.oqishang.databinding.LayoutCommonRecycleFilterBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity
import cc.topop.oqishang.ui.base.view.fragment.core.BaseGachaViewModel
import cc.topop.oqishang.ui.base.view.fragment.oqi.BaseGachaListFragment

/** The mystical blind boxes (qds://special/mystical): their machines, a page at a time. */
class MysticalTopicActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {

    override fun titleInit() {
        initTitle(title = getString(R.string.mystical_title))
    }

    override fun createFragment(): Fragment = MysticalMachineFragment()
}

/** Page 1 goes to machinesRes, later pages to moreMachinesRes. */
class MysticalViewModel : BaseGachaViewModel() {
    val machinesRes = MutableLiveData<MysticalMachineContainer>()
    val moreMachinesRes = MutableLiveData<MysticalMachineContainer>()

    fun getMysticalMachines(page: Int) {
        requestNet(requestBlock = { mApiService.getMysticalMachines(page) }, successBlock = { res ->
            if (res != null) getGachaExtraInfo(res.machines) { (if (page <= 1) machinesRes else moreMachinesRes).postValue(res) }
        })
    }
}

class MysticalMachineFragment : BaseGachaListFragment<MysticalViewModel, LayoutCommonRecycleFilterBinding>() {

    override fun loadData() {
        super.loadData()
        // The page is read after super.loadData, so whatever super does to mCurrentPageIndex
        // decides the page that is requested.
        mViewModel.getMysticalMachines(mCurrentPageIndex)
    }

    override fun createLayoutManager() = GridLayoutManager(context, 2)

    override fun observeViewModel(mViewModel: MysticalViewModel) {
        mViewModel.machinesRes.observe(this) { addMachines(it.machines, false) }
        mViewModel.moreMachinesRes.observe(this) { addMachines(it.machines, true) }
    }
}
