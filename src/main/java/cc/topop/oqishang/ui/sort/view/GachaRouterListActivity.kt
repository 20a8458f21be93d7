package cc.topop.oqishang.ui.sort.view

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.ContainerActivity
import cc.topop.oqishang.ui.home.GachaFilterFragment

/**
 * The machine list a link opens: every string extra of the intent but "title" is a filter value
 * of the list's requests; "title" names the page.
 */
class GachaRouterListActivity : ContainerActivity<NewBaseViewModel, ViewBinding>() {

    override fun titleInit() {
        initTitle(title = intent.getStringExtra("title") ?: "")
    }

    override fun createFragment(): Fragment {
        val params = HashMap<String, String>()
        intent.extras?.keySet()?.forEach { key ->
            val value = intent.extras?.get(key)
            if (key != "title" && value is String) params[key] = value
        }
        return GachaFilterFragment.newInstance(params)
    }
}
