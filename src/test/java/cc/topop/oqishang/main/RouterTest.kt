package cc.topop.oqishang.main

import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.ui.conflate.ConflateActivity
import cc.topop.oqishang.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    private val activity = Robolectric.buildActivity(WebActivity::class.java).setup().get()

    @Test
    fun qdsLinksOpenTheirScreensWithPathValuesAsExtras() {
        assertTrue(RouterUtils.startActivity(activity, "qds://product/fusion"))
        assertEquals(ConflateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        assertTrue(RouterUtils.startActivity(activity, "qds://machine/12"))
        val machine = shadowOf(activity).nextStartedActivity
        assertEquals("cc.topop.oqishang.ui.playegg.view.GachaponActivity2", machine.component!!.className)
        assertEquals(12, machine.getIntExtra("EGG_ID", 0))
    }

    @Test
    fun webLinksOpenTheWebScreenAndUnknownLinksToast() {
        assertTrue(RouterUtils.startActivity(activity, "https://api.shop.example/h5/x"))
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://api.shop.example/h5/x", web.getStringExtra("url"))

        assertFalse(RouterUtils.startActivity(activity, "qds://no/such/page"))
        assertEquals("此版本暂不支持该链接，请升级至最新版本。", ShadowToast.getTextOfLatestToast())
    }
}
