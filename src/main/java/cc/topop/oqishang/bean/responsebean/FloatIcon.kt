package cc.topop.oqishang.bean.responsebean

/**
 * A floating button. start_time and end_time (seconds) bound when it shows; 0 means no bound.
 */
class FloatIcon {
    var image: String? = null
    var start_time: Long = 0
    var end_time: Long = 0

    /** Set by the page, not the server: which source this icon belongs to. */
    var icon_flag: String? = null

    /** Set by the page when a source has no icon, so its button is taken away. */
    var isRemove: Boolean = false
}
