package cc.topop.oqishang.ui.mine.cjzx

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.bean.responsebean.AchieveListRes
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The achievement centre: the achievements of the current season, and taking a reached level's
 * reward, whose prizes go to the screen's prize pop ("SHOW_RECEIVE_POP").
 */
class AchieveViewModel : NewBaseViewModel() {

    val achieveListRes = MutableLiveData<AchieveListRes>()
    val errorRes = MutableLiveData<String>()

    fun getAchieveListData() {
        requestNet(
            requestBlock = { mApiService.getRegulationPortal() },
            livedata = achieveListRes,
            errorBlock = { errorRes.postValue(it) }
        )
    }

    fun receiveReward(task: AchieveListRes.TaskX) {
        requestNet(
            needStartView = true,
            requestBlock = { mApiService.receiveRegulationReward(task.id) },
            successBlock = {
                it?.let { prizes -> LiveEventBus.get<ArrayList<BaseBeanNoData.ReceiveBean>>("SHOW_RECEIVE_POP").post(prizes) }
                getAchieveListData()
            }
        )
    }
}
