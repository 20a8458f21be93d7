/*
 * Binds a mixed list of goods rows, swap rows, headers, titles and placeholders in a multi-type
 * RecyclerView adapter. The init block ties each item-type constant to a layout, and several types
 * share item_gacha_all_common. Those shared types differ only in which child views convert hides
 * and which child clicks it registers. Goods rows are first filled by PostSellAdapter.bindItem,
 * and then GachaCommonAdapter.bindCommonData styles them using the row index counted after the
 * header views.
 */
package cc.topop.oqishang.ui.bradelia.adapter

import android.widget.CompoundButton

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.type.CommonRecyItemType
import cc.topop.oqishang.bean.responsebean.BradeLiaLayoutType
import cc.topop.oqishang.ui.home.adapter.GachaCommonAdapter
import cc.topop.oqishang.ui.search.view.adapter.PostSellAdapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.ItemTypeProvider

class BradeLiaTopicMachineAdapter2: BaseMultiItemQuickAdapter<ItemTypeProvider,BaseViewHolder>(mutableListOf()) {
    //监听器
    var checkedListener:((CompoundButton,Boolean)->Unit)? = null
    var isCheckable = false
    init {
        addItemType(BradeLiaLayoutType.TYPE_ITEM_RELATE,R.layout.item_gacha_all_common)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_POST_SALE,R.layout.item_gacha_all_common)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_SWAP,R.layout.item_gacha_all_common)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_SWAP_HEAD,R.layout.item_swap_machine_top_list_head)
        addItemType(BradeLiaLayoutType.TYPE_ITEM_TITLE,R.layout.item_post_sale_item_title)
        addItemType(BradeLiaLayoutType.TYPE_EMPTY, R.layout.layout_no_data_lrb_ge)
        addItemType(CommonRecyItemType.TYPE_ITEM_FIRST_TOP,R.layout.layout_item_common_ge_t_no_padding)
        addItemType(CommonRecyItemType.TYPE_ITEM_FIRST_TOP2,R.layout.item_gacha_top_ge_empty)
        addItemType(CommonRecyItemType.TYPE_ITEM_EMPTY,R.layout.item_gacha_all_common)
        addItemType(CommonRecyItemType.TYPE_ITEM_VER_GE,R.layout.item_post_sale_ve_ge)

    }
    override fun convert(helper: BaseViewHolder, item: ItemTypeProvider?) {
        // Header views come before the data rows in adapter positions, so the header count is
        // subtracted to get a data-only index; with one header, adapter position 3 becomes 2.
        val positionReal = helper.adapterPosition-headerLayoutCount
        val curLayout:Int? = item?.itemType
        // A null item gives a null curLayout, which matches no branch, so nothing is bound for
        // that row.
        when(curLayout){
            BradeLiaLayoutType.TYPE_ITEM_RELATE-> {
                //普通商品
                PostSellAdapter.bindItem(helper,item)
                GachaCommonAdapter.bindCommonData(helper,positionReal,false)
                // setGone with false sets the view to GONE, so related-goods rows drop the like
                // area and leave no gap.
                helper.setGone(R.id.like_layout,false)
            }
            BradeLiaLayoutType.TYPE_ITEM_POST_SALE->{
                //准备出售列表
                PostSellAdapter.bindItem(helper,item)
                GachaCommonAdapter.bindCommonData(helper,positionReal,false)
            }

            BradeLiaLayoutType.TYPE_ITEM_SWAP->{
                //交换列表
                PostSellAdapter.bindItem(helper,item)
                // Registers the container as a child-click view, so taps on swap rows reach the
                // adapter's item-child click listener.
                helper.addOnClickListener(R.id.container)
                GachaCommonAdapter.bindCommonData(helper,positionReal,false)
                helper.setGone(R.id.include_gacha_common_bottom,false)
            }

            CommonRecyItemType.TYPE_ITEM_EMPTY->{
                // setVisible with false makes the container INVISIBLE, not GONE, so the
                // placeholder keeps the row's size while showing nothing.
                helper.setVisible(R.id.con_container,false)
                GachaCommonAdapter.bindCommonData(helper,positionReal,changeBg = false)
            }

            // The swap header layout is shown as inflated, with no data bound to it.
            BradeLiaLayoutType.TYPE_ITEM_SWAP_HEAD ->{
                //换一换 头部

            }
            // Title rows hide both side decorations that the title layout includes.
            BradeLiaLayoutType.TYPE_ITEM_TITLE ->{
                helper.setGone(R.id.include_item_post_sale_ge_left,false)
                helper.setGone(R.id.include_item_post_sale_ge_right,false)
            }
        }
    }
}
