package cc.topop.oqishang.bean.responsebean

/** One page of the machines the user has collected. */
class GetCollectionResponseBean {
    var machines: List<Machine> = ArrayList()
}
