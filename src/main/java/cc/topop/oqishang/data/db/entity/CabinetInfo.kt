package cc.topop.oqishang.data.db.entity

/** A cabinet item's protect and selling flags kept on the device. */
data class CabinetInfo(
    val cabinet_id: String,
    val is_protect: Boolean,
    val is_selling: Boolean
)
