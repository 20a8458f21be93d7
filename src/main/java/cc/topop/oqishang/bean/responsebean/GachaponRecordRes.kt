/*
 * A list of gacha records, each pairing a user, a product and a level.
 */
package cc.topop.oqishang.bean.responsebean

class GachaponRecordRes {
    var records: List<GachaponRecordItem>? = null

    class GachaponRecordItem {
        var user: User? = null
        var product: Product = Product()
        var level: Int = 0
    }
}
