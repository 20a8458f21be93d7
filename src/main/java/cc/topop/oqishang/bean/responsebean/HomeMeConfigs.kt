package cc.topop.oqishang.bean.responsebean

/**
 * Home settings for the user: the float icons to show.
 */
class HomeMeConfigs {
    var float_icons: List<FloatIcon> = ArrayList()
}
