/*
 * Binds each LocalMachine to a label row with an avatar (only when head is non-empty), a title, a
 * top spacer shown on the first row only, and a box tip whose visibility follows isMangHeMachine.
 * When the wrapped machine is null, the row is left unbound.
 */
package cc.topop.oqishang.ui.search.view.adapter

import android.text.TextUtils
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.LocalMachine
import cc.topop.oqishang.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchPostLabelAdapter : BaseQuickAdapter<LocalMachine, BaseViewHolder>(R.layout.item_search_post_label) {

    override fun convert(helper: BaseViewHolder, machine:LocalMachine) {

        val item  = machine.machine
        if(item != null){
            if(!TextUtils.isEmpty(item.head)){
                LoadImageUtils.loadImageCenterCrop(
                    helper.getView(R.id.iv_avatar), item.head
                )
            }
            helper.setText(R.id.tv_content,item.title)
            // adapterPosition 0 shows v_top; every later row hides it.
            if (helper.adapterPosition==0){
                helper.setGone(R.id.v_top,true)
            }else{
                helper.setGone(R.id.v_top,false)
            }
            helper.setGone(R.id.tv_box_tip,machine.machine.isMangHeMachine())

        }

    }
}
