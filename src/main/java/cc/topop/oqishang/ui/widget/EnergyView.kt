package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import account.AccountManager

/**
 * The logged-in user's energy (引力, the user's luck points that pay energy draws of a box) beside
 * the balance; "未登录" when logged out. Follows the stored user as it changes.
 */
class EnergyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        showEnergy()
        (context as? LifecycleOwner)?.let { owner ->
            AccountManager.userLiveData().observe(owner) { showEnergy() }
        }
    }

    private fun showEnergy() {
        val user = AccountManager.getUser()
        text = if (AccountManager.isLogin() && user != null) "引力 ${user.luck}" else "未登录"
    }
}
