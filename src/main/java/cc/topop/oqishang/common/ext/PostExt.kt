package cc.topop.oqishang.common.ext

import cc.topop.oqishang.bean.local.FollowEvent
import cc.topop.oqishang.common.rx.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.disposables.Disposable

/** Marks the author of the post at data index position as followed: the change is broadcast. */
fun BaseQuickAdapter<*, *>.followingSomeOne(position: Int) = postFollow(position, true)

fun BaseQuickAdapter<*, *>.followingCancel(position: Int) = postFollow(position, false)

private fun BaseQuickAdapter<*, *>.postFollow(position: Int, following: Boolean) {
    val post = data.getOrNull(position) as? cc.topop.oqishang.bean.responsebean.PostNew ?: return
    RxBus.getDefault()?.post(FollowEvent(post.user?.id?.toLong(), following))
}

/** Calls onFollow for every follow change; the caller disposes the returned subscription. */
fun BaseQuickAdapter<*, *>.registerUpdatePostFollow(onFollow: (FollowEvent?) -> Unit): Disposable? =
    RxBus.getDefault()?.toObservable(FollowEvent::class.java)?.subscribe { onFollow(it) }
