package cc.topop.oqishang.bean.base

/**
 * The server's JSON envelope around every answer: {"code":0,"msg":"success","data":{...}}.
 * A code of 0 means success; any other code is an error described by msg.
 */
class BaseBean<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    fun isSuccess(): Boolean = code == 0
}
