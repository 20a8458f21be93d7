package cc.topop.oqishang.common.ext

import cc.topop.oqishang.data.http.ApiService

/** The market's sell rules page, opened through RouterUtils from the buy page's title bar. */
val bradeLiaSellContract: String
    get() = ApiService.getFrontendUrl() + "/bradeLia/sellContract"

/** The same sell rules page, as the publish page's confirm dialog names it. */
val BradeLiaSellContract: String
    @JvmName("getBradeLiaSellContractUrl") get() = bradeLiaSellContract
