package cc.topop.oqishang.bean.local.enumtype

import com.google.gson.annotations.SerializedName

/**
 * State of a box as the server sends it in status. Only the ended state (1) is told apart; any
 * other value reads as null.
 */
enum class BoxStatusType {
    @SerializedName("1")
    S_END
    ;

    /** Taken off sale ("已下架"): no status value the server sends marks it yet, so it stays false. */
    val isClose: Boolean
        get() = false
}
