/*
 * Opens the promoter page through DIntent from a WebActivity host. It checks the four figures the
 * page shows from the server's data, and that tapping redeem posts the usable income.
 */
package cc.topop.oqishang.playegg

import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.mine.eggguest.view.GachaGuestActivity2
import cc.topop.oqishang.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GachaGuestTest {

    @Test
    fun thePromoterPageShowsItsFiguresAndRedeemsTheUsableIncome() {
        // fresh() returns the server the redeem request is later checked on.
        val server = TestBackend.fresh()
        val host = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        DIntent.showGachaGuestActivity(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GachaGuestActivity2::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(GachaGuestActivity2::class.java, intent).setup().get()
        waitFor { page.mBinding().overviewNum.text.isNotEmpty() }
        assertEquals("1288.00", page.mBinding().overviewNum.text.toString())
        assertEquals("32.50", page.mBinding().lastDayNum.text.toString())
        assertEquals("17", page.mBinding().minekeNum.text.toString())
        // The usable income, shown with two decimals, is the value the redeem request sends.
        assertEquals("788.00", page.mBinding().tvUseNum.text.toString())

        page.mBinding().ivShareToUse.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "提现申请已提交" }
        // The amount is sent in hundredths: 788.00 on screen becomes 78800.
        assertEquals("""{"amount":78800}""", server.received("POST", "/v1/me/share/redeem").single().body)
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast())
    }
}
