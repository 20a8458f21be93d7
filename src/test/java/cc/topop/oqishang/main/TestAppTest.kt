/*
 * Drives the test-settings screen under Robolectric. It checks that the DNS toggle flips both its
 * stored preference and its label. It also checks that switching to the offline server shows a
 * restart toast and drops the login.
 */
package cc.topop.oqishang.main

import account.AccountManager
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.test.view.TestAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TestAppTest {

    @Test
    fun theTestScreenSwitchesDnsAndServer() {
        val screen = Robolectric.buildActivity(TestAppActivity::class.java).setup().get()
        val binding = screen.mBinding()
        assertEquals("关闭DNS", binding.dnsSwitch.text.toString())

        binding.dnsSwitch.performClick()
        assertFalse(SPUtils.getInstance().getBoolean("isUseDns", true))
        assertEquals("启用DNS", binding.dnsSwitch.text.toString())

        // A token is set first, so the later isLogin check shows that switching servers clears a
        // login rather than that none existed.
        AccountManager.setToken("t")
        binding.btnSwitchOfflineService.performClick()
        assertEquals("已切换到测试服 即将重启APP", ShadowToast.getTextOfLatestToast())
        assertFalse(AccountManager.isLogin())
    }
}
