/*
 * Follows the raffle assist link from a WebActivity host through RouterUtils into
 * RaffleAssistActivity. It checks the raffle's title and help text, then taps the join area to
 * open the box.
 */
package cc.topop.oqishang.playegg

import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.raffle.RaffleAssistActivity
import cc.topop.oqishang.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RaffleAssistTest {

    @Test
    fun theAssistLinkShowsTheRaffleAndOpensItsBox() {
        val server = TestBackend.fresh()
        val host = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        // The raffle id 301 in the link reappears in the openbox request path.
        RouterUtils.startActivity(host, "qds://raffle/assist/301")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(RaffleAssistActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(RaffleAssistActivity::class.java, intent).setup().get()
        waitFor { page.mBinding().tvRaffleTitle.text.isNotEmpty() }
        assertEquals("限定手办抽赏", page.mBinding().tvRaffleTitle.text.toString())
        assertEquals("邀请 3 位好友助力即可开启宝箱", page.mBinding().tvStartTimeDesc.text.toString())

        page.mBinding().llJoinLayout.performClick()
        // Waits for any toast at all; its text is checked after the request count.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(1, server.received("POST", "/v1/raffle/301/openbox").size)
        assertEquals("恭喜获得5 元优惠券", ShadowToast.getTextOfLatestToast())
    }
}
