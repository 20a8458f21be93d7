/*
 * Shows the balance as text, redrawn by showBalance at creation and on each change of
 * AccountManager's user LiveData. The observer is registered only when the view's context is a
 * LifecycleOwner; otherwise callers must call showBalance themselves.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import account.AccountManager
import cc.topop.oqishang.common.utils.ConvertUtil

/** The logged-in user's balance (gold, in cents) in the title bar; empty when logged out. */
class BalanceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        showBalance()
        (context as? LifecycleOwner)?.let { owner ->
            AccountManager.userLiveData().observe(owner) { showBalance() }
        }
    }

    fun showBalance() {
        val user = AccountManager.getUser()
        // gold is formatted through ConvertUtil.convertPrice. A null stored user gives empty text
        // even while logged in.
        text = if (AccountManager.isLogin() && user != null) "余额 ¥" + ConvertUtil.convertPrice(user.gold) else ""
    }
}
