package cc.topop.oqishang.bean.responsebean

/**
 * A yifan (一番赏) box with its detail fields. Times are in seconds. Its list row type is mType,
 * so a list can mark rows of its own (the detail page marks related boxes -201).
 */
class OuQiClassifyBox : Box() {
    var start_time: Long = 0
    var level_limit: Int = 0
    var all_lottery_protect: Int = 0
    var all_lottery_count: Int = 0
    var purchase_limit: Boolean = false
    var purchase_limit_number: Int = 0
    var jump_notice_url: String = ""
    var ext_tip: String? = null
    var labels: List<Label> = ArrayList()

    var isFavorite: Boolean
        get() = is_favorite
        set(value) {
            is_favorite = value
        }

    val isEnd: Boolean
        get() = is_end == true

    /** Sale has not started yet: the opening time is still ahead. */
    val isDoNotStart: Boolean
        get() = open_time * 1000 > System.currentTimeMillis()

    /** The prize the box's rank list competes for (level_kind 4), shown on contend rows. */
    val specialAwardProduct: Product?
        get() = products?.firstOrNull { it.level_kind == 4 }

    override fun getItemType(): Int = mType

    /** A coloured label shown on the box's row. */
    class Label {
        var text: String? = null
        var color: Int = 0
    }
}
