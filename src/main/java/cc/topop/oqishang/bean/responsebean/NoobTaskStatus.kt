package cc.topop.oqishang.bean.responsebean

import com.google.gson.annotations.SerializedName

/**
 * State of a newcomer task as the server sends it in status.
 */
enum class NoobTaskStatus {
    @SerializedName("0")
    STATUS_UNFINISH,

    @SerializedName("1")
    STATUS_FINISH,

    @SerializedName("2")
    STATUS_ALREADY_RECEIVED,

    @SerializedName("3")
    STATUS_FINISH_RECEIVED
}
