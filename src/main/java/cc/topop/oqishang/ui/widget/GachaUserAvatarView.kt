/*
 * Holds a single RoundCircleWithBorderImageView filling the frame; setData loads the user's
 * picture into it and picks the ring colour from is_vip.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.utils.LoadImageUtils

/**
 * 用户头像：圆形头像带一圈边框，会员（is_vip）的边框为金色。
 */
class GachaUserAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mAvatar = RoundCircleWithBorderImageView(context)

    init {
        addView(mAvatar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setData(user: User?) {
        LoadImageUtils.loadImage(mAvatar, user?.image)
        // Only is_vip == true gives the gold ring; false, a null flag or a null user gives white.
        mAvatar.setBorderColor(if (user?.is_vip == true) Color.parseColor("#FFC53D") else Color.WHITE)
    }
}
