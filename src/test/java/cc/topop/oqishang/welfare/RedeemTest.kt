/*
 * Checks the gift-code redeem screen: an empty code is refused on the client with a prompt toast
 * and no request, and a filled code is sent with its outer spaces removed.
 */
package cc.topop.oqishang.welfare

import android.os.Looper
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.R
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.mine.redeem.RedeemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RedeemTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }


    @Test
    fun aCodeIsSentAndAnEmptyCodeIsNot() {
        val activity = Robolectric.buildActivity(RedeemActivity::class.java).setup().get()
        val button = activity.findViewById<android.view.View>(R.id.oqs_btn_gift_exchange)

        button.performClick()
        // Idling flushes main-thread work before the toast and the request log are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("POST", "/v1/me/redeem").isEmpty())

        // The surrounding spaces are expected to be stripped: the body carries the code without
        // them.
        activity.findViewById<android.widget.EditText>(R.id.et_redeem).setText(" OQS2024 ")
        button.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "兑换成功" }
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast())
        assertEquals("""{"code":"OQS2024"}""", server.received("POST", "/v1/me/redeem").single().body)
    }
}
