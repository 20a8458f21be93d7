/*
 * Walks through the login screens: the guide, code login, password login, the WeChat entry point,
 * phone rebinding and logout. setUp calls TestBackend.fresh() and logs out of AccountManager, so
 * every test starts signed out. Each test taps the real buttons and finds the next screen through
 * Robolectric's nextStartedActivity. It then checks the JSON bodies that TestBackend.server
 * recorded and the token, user and login flag that AccountManager holds afterwards. The privacy
 * agreement checkbox gates both code and WeChat login.
 */
package cc.topop.oqishang.login

import account.AccountManager
import cc.topop.oqishang.testing.waitFor
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.login.view.GuideLoginActivity
import cc.topop.oqishang.ui.login.view.LoginMainActivity
import cc.topop.oqishang.ui.login.view.PasswordLoginAcitvity
import cc.topop.oqishang.ui.login.view.VerifyLoginActivity
import cc.topop.oqishang.ui.mine.bindphonenumber.ChangePhoneNumActivity
import cc.topop.oqishang.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.logout()
    }


    /**
     * Returns the text of the most recent toast, or null if none has been shown, as a String so it
     * compares directly with assertEquals.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun theGuideLeadsToCodeLogInAndOnToPasswordLogIn() {
        val guide = Robolectric.buildActivity(GuideLoginActivity::class.java).setup().get()
        guide.mBinding().tvPhoneLogin.performClick()
        val toCode = shadowOf(guide).nextStartedActivity
        // The intent for the code-login screen is passed on to buildActivity, so LoginMainActivity
        // starts with whatever extras the guide put in it.
        assertEquals(LoginMainActivity::class.java.name, toCode.component!!.className)

        val codeLogin = Robolectric.buildActivity(LoginMainActivity::class.java, toCode).setup().get()
        codeLogin.findViewById<View>(R.id.actiRightTitle).performClick()
        assertEquals(PasswordLoginAcitvity::class.java.name, shadowOf(codeLogin).nextStartedActivity.component!!.className)
    }

    @Test
    fun weChatLogInAsksForTheAgreementThenSaysWeChatIsMissing() {
        val guide = Robolectric.buildActivity(GuideLoginActivity::class.java).setup().get()
        guide.mBinding().tvWechatLogin.performClick()
        // With the agreement unchecked, the WeChat button shows the privacy-policy toast and goes
        // no further.
        assertEquals(guide.getString(R.string.please_check_privicy_policy), toast())

        guide.mBinding().loginAgree.isChecked = true
        guide.mBinding().tvWechatLogin.performClick()
        // With the agreement checked, the tap gets as far as checking for the WeChat client.
        // Robolectric has none installed, so the missing-client toast appears and no authenticate
        // request is sent.
        assertEquals("您还未安装微信客户端", toast())
        assertTrue(server.received("POST", "/v2/authenticate/wechat").isEmpty())
        assertFalse(AccountManager.isLogin())
    }

    @Test
    fun weChatsAnswerReachesTheEntryScreenAndItsCodeLogsIn() {
        Robolectric.buildActivity(GuideLoginActivity::class.java).setup()
        val app = RuntimeEnvironment.getApplication()
        // Builds the reply WeChat would return after authorising: a SendAuth response with code
        // "wx-code-77" and ERR_OK. The token key marks the bundle as an SDK message.
        val answer = Bundle().also { SendAuth.Resp().apply { code = "wx-code-77"; errCode = BaseResp.ErrCode.ERR_OK }.toBundle(it) }
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        // WeChat hands its answer back through the SDK's own channel.
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; content = "weixin://sendresp"; bundle = answer })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)

        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        // WXEntryActivity finishes during setup. The login request it triggers still goes out
        // afterwards, so the test waits for the request rather than for the screen.
        assertTrue(entry.isFinishing)
        waitFor { server.received("POST", "/v2/authenticate/wechat").isNotEmpty() }
        // The body carries only the code from the reply.
        assertEquals("""{"code":"wx-code-77"}""", server.received("POST", "/v2/authenticate/wechat").single().body)
    }

    @Test
    fun codeLogInRequestsTheCodeThenStoresTheUser() {
        val codeLogin = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        codeLogin.mBinding().etInputPhoneNumber.setText("13800138000")
        codeLogin.mBinding().tvSendVertifyCode.performClick()
        // The send-code button is gated by the agreement too. The next line confirms that no SMS
        // request left while the checkbox was clear.
        assertEquals(codeLogin.getString(R.string.please_check_privicy_policy), toast())
        assertTrue(server.received("POST", "/v1/auth/sms").isEmpty())

        codeLogin.mBinding().loginAgree.isChecked = true
        codeLogin.mBinding().tvSendVertifyCode.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns from the queue. The first non-null
        // value is therefore kept in next, and later polls cannot overwrite it with null.
        waitFor { next = next ?: shadowOf(codeLogin).nextStartedActivity; next != null }
        assertEquals("""{"mobile":"13800138000"}""", server.received("POST", "/v1/auth/sms").single().body)
        assertEquals(VerifyLoginActivity::class.java.name, next!!.component!!.className)
        // The verify screen receives the phone number as the "number" extra, so it can send it
        // with the code without asking again.
        assertEquals("13800138000", next!!.getStringExtra("number"))

        val verify = Robolectric.buildActivity(VerifyLoginActivity::class.java, next).setup().get()
        verify.mBinding().tvOk.performClick()
        // An empty code is refused locally with a toast, and no request is sent.
        assertEquals("请输入验证码", toast())
        assertTrue(server.received("POST", "/v1/authenticate/mobile/code/new").isEmpty())

        verify.mBinding().etInputVerifyCode.setText(" 1234 ")
        verify.mBinding().tvOk.performClick()
        waitFor { AccountManager.isLogin() }
        // The code was typed as " 1234 " but is sent as "1234", so the surrounding spaces are
        // stripped before the request is built.
        assertEquals("""{"mobile":"13800138000","code":"1234"}""", server.received("POST", "/v1/authenticate/mobile/code/new").single().body)
        assertEquals("tk-code-10086", AccountManager.getToken())
        assertEquals(10086L, AccountManager.getUserId())
        assertTrue(verify.isFinishing)
    }

    @Test
    fun passwordLogInStoresTheUserAcrossRestartsAndARefusalLogsNobodyIn() {
        val login = Robolectric.buildActivity(PasswordLoginAcitvity::class.java).setup().get()
        login.mBinding().etInputPhoneNumber.setText("13800138000")
        login.mBinding().etInputPassword.setText("secret1")
        login.mBinding().loginAgree.isChecked = true

        // Makes the password endpoint answer with code 4002 and null data, a refusal the screen
        // must handle without logging anyone in.
        server.answer("POST", "/v1/authenticate/password", """{"code":4002,"msg":"密码错误","data":null}""")
        login.mBinding().tvLogin.performClick()
        waitFor { server.received("POST", "/v1/authenticate/password").isNotEmpty() }
        waitFor { false }
        assertFalse(AccountManager.isLogin())
        // After the refusal the screen stays open, so the user can correct the password.
        assertFalse(login.isFinishing)

        // After fresh(), the same tap succeeds. single() on the next request list expects only the
        // second attempt, so the refused attempt is no longer counted.
        TestBackend.fresh()
        login.mBinding().tvLogin.performClick()
        waitFor { AccountManager.isLogin() }
        assertEquals("""{"mobile":"13800138000","password":"secret1"}""", server.received("POST", "/v1/authenticate/password").single().body)
        // init() reloads the account from storage, as at app start. The nickname and token read
        // afterwards show the login was persisted, not only held in memory.
        AccountManager.init()
        assertEquals("欧气小王", AccountManager.getUser()!!.nickname)
        assertEquals("tk-password-10086", AccountManager.getToken())
        assertTrue(login.isFinishing)
    }

    @Test
    fun changingTheBoundPhoneSendsTheNewNumberAndCode() {
        AccountManager.setToken("t")
        // Seeds a logged-in user whose current number the rebinding screen displays on open.
        AccountManager.saveUser(User().apply { id = 7; mobile = "13800138000" })
        val screen = Robolectric.buildActivity(ChangePhoneNumActivity::class.java).setup().get()
        assertEquals("13800138000", screen.mBinding().tvCurrentMobileNumber.text.toString())

        screen.mBinding().etPhoneNumber.setText("13900139000")
        screen.mBinding().etSend.performClick()
        // The code field is filled only after the SMS request has gone out, matching the order a
        // user would follow.
        waitFor { server.received("POST", "/v1/auth/sms").isNotEmpty() }
        screen.mBinding().etVertify.setText("5678")
        screen.mBinding().tvCommit.performClick()
        waitFor { screen.isFinishing }
        assertEquals("""{"mobile":"13900139000","code":"5678"}""", server.received("POST", "/v1/auth/link/mobile/new").single().body)
        assertEquals("修改手机号成功", toast())
        // On success the stored user's mobile is updated to the new number, as well as the server
        // being told.
        assertEquals("13900139000", AccountManager.getUser()!!.mobile)
    }

    @Test
    fun logOutClearsTheUserAndTheWatchersSeeIt() {
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 7 })
        val users = mutableListOf<User?>()
        val states = mutableListOf<Boolean>()
        // Both observers are attached before logout. A stored user is already present, so users
        // gets its first entry on attach, and only the last entry is the one logout produces.
        AccountManager.userLiveData().observeForever { users.add(it) }
        LiveEventBus.get<Boolean>("LOGIN_STATE_CHANGE").observeForever { states.add(it) }

        AccountManager.logout()
        waitFor { states.isNotEmpty() }
        assertNull(users.last())
        // The login-state bus delivers exactly one value, false, for a single logout.
        assertEquals(listOf(false), states)
        assertFalse(AccountManager.isLogin())
        AccountManager.init()
        // After init() reloads from storage, no user is present, so logout cleared the saved user
        // too.
        assertNull(AccountManager.getUser())
    }
}
