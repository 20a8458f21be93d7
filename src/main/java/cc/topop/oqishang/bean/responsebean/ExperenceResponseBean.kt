package cc.topop.oqishang.bean.responsebean

class ExperenceResponseBean {
    class LevelsBean {
        var level: Int = 0
        var prizes: List<Prize>? = null
    }
}
