package banner

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.YiFanHeadResponse
import cc.topop.oqishang.data.http.RetrofitClient
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the banners of the box pages (/v1/yifan/banners). An "UPDATE_HOME_BANNER" event loads them
 * again (the last one sent before the holder was first used counts too); every page that shows them
 * observes getHeadLiveData().
 */
object YiFanBannerHolder {

    private val headLiveData = MutableLiveData<YiFanHeadResponse>()

    init {
        LiveEventBus.get<String>("UPDATE_HOME_BANNER").observeStickyForever { load() }
    }

    fun getHeadLiveData(): MutableLiveData<YiFanHeadResponse> = headLiveData

    private fun load() {
        GlobalScope.launch {
            try {
                val res = RetrofitClient.apiService.getYiFanBanners()
                if (res.isSuccess()) res.data?.let { headLiveData.postValue(it) }
            } catch (e: Exception) {
            }
        }
    }
}
