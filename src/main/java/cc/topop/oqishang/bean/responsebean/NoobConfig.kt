/*
 * Carries one optional FloatIcon, which is null until set.
 */
package cc.topop.oqishang.bean.responsebean

class NoobConfig {
    var float_icon: FloatIcon? = null
}
