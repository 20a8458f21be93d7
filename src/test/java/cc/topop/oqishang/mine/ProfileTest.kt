package cc.topop.oqishang.mine

import account.AccountManager
import cc.topop.oqishang.testing.waitFor
import android.os.Looper
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.mine.bindphonenumber.ChangePhoneNumActivity
import cc.topop.oqishang.ui.mine.setting.view.ChangeNameActivity
import cc.topop.oqishang.ui.mine.setting.view.DeleteAccountActivity
import cc.topop.oqishang.ui.mine.setting.view.ModifyUserInfoActivity
import cc.topop.oqishang.ui.mine.setting.view.MyPhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 10086; nickname = "旧名字"; mobile = "13800001234" })
    }


    @Test
    fun profileShowsTheUserAndOpensItsScreensAndANewNicknameIsSentAndShown() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DIntent.showModifyActivity(host)
        val profile = Robolectric.buildActivity(ModifyUserInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val nick = profile.findViewById<TextView>(R.id.tv_nick_name)
        // onResume reloads the user from the server
        waitFor { nick.text.toString() == "欧气小王" }
        assertEquals("欧气小王", nick.text.toString())
        assertEquals("10086", profile.findViewById<TextView>(R.id.tv_id).text.toString())
        assertEquals("13800001234", profile.findViewById<TextView>(R.id.tv_phone_number).text.toString())

        val opened = listOf(R.id.avatar_layout, R.id.nickname_layout, R.id.phone_layout, R.id.tv_delete_account).map {
            profile.findViewById<android.view.View>(it).performClick()
            shadowOf(profile).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(MyPhotoActivity::class.java.name, ChangeNameActivity::class.java.name,
            ChangePhoneNumActivity::class.java.name, DeleteAccountActivity::class.java.name), opened)

        val change = Robolectric.buildActivity(ChangeNameActivity::class.java).setup().get()
        change.findViewById<TextView>(R.id.et_nickname).text = "新名字"
        change.findViewById<android.view.View>(R.id.tv_save).performClick()
        waitFor { change.isFinishing }
        assertTrue(change.isFinishing)
        assertEquals("""{"nickname":"新名字"}""", server.received("POST", "/v1/me/nickname").single().body)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("新名字", nick.text.toString())
    }

    @Test
    fun anEmptyNicknameIsNotSent() {
        val change = Robolectric.buildActivity(ChangeNameActivity::class.java).setup().get()
        change.findViewById<TextView>(R.id.et_nickname).text = "  "
        change.findViewById<android.view.View>(R.id.tv_save).performClick()
        assertEquals("昵称不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("POST", "/v1/me/nickname").isEmpty())
    }
}
