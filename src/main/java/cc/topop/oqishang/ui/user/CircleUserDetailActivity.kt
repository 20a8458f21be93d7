package cc.topop.oqishang.ui.user

import cc.topop.oqishang.ui.post.view.activity.PostListActivity

/** A user's posts in the circle (extras: user_id, nickname; the router passes id). */
class CircleUserDetailActivity : PostListActivity() {
    private fun userId(): String =
        intent.getStringExtra("id") ?: intent.getLongExtra("user_id", 0L).toString()

    override fun listParams() = hashMapOf("userId" to userId())
    override fun listTitle() = intent.getStringExtra("nickname") ?: ""
}
