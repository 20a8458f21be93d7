package cc.topop.oqishang.common.ext

import android.content.Context
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Box
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.data.http.ApiService
import com.chad.library.adapter.base.BaseQuickAdapter

/** The page that explains how a box's draws work, shown when a box names no notice page of its own. */
fun getYiFanPlayLearnDesc(): String = ApiService.getFrontendUrl() + "/yifan/rule"

/** The box on row index of a box list is now liked: its flag and count change, and a toast says so. */
fun BaseQuickAdapter<*, *>.yifanFavorite(context: Context, index: Int) {
    val box = data.getOrNull(index) as? Box ?: return
    box.is_favorite = true
    box.favorite = (box.favorite ?: 0) + 1
    notifyItemChanged(index + headerLayoutCount)
    ToastUtils.show(context, context.getString(R.string.collection_success))
}

/** The like of the box on row index of a box list is taken back. */
fun BaseQuickAdapter<*, *>.unYiFanFavorite(context: Context, index: Int) {
    val box = data.getOrNull(index) as? Box ?: return
    box.is_favorite = false
    box.favorite = maxOf(0, (box.favorite ?: 0) - 1)
    notifyItemChanged(index + headerLayoutCount)
    ToastUtils.show(context, context.getString(R.string.cancel_collection_success))
}
