package cc.topop.oqishang.ui.mine.address.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.requestbean.AddUpdateAddressRequestBean
import cc.topop.oqishang.bean.responsebean.AddressesBean
import cc.topop.oqishang.bean.responsebean.MineAddressResponseBean
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/** The user's delivery addresses: list, add, edit, delete and set default. */
class MineAddressViewModel : NewBaseViewModel() {

    val addressesRes = MutableLiveData<MineAddressResponseBean>()

    /** Posts true once an add, edit, delete or default change has been saved. */
    val changedRes = MutableLiveData<Boolean>()

    fun getAddresses() {
        requestNet(requestBlock = { mApiService.getAddresses(1) }, livedata = addressesRes)
    }

    fun deleteAddress(id: Int) {
        requestNet(needStartView = true, requestBlock = { mApiService.deleteAddress(id) },
            successBlock = { changedRes.postValue(true) })
    }

    fun setDefaultAddress(address: AddressesBean) {
        saveAddress(address.id, AddUpdateAddressRequestBean(address.user_name, address.user_tel, address.province,
            address.city, address.district, address.detail, true))
    }

    /** An id of -1 or less adds a new address; any other id edits that address. */
    fun saveAddress(id: Int, bean: AddUpdateAddressRequestBean) {
        requestNet(needStartView = true,
            requestBlock = { if (id < 0) mApiService.addAddress(bean) else mApiService.updateAddress(id, bean) },
            successBlock = { changedRes.postValue(true) })
    }
}
