/*
 * Binds a MangHeMachine to a row of the shared item_collection layout, using the tv_* button ids
 * rather than the oqs_btn_* ids that CollectionAdapter uses. The end time and open time decide
 * whether the play button, the sale-date text and the mask appear. A null price, open time or
 * reserve value falls back to 0 or false.
 */
package cc.topop.oqishang.ui.mine.collection.view.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.MangHeMachine
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.StringUtils
import cc.topop.oqishang.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CollectionMangHeAdapter : BaseQuickAdapter<MangHeMachine, BaseViewHolder>(R.layout.item_collection) {

    override fun convert(helper: BaseViewHolder, machine: MangHeMachine) {
        if (!TextUtils.isEmpty(machine.cover_image)) {
            LoadImageUtils.loadRoundImage(helper.getView<ImageView>(R.id.iv_content), machine.cover_image)
        }

        // Each bind starts with the date hidden and the play button visible. An ended machine only
        // loses the button. A machine that opens later and is not reserved, where null counts as
        // not reserved, shows its open time with "开售" in place of the button.
        val view = helper.getView<TextView>(R.id.tv_sale_date)
        view?.visibility = View.GONE
        helper.setVisible(R.id.tv_play_egg, true)
        if (machine.isEndTimeLessThanNow) {
            helper.setVisible(R.id.tv_play_egg, false)
        } else if (machine.isOpenMoreNow && machine.is_reserve() != true) {
            view.text = StringUtils.genStrByStringBuilder(TimeUtils.getTimeBySecond(machine.open_time ?: 0), "开售")
            view.visibility = View.VISIBLE
            helper.setVisible(R.id.tv_play_egg, false)
        } else {
            view?.visibility = View.GONE
        }

        helper.setVisible(R.id.tv_find_relate, false)
        // The mask follows the end time only, and tv_find_relate and tv_machine_buy never show in
        // this list.
        helper.setVisible(R.id.tv_mask, machine.isEndTimeLessThanNow)

        helper.setVisible(R.id.tv_machine_buy, false)
        helper.setVisible(R.id.iv_label_reserve, machine.is_reserve() ?: false)

        helper.addOnClickListener(R.id.tv_cancel_collect)
                .addOnClickListener(R.id.tv_play_egg)
                .addOnClickListener(R.id.cl_container)
                .setText(R.id.tv_title, machine.name)
                .setText(R.id.tv_price, ConvertUtil.convertPrice(machine.price ?: 0))
    }
}
