/*
 * Exercises the order, address, coupon and collection screens against the test backend, signed in
 * as user 7. Each test builds a screen, waits until its RecyclerView holds the expected rows,
 * reads rows through row(), taps buttons, and then checks both the bound text and the requests the
 * server recorded. A screen opened by a tap is built from the intent taken off the first screen's
 * shadow, so the navigation check and the next screen use one intent. setUp must run first,
 * because fresh() drops earlier requests that the last(), single() and size checks would otherwise
 * count.
 */
package cc.topop.oqishang.wallet

import account.AccountManager
import cc.topop.oqishang.testing.waitFor
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.OrderStateType
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.mine.address.view.EditAddressActivity
import cc.topop.oqishang.ui.mine.address.view.MineAddressActivity
import cc.topop.oqishang.ui.mine.collection.view.activity.MineCollectionActivity
import cc.topop.oqishang.ui.mine.illustration.view.IllustrationActivity
import cc.topop.oqishang.ui.mine.mecoupon.view.MeCouponActivity
import cc.topop.oqishang.ui.mine.order.view.LogisticsActivity
import cc.topop.oqishang.ui.mine.order.view.MineOrderActivity
import cc.topop.oqishang.ui.playegg.view.GachaponActivity2
import cc.topop.oqishang.ui.yifan.view.activity.YiFanDetailActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderAddressCouponTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        // A token plus a saved user makes the screens act as signed in; the id 7 reappears in the
        // /v2/user/7/collection path.
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 7; nickname = "小明" })
    }


    /**
     * Gives zero until an adapter is set, so waitFor can poll before the screen binds one.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /**
     * Lays the list out 6000 pixels tall so the wanted row gets bound;
     * findViewHolderForAdapterPosition gives null for an unbound position, and the !! then throws.
     */
    private fun RecyclerView.row(position: Int) = run {
        measure(0, 0); layout(0, 0, 1080, 6000)
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theOrdersListShowsTheStatesOrdersAndOpensTheirLogistics() {
        // Any built activity can serve as the caller for DIntent; the intent it starts is then
        // taken off its shadow.
        val start = Robolectric.buildActivity(MeCouponActivity::class.java).setup().get()
        DIntent.showMineOrderActivity(start, OrderStateType.TYPE_WAIT_SHIP)
        val activity = Robolectric.buildActivity(MineOrderActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.count() == 3 }
        assertEquals(3, list.count())
        // TYPE_WAIT_SHIP has to go out as state 1 in the orders request.
        assertEquals("1", server.received("GET", "/v1/orders").last().query["state"])
        val row = list.row(0)
        assertEquals("OQ202612170001", row.findViewById<TextView>(R.id.tv_order_num).text.toString())
        assertEquals("共3件商品", row.findViewById<TextView>(R.id.tv_bottom_msg).text.toString())
        row.findViewById<android.view.View>(R.id.oqs_btn_order_right).performClick()
        val logistics = shadowOf(activity).nextStartedActivity
        assertEquals("cc.topop.oqishang.ui.mine.order.view.LogisticsActivity", logistics.component!!.className)
        assertEquals(501, logistics.getIntExtra("orderId", -1))
        // The order's two packages sit side by side in the strip, both on screen.
        val page = Robolectric.buildActivity(LogisticsActivity::class.java, logistics).setup().get()
        // Moves the main looper's clock on by two seconds so the logistics screen's delayed posts
        // run before its strip is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { page.findViewById<RecyclerView>(R.id.muiltLogisticRecy)?.adapter?.itemCount == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // childCount counts only views that are laid out, so 2 means both packages are on screen
        // and not merely in the adapter.
        assertEquals(2, page.findViewById<RecyclerView>(R.id.muiltLogisticRecy).childCount)
    }

    @Test
    fun addressesListSetDefaultDeleteAndEdit() {
        val activity = Robolectric.buildActivity(MineAddressActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.count() == 3 }
        assertEquals(3, list.count())

        // Rows 0, 1 and 2 stand for addresses 31, 32 and 33 in the paths checked below; the
        // default request also carries the address's other fields, so user_name is checked as
        // well.
        list.row(1).findViewById<android.view.View>(R.id.ll_default_address).performClick()
        waitFor { server.received("POST", "/v1/me/address/32").isNotEmpty() }
        val body = JsonParser.parseString(server.received("POST", "/v1/me/address/32").last().body).asJsonObject
        assertTrue(body["is_default"].asBoolean)
        assertEquals("李四", body["user_name"].asString)

        list.row(2).findViewById<android.view.View>(R.id.con_delete_address).performClick()
        waitFor { server.received("DELETE", "/v1/me/address/33").isNotEmpty() }
        // Exactly one DELETE is expected, so a second request for the same tap fails the test.
        assertEquals(1, server.received("DELETE", "/v1/me/address/33").size)

        // Row 0 is unaffected by deleting row 2, so this edit still targets address 31.
        list.row(0).findViewById<android.view.View>(R.id.con_alter_address).performClick()
        val edit = shadowOf(activity).nextStartedActivity
        // The editor is built from the intent the edit tap started, so its fields come filled from
        // that address.
        val editor = Robolectric.buildActivity(EditAddressActivity::class.java, edit).setup().get()
        assertEquals("张三", editor.findViewById<EditText>(R.id.et_name).text.toString())
        editor.findViewById<EditText>(R.id.et_detail).setText("世纪大道2号")
        editor.findViewById<TextView>(R.id.tv_save).performClick()
        // Waits for the editor to finish; the POST to address 31 is then read from the server's
        // record.
        waitFor { editor.isFinishing }
        val sent = JsonParser.parseString(server.received("POST", "/v1/me/address/31").last().body).asJsonObject
        assertEquals("世纪大道2号", sent["address"].asString)
        assertTrue(editor.isFinishing)
    }

    @Test
    fun theAddressEditorChecksEmptyFieldsAndThePhoneBeforeAdding() {
        val activity = Robolectric.buildActivity(MineAddressActivity::class.java).setup().get()
        // The title bar's right action starts the editor with no address, which is the path for
        // adding one.
        activity.findViewById<TextView>(R.id.actiRightTitle).performClick()
        val editor = Robolectric.buildActivity(EditAddressActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        editor.findViewById<EditText>(R.id.et_name).setText("赵六")
        // With only a name filled in, saving must stop at the incomplete-fields toast.
        editor.findViewById<TextView>(R.id.tv_save).performClick()
        assertEquals("请填写完整的地址信息", ShadowToast.getTextOfLatestToast())

        listOf(R.id.et_province to "浙江省", R.id.et_city to "杭州市", R.id.et_district to "西湖区", R.id.et_detail to "文三路5号")
            .forEach { (id, text) -> editor.findViewById<EditText>(id).setText(text) }
        // Seven digits must be refused as a phone number even when every other field is filled.
        editor.findViewById<EditText>(R.id.et_phone).setText("1380000")
        editor.findViewById<TextView>(R.id.tv_save).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        // Eleven digits pass, and the new address goes to /v1/me/address with no id in the path.
        editor.findViewById<EditText>(R.id.et_phone).setText("13600000000")
        editor.findViewById<TextView>(R.id.tv_save).performClick()
        waitFor { editor.isFinishing }
        val sent = JsonParser.parseString(server.received("POST", "/v1/me/address").last().body).asJsonObject
        assertEquals("13600000000", sent["phone"].asString)
        assertTrue(editor.isFinishing)
    }

    @Test
    fun theCouponsListShowsEachCouponByItsType() {
        val start = Robolectric.buildActivity(MineAddressActivity::class.java).setup().get()
        DIntent.showCouponActivity(start)
        val activity = Robolectric.buildActivity(MeCouponActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.count() == 3 }
        assertEquals(3, list.count())
        // Row 0 is checked for its name and condition, row 1 for a deduct amount of 8.5, and row 2
        // for the text it shows in place of an amount; each row's type picks what its price view
        // shows.
        assertEquals("扭蛋满减券", list.row(0).findViewById<TextView>(R.id.tv_coupon_name).text.toString())
        assertEquals("满30元可用", list.row(0).findViewById<TextView>(R.id.tv_coupon_desc).text.toString())
        assertEquals("8.5", list.row(1).findViewById<TextView>(R.id.tv_deduct_price).text.toString())
        assertEquals("免", list.row(2).findViewById<TextView>(R.id.tv_deduct_price).text.toString())
    }

    @Test
    fun collectedMachinesAndBoxesListAndCancelAndTheIllustrationProgress() {
        val activity = Robolectric.buildActivity(MineCollectionActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.count() == 3 }
        assertEquals(3, list.count())
        // The machines tab is the one loaded first, and its request is sent with isShop false.
        assertEquals("false", server.received("GET", "/v1/me/favorite/machine").last().query["isShop"])
        assertEquals("萌宠扭蛋机", list.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        // Cancelling row 1 sends a DELETE for machine 1202 and removes the row, so the count falls
        // to 2.
        list.row(1).findViewById<android.view.View>(R.id.oqs_btn_cancel_collect).performClick()
        waitFor { list.count() == 2 }
        assertEquals(1, server.received("DELETE", "/v1/machine/1202/favorite").size)
        assertEquals(2, list.count())

        // Switching to the box tab reloads the same RecyclerView, this time with three boxes.
        activity.findViewById<TextView>(R.id.tv_tab_box).performClick()
        waitFor { list.count() == 3 }
        assertEquals(3, list.count())
        // Row 1 shows its price as 5+ and its second price as 20; row 2 carries the ended mask.
        assertEquals("5+", list.row(1).findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals("20", list.row(1).findViewById<TextView>(R.id.tv_cookie_price).text.toString())
        assertEquals("已结束", list.row(2).findViewById<TextView>(R.id.tv_mask).text.toString())
        list.row(0).findViewById<android.view.View>(R.id.tv_cancel_collect).performClick()
        waitFor { list.count() == 2 }
        assertEquals(1, server.received("DELETE", "/v1/yifan/901/favorite").size)

        // The right title action opens the illustration screen, which asks once for user 7's
        // collection.
        activity.findViewById<TextView>(R.id.actiRightTitle).performClick()
        val illustration = Robolectric.buildActivity(IllustrationActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val collects = illustration.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { collects.count() == 3 }
        assertEquals(1, server.received("GET", "/v2/user/7/collection").size)
        assertEquals("3/8", collects.row(1).findViewById<TextView>(R.id.tv_progress_rate).text.toString())
        // Row 1's 3/8 text and its bar's progress of 3 both come from the same record.
        assertEquals(3, collects.row(1).findViewById<android.widget.ProgressBar>(R.id.pb_progressBar).progress)
    }

    @Test
    fun aTappedCollectedMachineOrBoxOpensItsPage() {
        val activity = Robolectric.buildActivity(MineCollectionActivity::class.java).setup().get()
        // Lets half a second of delayed main-looper work run before the list is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.count() == 3 }
        list.row(0).performClick()
        val machine = shadowOf(activity).nextStartedActivity
        assertEquals(GachaponActivity2::class.java.name, machine.component!!.className)
        // A tap on the whole machine row opens the machine screen with that machine's id, 1201.
        assertEquals(1201, machine.getIntExtra("EGG_ID", 0))

        activity.findViewById<TextView>(R.id.tv_tab_box).performClick()
        // The count alone is already 3 from the machine list, so only the title check proves that
        // the box list has replaced it.
        waitFor { list.count() == 3 && list.row(0).findViewById<TextView>(R.id.tv_title).text.toString() == "海贼王一番赏" }
        // On the box tab the play button is tapped, not the row, to open the box page.
        list.row(0).findViewById<android.view.View>(R.id.tv_play_egg).performClick()
        val box = shadowOf(activity).nextStartedActivity
        assertEquals(YiFanDetailActivity::class.java.name, box.component!!.className)
        assertEquals(901L, box.getLongExtra("boxId", 0))
    }
}
