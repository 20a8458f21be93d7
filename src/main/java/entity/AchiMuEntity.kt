package entity

import cc.topop.oqishang.bean.responsebean.AchieveListRes
import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * One achievement row of the achievement centre: its row type, its title and its levels (task).
 * selectedIndex is the level the detail dialog opens on.
 */
class AchiMuEntity(
    private val type: Int,
    val title: String,
    val task: AchieveListRes.Task
) : ItemTypeProvider {
    var selectedIndex: Int = 0

    override fun getItemType(): Int = type
}
