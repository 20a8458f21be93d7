package itemtype

/**
 * Row types of the user's own post list: a collection row, a post, and the no-data row.
 */
class MinePostItemType {
    companion object {
        fun collectionType(): Int = 1
        fun postType(): Int = 2
        fun noDataType(): Int = 3
    }
}
