package cc.topop.oqishang.bean.local

/**
 * The nickname the server keeps after a nickname update.
 */
class NickName {
    var nickname: String? = null
}
