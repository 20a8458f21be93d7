package cc.topop.oqishang.bean.responsebean

/**
 * One group of the "mine" page menu: a group name and its entries.
 */
class MineFunMenuData {
    var name: String? = null
    var content: ArrayList<MineFunMenuListData> = ArrayList()

    /**
     * One menu entry; a tap opens route. isShowPoint is the app's own red-dot flag.
     */
    class MineFunMenuListData {
        var name: String = ""
        var logo: String? = null
        var route: String = ""
        var isShowPoint: Boolean = false
    }
}
