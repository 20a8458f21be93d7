/*
 * Starts the app's libraries in two stages. initBaseLib lays the groundwork: logging, the WebView
 * data directory, a global RxJava error handler, MMKV, a persisted device UUID, WeChat
 * registration, the database and account setup, then preInit for UMeng and ReYun. init starts the
 * ZhiChi, push, UMeng, ReYun, DNS and QAPM monitoring setups once per process, guarded by isInit
 * under a lock, while AppInitializer.init runs on every call. userLogin and userLogout tie the
 * user id to analytics and the push alias, and appExit reports process exit.
 */
package cc.topop.oqishang.common.utils

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import cc.topop.oqishang.OQiApplication
import cc.topop.oqishang.common.ext.gachaRuncatching
import cc.topop.oqishang.common.ext.uploadError
import cc.topop.oqishang.data.db.CabinetInfoRepository
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.sobot.chat.SobotApi
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tencent.qapmsdk.QAPM
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import account.AccountManager
import core.AppInitializer
import java.util.UUID
import tracking.ReYunHelper

object InitUtils {
	private val UMengAppKey = "YOUR_UMENG_APP_KEY"
	const val WX_APP_ID = "YOUR_WX_APP_ID"
	/**
	 * Stays null until initBaseLib registers the app with WeChat.
	 */
	var wxAPI: IWXAPI? = null

	/**
	 * Read and written only inside the synchronized init, so concurrent calls start the libraries
	 * just once.
	 */
	private var isInit = false

	private fun initDns(appContext: Application) {
		// Resolver lookups time out after 1000 ms.
		val config = httpdns.DnsConfig.Builder()
				.appId("YOUR_DNS_APP_ID")
				.dnsId("YOUR_DNS_ID")
				.dnsKey("YOUR_DNS_KEY")
				.token("YOUR_DNS_TOKEN")
				.logLevel(2)
				.timeoutMills(1000)
				.useHttp()
				.build()
		httpdns.HttpDns.getInstance().init(appContext, config)
	}

	private fun initJPush(context: Application) {
		JPushInterface.init(context)
		JPushInterface.setDebugMode(false)
		JCollectionAuth.setAuth(context, true)
	}

	private fun initJianKong(appContext: Application) {
		// Properties are keyed by the library's numeric ids. The user id is read once here, so a
		// later login does not update it.
		QAPM.setProperty(108, DeviceIdUtils.getOaid())
		QAPM.setProperty(
			304,
			DeviceUtils.getDeviceModel()
		)
		QAPM.setProperty(109, appContext)
		QAPM.setProperty(101, "YOUR_QAPM_APP_ID")
		QAPM.setProperty(103, "1.4.1")
		QAPM.setProperty(104, "YOUR_QAPM_APP_KEY")
		QAPM.setProperty(102, AccountManager.getUserId().toString())
		QAPM.setProperty(105, QAPM.LevelWarn)
		QAPM.setProperty(106, "https://app.rumt-zh.com")
		// The mode flags are ORed into one bitmask, so a single scene covers all of them.
		QAPM.beginScene(
			"SCENE_ALL",
			QAPM.ModeStable or QAPM.ModeWebView or QAPM.ModeJsError or QAPM.ModeHTTPInWeb
		)
	}

	private fun initPieWebView() {
		// From Android 9 on, processes of one app may not share a WebView data directory. Every
		// process other than the main package process therefore gets a suffix named after itself,
		// and the call only takes effect before that process creates a WebView.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			if (!"cc.topop.oqishang".equals(Application.getProcessName())) {
				gachaRuncatching {
					WebView.setDataDirectorySuffix(Application.getProcessName())
				}
			}
		}
	}

	/**
	 * 初始化热云
	 * 放在UMeng初始化后面
	 */
	private fun initReYun(appContext: Application) {
		// 热云统计SDK设置
		ReYunHelper.init(
			appContext,
			ChannelUtils.getChannel(),
			object : ReYunHelper.DeepLinkListener {
				// Deep links received by ReYun are opened through RouterUtils with the application
				// context.
				override fun onReceiveDeepLink(link: String) {
					RouterUtils.startActivity(appContext, link)
				}
			}
		)
	}

	private fun initUMeng(context: Application) {
		val channel = ChannelUtils.getChannel()
		UMConfigure.init(context, UMengAppKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null)

		UMConfigure.setLogEnabled(false)
		UMConfigure.submitPolicyGrantResult(context, true)
		UMConfigure.setProcessEvent(false) //多进程
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
	}

	private fun initZhiChi(context: Application) {
			ZhiChiUtils.init(context)
	}

	private fun inituuid() {
		// A UUID is generated only when none is stored, so the id stays the same across launches
		// while the stored value survives.
		if (!SPUtils.getInstance().getString("UUID-Device", "").isBlank()) {
		} else {
			SPUtils.getInstance().putString("UUID-Device", UUID.randomUUID().toString())
		}
	}

	/**
	 * 将该app注册到微信
	 */
	private fun registerToWX(applicationContext: Context): IWXAPI {
		val wxapi = WXAPIFactory.createWXAPI(applicationContext, WX_APP_ID, false)
		wxapi.registerApp(WX_APP_ID)
		return wxapi
	}

	fun appExit() {
		MobclickAgent.onKillProcess(OQiApplication.getContext())
		ReYunHelper.exit()
	}

	/**
	 * 初始化
	 */
	@Synchronized
	fun init(appContext: Application) {
		// A repeated call only logs, so the libraries are never started twice in one process.
		if (!isInit) {
			initZhiChi(appContext)
			initJPush(appContext)
			initUMeng(appContext)
			initReYun(appContext)
			initDns(appContext)
			initJianKong(appContext)
			isInit = true
			TLog.d("PrivacyContract", "同意了协议 ：init  isInit =$isInit")
		} else {
			TLog.d("PrivacyContract", "同意了协议 ：has init =$isInit")
		}
		// This call sits outside the guard, so it runs on every init call.
		AppInitializer.init(appContext)
	}

	/**
	 * 初始化基础库
	 */
	fun initBaseLib(applicationContext: Application) {
		TLog.initLog(applicationContext)
		initPieWebView()
		// Errors that RxJava cannot deliver go to this handler and are uploaded, instead of RxJava
		// rethrowing them.
		io.reactivex.plugins.RxJavaPlugins.setErrorHandler {
			it.uploadError()
		}
		MMKV.initialize(applicationContext)
		inituuid()
		wxAPI = registerToWX(applicationContext)
		CabinetInfoRepository.GachaInfoDao.init(applicationContext)
		AccountManager.init()
		preInit(applicationContext)
	}

	fun preInit(appContext: Application) {
		val channel = ChannelUtils.getChannel()
		// Only the UMeng pre-initialisation happens here; UMConfigure.init in init performs the
		// full start.
		UMConfigure.preInit(appContext, UMengAppKey, channel)
		ReYunHelper.preInit(appContext)
	}

	fun userLogin() {
		// The same user id, as a string, becomes both the analytics profile and the push alias.
		val id: Long = AccountManager.getUserId()
		MobclickAgent.onProfileSignIn("$id")
		JPushInterface.setAlias(OQiApplication.getContext(), kotlin.random.Random(Int.MAX_VALUE).nextInt(), "$id")
	}

	fun userLogout() {
		MobclickAgent.onProfileSignOff()
		JPushInterface.deleteAlias(OQiApplication.getContext(), kotlin.random.Random(Int.MAX_VALUE).nextInt())
		// Logging out also ends any Sobot chat session for this context.
		SobotApi.exitSobotChat(OQiApplication.getContext())
	}
}
