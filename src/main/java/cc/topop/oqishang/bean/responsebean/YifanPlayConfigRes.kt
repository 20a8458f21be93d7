package cc.topop.oqishang.bean.responsebean

/**
 * Play settings of a yifan box: its float icons and whether the user has deposited before.
 */
class YifanPlayConfigRes {
    var float_icons: List<FloatIcon> = ArrayList()
    var has_deposit: Boolean = false
}
