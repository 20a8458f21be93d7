/*
 * Wraps a lambda as a LiveData Observer of User and passes each value, null included, straight to
 * it.
 */
package cc.topop.oqishang.ui.mine.setting.view

import androidx.lifecycle.Observer
import cc.topop.oqishang.bean.responsebean.User

class UserInfoObserver(val function:(value:User?) -> Unit) : Observer<User?> {
    override fun onChanged(userInfo: User?) {
        function(userInfo)
    }
}
