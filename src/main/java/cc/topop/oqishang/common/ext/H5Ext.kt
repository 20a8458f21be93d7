package cc.topop.oqishang.common.ext

import cc.topop.oqishang.data.http.ApiService

/** The app's H5 pages that the router and the postage texts open, on the frontend host. */
val signH5Url: String
    get() = ApiService.getFrontendUrl() + "/checkIn"

/** The page that explains when an order ships free ("包邮规则"). */
val postageRule: String
    @JvmName("postageRuleUrl") get() = ApiService.getFrontendUrl() + "/postage/rule"

fun getPostageRule(): String = postageRule
