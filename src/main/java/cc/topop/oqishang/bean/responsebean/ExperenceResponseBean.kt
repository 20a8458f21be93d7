/*
 * Levels, each listing the prizes tied to it; the prizes may be null.
 */
package cc.topop.oqishang.bean.responsebean

class ExperenceResponseBean {
    var levels: List<LevelsBean> = ArrayList()

    class LevelsBean {
        var level: Int = 0
        var prizes: List<Prize>? = null
    }
}
