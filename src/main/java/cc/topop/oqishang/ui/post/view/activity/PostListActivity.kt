/*
 * Builds a paged post list in code. onCreate picks the day or night theme, creates a RecyclerView
 * with an AbsPostAdapter, and hands listParams() to a PostListPresenter. The presenter loads the
 * first page at once and further pages when the adapter asks for more. Its answers come back
 * through onPosts and showError, which drive the adapter's load-more state. Subclasses supply only
 * the filter and the title.
 */
package cc.topop.oqishang.ui.post.view.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.PostNew
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.ui.post.view.adapter.AbsPostAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import postcontract.PostListView
import postmodel.PostListModel
import postpresenter.PostListPresenter

/**
 * A list of circle posts filtered by listParams(), paged on scroll. Tapping a post opens its page.
 */
abstract class PostListActivity : AppCompatActivity(), PostListView {
    lateinit var mAdapter: AbsPostAdapter
    private lateinit var mPresenter: PostListPresenter

    abstract fun listParams(): HashMap<String, String>

    abstract fun listTitle(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before any view below is created, so those views are built with it.
        setTheme(if (ThemeUtils.isDarkMode()) R.style.Oqs_Night_Theme else R.style.Oqs_Light_Theme)
        title = listTitle()
        val recyclerView = RecyclerView(this)
        recyclerView.id = R.id.recycler_view
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = object : AbsPostAdapter() {}
        recyclerView.adapter = mAdapter
        setContentView(recyclerView)
        // listParams() is called once, here, so subclasses read their intent extras at this point.
        mPresenter = PostListPresenter(this, PostListModel(), listParams())
        mAdapter.setEnableLoadMore(true)
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMore() {
                // Load-more passes true and the first load passes false, matching the two branches
                // of onPosts.
                mPresenter.getPosts(true)
            }
        })
        mPresenter.getPosts(false)
    }

    override fun onPosts(isMore: Boolean, posts: List<PostNew>) {
        // A first page replaces the data. A later page first ends load-more if it is empty, or
        // marks it complete otherwise, and is then appended; an empty later page appends nothing.
        if (!isMore) {
            mAdapter.setNewData(posts)
        } else {
            if (posts.isEmpty()) mAdapter.loadMoreEnd() else mAdapter.loadMoreComplete()
            mAdapter.addData(posts)
        }
    }

    override fun showError(msg: String) {
        // A failure during load-more puts the footer into its failed state, and a blank message
        // shows no toast.
        if (mAdapter.isLoading) mAdapter.loadMoreFail()
        if (msg.isNotBlank()) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}

/** The circle's first page: all posts. */
class PostActivity : PostListActivity() {
    override fun listParams() = HashMap<String, String>()
    override fun listTitle() = "欧圈"
}

/** The posts of one topic (extra ROUTER_TOPIC_POST_CONTENT, the router's key). */
class PostTopicActivity : PostListActivity() {
    /**
     * A missing extra filters on an empty topic, and the title then reads "##".
     */
    override fun listParams() = hashMapOf("topic" to (intent.getStringExtra("ROUTER_TOPIC_POST_CONTENT") ?: ""))
    override fun listTitle() = "#" + (intent.getStringExtra("ROUTER_TOPIC_POST_CONTENT") ?: "") + "#"
}
