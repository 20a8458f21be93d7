package cc.topop.oqishang.bean.requestbean

/**
 * Body that links a platform account: the auth code the platform returned.
 */
class BindWechatRequestBean(val code: String?)
