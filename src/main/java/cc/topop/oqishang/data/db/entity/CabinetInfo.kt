package cc.topop.oqishang.data.db.entity

/** A cabinet item's protect and selling flags as last set on this device (table cabinet_info, keyed by id). */
data class CabinetInfo(val id: String, val isProtect: Boolean, val isSelling: Boolean)
