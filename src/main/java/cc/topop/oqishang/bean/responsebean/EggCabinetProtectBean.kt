/*
 * Pairs an item id with its protect flag and a list position.
 */
package cc.topop.oqishang.bean.responsebean

class EggCabinetProtectBean {
    var id: Long = 0
    var protect: Boolean = false
    var position: Int = 0
}
