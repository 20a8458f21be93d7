package cc.topop.oqishang.eggcabinet

import android.os.Looper
import cc.topop.oqishang.testing.allOf
import cc.topop.oqishang.testing.waitFor
import android.view.View
import account.AccountManager
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.databinding.ActivityBaseBuyBinding
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.buy.view.DontWantBuyActivity
import cc.topop.oqishang.ui.eggcabinet.view.activity.CabinetActivity
import cc.topop.oqishang.ui.eggcabinet.view.fragment.FragmentEggCabinet3
import cc.topop.oqishang.ui.pop.TipsPop
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DontWantBuyTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User())
    }

    private fun tipsPops(view: View) = view.allOf(TipsPop::class.java)

    @Test
    fun sellingCheckedItemsTradesThemBackAndShowsWhatComesBack() {
        val cabinet = Robolectric.buildActivity(CabinetActivity::class.java).setup().get()
        val fragment = cabinet.supportFragmentManager.fragments.filterIsInstance<FragmentEggCabinet3>().single()
        waitFor { fragment.cabinetAdapter.data.size == 4 }
        fragment.toDontWantBuy()
        val started = shadowOf(cabinet).nextStartedActivity
        assertEquals(DontWantBuyActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(DontWantBuyActivity::class.java, started).setup().get()
        // mBinding() is cast to ActivityBaseBuyBinding to reach recyData and the iBottom bar.
        val binding = activity.mBinding() as ActivityBaseBuyBinding
        val adapter = binding.recyData.adapter as BaseQuickAdapter<*, *>
        assertEquals(4, adapter.itemCount)
        // 5001 is sellable; 5002 is protected and stays unchecked.
        adapter.onItemClickListener.onItemClick(adapter, binding.recyData, 0)
        adapter.onItemClickListener.onItemClick(adapter, binding.recyData, 1)
        assertEquals("已选1件  合计￥7.5", binding.iBottom.tvAllCompute.text.toString())

        // The commit click opens a confirm pop; the sell request is only sent after its confirm
        // button is pressed.
        binding.iBottom.tvBuyCommit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tipsPops(activity.window.decorView).last().binding.confirmBtnView.performClick()
        waitFor { tipsPops(activity.window.decorView).any { it.title == "成功" } }

        // Only the checked id is posted.
        assertEquals("""{"ids":[5001]}""", server.received("POST", "/v1/cabinet/sell").single().body)
        val result = tipsPops(activity.window.decorView).first { it.title == "成功" }
        assertEquals("恭喜你卖出了1个扭蛋\n已获得￥12.5收入\n引力值增加3", result.binding.tvCenterMsg.text.toString())
        // The sold row is dropped, so the count goes from 4 to 3.
        assertEquals(3, adapter.itemCount)
    }
}
