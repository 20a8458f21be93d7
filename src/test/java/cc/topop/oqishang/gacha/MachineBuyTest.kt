/*
 * Covers the shop-machine purchase page, MachineBuyActivity2. DIntent routes a machine with
 * is_shop set to that page, which shows the title, the price, three product views and related
 * machines. With an empty products answer the page still shows its title. The last test picks a
 * pre-order product and a count in ShopBuySelectPop, which requests coupons for that choice and
 * starts MachineBuyCommitActivity with a PayDataIntent extra. Started activities are read from
 * Robolectric's records instead of being launched.
 */
package cc.topop.oqishang.gacha

import android.content.Intent
import cc.topop.oqishang.testing.waitFor
import android.os.Looper
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.machinebuy.view.MachineBuyActivity2
import cc.topop.oqishang.ui.recommend.view.GachaActivity
import android.view.ViewGroup
import cc.topop.oqishang.ui.pop.ShopBuySelectPop
import cc.topop.oqishang.ui.machinebuy.view.MachineBuyCommitActivity
import cc.topop.oqishang.ui.machinebuy.view.PayDataIntent
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MachineBuyTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }


    @Test
    fun aShopMachineOpensItsPageWithPriceProductsAndRelatedMachines() {
        val host = Robolectric.buildActivity(GachaActivity::class.java).setup().get()
        // A Machine with id 201 and is_shop true makes DIntent start MachineBuyActivity2.
        DIntent.showSwitchTwistEggDirectBuyActivity(host, Machine().apply { id = 201; is_shop = true })
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals(MachineBuyActivity2::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(MachineBuyActivity2::class.java, intent).setup().get()
        // Waits for both the product views and the related-machine adapter to fill.
        waitFor { page.mBinding().llProductImage.childCount == 3 && page.recommendAdapter.data.size == 3 }
        assertEquals("限定手办直购", page.mBinding().shopPriceLayout.tvProductTitle.text.toString())
        assertEquals("¥59", page.mBinding().shopPriceLayout.tvPrice.text.toString())
        val names = (0 until 3).map {
            page.mBinding().llProductImage.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString()
        }
        // Each product label joins the product's name with its own price.
        assertEquals(listOf("限定手办 A ¥59", "限定手办 B ¥59", "限定手办 C ¥39"), names)
    }

    @Test
    fun aShopMachineWithoutProductsStillShowsItsPage() {
        // Replaces the shop answer with one that has no products, before the page is built.
        server.answer("GET", "/v1/gacha/shop/201", """{"code":0,"msg":"success","data":{"machine":{"id":201,"title":"限定手办直购","price":5900,"is_shop":true},"products":[]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), MachineBuyActivity2::class.java).putExtra("EGG_ID", 201)
        val page = Robolectric.buildActivity(MachineBuyActivity2::class.java, intent).setup().get()
        // Gives the page a second of looper time to handle the empty answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { page.mBinding().shopPriceLayout.tvProductTitle.text.isNotEmpty() }
        assertEquals("限定手办直购", page.mBinding().shopPriceLayout.tvProductTitle.text.toString())
    }

    @Test
    fun theShopBuyPageSelectsAProductAndCountAndOpensTheCommitPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MachineBuyActivity2::class.java).putExtra("EGG_ID", 201)
        val page = Robolectric.buildActivity(MachineBuyActivity2::class.java, intent).setup().get()
        waitFor { page.mBinding().llProductImage.childCount == 3 }
        page.mBinding().tvSeletedPlease.performClick()
        val decor = page.window.decorView as ViewGroup
        val pop = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ShopBuySelectPop>().single()
        // The pop opens with the first product, A, already selected.
        assertEquals("限定手办 A", pop.selected!!.name)

        // the pre-order: deposit now, the rest later
        pop.binding.flFluidLayout.getChildAt(1).performClick()
        assertEquals("¥10", pop.binding.tvPriceView.binding.tvPreorderPriceView.text.toString())
        assertEquals("尾款:  ¥49", pop.binding.tvPriceView.binding.tvFinalPayPriceView.text.toString())
        // The third child of the number stepper raises the count to 2.
        pop.binding.asvBuyNumber.getChildAt(2).performClick()
        assertEquals(2, pop.binding.asvBuyNumber.number)
        pop.binding.oqsCommitBtn.performClick()

        // the coupons for the chosen product and count, then the order-confirm page on them
        var started: Intent? = null
        waitFor { started = shadowOf(page).nextStartedActivity; started != null }
        assertEquals(MachineBuyCommitActivity::class.java.name, started!!.component!!.className)
        // The coupon query names product 2 and quantity 2.
        assertEquals(mapOf("quantity" to "2", "productId" to "2"), server.received("GET", "/v1/gacha/coupon/201").single().query)
        // The chosen product, count, machine id and coupon list travel in the "data" extra as a
        // serialized PayDataIntent.
        val data = started!!.getSerializableExtra("data") as PayDataIntent
        assertEquals("限定手办 B", data.product!!.name)
        assertEquals(2, data.selectCount)
        assertEquals(201L, data.mMachineId)
        assertEquals(901, data.couponValidList!!.bestCoupon!!.id)
        // The select label now reads the product name followed by x and the count.
        assertEquals("限定手办 B x2", page.mBinding().tvSeletedPlease.text.toString())
    }
}
