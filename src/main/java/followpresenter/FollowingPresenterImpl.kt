/*
 * Sends follow and unfollow through FollowingModel using the view's request helper. On success it
 * calls the view back with the user id and the list position.
 */
package followpresenter

import followcontract.FollowingPresenter
import followmodel.FollowingModel
import postcontract.FollowView
import postpresenter.request

class FollowingPresenterImpl(private val view: FollowView, private val model: FollowingModel) : FollowingPresenter {
    override fun followUser(userId: Long?, itemPosition: Int?) {
        // A null id sends no request and calls no callback.
        userId ?: return
        view.request({ model.follow(userId) }) { view.onFollowSuccess(userId, itemPosition) }
    }

    override fun unfollowUser(userId: Long?, itemPosition: Int?) {
        userId ?: return
        view.request({ model.unfollow(userId) }) { view.onUnfollowSuccess(userId, itemPosition) }
    }
}
