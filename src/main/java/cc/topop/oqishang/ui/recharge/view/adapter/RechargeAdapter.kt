/*
 * Binds each Deposit into an item_recharge row: the price text, an optional tip line, a bonus
 * badge with its text, and the border's selected state. The tip comes from the monthly card when
 * there is one, otherwise from the deposit's own tip. Here setGone with true shows a view and
 * false hides it.
 */
package cc.topop.oqishang.ui.recharge.view.adapter

import android.view.View
import cc.topop.oqishang.OQiApplication
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Deposit
import cc.topop.oqishang.bean.responsebean.MonthlyCard
import cc.topop.oqishang.common.utils.ConvertUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RechargeAdapter :
    BaseQuickAdapter<Deposit, BaseViewHolder>(R.layout.item_recharge){

    override fun convert(helper: BaseViewHolder, item: Deposit) {
        helper.setText(R.id.tv_recharge_amount, item.priceDescribe)
        var tips:String?=null
        val card: MonthlyCard? = item.card
        // With a card, the tip view shows the card's tips, and the deposit's tip is read only if
        // that setText returns null.
        if(card != null){
            helper.setGone(R.id.tv_tip, true)
            val cardTipHolder: BaseViewHolder? = helper.setText(R.id.tv_tip, card.tips)
            if(cardTipHolder==null){
                tips= item.tip
                if(tips!=null){
                    helper.setGone(R.id.tv_tip, true)
                    helper.setText(R.id.tv_tip, tips)?:helper.setGone(R.id.tv_tip, false)
                }else{
                    helper.setGone(R.id.tv_tip, false)
                }
            }
        }else{
            tips= item.tip
            // The elvis part hides the view only when setText returns null; a missing tip hides it
            // as well.
            if(tips!=null){
                helper.setGone(R.id.tv_tip, true)
                helper.setText(R.id.tv_tip, tips)?:helper.setGone(R.id.tv_tip, false)
            }else{
                helper.setGone(R.id.tv_tip, false)
            }
        }
        // A bonus of zero hides both the limit badge and the bonus text; any other value, negative
        // included, shows both.
        if(item.bonus == 0){
            helper.getView<View>(R.id.iv_limit_buy).visibility = View.GONE
            helper.getView<View>(R.id.tv_recharge_bonus).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.iv_limit_buy).visibility = View.VISIBLE
            helper.getView<View>(R.id.tv_recharge_bonus).visibility = View.VISIBLE
            var context = OQiApplication.getContext()?.resources?.getString(R.string.gacha_money_label)
            helper.setText(R.id.tv_recharge_bonus, "赠送${context} ${ConvertUtil.convertPrice(item.bonus)}")
        }
        helper.getView<View>(R.id.constrain_border).isSelected = item.isSelected
    }

}
