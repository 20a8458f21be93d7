/*
 * A profile header that inflates its layout into itself, routes taps on avatar, nickname, level
 * bar and the four balance tiles to other screens or a tip popup, and fills itself from the
 * account's user data. At construction it subscribes to AccountManager.userLiveData(), so each
 * non-null user emitted redraws the avatar, background, level text, experience bar, nickname and
 * counters through toSetUserData. setData is called separately by the owner and only toggles the
 * VIP avatar frame.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cc.topop.oqishang.bean.responsebean.OuCardResponse
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.ext.viewExt.visibleOrInvisible
import cc.topop.oqishang.common.utils.AppActivityManager
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.databinding.LayoutFragMineHeadBinding

import account.AccountManager

class MineHeadView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attach set to true, so the layout's views become children of this FrameLayout;
     * it is declared above the init block, so it exists by the time initListener runs.
     */
    private val binding =
        LayoutFragMineHeadBinding.inflate(LayoutInflater.from(getContext()), this, true)

    init {
        initListener()
    }

    private var mVipCardResponse: OuCardResponse? = null
    private fun initListener() {
        binding.includeUserInfo.ivAvatar.setOnClickListener {
            DIntent.showModifyActivity(context)
        }
        binding.includeUserInfo.tvUserNick.setOnClickListener {
            DIntent.showModifyActivity(context)
        }
        binding.includeUserInfo.lvproMask.setOnClickListener {
            DIntent.showExperenceActivity(context)
        }
        binding.tvCoinbg.setOnClickListener {
            DIntent.showRechargeActivity(context)
        }
        binding.tvCookiebg.setOnClickListener {
            DIntent.showPointsActivity(context)
        }
        binding.tvEnergybg.setOnClickListener {
            GlobalUtils.showEnergyTipPop(it.context)
        }
        binding.tvCouponbg.setOnClickListener {
            DIntent.showCouponActivity(it.context)
        }
        // refresh the header whenever the current user's data changes
        val activity = AppActivityManager.currentActivity()
        activity?.apply {
            AccountManager.userLiveData().observe(this) {
                // Null emissions are skipped, leaving the last shown values in place.
                it?.apply {
                    toSetUserData(this)
                }
            }
        }
    }

    private fun toSetUserData(userBean: User) {
        LoadImageUtils.loadCircleImage(binding.includeUserInfo.ivAvatar, userBean.image)
        LoadImageUtils.loadImage(binding.includeBg.ivUserAvatar, userBean.background)
        // For level 3, exp 40 and next_level_exp 100 this gives "Lv3 （40/100）", using full-width
        // parentheses.
        val lvText = "Lv${userBean.level} （${userBean.exp}/${userBean.next_level_exp}）"
        binding.includeUserInfo.tvUserLvtext.text = lvText
        // Max is set before progress so the new progress is not clamped against the previous max;
        // both values are truncated by toInt.
        binding.includeUserInfo.proUserExp.max = userBean.next_level_exp.toInt()
        binding.includeUserInfo.proUserExp.progress = userBean.exp.toInt()
        binding.includeUserInfo.tvUserNick.text = userBean.nickname
        // Gold goes through ConvertUtil.convertPrice, while the other three counters are shown as
        // plain numbers.
        binding.tvCoinNum.text = ConvertUtil.convertPrice(userBean.gold)
        binding.tvCookieNum.text = userBean.points.toString()
        binding.tvEnergyNum.text = userBean.luck.toString()
        binding.tvCouponNum.text = userBean.coupon.toString()
    }

    //show the vip avatar background for vip users
    fun setData(vipCardResBean: OuCardResponse) {
        mVipCardResponse = vipCardResBean
        binding.includeUserInfo.ivVipAvatarBg.visibleOrInvisible(vipCardResBean.benefits.is_vip)
    }

}
