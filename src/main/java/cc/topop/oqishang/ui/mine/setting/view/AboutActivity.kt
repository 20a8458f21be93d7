/*
 * Fills the about screen from the installed package: the launcher icon, the app name string and
 * the version name. Nothing is loaded from the server.
 */
package cc.topop.oqishang.ui.mine.setting.view

import cc.topop.oqishang.R
import cc.topop.oqishang.databinding.ActivityAboutBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity

/** "关于我们": the app's name, icon and version. */
class AboutActivity : NewBaseVMActivity<NewBaseViewModel, ActivityAboutBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun titleInit() {
        initTitle(title = "关于我们")
    }

    override fun initView() {
        mBinding().ivAppLogo.setImageDrawable(applicationInfo.loadIcon(packageManager))
        mBinding().tvAppName.text = getString(R.string.app_name)
        // Any failure of the lookup gives null, and the label then reads "版本 " with no number.
        val version = runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull()
        mBinding().tvAppVersion.text = "版本 ${version ?: ""}"
    }

    override fun registerObserver() {}
}
