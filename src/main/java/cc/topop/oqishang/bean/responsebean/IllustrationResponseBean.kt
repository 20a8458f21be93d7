package cc.topop.oqishang.bean.responsebean

import cc.topop.oqishang.R

class IllustrationResponseBean {
    class CollectBean {
        var title: String? = null
        var head: String? = null
        var current: Int = 0
        var total: Int = 0
        var isActivity: Boolean = false

        /** Green once the collection is complete, yellow while it is under way. */
        fun getShowProgressDrawable(current: Int, total: Int): Int =
            if (total > 0 && current >= total) R.drawable.gacha_progress_yifan_green
            else R.drawable.gacha_progress_yifan_yellow
    }
}
