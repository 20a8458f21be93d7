/*
 * Tests the post detail page for post 101 as user 20, and once as the post's author 7. It covers
 * content and comment paging, pictures, likes and following, commenting and replying, and the more
 * menu's delete, report and block. It also covers reporting a comment and opening another post
 * from the list. open() builds the page with the post id extra and waits until the post, three
 * comments and three list posts have loaded. findText searches a view tree for an exact label, and
 * tapMenu uses it on the BottomDialogFragment that the more button opens.
 */
package cc.topop.oqishang.post

import android.content.Intent
import cc.topop.oqishang.testing.waitFor
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import account.AccountManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.testing.TestBackend
import cc.topop.oqishang.testing.allOf
import cc.topop.oqishang.ui.post.view.activity.PostDetailActivity
import cc.topop.oqishang.ui.postnew.PostItemNewView
import cc.topop.oqishang.ui.widget.dialogfragment.BottomDialogFragment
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
class PostDetailTest {
    private val server = TestBackend.server

    @Before
    fun setUp() {
        TestBackend.fresh()
        AccountManager.setToken("t")
        AccountManager.saveUser(User().apply { id = 20; nickname = "我" })
    }


    private fun open(): PostDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PostDetailActivity::class.java)
            .putExtra("JUMP_POST_DETAIL_ID", "101")
        val activity = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        // The post, comments and post list load separately. Returning before all three are ready
        // would let tests read empty adapters.
        waitFor { activity.getPost2() != null && activity.postDetailHead.commentAdapter!!.data.size == 3 && activity.mAdapter.data.size == 3 }
        return activity
    }

    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        // Searches depth-first in child order: a view is checked before its children, and the
        // first exact match is returned. Because matches must be exact, "关注" does not match "已关注".
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tapMenu(activity: PostDetailActivity, tab: String) {
        activity.findViewById<View>(R.id.iv_post_detail_more).performClick()
        // Idling lets the menu fragment be added before it is looked up by tag. The second idle,
        // after the tap, lets its action run.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.findFragmentByTag("BottomDialogFragment") as BottomDialogFragment
        findText(menu.requireView(), tab)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePageShowsThePostItsCommentsAndPagesOn() {
        val activity = open()
        assertEquals("今天抽到了隐藏款！#扭蛋#", activity.getPost2()!!.content!!.card!!.title)
        assertEquals("3", activity.findViewById<TextView>(R.id.tv_detail_post_comment_count).text.toString())
        assertEquals("星空扭蛋机", activity.findViewById<TextView>(R.id.tv_post_machine).text.toString())
        activity.postDetailHead.loadMoreView.performClick()
        // Load more asks for page 2 and appends two comments to the three, making five.
        waitFor { activity.postDetailHead.commentAdapter!!.data.size == 5 }
        assertEquals("2", server.received("GET", "/v1/circle/post/101/comments").last().query["page"])
        assertEquals(5, activity.postDetailHead.commentAdapter!!.data.size)
    }

    @Test
    fun thePostsPicturesShowAndATapOpensOne() {
        // Replaces the post with one holding two images, so the picture area has exactly two
        // ImageViews.
        server.answer("GET", "/v1/circle/post/101", """{"code":0,"msg":"success","data":{"id":"101","user":{"id":7,"nickname":"小蛋"},""" +
            """"content":{"card":{"title":"两张图","images":["https://img.example/1.png","https://img.example/2.png"]}},"counts":{"likes":5,"comments":3},"is_like":false}}""")
        val activity = open()
        val pictures = activity.postDetailHead.allOf(cc.topop.oqishang.ui.widget.PostView::class.java).single().allOf(ImageView::class.java)
        assertEquals(2, pictures.size)
        // Keeps the newest dialog from before the tap, so the check below shows the tap opened a
        // different one that is showing.
        val before = ShadowDialog.getLatestDialog()
        pictures[1].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer !== before && viewer.isShowing)
    }

    @Test
    fun likeUnlikeAndFollowTheAuthor() {
        val activity = open()
        val like = activity.findViewById<View>(R.id.iv_post_like)
        val count = activity.findViewById<TextView>(R.id.tv_post_like_count)
        like.performClick()
        // The like count starts at 5. Liking raises it to 6 with a POST, and liking again lowers
        // it to 5 with a DELETE.
        waitFor { count.text.toString() == "6" }
        assertEquals(1, server.received("POST", "/v1/circle/post/101/like").size)
        assertEquals("6", count.text.toString())
        like.performClick()
        waitFor { count.text.toString() == "5" }
        assertEquals(1, server.received("DELETE", "/v1/circle/post/101/like").size)

        // The follow label switches between the two texts, and the author's id 7 appears in both
        // follow paths.
        findText(activity.postDetailHead, "关注")!!.performClick()
        waitFor { findText(activity.postDetailHead, "已关注") != null }
        assertEquals(1, server.received("POST", "/v1/circle/follow/7").size)
        findText(activity.postDetailHead, "已关注")!!.performClick()
        waitFor { findText(activity.postDetailHead, "关注") != null }
        assertEquals(1, server.received("DELETE", "/v1/circle/follow/7").size)
    }

    @Test
    fun commentAndReplyWhileAnEmptyCommentIsRefused() {
        val activity = open()
        val input = activity.findViewById<EditText>(R.id.et_comment)
        val send = activity.findViewById<View>(R.id.tv_send)
        input.setText("   ")
        // Whitespace alone is refused with a toast at once, before any request.
        send.performClick()
        assertEquals("评论内容不能为空哦", ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("POST", "/v1/circle/post/101/comment").isEmpty())

        // Tapping someone else's comment makes the next comment a reply to it.
        val comments = activity.postDetailHead.commentAdapter!!
        // Calls the adapter's click listener directly with the first comment. That comment's id,
        // c1, then appears in the posted body.
        comments.mOnItemClickListener!!.onItemClick(0, comments.data[0] as cc.topop.oqishang.bean.local.CommentBean)
        input.setText("谢谢")
        send.performClick()
        // The server's new comment c9 goes first, making four, and the input is cleared.
        waitFor { comments.data.size == 4 }
        val body = server.received("POST", "/v1/circle/post/101/comment").single().body
        assertTrue(body, body.contains("\"content\":\"谢谢\"") && body.contains("\"id\":\"c1\""))
        assertEquals("c9", (comments.data[0] as cc.topop.oqishang.bean.local.CommentBean).id)
        assertEquals("", input.text.toString())
    }

    @Test
    fun theAuthorDeletesTheirPost() {
        // Saving user 7, the post's author, makes the menu offer the delete entry.
        AccountManager.saveUser(User().apply { id = 7; nickname = "小蛋" })
        val activity = open()
        tapMenu(activity, "删除")
        waitFor { server.received("DELETE", "/v1/circle/post/101").isNotEmpty() }
        assertEquals(1, server.received("DELETE", "/v1/circle/post/101").size)
    }

    @Test
    fun anotherUsersPostCanBeReportedAndItsAuthorBlocked() {
        val activity = open()
        tapMenu(activity, "举报")
        // Report starts ReportActivity with the post's id.
        val report = shadowOf(activity).nextStartedActivity
        assertEquals("cc.topop.oqishang.ui.post.view.activity.ReportActivity", report.component!!.className)
        assertEquals("101", report.getStringExtra("id"))

        tapMenu(activity, "拉黑")
        val confirm = activity.supportFragmentManager.fragments.last { it is cc.topop.oqishang.ui.widget.AlertDialogFragment2 }
        // This button of the confirm dialog is the one that posts the block with the author's id.
        confirm.requireView().findViewById<View>(R.id.oqs_double_left_cancel_btn_view).performClick()
        waitFor { server.received("POST", "/v1/circle/black").isNotEmpty() }
        assertEquals("""{"user_id":7}""", server.received("POST", "/v1/circle/black").single().body)
    }

    @Test
    fun anotherUsersCommentIsReportedByItsOwnId() {
        val activity = open()
        // The comment list is picked out by its adapter, since the header may hold other
        // RecyclerViews.
        val comments = activity.postDetailHead.allOf(RecyclerView::class.java)
            .first { it.adapter === activity.postDetailHead.commentAdapter }
        comments.measure(0, 0); comments.layout(0, 0, 1080, 3000)
        // A long press on the first comment opens the same bottom menu. Reporting from it sends
        // the comment's id, c1, not the post's.
        comments.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = activity.supportFragmentManager.findFragmentByTag("BottomDialogFragment") as BottomDialogFragment
        findText(menu.requireView(), "举报")!!.performClick()
        assertEquals("c1", shadowOf(activity).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun aPostInTheListOpensItsPage() {
        val activity = open()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        // The 20000 px tall layout attaches every row, so the post with id 102 is among the
        // children searched.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .mapNotNull { it.findViewById<PostItemNewView>(R.id.post_item) }.first { it.post?.id == "102" }
        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PostDetailActivity::class.java.name, next.component!!.className)
        assertEquals("102", next.getStringExtra("JUMP_POST_DETAIL_ID"))
    }
}
