package cc.topop.oqishang.bean.responsebean

import com.google.gson.annotations.SerializedName

/**
 * How a raffle opens, as the server sends it in type: once enough people joined, or at a time.
 */
enum class RaffleType {
    @SerializedName("1")
    TYPE_OPEN_WITH_PEOPLE,

    @SerializedName("2")
    TYPE_OPEN_WITH_TIME
}
