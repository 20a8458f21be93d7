package callback

import cc.topop.oqishang.bean.responsebean.OuQiTag

/**
 * Taps on the second-level nav of the box lists (SecondNavLayout): the tapped tag, or null when the
 * selected tag is tapped again and the selection is cleared.
 */
interface OnSecondNavTabClickListener {
    fun onItemClick(tag: OuQiTag?)
}
