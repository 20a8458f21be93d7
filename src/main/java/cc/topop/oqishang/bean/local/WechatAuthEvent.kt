package cc.topop.oqishang.bean.local

/**
 * Posted on "WECHAT_AUTH" when WeChat returns the auth code of a log-in.
 */
class WechatAuthEvent(val code: String)
