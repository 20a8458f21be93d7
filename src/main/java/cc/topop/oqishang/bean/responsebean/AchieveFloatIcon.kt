/*
 * Wraps the one floating button, a FloatIcon, that the achievement reply carries.
 */
package cc.topop.oqishang.bean.responsebean

class AchieveFloatIcon {
    var float_icons: FloatIcon? = null
}
