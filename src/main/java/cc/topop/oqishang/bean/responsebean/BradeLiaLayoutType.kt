package cc.topop.oqishang.bean.responsebean

/**
 * Row types of the flea-market topic list.
 */
object BradeLiaLayoutType {
    const val TYPE_ITEM_RELATE = 501
    const val TYPE_ITEM_POST_SALE = 502
    const val TYPE_ITEM_SWAP = 503
    const val TYPE_ITEM_SWAP_HEAD = 504
    const val TYPE_ITEM_TITLE = 505
    const val TYPE_EMPTY = 506
}
