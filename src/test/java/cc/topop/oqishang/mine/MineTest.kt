/*
 * Checks the view models behind the mine page and the feedback screens. MineViewModel's three
 * loads each fill their own LiveData, and the info load also updates the stored user.
 * MineFmViewModel gathers user, notice counts, card and menu into one uiState driven by events. A
 * failed benefits request leaves only the card empty. The feedback list test opens a thread from
 * the list and checks the detail screen fetches it by id.
 */
package cc.topop.oqishang.mine

import account.AccountManager
import cc.topop.oqishang.testing.waitFor
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.R
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.mine.myinfo.view.MineFmEvent
import cc.topop.oqishang.ui.mine.myinfo.view.MineFmViewModel
import cc.topop.oqishang.ui.mine.myinfo.view.MineViewModel
import cc.topop.oqishang.ui.mine.setting.view.FeedbackDetailActivity
import cc.topop.oqishang.ui.mine.setting.view.MineFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 10086; nickname = "旧名字" })
    }


    @Test
    fun minePageModelsLoadTheUserTheCardAndTheMenuEachIntoItsOwnPart() {
        val model = MineViewModel()
        model.getMineInfo()
        model.getVipCardInfo()
        model.getMineMenuList()
        // Each load is asynchronous, so waitFor polls until all three results are posted.
        waitFor { model.mineInfoRes.value != null && model.vipCardInfoRes.value != null && model.mineMenuRes.value != null }
        assertEquals("欧气小王", model.mineInfoRes.value!!.nickname)
        // The info load also saves the fetched user, replacing the nickname from setUp.
        assertEquals("欧气小王", AccountManager.getUser()!!.nickname)
        assertEquals(4, model.vipCardInfoRes.value!!.benefits.benefits.size)
        assertEquals(listOf("我的服务", "更多"), model.mineMenuRes.value!!.map { it.name })
        // One info request shows that getVipCardInfo and getMineMenuList do not fetch the user
        // info again.
        assertEquals(1, server.received("GET", "/v1/user/10086/info").size)

        val fm = MineFmViewModel()
        fm.sendEvent(MineFmEvent.GetMineInfo)
        fm.sendEvent(MineFmEvent.GetMineMenu)
        // GetMineInfo fills user, notifyMsg and ouCard, while GetMineMenu fills menu. The wait
        // ends only once both events have completed.
        waitFor { fm.uiState.value.run { user != null && notifyMsg != null && ouCard != null && menu != null } }
        val state = fm.uiState.value
        assertEquals(10086, state.user!!.id)
        // The notice count read with key 3 is expected to be 4.
        assertEquals(4, state.notifyMsg!!.getTargetNofityCount(3))
        assertEquals(2, state.menu!!.size)
    }

    @Test
    fun aFailedRequestLeavesOnlyItsOwnPartEmpty() {
        // The benefits request answers with error code 5000, and that request is what feeds
        // ouCard.
        server.answer("GET", "/v1/vip/benefits", """{"code":5000,"msg":"服务繁忙","data":null}""")
        val fm = MineFmViewModel()
        fm.sendEvent(MineFmEvent.GetMineInfo)
        waitFor { fm.uiState.value.run { user != null && notifyMsg != null } }
        // Sleeping then idling lets a late benefits response land, so a null card is not just a
        // timing effect.
        Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(fm.uiState.value.user)
        assertNull(fm.uiState.value.ouCard)
    }

    @Test
    fun feedbackListShowsRepliesAndUnreadMarksAndOpensTheDetail() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DIntent.showMineFeedbackActivity(host)
        val started = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(MineFeedbackActivity::class.java, started).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) == 3 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("订单一直没有发货", first.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("已回复", first.findViewById<TextView>(R.id.tv_status_desc).text.toString())
        // A thread with an unread reply shows the new-reply label next to its replied status.
        assertEquals("有新回复 >", first.findViewById<TextView>(R.id.tv_to_see_more).text.toString())
        assertEquals("0", server.received("GET", "/v1/feedback").single().query["page"])

        first.findViewById<android.view.View>(R.id.container).performClick()
        val detailIntent = shadowOf(activity).nextStartedActivity
        assertEquals(FeedbackDetailActivity::class.java.name, detailIntent.component!!.className)
        // The detail screen is addressed by the feedback's id, 501, passed in the id extra.
        assertEquals(501, detailIntent.getIntExtra("id", 0))

        val detail = Robolectric.buildActivity(FeedbackDetailActivity::class.java, detailIntent).setup().get()
        val reply = detail.findViewById<TextView>(R.id.tv_reply)
        waitFor { reply.text.isNotEmpty() }
        assertEquals("您好，订单已于今日发出，请留意物流信息。", reply.text.toString())
        assertEquals(1, server.received("GET", "/v1/feedback/detail/501").size)
    }
}
