package cc.topop.oqishang.bean.responsebean

import com.google.gson.annotations.SerializedName

/**
 * State of a raffle as the server sends it in status.
 */
enum class RaffleState {
    @SerializedName("0")
    STATE_ONGOING,

    @SerializedName("1")
    STATE_FINISH
}
