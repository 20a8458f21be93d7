/*
 * Tests the review-mode gacha machine page for machine 101. It covers the info block and favourite
 * toggle, buying from the balance with either the server's draws or its refusal, and the pay
 * panel's agreement check and draw count. open() builds the page with the egg id extra and waits
 * until the info block, three recommendations and the product detail have loaded. payView and play
 * open the pay dialog and commit it, and pops finds pop-ups attached to the window's decor view.
 * tearDown destroys the controller that open() stored.
 */
package cc.topop.oqishang.playegg

import account.AccountManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.playegg.view.GachaponForExamineActivity
import cc.topop.oqishang.ui.playegg.view.fragment.PlayEggDlgFragment2
import cc.topop.oqishang.ui.playegg.view.widget.MachinePayView2
import cc.topop.oqishang.ui.pop.TipsPop
import cc.topop.oqishang.ui.widget.BuyAgreementView
import cc.topop.oqishang.ui.yifan.view.NewYiFanBuyResultDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GachaponExamineTest {

    private val server = TestBackend.server
    /**
     * Set by open(). Every test here calls open() first, so tearDown has a controller to destroy;
     * a test failing before open() would make tearDown throw on the uninitialised property.
     */
    private lateinit var controller: ActivityController<GachaponForExamineActivity>

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 20; nickname = "我" })
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun open(): GachaponForExamineActivity {
        // Egg id 101 is the machine id in every request path the tests check.
        val intent = Intent(RuntimeEnvironment.getApplication(), GachaponForExamineActivity::class.java).putExtra("EGG_ID", 101)
        controller = Robolectric.buildActivity(GachaponForExamineActivity::class.java, intent).setup()
        val page = controller.get()
        // The page is returned only once all four parts have content. msgTexts is checked
        // non-empty before its first item is read.
        waitFor { msgTexts(page).isNotEmpty() && msgTexts(page)[0].isNotEmpty() && page.recommendAdapter.data.size == 3 && page.examineViews.productDetailMsgView.text.isNotEmpty() }
        return page
    }

    /** The texts of the review-mode block: title, price, stock, tip, favourites. */
    private fun msgTexts(page: GachaponForExamineActivity): List<String> {
        val view = page.examineViews.examineMsgView
        // Every child of the block is cast to TextView, in order.
        return (0 until view.childCount).map { (view.getChildAt(it) as TextView).text.toString() }
    }

    /** Opens the pay dialog; its pay panel starts at one draw with the agreement as given. */
    private fun payView(page: GachaponForExamineActivity, agreed: Boolean): MachinePayView2 {
        page.mBinding().tvSeletedPlease.performClick()
        waitFor { page.supportFragmentManager.fragments.any { it is PlayEggDlgFragment2 } }
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<PlayEggDlgFragment2>().single()
        val panel = dialog.mContentView.findViewById<MachinePayView2>(R.id.machine_pay_view)
        assertTrue(panel.findViewById<View>(R.id.tv_lottery_one).isSelected)
        val agreement = panel.findViewById<BuyAgreementView>(R.id.gachaAgree)
        // The check box is clicked only when its state differs from the one wanted, so the panel
        // ends in that state either way.
        if (agreement.isAgreement() != agreed) agreement.findViewById<View>(R.id.view_check).performClick()
        return panel
    }

    /** Plays one draw with the pay panel's default way to pay (the balance). */
    private fun play(page: GachaponForExamineActivity) {
        payView(page, agreed = true).findViewById<View>(R.id.commit_btn_view).performClick()
    }

    private inline fun <reified T : View> pops(page: GachaponForExamineActivity): List<T> {
        val decor = page.window.decorView as ViewGroup
        // Only direct children of the decor view are seen; pop-ups added deeper would not be
        // found.
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>()
    }

    @Test
    fun theReviewPageShowsTheMachineAndItsFavouriteCountChanges() {
        val page = open()
        assertEquals(View.GONE, page.mBinding().shopPriceLayout.root.visibility)
        // The fourth entry, the tip, is empty for this machine.
        assertEquals(listOf("星空扭蛋机 全3款 ", "¥15/次", "库存41", "", "已收藏 13"), msgTexts(page))
        assertEquals("满5件包邮", page.examineViews.productDetailMsgView.text.toString())
        assertEquals(1, server.received("GET", "/v1/gacha/machine/coupon/101").size)

        // Child 4 is the favourites entry. Tapping it sends a DELETE, lowers the count from 13 to
        // 12 and changes the label.
        page.examineViews.examineMsgView.getChildAt(4).performClick()
        waitFor { msgTexts(page)[4] == "收藏 12" }
        assertEquals("收藏 12", msgTexts(page)[4])
        assertEquals(1, server.received("DELETE", "/v1/machine/101/favorite").size)
    }

    @Test
    fun playingFromTheBalanceShowsTheDrawsAndARefusalShowsItsMessage() {
        val page = open()
        play(page)
        waitFor { pops<NewYiFanBuyResultDialog>(page).isNotEmpty() }
        assertEquals(3, pops<NewYiFanBuyResultDialog>(page).single().buyResultRes.result!!.size)
        val body = server.received("POST", "/v1/buy/machine/101").single().body
        // A single draw sends "pay_type":1; the third test shows three draws sending 3.
        assertTrue(body, body.contains("\"pay_type\":1"))
        // Dismissed so the later pops lookups see only the pop-ups the second play opens.
        pops<NewYiFanBuyResultDialog>(page).forEach { it.dismiss() }

        // From here the buy endpoint answers with a refusal, and the page shows the server's
        // message in a TipsPop.
        server.answer("POST", "/v1/buy/machine/101", """{"code":40001,"msg":"余额不足，请先充值","data":null}""")
        play(page)
        waitFor { pops<TipsPop>(page).isNotEmpty() }
        assertEquals("余额不足，请先充值", pops<TipsPop>(page).single().centerMsg)
    }

    @Test
    fun thePayPanelWantsTheAgreementAndSendsTheChosenCount() {
        val page = open()
        val panel = payView(page, agreed = false)
        // With the agreement unticked, the commit stops before any request: a toast appears and no
        // buy request is sent.
        panel.findViewById<View>(R.id.commit_btn_view).performClick()
        assertEquals("请阅读并勾选底部协议", ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("POST", "/v1/buy/machine/101").isEmpty())

        panel.findViewById<View>(R.id.view_check).performClick()
        panel.findViewById<View>(R.id.tv_lottery_three).performClick()
        panel.findViewById<View>(R.id.commit_btn_view).performClick()
        waitFor { server.received("POST", "/v1/buy/machine/101").isNotEmpty() }
        val body = server.received("POST", "/v1/buy/machine/101").single().body
        assertTrue(body, body.contains("\"pay_type\":3"))
    }
}
