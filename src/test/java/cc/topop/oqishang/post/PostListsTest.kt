/*
 * Drives the circle post screens under Robolectric against the shared test backend and checks what
 * they request and which screen they open. openFirstPost builds a list screen, waits for three
 * posts, lays the list out by hand, taps the first post and returns the intent that tap started.
 * It also keeps the built screen in lastList, so the next navigation step starts from that screen.
 * The first test chains the main, topic and user lists in that order, each opened from the one
 * before. The other tests cover asking again for a further page, sending a report and publishing a
 * post.
 */
package cc.topop.oqishang.post

import android.content.Intent
import cc.topop.oqishang.testing.waitFor
import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.PostIntentParams
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.ui.post.view.activity.PostActivity
import cc.topop.oqishang.ui.post.view.activity.PostDetailActivity
import cc.topop.oqishang.ui.post.view.activity.PostListActivity
import cc.topop.oqishang.ui.post.view.activity.PostTopicActivity
import cc.topop.oqishang.ui.post.view.activity.ReportActivity
import cc.topop.oqishang.ui.postnew.PostItemNewView
import cc.topop.oqishang.ui.publish.view.PublishActivity
import cc.topop.oqishang.ui.user.CircleUserDetailActivity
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
class PostListsTest {
    private val server = TestBackend.server
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        // Clears what the server recorded, so received() with last() or single() sees only this
        // test's requests, and drops event observers left by earlier tests' screens.
        TestBackend.fresh()
    }


    /** Opens the list from intent, waits for its posts, taps the first one and returns the page it opened. */
    private lateinit var lastList: PostListActivity

    /**
     * setClass changes the passed intent in place and returns it, so an empty intent and one taken
     * from DIntent both work. Robolectric lays nothing out on its own: the measure and a
     * 20000-pixel-tall layout make the RecyclerView bind its rows before getChildAt(0).
     * nextStartedActivity returns the latest started intent and removes it, so a later call sees
     * only intents started after it.
     */
    private fun <T : PostListActivity> openFirstPost(type: Class<T>, intent: Intent): Intent {
        val activity = Robolectric.buildActivity(type, intent.setClass(context, type)).setup().get()
        lastList = activity
        waitFor { activity.mAdapter.data.size == 3 }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        list.getChildAt(0).findViewById<PostItemNewView>(R.id.post_item).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theFirstPageTopicAndUserListsOpenAPostsPage() {
        val opened = openFirstPost(PostActivity::class.java, Intent())
        assertEquals(PostDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("102", opened.getStringExtra("JUMP_POST_DETAIL_ID"))

        // openFirstPost already took the detail intent off this screen, so the next intent taken
        // from lastList is the topic screen's.
        DIntent.showPostTopicActivity(lastList, PostIntentParams(topic = "扭蛋"))
        val topic = shadowOf(lastList).nextStartedActivity
        assertEquals("102", openFirstPost(PostTopicActivity::class.java, topic).getStringExtra("JUMP_POST_DETAIL_ID"))
        // The topic handed to DIntent has to reach the latest list request as its topic query
        // value.
        assertEquals("扭蛋", server.received("GET", "/v1/circle/posts").last().query["topic"])

        DIntent.showUserDetailActivity(lastList, 8L, "阿橙", false)
        val user = shadowOf(lastList).nextStartedActivity
        assertEquals("102", openFirstPost(CircleUserDetailActivity::class.java, user).getStringExtra("JUMP_POST_DETAIL_ID"))
        assertEquals("8", server.received("GET", "/v1/circle/posts").last().query["userId"])
    }

    @Test
    fun aFurtherPageThatFailsCanBeAskedForAgain() {
        val activity = Robolectric.buildActivity(PostActivity::class.java).setup().get()
        waitFor { activity.mAdapter.data.size == 3 }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Counts every recorded list request for page 2, so a repeated request shows as 2.
        fun pageTwoAsked() = server.received("GET", "/v1/circle/posts").count { it.query["page"] == "2" }
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Laying out the three posts lets the list ask for page 2 by itself; the wait also needs
        // loading to end before the tap below.
        waitFor { pageTwoAsked() == 1 && !activity.mAdapter.isLoading }

        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Lays the list out again after the answer and taps its last child, the row after the
        // posts; that tap must send a second page-2 request.
        list.getChildAt(list.childCount - 1).performClick()
        waitFor { pageTwoAsked() == 2 }
        assertEquals(2, pageTwoAsked())
    }

    @Test
    fun aReportIsSentWithTheChosenReason() {
        val intent = Intent(context, ReportActivity::class.java).putExtra("id", "101").putExtra("type", 11)
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        // The chosen radio button decides the reason in the body; the statement after it taps the
        // second child of the screen content to send the report.
        activity.findViewById<android.widget.RadioButton>(3).performClick()
        (activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup)
            .getChildAt(1).performClick()
        waitFor { activity.isFinishing }
        // single() fails on zero or on more than one POST, so this also proves the report was sent
        // exactly once.
        assertEquals("""{"id":"101","type":11,"reason":"人身攻击"}""", server.received("POST", "/v1/report").single().body)
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNewPostIsPublishedWhileABlankOneIsRefused() {
        val activity = Robolectric.buildActivity(PublishActivity::class.java).setup().get()
        // Spaces alone count as blank: the toast shows, and the single() check further down proves
        // that no publish request went out for it.
        activity.input.setText("  ")
        activity.send.performClick()
        assertEquals("内容不能为空哦", ShadowToast.getTextOfLatestToast())
        activity.input.setText("今天抽到了隐藏款")
        activity.send.performClick()
        waitFor { activity.isFinishing }
        assertEquals("""{"content":"今天抽到了隐藏款"}""", server.received("POST", "/v1/circle/publish").single().body)
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
    }
}
