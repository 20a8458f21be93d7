/*
 * Holds a list of ranking entries, and each entry reports item type -203 to the adapter library's
 * multi-type lists.
 */
package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider

class YiFanRankListRes {

    val yifan_ranks: ArrayList<YiFanRankListBean> = ArrayList()

    class YiFanRankListBean :ItemTypeProvider {
        val id: Long = 0
        val user: User? = null
        val drawNum: Int = 0
        override fun getItemType(): Int = -203
    }
}
