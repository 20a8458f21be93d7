package cc.topop.oqishang.ui.home.adapter

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.data.db.CabinetInfoRepository
import cc.topop.oqishang.data.db.entity.GachaInfo
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.Machine
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * The two-column grid of gacha machines: picture, title, price, a sold-out mask and the like
 * button (R.id.like_layout, a child click).
 */
class GachaCommonAdapter : BaseQuickAdapter<ItemTypeProvider, BaseViewHolder>(R.layout.layout_item_oqi_common2_core) {

    override fun convert(helper: BaseViewHolder, item: ItemTypeProvider?) {
        val machine = item as? Machine ?: return
        LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_content), machine.head)
        helper.setText(R.id.tv_content, machine.title ?: "")
        helper.setText(R.id.tv_price, ConvertUtil.convertPrice(machine.price))
        helper.setGone(R.id.tv_mask_msg, machine.is_sell_out)
        helper.setText(R.id.tv_mask_msg, "已售罄")
        helper.setText(R.id.tv_like_count, machine.favorite.toString())
        helper.getView<ImageView>(R.id.iv_like).isSelected = machine.is_favorite
        helper.addOnClickListener(R.id.like_layout)
        bindCommonData(helper, helper.adapterPosition - headerLayoutCount, true)
    }

    /** The machines whose rows are on screen, first to last. */
    fun getVisibleMachines(recyclerView: RecyclerView): List<Machine> {
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return emptyList()
        val first = manager.findFirstVisibleItemPosition() - headerLayoutCount
        val last = manager.findLastVisibleItemPosition() - headerLayoutCount
        if (first < 0 && last < 0) return emptyList()
        return (first.coerceAtLeast(0)..last.coerceAtMost(data.size - 1)).mapNotNull { data[it] as? Machine }
    }

    /** The machine at position is now liked by the user: one more like, kept in the local like store. */
    fun favorite(owner: LifecycleOwner, position: Int) = setFavorite(owner, position, true)

    /** The machine at position is no longer liked: one like fewer, kept in the local like store. */
    fun unFavorite(owner: LifecycleOwner, position: Int) = setFavorite(owner, position, false)

    private fun setFavorite(owner: LifecycleOwner, position: Int, liked: Boolean) {
        val machine = data.getOrNull(position) as? Machine ?: return
        machine.is_favorite = liked
        machine.favorite += if (liked) 1 else -1
        CabinetInfoRepository.GachaInfoDao.instance()
            .insertGachaInfo(owner.lifecycleScope, GachaInfo(machine.id.toString(), liked, machine.favorite))
        notifyItemChanged(position + headerLayoutCount)
    }

    companion object {
        /** The grid's side spacing: the left column pads on the left, the right column on the right. */
        fun bindCommonData(helper: BaseViewHolder, position: Int, changeBg: Boolean) {
            val space = DensityUtil.dip2px(helper.itemView.context, 4f)
            if (position % 2 == 0) {
                helper.itemView.setPadding(space, 0, 0, 0)
            } else {
                helper.itemView.setPadding(0, 0, space, 0)
            }
        }

        /** A blank cell that keeps the grid's spacing (its content is hidden by the caller). */
        fun bindEmptyItem(helper: BaseViewHolder, position: Int) {
            bindCommonData(helper, position, false)
        }
    }
}
