/*
 * A lottery record shown as list item type 1. It pairs prize level data with the drawing user and
 * box.
 */
package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider

class YiFanRecord : ItemTypeProvider {
    var id: Long = 0L
    var name: String = ""
    var level: Int = 0
    var level_kind: Int = 0
    val lottery_range_start: Int = 0
    val lottery_range_end: Int = 0
    val level_transparency_rate: Float = 0f
    val lottery_counts: Int = 0

    var box_id: Long? = 0L

    var create_at: Long = 0L

    var level_name: String = ""
        get() {
            return field
        }

    /**
     * 是否是特殊的奖励
     */
    val isSpecialReward: Boolean
        get() {
            // Any nonzero level_kind counts as special, and only 0 is ordinary.
            return level_kind != 0
        }
    var image: String = ""


    var user: User? = null
    val draw_type: Int = -1000

    val lottery_index: Int = -1


    /**
     * A stored value that is null or blank, such as "" or "  ", reads back as "#FCA043".
     */
    var level_color: String = "#FCA043"
        get() {
            if (field.isNullOrBlank()) return "#FCA043"
            return field
        }

    /**
     * Sets id and returns the same object, so calls can be chained.
     */
    fun setTempId(targetId: Long): YiFanRecord {
        this.id = targetId
        return this
    }

    override fun getItemType(): Int = 1
}
