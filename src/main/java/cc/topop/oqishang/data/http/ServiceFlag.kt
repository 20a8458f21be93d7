package cc.topop.oqishang.data.http

/**
 * 服务器环境: OFFLINE is the dev server, ONLINE the live one, STAGE the staging one.
 */
enum class ServiceFlag {
    OFFLINE, ONLINE, STAGE
}
