/*
 * Shows the result of a purchase as a dialog: initView reads a JSON PlayEggResponseBean and the
 * energy and gacha flags from the arguments, then fills the tip texts, the product grid and the
 * luck total. initResultRecy merges repeated products through collectDistinctProducts, which fills
 * productCounts and allProducts. It then picks a grid layout from the number of distinct products,
 * and bindRecyData creates the adapters that render each product. The adapters read productCounts,
 * energyEnabled and gachaEnabled when their rows are bound, and tapping a product calls
 * showGachaWatcher, which reads allProducts. A one-time guide overlay is tracked in SPUtils, and
 * the background image spins for as long as the dialog is shown.
 */
package cc.topop.oqishang.ui.yifan.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.StateListDrawable
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.EggDetailResponseBean
import cc.topop.oqishang.bean.responsebean.PlayEggResponseBean
import cc.topop.oqishang.bean.responsebean.setText
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.ext.viewExt.visibleOrInvisible
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.SPUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment
import cc.topop.oqishang.ui.playegg.view.GachaponActivity2
import cc.topop.oqishang.ui.widget.GachaImageWatcherDialog
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.google.gson.Gson

class ShopBuyResultDialog : BaseDialogFragment() {

    override fun getLayout(): Int {
        return R.layout.layout_dialog_shop_buy_result
    }

    /**
     * Parsed in initView, and stays null if the argument is missing or cannot be parsed, in which
     * case no results are shown.
     */
    private var playEggResponse: PlayEggResponseBean? = null
    /**
     * Both flags default to false and are set in initView before the adapters are created. convert
     * reads them when it binds each row.
     */
    private var energyEnabled = false
    private var gachaEnabled = false
    /**
     * Holds the distinct products in the order they were first seen, and is used by
     * showGachaWatcher to find the tapped item's position.
     */
    private val allProducts = ArrayList<EggDetailResponseBean.ProductsBean>()
    /**
     * Maps a product id to the number of times it appeared in the result; convert reads it to
     * print the "X" count.
     */
    private val productCounts = HashMap<Int, Int>()

    /**
     * Types 1 to 4 each have their own icon, and any other value, including 0, falls back to the
     * else icon; isBigSize picks the _big variant of the chosen icon.
     */
    fun getRarityIcon(isBigSize: Boolean, rarityType: Int): Int {
        val big = isBigSize
        return when (rarityType) {
            1 -> if (big) R.mipmap.oqs_icon_gacha_xingxing_big else R.mipmap.oqs_icon_gacha_xingxing
            2 -> if (big) R.mipmap.oqs_icon_gacha_hengxing_big else R.mipmap.oqs_icon_gacha_hengxing
            3 -> if (big) R.mipmap.oqs_icon_gacha_yinhe_big else R.mipmap.oqs_icon_gacha_yinhe
            4 -> if (big) R.mipmap.oqs_icon_gacha_yuzhou_big else R.mipmap.oqs_icon_gacha_yuzhou
            else -> if (big) R.mipmap.oqs_icon_gacha_weixing_big else R.mipmap.oqs_icon_gacha_weixing
        }
    }

    /**
     * One row of the multi-row layout, holding at most rowNum products.
     */
    inner class ProductGroup {
        val products = ArrayList<EggDetailResponseBean.ProductsBean>()
    }

    // Counts duplicates by id and returns each product only once
    private fun collectDistinctProducts(
        data: List<EggDetailResponseBean.ProductsBean>,
    ): List<EggDetailResponseBean.ProductsBean> {
        // Keeps the first occurrence of each id, in input order. For example, ids [5, 7, 5] return
        // [5, 7] and leave productCounts at {5=2, 7=1}. Counts add onto whatever productCounts
        // already holds.
        val res = ArrayList<EggDetailResponseBean.ProductsBean>()

        data.forEach {
            if (productCounts.containsKey(it.id)) {
                val count = productCounts[it.id] ?: 0
                productCounts[it.id] = count + 1
            } else {
                productCounts[it.id] = 1
                res.add(it)
            }
        }
        return res
    }

    fun bindRecyData(
        listView: RecyclerView,
        itemDecor: GridItemDecoration,
        spanNum: Int,
        layoutRes: Int,
        result: List<EggDetailResponseBean.ProductsBean>,
        isBigSize: Boolean = false,
    ) {
        // The same RecyclerView can be bound again when a row of the outer list is recycled, so
        // the decoration is added only once to keep item spacing from stacking.
        if (listView.itemDecorationCount == 0)
            listView.addItemDecoration(itemDecor)
        listView.layoutManager =
            GridLayoutManager(requireContext(), spanNum, GridLayoutManager.VERTICAL, false)
        listView.adapter = object :
            BaseQuickAdapter<EggDetailResponseBean.ProductsBean, BaseViewHolder>(
                layoutRes,
                result
            ) {
            init {
                // The position indexes the result list given to this adapter, which is the whole
                // list or one row's products.
                setOnItemClickListener { adapter, view, position ->
                    showGachaWatcher(result[position])
                }
            }

            override fun convert(helper: BaseViewHolder, item: EggDetailResponseBean.ProductsBean) {
                // The rarity label starts out shown only when gacha is enabled, and the product
                // image is always shown.
                helper.setVisible(R.id.gachaLableImg, gachaEnabled)
                    .setVisible(R.id.newBuyResultImg, true)
                if (gachaEnabled) {
                    helper.getView<ImageView>(R.id.gachaLableImg)
                        .setImageResource(getRarityIcon(isBigSize, item.rarity?.type ?: 0))
                    // Hides the label when the rarity type is 0; a null rarity counts as 0.
                    helper.setVisible(R.id.gachaLableImg, (item.rarity?.type ?: 0) != 0)
                }
                // A product that appeared three times in the result shows "X3".
                helper.setText(R.id.buyReslutNum, "X" + productCounts[item.id])
                    .setText(R.id.buyResultName, item.name)
                // The level tag needs both a name and a colour; if either is null or blank the tag
                // is hidden and left unstyled.
                val noLevel = item.level_name.isNullOrBlank() || item.level_color.isNullOrBlank()
                helper.getView<SleTextButton>(R.id.levelTitle).apply {

                    // return@apply leaves only the apply block. The view is still returned, so
                    // visibleOrGone below hides the tag when the name or colour is blank.
                    if (noLevel) {
                        return@apply
                    }

                    setText(item.level_name)
                    try {
                        val sd = background as StateListDrawable
                        // mutate gives this view its own drawable state, so the colour filter does
                        // not tint other views that share the same background.
                        sd.mutate()
                        sd.colorFilter =
                            PorterDuffColorFilter(
                                Color.parseColor(item.level_color),
                                PorterDuff.Mode.SRC_ATOP
                            )
                    } catch (e: Throwable) {
                    }
                }.visibleOrGone(!noLevel)
                helper.getView<ImageView>(R.id.newBuyResultImg).run {
                    LoadImageUtils.loadRoundImage(this, item.image, R.dimen.dp_6)
                }

                val luckText = helper.getView<TextView>(R.id.itemLuckNum)
                val luckText1 = helper.getView<TextView>(R.id.itemLuckNum1)
                val luckText2 = helper.getView<TextView>(R.id.itemLuckNum2)
                // Zero and positive luck get a plus sign and a red shadow, while negative luck
                // already carries its minus sign and gets a green shadow. For example, 3 shows "
                // +3 " in red and -2 shows " -2 " in green.
                if (item.luck >= 0) {
                    luckText.text = " +${item.luck} "
                    luckText1.text = " +${item.luck} "
                    luckText2.text = " +${item.luck} "
                    setRedShadow(luckText)
                    setRedShadow(luckText1)
                    setRedShadow(luckText2)
                } else {
                    luckText.text = " ${item.luck} "
                    luckText1.text = " ${item.luck} "
                    luckText2.text = " ${item.luck} "
                    setGreenShadow(luckText)
                    setGreenShadow(luckText1)
                    setGreenShadow(luckText2)
                }
                // Invisible rather than gone, so the label keeps its space in the row. It appears
                // only when energy is enabled and the luck is not zero.
                luckText.visibleOrInvisible(energyEnabled && item.luck != 0)
                luckText1.visibleOrInvisible(energyEnabled && item.luck != 0)
                luckText2.visibleOrInvisible(energyEnabled && item.luck != 0)
            }
        }
    }

    fun setGreenShadow(tx: TextView) {
        // Shadow radius 6 px, offset 1 px right and 1 px down. setRedShadow uses the same values.
        tx.setShadowLayer(6F, 1F, 1F, Color.GREEN)
    }

    fun setRedShadow(tx: TextView) {
        tx.setShadowLayer(6F, 1F, 1F, Color.RED)
    }

    fun initResultRecy(playEggResponseBean: PlayEggResponseBean) {

        playEggResponseBean.result?.run {
            // Because run is inline, this return leaves initResultRecy itself, so an empty result
            // binds no list at all.
            if (isEmpty())
                return

            val result = collectDistinctProducts(playEggResponseBean.result!!)

            // allProducts receives the deduplicated list, so the watcher index counts distinct
            // products.
            allProducts.addAll(result)
            // Chooses the layout by the number of distinct products: 1 goes in a single column
            // with no gap, 2 or 3 go in one row, 4 go in a 2×2 grid, and 5 or more are split into
            // rows of a nested list.
            when (result.size) {
                0 -> {}
                1 -> {
                    val decoration = GridItemDecoration.Builder(requireContext())
                        .color(0)
                        .size(DensityUtil.dip2px(requireContext(), 0F)).setBorder(true).build()
                    val listView = requireView().findViewById<RecyclerView>(R.id.buyResultContent)
                    // This is the only case that passes a value for isBigSize, so only a single
                    // product can show the big rarity icon.
                    bindRecyData(
                        listView,
                        decoration,
                        1,
                        R.layout.layout_yifan_buy_result_item_1,
                        result,
                        gachaEnabled
                    )
                }
                // The span equals the item count, so two or three products fill a single row.
                2, 3 -> {
                    val decoration = GridItemDecoration.Builder(requireContext())
                        .color(0)
                        .size(DensityUtil.dip2px(requireContext(), 6F)).setBorder(true).build()
                    val listView = requireView().findViewById<RecyclerView>(R.id.buyResultContent)
                    bindRecyData(
                        listView,
                        decoration,
                        result.size,
                        R.layout.layout_yifan_buy_result_item_2or3,
                        result
                    )
                }
                4 -> {

                    val decoration = GridItemDecoration.Builder(requireContext())
                        .color(0)
                        .size(DensityUtil.dip2px(requireContext(), 4F)).setBorder(true).build()
                    val listView = requireView().findViewById<RecyclerView>(R.id.buyResultContent)

                    bindRecyData(
                        listView,
                        decoration,
                        2,
                        R.layout.layout_yifan_buy_result_item_45orn,
                        result
                    )
                }
                else -> {

                    // Sets how many products go in each row: 5 or 6 products give rows of 3, 7 or
                    // 8 give rows of 4, and 9 or more give rows of 5.
                    val rowNum = when (result.size) {
                        5, 6 -> 3
                        7, 8 -> 4
                        else -> 5
                    }

                    val group0 = ProductGroup()

                    val groups = arrayListOf(group0)
                    var groupIndex = 0
                    // group is the same object as groups[groupIndex], so the second check sees the
                    // product just added. Once a row is full, a new empty group is appended and
                    // filling moves on to it. For example, 7 products with rowNum 4 give rows of
                    // [4, 3].
                    for (i in result.indices) {
                        val group = groups[groupIndex]
                        if (group.products.size != rowNum)
                            groups[groupIndex].products.add(result[i])
                        if (group.products.size == rowNum)
                            groups.add(ProductGroup().also {
                                groupIndex++
                            })
                    }

                    // When the last row fills exactly, the loop has already appended one empty
                    // group. For example, 8 products give [4, 4, 0], and this pass drops the empty
                    // group.
                    val groupsFinal = arrayListOf<ProductGroup>().apply {
                        groups.forEach {
                            if (it.products.size != 0) {
                                add(it)
                            }
                        }
                    }

                    val multiListView =
                        requireView().findViewById<RecyclerView>(R.id.buyResultContent)
                    // The outer list stacks the rows vertically, and each row item holds its own
                    // nested RecyclerView grid.
                    multiListView.layoutManager = LinearLayoutManager(requireContext())
                    multiListView.adapter = object :
                        BaseQuickAdapter<ProductGroup, BaseViewHolder>(
                            R.layout.layout_yifan_buy_result_item_muilt,
                            groupsFinal
                        ) {
                        override fun convert(holder: BaseViewHolder, item: ProductGroup) {

                            // A new decoration is built on every bind, but bindRecyData adds it
                            // only if the nested list has none yet.
                            val decoration =
                                GridItemDecoration.Builder(requireContext())
                                    .color(Color.TRANSPARENT)
                                    .size(
                                        DensityUtil.dip2px(
                                            requireContext(),
                                            4F
                                        )
                                    ).setBorder(true).build()
                            holder.getView<RecyclerView>(R.id.muiltRecy).run {
                                // The span is the row's own size, so a shorter final row, such as
                                // 3 of 7 products, lays out in 3 columns.
                                bindRecyData(
                                    this,
                                    decoration,
                                    item.products.size,
                                    R.layout.layout_yifan_buy_result_item_45orn,
                                    item.products.toList()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun startBgRotation() {
        // The pivot is the centre of the view, both values relative to itself, so the image spins
        // in place.
        val animation = RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.interpolator = LinearInterpolator()
        // One full turn every 4 seconds at a constant speed, repeated with no end.
        animation.duration = 4000L
        animation.repeatCount = Animation.INFINITE
        animation.fillAfter = true
        animation.startOffset = 10
        // setAnimation attaches the animation without calling start, so it begins on the first
        // frame the view draws after the 10 ms start offset.
        requireView().findViewById<ImageView>(R.id.buyResultBg).setAnimation(animation)
    }

    override fun initView() {
        LoadImageUtils.loadImageAPng(
            requireView().findViewById(R.id.buyResultStarBg),
            R.drawable.oqs_yifan_buy_result_bg_star,
            null
        )
        startBgRotation()
        // If Gson throws, any flag not yet read stays false. A missing argument string makes
        // fromJson return null, which skips the result block below.
        try {
            playEggResponse =
                Gson().fromJson(
                    arguments?.getString("PLAY_EGG_RESPONSE_BEAN"),
                    PlayEggResponseBean::class.java
                )
            // The flags are set here, before initResultRecy creates the adapters that read them.
            energyEnabled = arguments?.getBoolean("isEnergy", false) ?: false
            gachaEnabled = arguments?.getBoolean("isGacha", false) ?: false
            val isMultiBox = arguments?.getBoolean("isMachineBuy", false) ?: false
        } catch (e: Throwable) {
        }

        playEggResponse?.apply {

            requireView().findViewById<TextView>(R.id.toToyTips).text = simple_tips ?: ""
            // A null tip leaves resultTips empty.
            requireView().findViewById<TextView>(R.id.resultTips).setText(tips)

            initResultRecy(playEggResponse!!)

            // Sums the luck over the raw result, duplicates included, not over the deduplicated
            // list. For example, values 2, 2 and -5 give -1, which is shown without a plus sign
            // and with a green shadow.
            var luckyNum = 0
            result?.run {
                forEach {
                    luckyNum += it.luck
                }
            }

            if (luckyNum >= 0) {
                requireView().findViewById<TextView>(R.id.curLuckNum).text = "本次引力值结算：+$luckyNum"
                requireView().findViewById<TextView>(R.id.curLuckNum1).text = "本次引力值结算：+$luckyNum"
                requireView().findViewById<TextView>(R.id.curLuckNum2).text = "本次引力值结算：+$luckyNum"
                setRedShadow(requireView().findViewById<TextView>(R.id.curLuckNum))
                setRedShadow(requireView().findViewById<TextView>(R.id.curLuckNum1))
                setRedShadow(requireView().findViewById<TextView>(R.id.curLuckNum2))
            } else {
                requireView().findViewById<TextView>(R.id.curLuckNum).text = "本次引力值结算：$luckyNum"
                requireView().findViewById<TextView>(R.id.curLuckNum1).text = "本次引力值结算：$luckyNum"
                requireView().findViewById<TextView>(R.id.curLuckNum2).text = "本次引力值结算：$luckyNum"
                setGreenShadow(requireView().findViewById<TextView>(R.id.curLuckNum))
                setGreenShadow(requireView().findViewById<TextView>(R.id.curLuckNum1))
                setGreenShadow(requireView().findViewById<TextView>(R.id.curLuckNum2))
            }

            // setCompoundDrawables draws a drawable at its current bounds, so the icon is sized to
            // 12 dp here. All three labels share this one drawable instance.
            val imgSize = DensityUtil.dip2px(context, 12F)
            val drawable =
                requireView().findViewById<TextView>(R.id.curLuckNum).context.getDrawable(
                    R.mipmap.qds_icon_coin_yinli
                )?.apply { setBounds(0, 0, imgSize, imgSize) }

            requireView().findViewById<TextView>(R.id.curLuckNum)
                .setCompoundDrawables(null, null, drawable, null)
            requireView().findViewById<TextView>(R.id.curLuckNum1)
                .setCompoundDrawables(null, null, drawable, null)
            requireView().findViewById<TextView>(R.id.curLuckNum2)
                .setCompoundDrawables(null, null, drawable, null)

            // The total is hidden, and takes no space, when energy is disabled or the luck adds up
            // to zero.
            requireView().findViewById<TextView>(R.id.curLuckNum)
                .visibleOrGone(energyEnabled && luckyNum != 0)
            requireView().findViewById<TextView>(R.id.curLuckNum1)
                .visibleOrGone(energyEnabled && luckyNum != 0)
            requireView().findViewById<TextView>(R.id.curLuckNum2)
                .visibleOrGone(energyEnabled && luckyNum != 0)
        }

        requireView().findViewById<OqsCommonButtonRoundView>(R.id.toGoBuy).setOnClickListener {
            // dismissAllowingStateLoss can close the dialog even after the activity has saved its
            // state, without throwing.
            dismissAllowingStateLoss()
        }

        requireView().findViewById<OqsCommonButtonRoundView>(R.id.ivTogoToy).setOnClickListener {
            DIntent.showEggCabinetActivity(requireContext())
        }
        requireView().findViewById<OqsCommonButtonRoundView>(R.id.ivTogoTest)
            .setOnClickListener { DIntent.showEggCabinetActivity(requireContext()) }

        // The preference defaults to true, so the guide shows on first use. Tapping the guide
        // hides it and saves false, and after that it is not shown again.
        if (SPUtils.getInstance().getBoolean("NewYiFanBuyResultGuide", true)) {
            requireView().findViewById<Group>(R.id.guideLayout).visible()

            requireView().findViewById<ConstraintLayout>(R.id.resultGuideLayout).setOnClickListener {
                requireView().findViewById<Group>(R.id.guideLayout).gone()
                SPUtils.getInstance().putBoolean("NewYiFanBuyResultGuide", false)
            }
        }

        // Forward touches inside the result list area to the list itself
        requireView().findViewById<NestedScrollView>(R.id.resultScrollView)
            .setOnTouchListener { nv, event ->

                val listView = requireView().findViewById<RecyclerView>(R.id.buyResultContent)
                // A touch whose y falls between the list's top and bottom is passed to the list
                // and consumed, so the scroll view does not scroll. Returning false lets the
                // scroll view handle any other touch itself.
                return@setOnTouchListener if (event.y > listView.top && event.y < listView.bottom) {
                    listView.onTouchEvent(event)
                    true
                } else {
                    false
                }
            }
    }

    fun showGachaWatcher(curBean: EggDetailResponseBean.ProductsBean) {
        // The watcher opens only when the host is GachaponActivity2, because its product list
        // supplies the images to show.
        val gacha = activity
        if (gacha != null && gacha is GachaponActivity2) {

            val sdatas = ArrayList<EggDetailResponseBean.ProductsBean>()
            var index = 0

            // The watcher data follows the order of allProducts, keeping only the products the
            // activity also lists. index is the position of the tapped id in allProducts, and it
            // stays 0 if that id is not found.
            allProducts.forEachIndexed { i, bean ->
                gacha.getProducts()?.find {
                    bean.id == it.id
                }?.run {
                    sdatas.add(this)
                }
                if (bean.id == curBean.id) {
                    index = i
                }
            }

            val dialog = GachaImageWatcherDialog(gacha).setImgDatas(sdatas, index)
            // The watcher is set to open at index and is shown through the showOqsPop extension.
            dialog.showOqsPop()
        }
    }
}
