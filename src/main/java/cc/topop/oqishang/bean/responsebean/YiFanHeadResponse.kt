/*
 * Turns the optional banner and card lists into the ordered rows of a header list.
 * getHeaderRecyData adds at most five row entities in a fixed order: top banner, icon menu, merged
 * card row, theme row and three-column row. Any section with no items is skipped. Building the
 * rows also changes the desc of the selected, mini1 and mini2 cards.
 */
package cc.topop.oqishang.bean.responsebean

import cc.topop.oqishang.bean.local.BaseHeaderRecyEntity
import cc.topop.oqishang.bean.local.HeaderRecy2MenuEntity
import cc.topop.oqishang.bean.local.HeaderRecyBannerEntity
import cc.topop.oqishang.bean.local.HeaderRecyMenuEntity
import cc.topop.oqishang.bean.local.enumtype.RecommendRecyType

class YiFanHeadResponse {
    var tags: List<OuQiTag>? = null
    var ad_left: Banner? = null
    var ad_right: Banner? = null
    var top_trans: List<Banner>? = null
    var middle_list: List<Banner>? = null

    /**
     * The card lists start as empty lists rather than null, so an empty section adds no row.
     */
    var half_cards: List<Card> = ArrayList()
    var selected: List<Card> = ArrayList()
    var mini1: List<Card> = ArrayList()
    var mini2: List<Card> = ArrayList()

    var selected_cards: List<Card> = ArrayList()
    var divide_three: List<Card> = ArrayList()

    var yifan_records: MutableList<YiFanRecord>? = null
    val float_icon: FloatIcon?=null

    /**
     * The rows come out in the order the checks run. For example, if only mini2 and divide_three
     * have items, the result holds two entries: a RECYCLE_2MENU row with the mini2 cards, then a
     * RECYCLE_3MENU row.
     */
    fun getHeaderRecyData(): ArrayList<BaseHeaderRecyEntity<*>> {
        val result: ArrayList<BaseHeaderRecyEntity<*>> = arrayListOf<BaseHeaderRecyEntity<*>>()
        //顶部的多图
        if (top_trans?.isNotEmpty() == true) {
            result.add(
                HeaderRecyBannerEntity(
                    top_trans!!,
                    RecommendRecyType.RECYCLE_BANNER
                )
            )
        }

        //添加图标列表
        if (middle_list?.isNotEmpty() == true) {
            result.add(
                HeaderRecyMenuEntity(
                    middle_list!!,
                    RecommendRecyType.RECYCLE_MENU
                )
            )
        }
        // selected, mini1 and mini2 are joined in that order into a single RECYCLE_2MENU row. Each
        // card's desc is overwritten with "big", "med" or "mini" to record which list it came
        // from, so every call changes the cards themselves.
        val temp: ArrayList<Card> = arrayListOf()

        //一二层双图
        if (!selected.isNullOrEmpty()) {
            for (item in selected) {
                item.desc = "big"
                temp.add(item)
            }
        }


        //添加中图标
        if (!mini1.isNullOrEmpty()) {
            for (item in mini1) {
                item.desc = "med"
                temp.add(item)
            }
        }
        if (!mini2.isNullOrEmpty()) {
            for (item in mini2) {
                item.desc = "mini"
                temp.add(item)
            }
        }
        // This row is added only when at least one of the three lists had items.
        if (temp.isNotEmpty()) {

            result.add(
                HeaderRecy2MenuEntity(
                    temp,
                    RecommendRecyType.RECYCLE_2MENU
                )
            )
        }

        //三层主题
        if (selected_cards?.isNotEmpty() == true) {
            // The list object itself is passed into the row, not a copy.
            result.add(
                HeaderRecy2MenuEntity(
                    selected_cards,
                    RecommendRecyType.RECYCLE_THEME
                )
            )
        }
        //三列图标
        if (divide_three?.isNotEmpty() == true) {
            result.add(
                HeaderRecy2MenuEntity(
                    divide_three,
                    RecommendRecyType.RECYCLE_3MENU
                )
            )
        }
        return result
    }
}
