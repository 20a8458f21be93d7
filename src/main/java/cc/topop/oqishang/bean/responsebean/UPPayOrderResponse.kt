package cc.topop.oqishang.bean.responsebean

/** A UnionPay order placed for a payment outside the app: order_no follows its status. */
class UPPayOrderResponse {
    var order_no: String = ""
}
