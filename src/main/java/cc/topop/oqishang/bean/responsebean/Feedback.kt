package cc.topop.oqishang.bean.responsebean

class Feedback {
    var id: Long? = null
}
