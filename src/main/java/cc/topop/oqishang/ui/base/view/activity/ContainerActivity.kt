/*
 * Hosts a single fragment inside fl_container of activity_container. initView places
 * createFragment's result there, and the title and observer hooks do nothing.
 */
package cc.topop.oqishang.ui.base.view.activity

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.R
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * A screen that is one fragment under the title bar: createFragment() supplies it.
 */
abstract class ContainerActivity<T : NewBaseViewModel, V : ViewBinding> : NewBaseVMActivity<T, V>() {

    abstract fun createFragment(): Fragment

    override fun getLayoutId(): Int = R.layout.activity_container

    override fun titleInit() {}

    override fun initView() {
        // replace removes any fragment already in fl_container before adding the new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, createFragment())
            .commit()
    }

    override fun registerObserver() {}
}
