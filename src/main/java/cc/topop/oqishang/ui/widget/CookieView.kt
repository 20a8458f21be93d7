/*
 * A tappable balance badge for the user's points. A tap opens the points screen when logged in, or
 * the login guide otherwise. The text shows "未登录" at 14sp when logged out. It also observes the
 * account's user LiveData on the current activity's lifecycle: a null user resets it to the
 * logged-out text, and any other user shows their points. With no current activity, no observer is
 * registered and only the state at construction applies.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import account.AccountManager
import cc.topop.oqishang.R
import cc.topop.oqishang.common.ext.setDynamicContent
import cc.topop.oqishang.common.utils.AppActivityManager
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.databinding.LayoutCookieBinding

class CookieView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    private var mBinding =
        LayoutCookieBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnClickListener {
            if (AccountManager.isLogin()) DIntent.showPointsActivity(context) else DIntent.showGuideLoginActivity(
                context
            )
        }

        if (!AccountManager.isLogin()) {
            mBinding.mineCookieNum.text = "未登录"
            mBinding.mineCookieNum.textSize = 14f
        }

        AppActivityManager.currentActivity()?.let {
            AccountManager.getUserLiveData().observe(it) {
                if (it == null) {
                    mBinding.mineCookieNum.text = "未登录"
                    mBinding.mineCookieNum.textSize = 14f
                } else
                    mBinding.mineCookieNum.setDynamicContent(it.points.toString())
            }
        }
    }

    /**
     * 使用灰色的背景
     */
    fun useGrayBg(isUseGrayBg: Boolean) {
        // The flag selects between two background drawables on the content container.
        if (isUseGrayBg) mBinding.content.setBackgroundResource(R.drawable.bg_shape_common_balance_gray)
        else mBinding.content.setBackgroundResource(R.drawable.bg_shape_common_balance)
    }

}
