/*
 * Tests the recharge screen: the list of amounts, choosing one, typing a custom amount on the
 * screen's own keyboard, and paying through a channel. Amounts reach the server in hundredths, so
 * a typed 45.6 becomes 4560 in the request body. Paying goes from the pay view to a pay dialog,
 * then tv_pay, then a POST to the chosen channel's deposit route. Each test waits for that request
 * or for the client's unfinished-payment toast.
 */
package cc.topop.oqishang.welfare

import android.app.Dialog
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.allOf
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.recharge.view.RechargeActivity
import cc.topop.oqishang.ui.recharge.view.adapter.RechargeAdapter2
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RechargeTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
    }

    @Test
    fun theAmountsAreListedAndPayingTheChosenOneEndsUnpaid() {
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recy_data_content)
        val adapter = list.adapter as RechargeAdapter2
        // 5 amounts load; the row at position 4 holds the custom-amount field used in the third
        // test.
        waitFor { adapter.data.size == 5 }
        assertEquals("充值金额仅限站内消费", activity.findViewById<android.widget.TextView>(R.id.tv_recharge_tip).text.toString())

        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // Tapping row 1 marks its item selected; paying then sends that item's amount, 3000.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(adapter.data[1].isSelected)

        activity.findViewById<android.view.View>(R.id.oqs_common_pay_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pop = ShadowDialog.getLatestDialog() as Dialog
        pop.findViewById<android.view.View>(R.id.tv_pay).performClick()
        // The payment is expected to end unfinished: the screen shows the unfinished toast and, as
        // checked below, stays open.
        waitFor { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertEquals("""{"amount":3000}""", server.received("POST", "/v1/pay/deposit/wx").single().body)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun thePayPopUpIsAsWideAsTheScreenAndPaysThroughTheChannelTapped() {
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        waitFor { (activity.findViewById<RecyclerView>(R.id.recy_data_content).adapter as RechargeAdapter2).data.size == 5 }
        activity.findViewById<View>(R.id.oqs_common_pay_view).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val pop = ShadowDialog.getLatestDialog() as Dialog
        // The dialog's decor view must span the full display width.
        assertEquals(activity.resources.displayMetrics.widthPixels, pop.window!!.decorView.width)
        // Collects every TextView under the dialog whose text ends with the pay suffix: the three
        // channel names and then the pay button, in tree order.
        val names = pop.window!!.decorView.allOf(TextView::class.java).filter { it.text.endsWith("支付") }
        assertEquals(listOf("微信支付", "支付宝支付", "银联支付", "立即支付"), names.map { it.text.toString() })
        // A zero width would mean a label was never laid out.
        assertTrue(names.all { it.width > 0 })

        (names[1].parent as View).performClick()
        // The second channel was picked by clicking its label's parent row, so the request goes to
        // the alipay route on v2, carrying 600, the amount selected when the screen opened.
        pop.findViewById<View>(R.id.tv_pay).performClick()
        waitFor { server.received("POST", "/v2/pay/deposit/alipay").isNotEmpty() }
        assertEquals("""{"amount":600}""", server.received("POST", "/v2/pay/deposit/alipay").single().body)
    }

    @Test
    fun aCustomAmountIsTypedOnTheAppsKeyboard() {
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recy_data_content)
        val adapter = list.adapter as RechargeAdapter2
        waitFor { adapter.data.size == 5 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val field = list.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<EditText>(R.id.customPriceEd)
        // A raw down/up pair instead of performClick, because performClick does not deliver touch
        // events to the field's touch handling, which is what selects the row and shows the
        // keyboard.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        field.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // The list lays out the new selection (and the keyboard) before the keys are typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val keyboard = activity.findViewById<ViewGroup>(R.id.layout_key_board)
        assertEquals(View.VISIBLE, keyboard.visibility)
        assertTrue(adapter.data[4].isSelected)
        // Each key is found by its label in the keyboard's view tree; the finish key ends input
        // and hides the keyboard.
        listOf("4", "5", ".", "6", "完成").forEach { key(keyboard, it).performClick() }
        assertEquals("45.6", field.text.toString())
        assertEquals(View.GONE, keyboard.visibility)

        activity.findViewById<View>(R.id.oqs_common_pay_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.tv_pay).performClick()
        waitFor { server.received("POST", "/v1/pay/deposit/wx").isNotEmpty() }
        // 45.6 times 100 gives the 4560 in the body.
        assertEquals("""{"amount":4560}""", server.received("POST", "/v1/pay/deposit/wx").single().body)
    }

    /**
     * Depth-first search for the first TextView whose text equals label. runCatching absorbs the
     * NoSuchElementException thrown by a subtree with no match, so the loop moves on to the next
     * child. The return inside the inlined lambda leaves key() with the match. If nothing matches,
     * it throws with the label as the message.
     */
    private fun key(root: View, label: String): View {
        if (root is TextView && root.text.toString() == label) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) {
            runCatching { return key(root.getChildAt(i), label) }
        }
        throw NoSuchElementException(label)
    }
}
