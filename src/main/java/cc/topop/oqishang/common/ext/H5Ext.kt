package cc.topop.oqishang.common.ext

/** The app's H5 pages that the router and the postage texts open. */
const val signH5Url = "https://api.shop.example/h5/checkIn"

const val postageRule = "https://api.shop.example/h5/postage/rule"

fun getPostageRule(): String = postageRule
