package cc.topop.oqishang.bean.requestbean

/**
 * Body that sells back the cabinet items ids.
 */
class DontWantBuyRequestBean(val ids: List<Long>)
