/*
 * Walks the free-conflate detail screen from loading to a finished conflate. It opens fusion 21,
 * checks the header and the material rows, then picks counts through each row's count pop-up and
 * reads the progress. Finally it confirms the conflate and checks the reward pop-up. topPop takes
 * the last child of the decor view as the current pop-up. choose lays the list out so that its
 * view holders exist before it taps.
 */
package cc.topop.oqishang.conflate

import account.AccountManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.databinding.LayoutFreeConflateDetailBinding
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.waitFor
import cc.topop.oqishang.ui.conflate.FreeConflateDetailActivity
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FreeConflateDetailTest {
    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        // A token and a saved user are set before any screen is built.
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 7; nickname = "小明" })
    }

    /** The pop-up shown last, or null while none is. */
    private fun topPop(activity: FreeConflateDetailActivity): View? {
        // Idles first, so a pop-up posted by the previous click is attached before the decor
        // view's children are read.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView as ViewGroup
        // Gives null when the last decor child is not a BasePopupView, for example once every
        // pop-up has closed.
        return decor.getChildAt(decor.childCount - 1) as? BasePopupView
    }

    /** Opens the count pop-up of the material in row position (the header is row 0) and taps add times. */
    private fun choose(activity: FreeConflateDetailActivity, list: RecyclerView, position: Int, adds: Int) {
        // Without measure and layout a RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.selectTv).performClick()
        val pop = topPop(activity)!!
        repeat(adds) { pop.findViewById<View>(R.id.iv_add).performClick() }
        pop.findViewById<View>(R.id.confirm_btn_view).performClick()
    }

    @Test
    fun theDetailShowsTheMaterialsBoundsTheCountAndConflates() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FreeConflateDetailActivity::class.java)
            .putExtra("fusion_id", 21)
        val activity = Robolectric.buildActivity(FreeConflateDetailActivity::class.java, intent).setup().get()
        val binding = activity.mBinding() as LayoutFreeConflateDetailBinding
        val list = binding.conflateDetailRecy
        // Four rows: the header at position 0 and three materials.
        waitFor { (list.adapter?.itemCount ?: 0) == 4 }
        assertEquals("21", server.received("GET", "/v2/fusion/detail").last().query["fusionId"])
        assertEquals("自由融合 限定公仔", activity.findViewById<TextView>(R.id.nameTv).text.toString())
        assertEquals("0/100", binding.progressTv.text.toString())
        // Sorted by wish ascending: 彩虹贴纸 (10, holds 5), 小熊挂件 (30, holds 3), 星星徽章 (50, holds 1).
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val rowText = { pos: Int -> list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(R.id.countTv).text.toString() }
        assertEquals(listOf("拥有5", "拥有3", "拥有1"), (1..3).map(rowText))

        // Four taps on a material the user holds three of: the fourth is refused.
        choose(activity, list, 2, 4)
        assertEquals("玩具柜数量不足", ShadowToast.getTextOfLatestToast())
        assertEquals("90/100", binding.progressTv.text.toString())
        // Row 3 has wish 50. One add gives 90 + 50 = 140, and the progress may pass 100, reading
        // "140/100".
        choose(activity, list, 3, 1)
        assertEquals("140/100", binding.progressTv.text.toString())
        assertEquals("立即合成", binding.conflateBtn.textView.text.toString())

        binding.conflateBtn.performClick()
        // The conflate button first shows a confirm pop-up. Only its confirm button sends the
        // request.
        topPop(activity)!!.findViewById<View>(R.id.confirm_btn_view).performClick()
        waitFor { server.received("POST", "/v2/fusion/product").isNotEmpty() }
        assertEquals(
            """{"fusion_id":21,"count":1,"items":[{"product_id":101,"count":3},{"product_id":102,"count":1}],"force":false}""",
            server.received("POST", "/v2/fusion/product").single().body
        )
        // The reward pop-up is recognised by its title. It then must show a count of "x1".
        waitFor { (topPop(activity)?.findViewById<TextView>(R.id.tv_tip_title)?.text ?: "") == "恭喜获得" }
        assertEquals("x1", topPop(activity)!!.findViewById<TextView>(R.id.countTv).text.toString())
    }
}
