/*
 * Fetches one user's collection through requestNet and hands the reply to collectionRes for its
 * observers.
 */
package cc.topop.oqishang.ui.mine.collection.model

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.CollectionResponseBean
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/** A user's illustration progress. */
class IllustrationViewModel : NewBaseViewModel() {

    val collectionRes = MutableLiveData<CollectionResponseBean>()

    fun getUserCollection(userId: Long) {
        requestNet(requestBlock = { mApiService.getUserCollection(userId) }, livedata = collectionRes)
    }
}
