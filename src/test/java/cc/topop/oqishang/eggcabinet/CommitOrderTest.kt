/*
 * Drives the ship-order flow under Robolectric: a CabinetActivity is built, its
 * FragmentEggCabinet3 fires the place-order intent, and that intent is replayed into a
 * CommitOrderActivity by openOrder. Every request the screens make lands on TestBackend.server,
 * which the tests read back by method and path to check the JSON of the preview and submit calls,
 * and which can be handed a new answer before a later request. setUp has to run first so the
 * account holds a token and a user. Clicks that open dialogs are followed by idling the main
 * looper so the posted pop-ups are attached before the tests look for them.
 */
package cc.topop.oqishang.eggcabinet

import android.os.Looper
import cc.topop.oqishang.testing.allOf
import cc.topop.oqishang.testing.waitFor
import android.view.View
import account.AccountManager
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.buy.view.CommitOrderActivity
import cc.topop.oqishang.ui.eggcabinet.view.activity.CabinetActivity
import cc.topop.oqishang.ui.eggcabinet.view.fragment.FragmentEggCabinet3
import cc.topop.oqishang.ui.pop.TipsPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.ui.mine.address.view.MineAddressActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommitOrderTest {

    /**
     * Requests are read back with received(method, path); the tests take first() as the opening
     * preview and last() as the newest one.
     */
    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User())
    }

    /**
     * Gathers every TipsPop under the given view; the tests pass the window's decor view because
     * that is where the pop-ups are attached.
     */
    private fun tipsPops(view: View) = view.allOf(TipsPop::class.java)

    /** Opens the order from the cabinet's ship button and waits for the first preview. */
    private fun openOrder(): CommitOrderActivity {
        val cabinet = Robolectric.buildActivity(CabinetActivity::class.java).setup().get()
        val fragment = cabinet.supportFragmentManager.fragments.filterIsInstance<FragmentEggCabinet3>().single()
        // Waits until the cabinet adapter holds its four entries, so toPlaceOrder works on loaded
        // items.
        waitFor { fragment.cabinetAdapter.data.size == 4 }
        fragment.toPlaceOrder()
        // Robolectric records started activities instead of launching them. nextStartedActivity
        // hands back the intent, which is then reused at the next build so the commit page
        // receives the same extras.
        val started = shadowOf(cabinet).nextStartedActivity
        assertEquals(CommitOrderActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(CommitOrderActivity::class.java, started).setup().get()
        // The recipient name is only filled in once the first preview response is bound, so this
        // wait also marks that preview as finished.
        waitFor { activity.orderHeaderView.tvGetAddressPerson.text.toString() == "林小满" }
        return activity
    }

    @Test
    fun shippingReadyItemsPreviewsTheAddressAndSendsTheOrder() {
        // Without an address the preview goes by the product ids alone; only arrived, untraded items ship.
        val activity = openOrder()
        // The first preview carries only product_ids and no address_id. Only two of the four
        // cabinet items, 5001 and 5002, are sent.
        assertEquals("""{"product_ids":[5001,5002]}""", server.received("POST", "/v1/order/preview").first().body)
        assertEquals(2, activity.adapter.data.size)
        assertEquals("13800000000", activity.orderHeaderView.tvPhoneNum.text.toString())

        // The commit click only opens a confirmation pop. Idling the looper attaches it, and
        // last() picks it as the newest TipsPop.
        activity.mBinding().tvCommitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tipsPops(activity.window.decorView).last().binding.confirmBtnView.performClick()
        // The order number 880021 shows up in a pop only after the submit response has come back.
        waitFor { tipsPops(activity.window.decorView).any { it.centerMsg.contains("880021") } }
        // The submit body adds address_id 31, taken from the previewed address, and use_balance
        // true. single() also proves that submit was sent exactly once.
        assertEquals("""{"address_id":31,"use_balance":true,"product_ids":[5001,5002]}""", server.received("POST", "/v1/order/submit").single().body)
        assertTrue(tipsPops(activity.window.decorView).any { it.centerMsg.startsWith("您已成功下单，订单号：880021") })
    }

    @Test
    fun anAddressChosenInThePickerIsPreviewedAndShown() {
        val activity = openOrder()
        activity.orderHeaderView.viewHeadAddress.performClick()
        // The address header click starts MineAddressActivity; its recorded intent is replayed
        // here to get the picker.
        val picker = Robolectric.buildActivity(MineAddressActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount == 3 }
        // Lets delayed main-thread work in the picker run before the row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Replaces the preview answer before the pick, because picking an address triggers the
        // next preview, which must return address 32.
        server.answer("POST", "/v1/order/preview", """{"code":0,"msg":"success","data":{"address":{"id":32,"user_name":"李四","user_tel":"13900000000",
            "province":"北京市","city":"北京市","district":"朝阳区","detail":"建国路8号"},"postage":0,"gold":5000,"coupons":[]}}""")
        // A RecyclerView has no child views until it is measured and laid out, and
        // findViewHolderForAdapterPosition returns null without them.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(picker.isFinishing)
        waitFor { activity.orderHeaderView.tvGetAddressPerson.text.toString() == "李四" }
        // The preview after the pick sends address_id 32 with the same product ids, and no
        // use_balance.
        assertEquals("""{"address_id":32,"product_ids":[5001,5002]}""", server.received("POST", "/v1/order/preview").last().body)
        assertEquals("李四", activity.orderHeaderView.tvGetAddressPerson.text.toString())
    }
}
