package cc.topop.oqishang.welfare

import android.app.Dialog
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.testing.TestBackend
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
        waitFor { adapter.data.size == 5 }
        assertEquals("充值金额仅限站内消费", activity.findViewById<android.widget.TextView>(R.id.tv_recharge_tip).text.toString())

        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(adapter.data[1].isSelected)

        activity.findViewById<android.view.View>(R.id.oqs_common_pay_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pop = ShadowDialog.getLatestDialog() as Dialog
        pop.findViewById<android.view.View>(R.id.tv_pay).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertEquals("""{"amount":3000}""", server.received("POST", "/v1/pay/deposit/wx").single().body)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun aCustomAmountIsTypedOnTheAppsKeyboard() {
        val activity = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recy_data_content)
        val adapter = list.adapter as RechargeAdapter2
        waitFor { adapter.data.size == 5 }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)

        val field = list.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<EditText>(R.id.customPriceEd)
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val keyboard = activity.findViewById<ViewGroup>(R.id.layout_key_board)
        assertEquals(View.VISIBLE, keyboard.visibility)
        assertTrue(adapter.data[4].isSelected)
        listOf("5", "0", "完成").forEach { key(keyboard, it).performClick() }
        assertEquals("50", field.text.toString())
        assertEquals(View.GONE, keyboard.visibility)

        activity.findViewById<View>(R.id.oqs_common_pay_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.tv_pay).performClick()
        waitFor { server.received("POST", "/v1/pay/deposit/wx").isNotEmpty() }
        assertEquals("""{"amount":5000}""", server.received("POST", "/v1/pay/deposit/wx").single().body)
    }

    private fun key(root: View, label: String): View {
        if (root is TextView && root.text.toString() == label) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) {
            runCatching { return key(root.getChildAt(i), label) }
        }
        throw NoSuchElementException(label)
    }
}
