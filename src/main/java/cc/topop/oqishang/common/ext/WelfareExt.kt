package cc.topop.oqishang.common.ext

import cc.topop.oqishang.data.http.ApiService

/** The H5 page of the user's doll machine, opened from the welfare tab's task header. */
val mineDollMachine: String
    get() = ApiService.getFrontendUrl() + "/doll/machine"
