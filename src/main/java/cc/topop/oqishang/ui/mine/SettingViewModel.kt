package cc.topop.oqishang.ui.mine

import account.AccountManager
import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.oqishang.bean.requestbean.FeedBackRequest
import cc.topop.oqishang.bean.responsebean.FeedBackResponse
import cc.topop.oqishang.bean.responsebean.FeedbackDetailResponse
import cc.topop.oqishang.bean.responsebean.FeedbackTypes
import cc.topop.oqishang.bean.responsebean.Feedbacks
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/**
 * Model of the settings screens.
 */
class SettingViewModel : NewBaseViewModel() {

    /** Posted when an SMS code was sent. */
    val verifCodeRes = MutableLiveData<Boolean>()

    /** Posted when the bound phone number was changed. */
    val modifyPhoneRes = MutableLiveData<Boolean>()

    fun getMobileVerifyCode(body: BindPhoneNumRequestBean) {
        requestNet(true, { mApiService.sendSmsCode(body) }, { verifCodeRes.postValue(true) })
    }

    /** The stored user takes the new number once the server accepts it. */
    fun modifyPhoneNum(body: BindPhoneNumRequestBean) {
        requestNet(true, { mApiService.bindPhoneNum(body) }, {
            AccountManager.getUser()?.let { user ->
                user.mobile = body.mobile
                AccountManager.saveUser(user)
            }
            modifyPhoneRes.postValue(true)
        })
    }

    /** Posted when a feedback was sent. */
    val commitFeedbackRes = MutableLiveData<FeedBackResponse>()

    /** First page of the user's feedbacks; later pages go to moreMineFeedBackListRes. */
    val mineFeedBackListRes = MutableLiveData<Feedbacks>()

    val moreMineFeedBackListRes = MutableLiveData<Feedbacks>()

    val feedbackTypesRes = MutableLiveData<FeedbackTypes>()

    val feedbackDetailRes = MutableLiveData<FeedbackDetailResponse>()

    fun commitFeedBack(body: FeedBackRequest) {
        requestNet(true, { mApiService.submitFeedback(body) }, livedata = commitFeedbackRes)
    }

    /** Page 0 is the first page (it replaces the list); any other page is appended. */
    fun fetchFeedbackList(page: Int, status: Int?) {
        requestNet(
            requestBlock = { mApiService.getFeedbacks(status, page) },
            livedata = if (page == 0) mineFeedBackListRes else moreMineFeedBackListRes
        )
    }

    fun getFeedbackTypes() {
        requestNet(requestBlock = { mApiService.getFeedbackTypes() }, livedata = feedbackTypesRes)
    }

    fun getFeedbackDetail(id: Int) {
        requestNet(requestBlock = { mApiService.getFeedbackDetail(id) }, livedata = feedbackDetailRes)
    }

    /** Posted with the new nickname once the server took it. */
    val nicknameRes = MutableLiveData<String>()

    /** Posted with the new picture once the server took it. */
    val avatarRes = MutableLiveData<String>()

    /** Posted when the account was deleted. */
    val deleteAccountRes = MutableLiveData<Boolean>()

    /** The stored user takes the new nickname once the server accepts it. */
    fun changeNickname(nickname: String) {
        requestNet(true, { mApiService.updateNickname(mapOf("nickname" to nickname)) }, {
            val name = it?.nickname ?: nickname
            AccountManager.getUser()?.let { user ->
                user.nickname = name
                AccountManager.saveUser(user)
            }
            nicknameRes.postValue(name)
        })
    }

    /** The stored user takes the new picture once the server accepts it. */
    fun changeAvatar(image: String) {
        requestNet(true, { mApiService.updateAvatar(mapOf("image" to image)) }, {
            val url = it?.image ?: image
            AccountManager.getUser()?.let { user ->
                user.image = url
                AccountManager.saveUser(user)
            }
            avatarRes.postValue(url)
        })
    }

    /** A deleted account is logged out. */
    fun deleteAccount() {
        requestNet(true, { mApiService.deleteAccount() }, {
            AccountManager.logout()
            deleteAccountRes.postValue(true)
        })
    }
}
