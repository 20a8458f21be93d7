/*
 * initView reads the handed-over JSON from SPUtils once into products, and that list backs the
 * grid. Each tap flips an item's isChecked, and every change recomputes the bottom total.
 * Subclasses implement onOkClick and read the choice through getSelectedProducts or
 * getSelectedTotalPrice. Afterwards they call removeProductsByIds, which drops items and refreshes
 * both the grid and the total.
 */
package cc.topop.oqishang.ui.buy.view

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.EggCabinetResponseBean
import cc.topop.oqishang.common.utils.Constants
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.databinding.ActivityBaseBuyBinding
import cc.topop.oqishang.ui.base.model.NewBaseViewModel
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.eggcabinet.view.holder.DontWantBuyViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A list of cabinet items handed over by the cabinet (JSON of an EggCabinetResponseBean under
 * JUMP_KEY_BASEBUY), each with a check box, and a bottom bar with the checked total and the
 * confirm button that calls onOkClick.
 */
abstract class BaseBuyActivity<T : NewBaseViewModel, V : ViewBinding> : NewBaseVMActivity<T, V>() {

    /**
     * The list behind the grid and the selection. Each item keeps its own checked state in
     * isChecked, and removeProductsByIds edits this list and then only notifies the adapter.
     */
    private val products = ArrayList<EggCabinetResponseBean.ProductsBean>()

    private val adapter = object :
        BaseQuickAdapter<EggCabinetResponseBean.ProductsBean, DontWantBuyViewHolder>(R.layout.item_egg_cabinet_new) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DontWantBuyViewHolder =
            DontWantBuyViewHolder(getItemView(R.layout.item_egg_cabinet_new, parent))

        override fun convert(helper: DontWantBuyViewHolder, item: EggCabinetResponseBean.ProductsBean) {
            helper.bindItem(mContext, item, null)
        }
    }

    /**
     * The cast throws a ClassCastException unless V is ActivityBaseBuyBinding, the binding of
     * activity_base_buy.
     */
    private fun buyBinding(): ActivityBaseBuyBinding = mBinding() as ActivityBaseBuyBinding

    override fun getLayoutId(): Int = R.layout.activity_base_buy

    override fun initView() {
        // Any parse failure is swallowed by runCatching and leaves the list empty. A bean that has
        // no products adds nothing.
        runCatching {
            Constants.GLOBAL_GSON.fromJson(
                SPUtils.getInstance().getString(JUMP_KEY, ""), EggCabinetResponseBean::class.java
            )?.products?.let { products.addAll(it) }
        }
        buyBinding().recyData.layoutManager = GridLayoutManager(this, 3)
        buyBinding().recyData.adapter = adapter
        // A tap toggles the item; an item that cannot be sold stays unchecked.
        adapter.setOnItemClickListener { _, _, position ->
            val item = products[position]
            // A null isSellable counts as not sellable, and a protected item is never toggled,
            // even when it is sellable.
            if (item.isSellable == true && !item.isProtect) {
                item.isChecked = !item.isChecked
                adapter.notifyItemChanged(position)
                updateTotal()
            }
        }
        adapter.setNewData(products)
        buyBinding().iBottom.tvBuyCommit.setOnClickListener {
            // Confirm does nothing while no item is checked, so onOkClick always sees at least one
            // selected product.
            if (getSelectedProducts().isNotEmpty()) onOkClick()
        }
        // Shows 已选0件 before any tap, unless some items arrive from the JSON already checked.
        updateTotal()
    }

    override fun titleInit() {
        initTitle(title = "变卖")
    }

    override fun registerObserver() {}

    abstract fun onOkClick()

    fun getSelectedProducts(): List<EggCabinetResponseBean.ProductsBean> = products.filter { it.isChecked }

    /** The sum of the checked items' worth, in cents. */
    fun getSelectedTotalPrice(): Int = getSelectedProducts().sumOf { it.payment.worth }

    fun removeProductsByIds(ids: List<Long>) {
        // Ids that are not in the list are ignored.
        products.removeAll { ids.contains(it.id) }
        adapter.notifyDataSetChanged()
        updateTotal()
    }

    private fun updateTotal() {
        // For example, two checked items worth 150 and 250 cents show 已选2件 followed by
        // ConvertUtil.convertPrice(400).
        buyBinding().iBottom.tvAllCompute.text =
            "已选${getSelectedProducts().size}件  合计￥${ConvertUtil.convertPrice(getSelectedTotalPrice())}"
    }

    companion object {
        /**
         * initView reads this key from SPUtils, so the opening page must write the JSON under it
         * before starting this activity.
         */
        const val JUMP_KEY = "JUMP_KEY_BASEBUY"
    }
}
