package cc.topop.oqishang.bean.requestbean

/**
 * Body that asks for the extra details of the fusion entries ids.
 */
class RefreshConflateListRequest(val ids: List<Long>)
