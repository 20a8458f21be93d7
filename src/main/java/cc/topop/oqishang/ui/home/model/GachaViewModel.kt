/*
 * getGachaFilterData loads one page through requestNet, then passes its machines to
 * getGachaExtraInfo and posts the page only from that step's callback. Observers therefore see a
 * page only after the extra info step has run.
 */
package cc.topop.oqishang.ui.home.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.MachineContainer
import cc.topop.oqishang.ui.base.view.fragment.core.BaseGachaViewModel

/** The filtered gacha list: page 1 goes to gachaFilterDataListRes, later pages to the "more" one. */
class GachaViewModel : BaseGachaViewModel() {

    val gachaFilterDataListRes = MutableLiveData<MachineContainer>()

    val moreGachaFilterDataListRes = MutableLiveData<MachineContainer>()

    fun getGachaFilterData(params: HashMap<String, String>, page: Int) {
        requestNet(requestBlock = { mApiService.getGachaFilter(params) }, successBlock = { res ->
            if (res != null) {
                getGachaExtraInfo(res.machines) {
                    // Page 1 or less, 0 included, counts as the first page. Example: page 2 posts
                    // to moreGachaFilterDataListRes.
                    val liveData = if (page <= 1) gachaFilterDataListRes else moreGachaFilterDataListRes
                    liveData.postValue(res)
                }
            }
        })
    }
}
