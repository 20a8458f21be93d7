package followcontract

import cc.topop.oqishang.bean.requestbean.BlackList
import cc.topop.oqishang.bean.responsebean.FansUserList
import postcontract.FollowView

/** Lists of fans and blocked users; a screen that shows none keeps the defaults. */
interface FansListView : FollowView {
    fun onFansListSuccess(mFansUserList: FansUserList?, isMore: Boolean) {}
    fun onFansListMore(mFansUserList: FansUserList?, isMore: Boolean) {}
    fun onBlackListSuccess(mBlackList: BlackList, isMore: Boolean) {}
}

interface FollowingPresenter {
    fun followUser(userId: Long?, itemPosition: Int?)
    fun unfollowUser(userId: Long?, itemPosition: Int?)
}
