/*
 * Hosts the app's bottom-menu tabs as fragments in a horizontal ViewPager2 with swiping turned
 * off, and rebuilds the tab list whenever the account's bottom-menu data arrives. Intent extras
 * read in titleInit decide whether popups appear and which tab opens first. registerObserver wires
 * event-bus and ViewModel observers that drive the WeChat-bind, novice and returning-user dialogs
 * and the version check. Every resume and every tab change refreshes config, menu, counts and
 * profile data; a theme change instead makes the next resume relaunch the screen on the current
 * tab.
 */
package cc.topop.oqishang.ui.main.view

import account.AccountManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.FragmentType
import cc.topop.oqishang.bean.responsebean.AppBottomMenuRes
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.lifecycleObserver.BindWxObserver
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.InitUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.thirdlogin.ThirdLoginUtils
import cc.topop.oqishang.databinding.ActivityMainBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.eggcabinet.view.fragment.FragmentEggCabinet3
import cc.topop.oqishang.ui.gacha.view.GachaFragment
import cc.topop.oqishang.ui.home.OqiHomeFragment
import cc.topop.oqishang.ui.jishou.OqiJishouFragment
import cc.topop.oqishang.ui.main.model.MainViewModel
import cc.topop.oqishang.ui.mine.myinfo.view.FragmentMine2
import cc.topop.oqishang.ui.noob.view.NoobTipDialogFragment
import cc.topop.oqishang.ui.noob.view.UserBackTipDialogFragment
import cc.topop.oqishang.ui.pop.TipsPop
import cc.topop.oqishang.ui.welfare.WelfareFragment
import cc.topop.oqishang.ui.widget.AppBottomMenuLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@QAPMInstrumented
class MainActivity(private val layoutId: Int = R.layout.activity_main) :
    NewBaseVMActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Set by onThemeChange; while true, onResume relaunches the main screen on the current tab
     * instead of refreshing data.
     */
    private var themeChanged = false
    /**
     * Tab index from the "selectedPosition" extra (default 0); setupBottomMenu lowers it to the
     * last tab when the menu has fewer tabs.
     */
    private var selectedPosition = 0
    /**
     * Rebuilt on each menu emission; the adapter serves these exact instances by position, in
     * config order minus unrecognised types.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Starts at 0, so the first back press always finds more than 2000 ms elapsed and shows the
     * exit toast.
     */
    private var lastBackPressTime: Long? = 0
    /**
     * True only until the first refreshTotalData coroutine finishes its delay, so only that first
     * batch runs without the 500 ms wait.
     */
    private var refreshImmediately = true
    /**
     * From the "isShowPop" extra; when false, the mask starts visible, the version request is
     * skipped and the first checkWxBind call only turns it back on.
     */
    private var showPopup = true
    /**
     * Keeps checkBackData from adding a second backUserRes observer, since checkWxBind can run
     * again on each login event.
     */
    private var backUserObserved = false

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {
        mBinding().mainFragmentVp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        // The empty listener makes the mask consume taps, so content beneath cannot be touched
        // while it shows.
        mBinding().themeMask.setOnClickListener { }
        mBinding().themeMask.visibleOrGone(!showPopup)
    }

    /**
     * With popups suppressed, the first call only re-enables them and skips both the bind prompt
     * and the returning-user check; later calls go through. Confirming the prompt registers a
     * BindWxObserver on this activity before starting WeChat auth.
     */
    private fun checkWxBind() {
        if (!showPopup) {
            showPopup = true
            return
        }
        if (!AccountManager.isBindWx()) {
            TipsPop(
                this, title = resources.getString(R.string.not_bind_weixin), centerMsg = "",
                confirmText = "绑定",
                confirmLis = {
                    BindWxObserver(this@MainActivity)
                    ThirdLoginUtils.wechatAuth()
                }
            ).showOqsPop()
        }
        // The returning-user check runs whether or not the bind prompt appeared.
        checkBackData()
    }

    override fun registerObserver() {
        LiveEventBus.get<Boolean>("ChangeTheme").observe(this, { start -> updateThemeMask(start) })
        AccountManager.bottomMenuData().observe(this, { res: AppBottomMenuRes -> setupBottomMenu(res) })
        if (showPopup) {
            // The observer below is attached either way, so a later version response is still
            // checked.
            globalViewModel.getAppVerison()
        }
        globalViewModel.appVerRes.observe(this, { resBean -> GlobalUtils.appVersionCheck(resBean, this) })
        // At startup only logged-in users reach checkWxBind; others get it through
        // LOGIN_STATE_CHANGE after logging in.
        if (AccountManager.isLogin()) {
            checkWxBind()
        }
        mModel().getNoobPrizeConfig()
        // Each emission caches the novice images and target URI, and shows the novice dialog,
        // which an outside touch cannot dismiss, only to logged-out users.
        mModel().noobConfigRes.observe(this, { resBean ->
            SPUtils.getInstance().putString("noobUnLoginImg", resBean.rewards.before_img)
            SPUtils.getInstance().putString("noobLoginImg", resBean.rewards.after_img)
            SPUtils.getInstance().putString("noobLoginUri", resBean.rewards.target_uri)
            if (!AccountManager.isLogin()) {
                NoobTipDialogFragment(this).showOqsPop(dismissOnTouchOutside = false)
            }
        })
        LiveEventBus.get<String>("SHOW_NOOB_RECEIVE_POP").observe(this, { type ->
            showNoobReceivePop(type)
        })
        LiveEventBus.get<Boolean>("LOGIN_STATE_CHANGE").observe(this, { login ->
            onLoginStateChanged(login)
        })
    }

    override fun titleInit() {
        // Defaults give popups on and the first tab.
        showPopup = intent.getBooleanExtra("isShowPop", true)
        selectedPosition = intent.getIntExtra("selectedPosition", 0)
        initTitle(false)
    }

    /**
     * Acts only when the theme follows the system. If the night bit of the new uiMode differs from
     * the stored dark flag, it stores the new mode and calls onResume directly. Example: system
     * turns dark while the stored flag is false, so setDarkMode(true) runs, then onResume.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        TLog.e("ssss", "curActivity === " + this::class.java.simpleName)
        val isFollowSystem = ThemeUtils.isFollowSystem()
        val isNight = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val oldNightMode = ThemeUtils.isDarkMode()

        if (isFollowSystem) {
            if (isNight && !oldNightMode) {
                ThemeUtils.setDarkMode(true)
                onResume()
            }
            if (!isNight && oldNightMode) {       //light
                ThemeUtils.setDarkMode(false)
                onResume()
            }
        }
    }

    /**
     * Back is handled here only while the "popWindowShow" flag is false; otherwise it falls
     * through to super. Example: press at t shows the toast and records t; a press at t+1500 is
     * within 2000 ms and exits the process, while one at t+2500 shows the toast again and resets
     * the timer.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this@MainActivity::class.java.name)
        val isPopupShow = SPUtils.getInstance().getBoolean("popWindowShow", false)
        if (keyCode == KeyEvent.KEYCODE_BACK && !isPopupShow) {
            lastBackPressTime?.also {
                if (System.currentTimeMillis() - it > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                InitUtils.appExit()
                    System.exit(0)
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        super.onResume()
        if (themeChanged) {
            // The current tab index is passed so the relaunched screen reopens on the same tab.
            DIntent.showMainActivity(
                this,
                null,
                false,
                selectedIndex = mBinding().mainFragmentVp.currentItem
            )
        } else {
            refreshTotalData()
        }
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Requests app config at once and the rest after the delay inside lifecycleScope, so the
     * delayed requests are cancelled if the activity is destroyed. Resume and tab changes both
     * call this, so batches can overlap.
     */
    private fun refreshTotalData() {
        globalViewModel.getAppConfig()
        lifecycleScope.launch {
            delay(
                when (refreshImmediately) {
                    true -> 0L
                    else -> 500L
                })
            refreshImmediately = false
            mModel().getAppMenu()
            globalViewModel.getAppGrayConfig()
            globalViewModel.getMyCabinetCount()
            globalViewModel.getTotalMessageCount()
            globalViewModel.getMineInfo()
        }
    }

    override fun onThemeChange() {
        themeChanged = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        QAPMTraceEngine.startTracing(this::class.java.name)
        super.onCreate(savedInstanceState)
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    override fun onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    override fun onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }

    /**
     * Maps each config id to a new fragment and drops ids with no matching type. The full config
     * list is still handed to the bottom menu.
     */
    private fun setupBottomMenu(appBottomMenuRes: AppBottomMenuRes) {
        fragments.clear()
        appBottomMenuRes.config.forEach {
            val fragmentType = FragmentType.buildType(it.id)
            val fragment = when (fragmentType) {
                FragmentType.TYPE_HOME -> OqiHomeFragment()
                FragmentType.TYPE_GACHA -> GachaFragment()
                FragmentType.TYPE_WELFARE -> WelfareFragment()
                FragmentType.TYPE_JISHOU -> OqiJishouFragment()

                FragmentType.TYPE_CABINET -> FragmentEggCabinet3()
                FragmentType.TYPE_MINE -> FragmentMine2()

                else -> null
            }
            fragment?.let { it1 -> fragments.add(it1) }
        }

        // A limit equal to the tab count keeps every tab fragment alive off screen.
        mBinding().mainFragmentVp.offscreenPageLimit = fragments.size
        mBinding().mainFragmentVp.isUserInputEnabled = false

        mBinding().mainBottomMenu.bindWithViewPager(mBinding().mainFragmentVp, appBottomMenuRes.config, fragmentChangeListener)
        mBinding().mainFragmentVp.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }
        // Example: a saved index of 5 with 4 tabs becomes 3.
        if (selectedPosition >= fragments.size) {
            selectedPosition = fragments.size - 1
        }
        mBinding().mainBottomMenu.setCurrentIndex(selectedPosition)
    }

    private val fragmentChangeListener = object : AppBottomMenuLayout.OnFragmentChange{
        // Welfare and Mine tabs hide the title bar and every other tab shows it; any tab change
        // also refreshes the shared data.
        override fun onChange(type: FragmentType) {
            when(type){
                FragmentType.TYPE_WELFARE ->{ initTitle(false, showTitle = false)}
                FragmentType.TYPE_MINE ->{ initTitle(false, showTitle = false)}
                else -> {
                    initTitle(false, showTitle = true)
                }
            }
            refreshTotalData()
        }
    }

    /**
     * Any ChangeTheme event toggles the mask: true hides it and false shows it again.
     */
    private fun updateThemeMask(start: Boolean?) {
        // FragmentMine2 posts true once its menu arrives; that hides the mask shown on a
        // theme-change relaunch (isShowPop false).
        mBinding().themeMask.visibleOrGone(!start!!)
    }

    /**
     * Waits 300 ms in lifecycleScope, so the dialog is dropped if the activity is destroyed first.
     */
    private fun showNoobReceivePop(type: String) {
        lifecycleScope.launch {
            delay(300)
            NoobTipDialogFragment(this@MainActivity).showOqsPop(dismissOnTouchOutside = false)
        }

    }


    //  用户回流
    private fun checkBackData() {
        // The request goes out on every call, but the observer is attached only once.
        mModel().getBackUserConfig()
        if (backUserObserved) return
        backUserObserved = true
        mModel().backUserRes.observe(this, {
            // Each emission opens one dialog per float icon with a non-blank pop_image, so several
            // icons give several dialogs.
            for (x in it.float_icons) {
                if (!x.pop_image.isNullOrBlank()) {
                    UserBackTipDialogFragment(this@MainActivity).setData(x.pop_image, x.uri)
                        .showOqsPop(dismissOnTouchOutside = false)
                }
            }
        })
    }

    /**
     * 登录状态变化
     * */
    private fun onLoginStateChanged(login: Boolean) {
        // Only a login triggers the bind and returning-user checks; a logout does nothing here.
        if (login) {
            checkWxBind()
        }
    }


}
