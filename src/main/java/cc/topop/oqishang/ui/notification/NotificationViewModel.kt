package cc.topop.oqishang.ui.notification

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.MessageResponseBean
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/** The notification screen's list: the user's notifications of one type, page by page. */
class NotificationViewModel : NewBaseViewModel() {

    val notificationsRes = MutableLiveData<MessageResponseBean>()

    fun getNotifications(page: Int, type: Int) {
        requestNet(requestBlock = { mApiService.getNotifications(page, type) }, livedata = notificationsRes)
    }
}
