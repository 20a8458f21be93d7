package cc.topop.oqishang.common.lifecycleObserver

import androidx.lifecycle.LifecycleOwner

/**
 * Syncs the bound WeChat's name and picture into the account: the same WeChat link as
 * BindWxObserver (the next auth code is sent again, then the user reloaded), told as a sync.
 */
class SyncWxObserver(owner: LifecycleOwner) : BindWxObserver(owner, "同步成功")
