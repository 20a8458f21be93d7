package cc.topop.oqishang.common.ext

/** The market's sell rules page, opened through RouterUtils from the buy page's title bar. */
const val bradeLiaSellContract = "https://api.shop.example/h5/bradeLia/sellContract"

/** The same sell rules page, as the publish page's confirm dialog names it. */
const val BradeLiaSellContract = bradeLiaSellContract
