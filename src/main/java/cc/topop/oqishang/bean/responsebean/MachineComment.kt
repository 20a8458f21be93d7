package cc.topop.oqishang.bean.responsebean

import android.graphics.Color
import com.chad.library.adapter.base.entity.ItemTypeProvider
import detail.DetailMultiBean

/**
 * A comment (danmu) on a machine. create_at is in seconds.
 */
class MachineComment : ItemTypeProvider {
    var user: User? = null
    var content: String? = null
    var create_at: Long = 0
    var likes_count: Int? = null
    var rarity: Rarity? = null

    override fun getItemType(): Int = DetailMultiBean.type_comment

    /**
     * Rarity of the product the commenter drew; types 1 to 4 have their own colour, any other type
     * the last one, as on the gacha page.
     */
    class Rarity {
        var type: Int = 0

        val commentDanMuColor: Int
            get() = when (type) {
                1 -> Color.parseColor("#A3CDFF")
                2 -> Color.parseColor("#D2B7FF")
                3 -> Color.parseColor("#FFC283")
                4 -> Color.parseColor("#FF879D")
                else -> Color.parseColor("#B6EE49")
            }
    }
}
