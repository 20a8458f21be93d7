/*
 * Debug screen that lets a tester switch the backend server, toggle DNS use and gray mode, change
 * the stored channel and token, and open typed router targets, a box page or a bundled web page.
 * initView calls setupListeners, which fills the server, DNS and channel labels and wires each
 * button to its own private handler. Settings live in SPUtils preferences or in
 * ApiService.urlConfig. The DNS, gray-mode and server handlers end by calling reStratAPP, which
 * relaunches the app one second later and kills this process, and server switches log the account
 * out first.
 */
package cc.topop.oqishang.test.view

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import account.AccountManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.ChannelUtils
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.data.http.ApiService
import cc.topop.oqishang.data.http.ServiceFlag
import cc.topop.oqishang.databinding.ActivityTestAppBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity

/**
 * The layout id is a constructor parameter with a default, so Kotlin also generates the
 * no-argument constructor that Android uses to create activities, and that path gets the default
 * layout.
 */
class TestAppActivity(
    private val layoutId: Int = R.layout.activity_test_app
) : NewBaseVMActivity<NewBaseViewModel, ActivityTestAppBinding>() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        setupListeners()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        TLog.e("sssss","sssssss")
    }

    override fun titleInit() {
        initTitle(title = "调试")
    }

    /**
     * Left empty because this screen observes nothing from its view model; every handler acts
     * directly on preferences or singletons.
     */
    override fun registerObserver() {
    }

    private fun toggleDns(v: View?) {
        // The flag defaults to true when never stored, so the first tap turns DNS off. The toast
        // names the new state, then the flipped value is written and reread so the button text
        // names the next action.
        val isUseDns: Boolean = SPUtils.getInstance().getBoolean("isUseDns", true)

        if (isUseDns) {
            ToastUtils.showCenter(this@TestAppActivity, "已关闭DNS 即将重启APP")
        } else {
            ToastUtils.showCenter(this@TestAppActivity, "已启用DNS 即将重启APP")
        }
        SPUtils.getInstance().putBoolean("isUseDns", !isUseDns)
        mBinding().dnsSwitch.text = if (SPUtils.getInstance().getBoolean("isUseDns", true)) "关闭DNS" else "启用DNS"

        // v comes from the click listener, so it is the tapped view whose handler posts the
        // delayed restart.
        reStratAPP(v!!)
    }

    private fun switchToOnlineService(v: View?) {
        // Picking the server that is already active only shows a toast and skips the logout and
        // restart.
        if (ApiService.urlConfig.getServiceFlag() !== ServiceFlag.ONLINE) {
            ApiService.urlConfig.setServiceFlag(ServiceFlag.ONLINE)
            ToastUtils.showCenter(this@TestAppActivity, "已切换到正式服 即将重启APP")

            // The account is logged out before the delayed restart is scheduled.
            AccountManager.instance.logout()
            reStratAPP(v!!)
        } else {
            ToastUtils.showShortToast(resources.getString(R.string.cur_onlined))
        }

        // Runs in both branches, so after a switch the label already shows the new base URL during
        // the one-second wait before restart.
        refreshServiceLabel()
    }

    private fun changeChannel(v: View?) {
        // Input is trimmed before the blank check and storage. The label then shows
        // ChannelUtils.getChannel() rather than the typed text, so it displays whatever that
        // lookup resolves.
        val channel = mBinding().inputChannel.text.toString().trim()
        if (channel.isNotBlank()) {
            SPUtils.getInstance().putString("AppChannel", channel)

            ToastUtils.showShortToast("渠道更换成功")
            mBinding().curChannel.text = ChannelUtils.getChannel()
        } else {
            ToastUtils.showShortToast("请输入渠道")
        }
    }

    private fun switchToOfflineService(v: View?) {
        if (ApiService.urlConfig.getServiceFlag() !== ServiceFlag.OFFLINE) {
            ApiService.urlConfig.setServiceFlag(ServiceFlag.OFFLINE)
            ToastUtils.showCenter(this@TestAppActivity, "已切换到测试服 即将重启APP")
            AccountManager.instance.logout()
            reStratAPP(v!!)
        } else {
            ToastUtils.showShortToast(resources.getString(R.string.cur_offlined))
        }

        refreshServiceLabel()
    }

    private fun switchToStageService(v: View?) {
        if (ApiService.urlConfig.getServiceFlag() !== ServiceFlag.STAGE) {
            ApiService.urlConfig.setServiceFlag(ServiceFlag.STAGE)
            ToastUtils.showCenter(this@TestAppActivity, "已切换到Stage 即将重启APP")
            AccountManager.instance.logout()
            reStratAPP(v!!)
        } else {
            ToastUtils.showShortToast(resources.getString(R.string.cur_one_offlined))
        }

        refreshServiceLabel()
    }

    private fun jumpToCustomRouter(v: View?) {
        // Any route string typed in is handed to RouterUtils after trimming.
        val oqsJump = mBinding().etInputRouter.text.toString().trim()
        RouterUtils.startActivity(this@TestAppActivity, oqsJump)
    }

    private fun openTestWebPage(v: View?) {
        val testJump = "file:///android_asset/test.html"
        DIntent.showWebActivity(this@TestAppActivity, testJump)
    }

    private fun copyToken(v: View?) {
        GlobalUtils.copyContentToClipboard(AccountManager.instance.getToken(), this@TestAppActivity)
    }

    private fun resetToken(v: View?) {
        // The token is stored exactly as typed, without trimming, and blank input only shows a
        // prompt.
        if (mBinding().inputToken.text.toString().isNotBlank()) {
            AccountManager.instance.setToken(mBinding().inputToken.text.toString())
            ToastUtils.showShortToast("token 更换成功")
        } else {
            ToastUtils.show(this@TestAppActivity, "请输入新Token")
        }
    }

    private fun jumpToCustomBox(v: View?) {
        val oqid = mBinding().inputOqId.text.toString()
        if (oqid.isNotBlank()) {
            RouterUtils.startActivity(this@TestAppActivity, "oqishang://yifan/box/$oqid")
        } else {
            ToastUtils.show(this@TestAppActivity, "请输入场次ID")
        }
    }

    private fun toggleGrayModel(v: View?) {
        // Gray mode defaults to false, so the first tap turns it on. Both branches then restart.
        if (SPUtils.getInstance().getBoolean("grayModel", false)) {
            ToastUtils.showShortToast("已关闭灰色模式即将重启")
            SPUtils.getInstance().putBoolean("grayModel", false)
        } else {
            ToastUtils.showShortToast("已开启灰色模式即将重启")
            SPUtils.getInstance().putBoolean("grayModel", true)
        }
        reStratAPP(v!!)
    }

    // Relaunches the app after a short delay and kills the current process
    private fun reStratAPP(v: View) {
        v.postDelayed(Runnable {
            // The intent is the package's own launcher entry, and FLAG_ACTIVITY_CLEAR_TASK clears
            // the current task's activities when it starts.
            val i: Intent = v.getContext().getPackageManager().getLaunchIntentForPackage(
                v.getContext()
                    .getPackageName()
            )!!
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

            v.getContext().startActivity(i)

            // Killing this pid ends every component of the current process, so the launch started
            // above runs in a new process.
            android.os.Process.killProcess(android.os.Process.myPid())
        }, 1000)
    }



    fun refreshServiceLabel() {
        var label = ""
        // Each branch picks a prefix for the current flag, and any other flag falls to the
        // custom-server text. The base URL is appended in every case, so OFFLINE yields the
        // test-server prefix followed by getApiBaseUrl().
        if (ApiService.urlConfig.getServiceFlag() === ServiceFlag.OFFLINE) {
            label += "当前在" + "测试服: "
        } else if (ApiService.urlConfig.getServiceFlag() === ServiceFlag.ONLINE) {
            label += "当前在" + "正式服: "
        } else if(ApiService.urlConfig.getServiceFlag() == ServiceFlag.STAGE) {
            label += "当前在" + "正式服的预测试服: "
        }else {
            label += "当前在" + "自定义服务器"
        }

        label += ApiService.urlConfig.getApiBaseUrl()
        mBinding().tvCurService.text = label
    }

    fun setupListeners() {
        // Labels are filled before the listeners are attached, so the screen shows the current
        // state as soon as it opens.
        refreshServiceLabel()


        // Same expression as in toggleDns: a true or unset flag shows the text for turning DNS
        // off.
        mBinding().dnsSwitch.text = if (SPUtils.getInstance().getBoolean("isUseDns", true)) "关闭DNS" else "启用DNS"

        mBinding().dnsSwitch.setOnClickListener { v -> toggleDns(v) }

        mBinding().btnSwitchOnlineService.setOnClickListener { v -> switchToOnlineService(v) }

        mBinding().btnSwitchOfflineService.setOnClickListener { v -> switchToOfflineService(v) }
        mBinding().btnSwitchStageService.setOnClickListener { v -> switchToStageService(v) }
        mBinding().btnJumpCustRouter.setOnClickListener { v -> jumpToCustomRouter(v) }

        mBinding().btnTestRouter.setOnClickListener { v -> openTestWebPage(v) }

        mBinding().copyToekn.setOnClickListener { v -> copyToken(v) }

        mBinding().reSetToken.setOnClickListener { v -> resetToken(v) }

        mBinding().jumpCusOq.setOnClickListener { v -> jumpToCustomBox(v) }

        mBinding().btnGrayModel.setOnClickListener { v -> toggleGrayModel(v) }

        // The channel label uses the same lookup that changeChannel refreshes after storing a new
        // value.
        mBinding().curChannel.text = ChannelUtils.getChannel()
        mBinding().channelChange.setOnClickListener { v -> changeChannel(v) }
    }

}
