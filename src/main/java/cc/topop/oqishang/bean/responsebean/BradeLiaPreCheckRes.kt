package cc.topop.oqishang.bean.responsebean

class BradeLiaPreCheckRes {
    var points: Int = 0
    var current_point: Int = 0

    /**
     * Whether this purchase deducts points.
     */
    fun is_need(): Boolean = points > 0
}
