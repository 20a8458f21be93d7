/*
 * Shows a full-screen XPopup listing the products a purchase returned. onCreate binds the layout,
 * then initView fills the texts, click targets and title and passes the response to
 * initResultViewPager. That method collapses duplicates through distinctWithCount, which fills
 * productCounts, splits the result into pages of eight for a ViewPager2, and lets each page build
 * its grid through bindResultContent and setupRecyclerView. bindLuckNum totals the luck values
 * into three summary labels, and onShow lays a one-time guide over the real buttons, remembered
 * through a stored flag. The constructor flags choose texts, rarity labels, luck visibility and
 * whether the synthesis controls appear.
 */
package cc.topop.oqishang.ui.yifan.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.bean.responsebean.setText
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.isVisible
import cc.topop.oqishang.common.ext.viewExt.setLeftMarginCon
import cc.topop.oqishang.common.ext.viewExt.setTopMarginCon
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.ext.viewExt.visibleOrInvisible
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.GlobalUtils
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.databinding.LayoutNewYifanbuyResultDialogBinding
import cc.topop.oqishang.ui.eggcabinet.view.fragment.EggCabinetViewModel
import cc.topop.oqishang.ui.playegg.view.GachaponActivity2
import cc.topop.oqishang.ui.widget.GachaImageWatcherDialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * isgacha turns on rarity labels and the large icons in the single-item layout. showEnergy gates
 * every luck label. isFleaBuy hides the synthesis controls, and isFleaBuy or isShopBuy switches
 * the title image; isShopBuy alone also switches the synthesis hint.
 */
class NewYiFanBuyResultDialog(contex: Context, val buyResultRes: PlayEggResponseBean,
                              val isgacha: Boolean = false,val showEnergy:Boolean=false,
                              val isYiFanPlay: Boolean = false,val isFleaBuy:Boolean = false,
                              val isShopBuy :Boolean = false)
    : FullScreenPopupView(contex) {

    /**
     * Assigned only in onCreate, so every other method here must run after it or it throws.
     */
    private lateinit var binding: LayoutNewYifanbuyResultDialogBinding

    private val products = ArrayList<EggDetailResponseBean.ProductsBean>()
    private val viewModel = EggCabinetViewModel()

    /**
     * Maps product id to how many times that id appeared in the raw result. distinctWithCount
     * fills it and the row adapter reads it for the "X" count, so it must be filled before any row
     * binds.
     */
    private var productCounts = HashMap<Int, Int>()

    inner class ResultHolder {
        var products: ArrayList<EggDetailResponseBean.ProductsBean> = ArrayList()
        var count: Int = products.count()
    }


    override fun onCreate() {
        super.onCreate()
        binding = LayoutNewYifanbuyResultDialogBinding.bind(popupImplView)
        initView()
    }

    /**
     * The guide text and the conflateIds visibility both follow GlobalUtils.isShowConflate(), so
     * the guide only names the synthesis button when that group can appear.
     */
    private fun initView() {
        val response = buyResultRes
        binding.apply {
            toToyTips.text = response.simple_tips ?: ""
            resultTips.setText(response.tips)
            initResultViewPager(response)
            bindLuckNum(response)

            // Flea-market and shop purchases use a different themed title, looked up by attribute
            // so the current theme decides the actual drawable.
            buyResultTitle.setImageResource(
                if (isFleaBuy || isShopBuy) {
                    ThemeUtils.getDrawableResourceId(context, R.attr.app_yifan_result_shop_top_title)
                }else {
                    ThemeUtils.getDrawableResourceId(context, R.attr.app_yifan_result_top_title)
                })

            toGoBuy.setOnClickListener(::onGoBuyClick)

            ivTogoToy.setOnClickListener { DIntent.showEggCabinetActivity(it.context) }
            btnToBianmai.setOnClickListener{ DIntent.showConflateListActi(it.context) }
            bianmaiTips.text = if (isShopBuy){ "商品已存入玩具柜，进入合成专区查看小赏如何无痛升级"
            } else{ "商品已存入玩具柜，点击去合成，批量将小赏无痛升级为限定模型等高级商品"}
            btnToBianmai.setText("去合成")
            guideDesc.setText(
                if (GlobalUtils.isShowConflate()){"主人，点击“去玩具柜”或“去合成”可对\n获得的扭蛋进行相关操作"}
                else{ "主人，点击“去玩具柜”可对获得的\n商品进行相关操作" })
            conflateIds.visibleOrGone(!isFleaBuy && GlobalUtils.isShowConflate())
        }
    }

    /**
     * A null or empty result returns before any adapter is set, leaving the pager empty and the
     * page label untouched.
     */
    fun initResultViewPager(playEggResponseBean: PlayEggResponseBean) {
        if (playEggResponseBean.result.isNullOrEmpty()) return
        binding.buyResultViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Pages hold distinct products only; repeats show as a count instead of extra cells.
        var tempList = playEggResponseBean.result!!.distinctWithCount()
        var pagerItemList: ArrayList<List<EggDetailResponseBean.ProductsBean>> = ArrayList()
        // More than eight distinct products are chunked eight per page. For example, 19 distinct
        // products give pages of 8, 8 and 3. Eight or fewer stay on a single page.
        if (tempList.size > 8) {
            pagerItemList.add(ArrayList())
            tempList.forEach {
                if (pagerItemList.last().size == 8) {
                    pagerItemList.add(ArrayList())
                }
                (pagerItemList.last() as ArrayList<EggDetailResponseBean.ProductsBean>).add(it)
            }
            // This must happen before the adapter binds any page, because bindResultContent reads
            // this visibility to pick the grid shape.
            binding.pagerLyout.visible()
        } else {
            pagerItemList.add(tempList)
        }
        // Each pager item is one page's product list, and convert turns it into that page's inner
        // RecyclerView.
        binding.buyResultViewPager.adapter = object : BaseQuickAdapter<List<EggDetailResponseBean.ProductsBean>, BaseViewHolder>(
                R.layout.layout_yifan_buy_result_viewpager_item, pagerItemList
        ) {
            override fun convert(helper: BaseViewHolder, vplist: List<EggDetailResponseBean.ProductsBean>) {
                bindResultContent(vplist, helper.getView<RecyclerView>(R.id.buyResultContent))
            }
        }
        binding.pagerLeftBtn.setOnClickListener(::onPrevPageClick)
        binding.pagerRightBtn.setOnClickListener(::onNextPageClick)
        // The label reads "position/total" counted from 1. Each arrow is dimmed to alpha 0.5 and
        // disabled at its end, so the click handlers never step past the first or last page.
        binding.buyResultViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.pagerNum.text = "${position + 1}/${pagerItemList.size}"
                if (position == 0) {
                    binding.pagerLeftBtn.isEnabled = false
                    binding.pagerLeftBtn.alpha = 0.5f
                } else {
                    binding.pagerLeftBtn.isEnabled = true
                    binding.pagerLeftBtn.alpha = 1f
                }
                if (position == pagerItemList.size - 1) {
                    binding.pagerRightBtn.isEnabled = false
                    binding.pagerRightBtn.alpha = 0.5f
                } else {
                    binding.pagerRightBtn.isEnabled = true
                    binding.pagerRightBtn.alpha = 1f
                }
            }
        })
        // The callback is not relied on for the first page, so the initial label and arrow states
        // are set here by hand; a single page disables both arrows.
        binding?.pagerNum?.text = "1/${pagerItemList.size}"
        binding.pagerLeftBtn.isEnabled = false
        binding.pagerLeftBtn.alpha = 0.5f
        if (pagerItemList.size == 1) {
            binding.pagerRightBtn.isEnabled = false
            binding.pagerRightBtn.alpha = 0.5f
        }
    }

    /**
     * Chooses the grid from the page size. 0 binds nothing; 1 uses a one-column large-item layout
     * with no spacing; 2 or 3 use one column per item with 6dp spacing; 4 to 8 use four columns
     * with 4dp spacing. When paging, a last page of 3 still takes the four-column branch.
     */
    fun bindResultContent(vplist: List<EggDetailResponseBean.ProductsBean>, buyResultContent: RecyclerView) {
        // With paging every page is laid out as a full 4-column grid
        val listSize = if(binding.pagerLyout.isVisible()) 4 else vplist.size
        when(listSize){
            0->{}
            1->GridItemDecoration.Builder(context).apply {
                this.color(Color.TRANSPARENT)
                this.size(DensityUtil.dip2px(context, 0f)).setBorder(true)
            }.build().let {
                // Only this branch passes isgacha as isBig, so the large rarity icons appear only
                // when a single product is shown.
                setupRecyclerView(buyResultContent, it, 1,
                        R.layout.layout_new_yifan_buy_result_item_1, vplist, isgacha)
            }
            2,3-> {
                GridItemDecoration.Builder(context).apply {
                    this.color(Color.TRANSPARENT)
                    this.size(DensityUtil.dip2px(context, 6f)).setBorder(true)
                }
                        .build().let {
                            setupRecyclerView(buyResultContent, it, vplist.size,
                                    R.layout.layout_new_yifan_buy_result_item_2or3, vplist)
                        }
            }
            else->{
                GridItemDecoration.Builder(context).apply {
                    this.color(Color.TRANSPARENT)
                    this.size(DensityUtil.dip2px(context, 4f)).setBorder(true)
                }
                        .build().let {
                            setupRecyclerView(buyResultContent, it, 4,
                                    R.layout.layout_new_yifan_buy_result_item_45orn, vplist)
                        }
            }

        }
    }

    fun setGreenShadow(textView: TextView) {
        textView.setShadowLayer(6f, 1f, 1f, Color.GREEN)
    }

    fun setRedShadow(textView: TextView) {
        textView.setShadowLayer(6f, 1f, 1f, Color.RED)
    }

    /**
     * Sums luck over the raw result, duplicates included, so a product bought twice counts twice.
     * For example, luck values 3 and -5 give -2, shown without a plus sign and with a green
     * shadow. Zero or above gets "+" and a red shadow.
     */
    private fun bindLuckNum(playEggResponseBean: PlayEggResponseBean){
        val luckNum = playEggResponseBean.result?.map { it.luck }?.sum() ?: 0
        if (luckNum>=0){
            binding.curLuckNum.text = "本次引力值结算：+$luckNum"
            binding.curLuckNum1.text = "本次引力值结算：+$luckNum"
            binding.curLuckNum2.text = "本次引力值结算：+$luckNum"
            setRedShadow(binding.curLuckNum)
            setRedShadow(binding.curLuckNum1)
            setRedShadow(binding.curLuckNum2)
        }else{
            binding.curLuckNum.text = "本次引力值结算：$luckNum"
            binding.curLuckNum1.text = "本次引力值结算：$luckNum"
            binding.curLuckNum2.text = "本次引力值结算：$luckNum"
            setGreenShadow(binding.curLuckNum)
            setGreenShadow(binding.curLuckNum1)
            setGreenShadow(binding.curLuckNum2)
        }
        // setCompoundDrawables draws using the bounds already on the drawable, so they are set
        // here to 12dp square. The same drawable instance is shared by all three labels.
        val lar  = DensityUtil.dip2px(context, 12f)
        val drawable = binding.curLuckNum.context.getDrawable(R.mipmap.oqs_icon_energy)?.apply {
            this.setBounds(0,0,lar,lar)
        }
        binding.curLuckNum.setCompoundDrawables(null,null,drawable,null)
        binding.curLuckNum1.setCompoundDrawables(null,null,drawable,null)
        binding.curLuckNum2.setCompoundDrawables(null,null,drawable,null)
        // A zero total, including a null result, hides the summary even when showEnergy is true.
        binding.curLuckNum.visibleOrGone(showEnergy && luckNum!=0)
        binding.curLuckNum1.visibleOrGone(showEnergy && luckNum!=0)
        binding.curLuckNum2.visibleOrGone(showEnergy && luckNum!=0)


    }

    private fun onPrevPageClick(view: View) {
        val currentItem = binding.buyResultViewPager.currentItem
        binding.buyResultViewPager.setCurrentItem(currentItem - 1, true)
    }

    private fun onNextPageClick(view: View) {
        val currentItem = binding.buyResultViewPager.currentItem
        binding.buyResultViewPager.setCurrentItem(currentItem + 1, true)
    }

    override fun onShow() {
        super.onShow()
        // The flag defaults to true, so the guide appears until onGuideClick stores false.
        if (SPUtils.getInstance().getBoolean("NewYiFanBuyResultGuide", true)) {
            binding.guideLayout.visible()
            // The guide copies sit at the window positions of the real buttons, which only have
            // meaningful coordinates once laid out.
            var location = IntArray(2)
            binding.ivTogoToy.getLocationInWindow(location)
            binding.guideTogoToy.setTopMarginCon(location[1])
            binding.guideTogoToy.setLeftMarginCon(location[0])
            // The same array is reused here. Without synthesis, location still holds ivTogoToy's
            // position, and the description below is placed from that instead.
            if (!isFleaBuy && GlobalUtils.isShowConflate()) {
                binding.btnToBianmai.getLocationInWindow(location)
                binding.guideBianmai.setTopMarginCon(location[1])
                binding.guideBianmai.setLeftMarginCon(location[0])
            }
            binding.btnToBianmai.visibleOrGone(!isFleaBuy && GlobalUtils.isShowConflate())
            binding.guideBianmai.visibleOrGone(!isFleaBuy && GlobalUtils.isShowConflate())
            // The description sits 100 below the last measured button's top.
            binding.guideDesc.setTopMarginCon( location[1]+100)
            binding.resultGuideLayout.setOnClickListener(::onGuideClick)
        }

    }

    private fun onGuideClick(view: View) {
        binding.guideLayout.gone()
        // Persisting false makes the guide a one-time overlay across later dialogs.
        SPUtils.getInstance().putBoolean("NewYiFanBuyResultGuide", false)
    }

    /**
     * The page views call this each time they bind. The decoration is added only when none exists,
     * so rebinding the same RecyclerView does not stack spacing, while the layout manager and
     * adapter are replaced on every call.
     */
    fun setupRecyclerView(listView: RecyclerView, itemDecor: GridItemDecoration, count: Int,
                                  layoutId: Int, result: List<EggDetailResponseBean.ProductsBean>,
                                  isBig: Boolean = false) {
        listView.apply {
            if (itemDecorationCount == 0) {
                this.addItemDecoration(itemDecor)
            }
            layoutManager = GridLayoutManager(this@NewYiFanBuyResultDialog.context, count, RecyclerView.VERTICAL, false)
            this.adapter = object : BaseQuickAdapter<EggDetailResponseBean.ProductsBean, BaseViewHolder>(layoutId, result) {
                override fun convert(helper: BaseViewHolder, item: EggDetailResponseBean.ProductsBean) {
                    val itemLuckNum = helper.getView<TextView>(R.id.itemLuckNum)
                    val itemLuckNum1 = helper.getView<TextView>(R.id.itemLuckNum1)
                    val itemLuckNum2 = helper.getView<TextView>(R.id.itemLuckNum2)
                    // The second argument decides this view's state. For gacha it is then
                    // re-decided below, true only when the rarity type is nonzero.
                    helper.setGone(R.id.gachaLableImg, isgacha)
                    helper.setGone(R.id.buyResultImg, true)
                    if (isgacha) {
                        // A null rarity counts as type 0, which maps to the default icon.
                        helper.getView<ImageView>(R.id.gachaLableImg).setImageResource(getRarityIconRes(isBig, item.rarity?.type ?: 0))
                        helper.setGone(R.id.gachaLableImg, !((item.rarity?.type ?: 0) == 0))
                    }

                    // Rows come from the distinct list, so each id has an entry. For example, raw
                    // ids 7, 7, 9 show "X2" and "X1".
                    helper.setText(R.id.buyReslutNum, "X" + productCounts[item.id])
                    helper.setText(R.id.buyResultName, item.name)
                    var levelTitle = helper.getView<SleTextButton>(R.id.levelTitle)
                    val hasLevel = !item.level_name.isNullOrBlank() && !item.level_color.isNullOrBlank()
                    if (hasLevel) {
                        levelTitle.text = item.level_name
                        try {
                            (levelTitle.background as StateListDrawable).apply {
                                // Mutating before tinting keeps the color filter from reaching
                                // other views that share this background drawable. A bad color
                                // string or a non-StateListDrawable background is caught, and the
                                // tag keeps its default color.
                                this.mutate()
                                this.colorFilter = PorterDuffColorFilter(Color.parseColor(item.level_color),
                                    PorterDuff.Mode.SRC_ATOP)
                            }
                        } catch (e: Throwable) {
                        }
                    }
                    // The tag shows only with both, so a reused row never shows a stale name.
                    levelTitle.visibleOrGone(hasLevel)
                    LoadImageUtils.loadRoundImage(helper.getView(R.id.buyResultImg), item.image, R.dimen.dp_6)
                    // This is each product's own luck, not multiplied by its count, so row values
                    // can differ from the summary total.
                    if (item.luck>=0){
                        itemLuckNum.text =" +${item.luck} "
                        itemLuckNum1.text =" +${item.luck} "
                        itemLuckNum2.text =" +${item.luck} "
                        setRedShadow(itemLuckNum)
                        setRedShadow(itemLuckNum1)
                        setRedShadow(itemLuckNum2)
                    }else{
                        itemLuckNum.text =" ${item.luck} "
                        itemLuckNum1.text =" ${item.luck} "
                        itemLuckNum2.text =" ${item.luck} "
                        setGreenShadow(itemLuckNum)
                        setGreenShadow(itemLuckNum1)
                        setGreenShadow(itemLuckNum2)
                    }
                    // INVISIBLE rather than GONE keeps the label's space, so rows with and without
                    // luck stay aligned.
                    itemLuckNum.visibleOrInvisible(showEnergy && item.luck!=0)
                    itemLuckNum1.visibleOrInvisible(showEnergy && item.luck!=0)
                    itemLuckNum2.visibleOrInvisible(showEnergy && item.luck!=0)
                }
            }
        }
    }


    private fun startBgRotation() {
        val animation = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.let {
            it.interpolator = LinearInterpolator()
            it.duration = 4000
            it.repeatCount = Animation.INFINITE
            it.fillAfter = true //使其可以停留在旋转后的状态
            it.setStartOffset(10)//执行前的等待时间
        }
        binding.buyResultBg.animation = animation
    }

    private fun onGoBuyClick(view: View) {
        this.dismiss()
    }

    /**
     * Types 1 to 4 map to their own icons. Every other value, including 0, falls back to the
     * default icon, and isBig picks the large variant.
     */
    fun getRarityIconRes(isBig: Boolean, rarityType: Int): Int = when (rarityType) {
        1 -> if (isBig) R.mipmap.oqs_icon_gacha_xingxing_big else R.mipmap.oqs_icon_gacha_xingxing
        2 -> if (isBig) R.mipmap.oqs_icon_gacha_hengxing_big else R.mipmap.oqs_icon_gacha_hengxing
        3 -> if (isBig) R.mipmap.oqs_icon_gacha_yinhe_big else R.mipmap.oqs_icon_gacha_yinhe
        4 -> if (isBig) R.mipmap.oqs_icon_gacha_yuzhou_big else R.mipmap.oqs_icon_gacha_yuzhou
        else -> if (isBig) R.mipmap.oqs_icon_gacha_weixing_big else R.mipmap.oqs_icon_gacha_weixing
    }

    override fun getImplLayoutId(): Int = R.layout.layout_new_yifanbuy_result_dialog

    // Drops repeated products and records how often each id occurred in productCounts
    private fun List<EggDetailResponseBean.ProductsBean>.distinctWithCount(): List<EggDetailResponseBean.ProductsBean> {
        // Clearing first means the counts reflect only the latest list. Calling this again for
        // another response would change the counts read by rows already shown.
        productCounts.clear()
        val newList: ArrayList<EggDetailResponseBean.ProductsBean> = ArrayList()
        forEach {
            // The first occurrence of an id is kept in order; later ones only raise its count.
            if (productCounts.containsKey(it.id)) {
                var curCount = productCounts[it.id] ?: 0
                productCounts[it.id] = ++curCount
            } else {
                productCounts[it.id] = 1
                newList.add(it)
            }
        }
        return newList
    }

    fun showProductImages(productsBean: EggDetailResponseBean.ProductsBean): Unit {
        val activity = this.activity
        if (activity != null && activity is GachaponActivity2) {
            val products = ArrayList<EggDetailResponseBean.ProductsBean>()
            var curIndex = 0
            for ((index, product) in this.products.withIndex()) {
                if (product.id == productsBean.id) {
                    curIndex = index
                }
                val currentActivitProd = activity.getProducts()?.firstOrNull { it.id == product.id }
                if (currentActivitProd != null) {
                    products.add(currentActivitProd)
                }
            }
            GachaImageWatcherDialog(activity).setImgDatas(products, curIndex).showOqsPop()
        }
    }

}
