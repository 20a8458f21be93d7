/*
 * Tests sending feedback as a logged-in user. The type picker loads four types, and tapping one
 * opens the feedback form titled with that type. Publishing then posts the pictures, the text and
 * the type id as JSON. Text of only spaces is refused with a toast, and no request is recorded.
 */
package cc.topop.oqishang.mine

import account.AccountManager
import cc.topop.oqishang.testing.waitFor
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.mine.setting.view.FeedbackActivity
import cc.topop.oqishang.ui.mine.setting.view.FeedbackSelectTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 10086; mobile = "13800001234" })
    }


    @Test
    fun aChosenTypeTextAndPicturesAreSent() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        DIntent.showFeedBackSelectTypeActivity(host)
        val select = Robolectric.buildActivity(FeedbackSelectTypeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) == 4 }
        // measure(0, 0) passes unspecified specs; the explicit layout then binds view holders so
        // position 1 can be clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Adapter position 1 ends up as type 2 in the posted body, so the type id is not the
        // adapter position.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val feedbackIntent = shadowOf(select).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, feedbackIntent.component!!.className)

        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, feedbackIntent).setup().get()
        assertEquals("功能建议", feedback.findViewById<TextView>(R.id.tv_feedback_content).text.toString())
        // Pictures are put straight into the photo view rather than picked, and their paths are
        // sent as given.
        feedback.mBinding().addPhotoview.displayData(listOf("/sdcard/a.jpg"))
        feedback.findViewById<TextView>(R.id.et_evaluate).text = "希望能按价格排序"
        // The counter reads typed characters out of a 200 limit; the entered text has 8
        // characters.
        assertEquals("8/200", feedback.findViewById<TextView>(R.id.tv_word_number).text.toString())
        feedback.findViewById<android.view.View>(R.id.oqs_btn_publish).performClick()
        waitFor { server.received("POST", "/v1/feedback/new").isNotEmpty() }
        assertEquals(
            """{"images":["/sdcard/a.jpg"],"content":"希望能按价格排序","type":2}""",
            server.received("POST", "/v1/feedback/new").single().body
        )
    }

    @Test
    fun emptyTextIsNotSent() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.findViewById<TextView>(R.id.et_evaluate).text = "   "
        feedback.findViewById<android.view.View>(R.id.oqs_btn_publish).performClick()
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast())
        // The sleep plus idle gives any background request time to be recorded before checking
        // that none was sent.
        Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.received("POST", "/v1/feedback/new").isEmpty())
    }
}
