/*
 * Keeps the page counter for the wallet log. A refresh resets it to 1 and posts to walletRes, and
 * load more raises it and posts to moreWalletRes.
 */
package cc.topop.oqishang.ui.welfare

import androidx.lifecycle.MutableLiveData
import cc.topop.oqishang.bean.responsebean.WalletResponse
import cc.topop.oqishang.ui.base.model.NewBaseViewModel

/** Loads the wallet log of one month ("yyyy-MM"), page by page. */
class ConsumeDetailViewModel : NewBaseViewModel() {

    val walletRes = MutableLiveData<WalletResponse>()
    val moreWalletRes = MutableLiveData<WalletResponse>()

    private var page = 1

    fun getWalletLog(date: String, isMore: Boolean) {
        // The counter rises before each request, so three load-mores after a refresh ask for pages
        // 2, 3 and 4. Only a refresh resets it, so a different date alone does not.
        if (!isMore) page = 1 else page++
        requestNet(
            requestBlock = { mApiService.getWalletMonthLog(page, date, null) },
            livedata = if (isMore) moreWalletRes else walletRes
        )
    }
}
