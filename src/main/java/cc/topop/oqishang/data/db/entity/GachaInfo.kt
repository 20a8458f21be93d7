package cc.topop.oqishang.data.db.entity

/** A machine's like state as last seen on this device (table gacha_info, keyed by gacha_id). */
data class GachaInfo(val gacha_id: String, val gacha_like: Boolean, val gacha_like_count: Int)
