package cc.topop.oqishang.ui.mine.myinfo.view

import account.AccountManager
import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.ExperenceResponseBean
import cc.topop.oqishang.bean.responsebean.MineFunMenuData
import cc.topop.oqishang.bean.responsebean.OuCardResponse
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * Model of the mine page: the user, the VIP card and the menu, each request posting to its own
 * LiveData.
 */
class MineViewModel : NewBaseViewModel() {

    val mineMenuRes = MutableLiveData<ArrayList<MineFunMenuData>>()

    val vipCardInfoRes = MutableLiveData<OuCardResponse>()

    val mineInfoRes = MutableLiveData<User>()

    fun getMineMenuList() {
        requestNet(requestBlock = { mApiService.getMineMenuList() }, livedata = mineMenuRes)
    }

    fun getVipCardInfo() {
        if (!AccountManager.isLogin()) return
        requestNet(requestBlock = { mApiService.getVipBenefits() }, livedata = vipCardInfoRes)
    }

    /** The fresh profile is also saved into AccountManager, which the header views observe. */
    fun getMineInfo() {
        if (!AccountManager.isLogin()) return
        requestNet(requestBlock = { mApiService.getUserInfo(AccountManager.getUserId()) }, successBlock = { res ->
            res?.user?.let {
                AccountManager.saveUser(it)
                mineInfoRes.postValue(it)
            }
        })
    }

    // region levels (ExperienceActivity)
    private val levelPrizeListRes = MutableLiveData<ExperenceResponseBean>()

    fun getUserLevelPrizeListRes(): MutableLiveData<ExperenceResponseBean> = levelPrizeListRes

    /** The levels and the prizes of each level. */
    fun getLevelPrizeList() {
        requestNet(requestBlock = { mApiService.getLevels() }, livedata = levelPrizeListRes)
    }
    // endregion
}
