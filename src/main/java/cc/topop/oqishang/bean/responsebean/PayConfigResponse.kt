package cc.topop.oqishang.bean.responsebean

/**
 * The pay channels the server offers, per kind of purchase ("balance", "wx", "alipay", ...).
 */
class PayConfigResponse {
    var yifan: List<String>? = null
}
