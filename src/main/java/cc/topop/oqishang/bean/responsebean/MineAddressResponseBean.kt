package cc.topop.oqishang.bean.responsebean

/** One page of the user's delivery addresses. */
class MineAddressResponseBean {
    var addresses: List<AddressesBean> = ArrayList()
}
