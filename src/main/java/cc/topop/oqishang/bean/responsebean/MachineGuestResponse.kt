package cc.topop.oqishang.bean.responsebean

/** The promoter page's figures (amounts in cents) and its share picture and QR code. */
class MachineGuestResponse {
    var total_income: Int = 0
    var yesterday_income: Int = 0
    var customer_count: Int = 0
    var redeem_amount: Int = 0
    var usable_income: Int = 0
    var share_image: String? = null
    var qrcode: String? = null
}
