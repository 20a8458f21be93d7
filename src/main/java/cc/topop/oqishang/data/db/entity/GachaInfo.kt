package cc.topop.oqishang.data.db.entity

/** A machine's like state kept on the device, so every list showing the machine shows the same. */
data class GachaInfo(
    val gacha_id: String,
    val gacha_like: Boolean,
    val gacha_like_count: Int
)
