package cc.topop.oqishang.common.ext

/** The app's H5 pages that the router and the postage text open. */
const val signH5Url = "https://api.shop.example/h5/checkIn"

fun getPostageRule(): String = "https://api.shop.example/h5/postage/rule"
