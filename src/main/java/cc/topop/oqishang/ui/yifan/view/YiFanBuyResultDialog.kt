/*
 * Shows the outcome of a draw as a dialog: a bean and three flags go into the fragment's
 * arguments, and initView parses them back. initView fills the tip texts, the summed luck line,
 * the buttons and a one-time guide, then hands the draws to initResultRecy. initResultRecy merges
 * repeated products by id into idCounts and picks a grid shape from how many distinct products
 * remain. bindRecyData renders each grid cell and reads idCounts for the "X n" badge, so
 * dedupeProducts must run before any cell is bound. Tapping a cell opens an image viewer built
 * from resultProducts, but only when the host is GachaponActivity2.
 */
package cc.topop.oqishang.ui.yifan.view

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
import cc.topop.oqishang.common.ext.toArrayList
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.setBottomMarginCon
import cc.topop.oqishang.common.ext.viewExt.setRightMarginCon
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
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.google.gson.Gson

class YiFanBuyResultDialog : BaseDialogFragment() {
    /**
     * Parsed from the "PLAY_EGG_RESPONSE_BEAN" argument in initView; it stays null if parsing
     * fails, and then the tips, result list and luck lines are all skipped.
     */
    private var eggResponse: PlayEggResponseBean? = null
    /**
     * When false, every luck label in the header and in the cells stays hidden.
     */
    private var energyFlag = false
    /**
     * Turns on the rarity badge in cells and the large rarity icons in the single-item layout;
     * together with machineBuyFlag it also picks the close-button image.
     */
    private var gachaFlag = false
    private var machineBuyFlag = false
    /**
     * The distinct products in first-seen order, appended by initResultRecy; showImageWatcher
     * takes the clicked item's position from this list.
     */
    private val resultProducts = ArrayList<EggDetailResponseBean.ProductsBean>()
    /**
     * Maps product id to how many times it was drawn; each cell reads it for its "X n" count.
     */
    private val idCounts = HashMap<Int, Int>()


    override fun getLayout(): Int {
        return R.layout.layout_yifanbuy_result_dialog
    }

    override fun initView() {
        LoadImageUtils.loadImageAPng(requireView().findViewById<ImageView>(R.id.buyResultStarBg),R.drawable.oqs_yifan_buy_result_bg_star, null)
        startBgRotation()
        // A Gson parse failure is swallowed here, and because the flag reads come after it in the
        // same block, they are skipped too and keep their false defaults.
        runCatching {
            eggResponse = Gson().fromJson(
                arguments?.getString("PLAY_EGG_RESPONSE_BEAN"),
                PlayEggResponseBean::class.java
            )
            energyFlag = arguments?.getBoolean("isEnergy", false) ?: false
            gachaFlag = arguments?.getBoolean("isGacha", false) ?: false
            machineBuyFlag = arguments?.getBoolean("isMachineBuy", false) ?: false
        }
        eggResponse?.let { target ->
            requireView().findViewById<TextView>(R.id.toToyTips).text =
                target.simple_tips.orEmpty()
            requireView().findViewById<TextView>(R.id.resultTips).setText(target.tips)
            initResultRecy(target)
            // Sums the luck of every drawn item, counting duplicates; a null result gives 0. For
            // example, luck values 3, -5 and 1 give -1, which is shown as "-1" with a green
            // shadow.
            val curLuk = target.result?.sumOf { it.luck } ?: 0
            // Zero takes this branch and gets a "+", but zero is hidden below anyway.
            if (curLuk >= 0) {
                requireView().findViewById<TextView>(R.id.curLuckNum).text =
                    "本次引力值结算：+$curLuk";
                requireView().findViewById<TextView>(R.id.curLuckNum1).text =
                    "本次引力值结算：+$curLuk"
                requireView().findViewById<TextView>(R.id.curLuckNum2).text =
                    "本次引力值结算：+$curLuk"
                applyPositiveLuckShadow(requireView().findViewById<TextView>(R.id.curLuckNum))
                applyPositiveLuckShadow(requireView().findViewById<TextView>(R.id.curLuckNum1))
                applyPositiveLuckShadow(requireView().findViewById<TextView>(R.id.curLuckNum2))
            } else {
                requireView().findViewById<TextView>(R.id.curLuckNum).text =
                    "本次引力值结算：$curLuk";
                requireView().findViewById<TextView>(R.id.curLuckNum1).text =
                    "本次引力值结算：$curLuk"
                requireView().findViewById<TextView>(R.id.curLuckNum2).text =
                    "本次引力值结算：$curLuk"
                applyNegativeLuckShadow(requireView().findViewById<TextView>(R.id.curLuckNum))
                applyNegativeLuckShadow(requireView().findViewById<TextView>(R.id.curLuckNum1))
                applyNegativeLuckShadow(requireView().findViewById<TextView>(R.id.curLuckNum2))
            }

            // The three header labels always get the same text, shadow and visibility, so
            // whichever one the layout shows stays consistent.
            requireView().findViewById<TextView>(R.id.curLuckNum)
                .visibleOrGone(energyFlag && curLuk != 0)
            requireView().findViewById<TextView>(R.id.curLuckNum1)
                .visibleOrGone(energyFlag && curLuk != 0)
            requireView().findViewById<TextView>(R.id.curLuckNum2)
                .visibleOrGone(energyFlag && curLuk != 0)
        }
        requireView().findViewById<ImageView>(R.id.toGoBuy).apply {
            // The gacha close image is used only for a gacha result that was not a direct machine
            // buy; every other combination falls back to the default image.
            if (gachaFlag && !machineBuyFlag) {
                setImageResource(R.mipmap.oqs_icon_gacha_buy_result_togobuy)
            } else {
                setImageResource(R.mipmap.oqs_icon_yifan_buy_result_togobuy)
            }
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
        requireView().findViewById<ImageView>(R.id.ivTogoToy).setOnClickListener {
            DIntent.showEggCabinetActivity(requireContext())
        }
        requireView().findViewById<ImageView>(R.id.ivTogoTest).setOnClickListener {
            DIntent.showEggCabinetActivity(requireContext())
        }
        // The guide appears until the user taps it once; the tap writes false under the same key,
        // so later dialogs skip it.
        val isShowGuide = SPUtils.getInstance().getBoolean("YiFanBuyResultGuide", true)
        if (isShowGuide) {
            val guideLayout = requireView().findViewById<Group>(R.id.guideLayout)
            guideLayout.visible()
            requireView().findViewById<ConstraintLayout>(R.id.resultGuideLayout).setOnClickListener {
                guideLayout.gone()
                SPUtils.getInstance().putBoolean("YiFanBuyResultGuide", false)
            }
        }
        // A touch whose y lies between the result list's top and bottom is passed to the list and
        // consumed, so the list handles it instead of the scroll view. Touches outside that band
        // return false and go to the scroll view.
        requireView().findViewById<NestedScrollView>(R.id.resultScrollView)
            .setOnTouchListener { v, event ->
                val y = event.getY()
                val recyclerView =
                    requireView().findViewById<RecyclerView>(R.id.buyResultContent)

                if (y > recyclerView.getTop() &&
                    event.getY() < recyclerView.getBottom()
                ) {
                    recyclerView.onTouchEvent(event)
                    true
                } else {
                    false
                }
            }
    }

    /**
     * Keeps the first product for each id and adds to idCounts for every occurrence, repeats
     * included. For example, ids 7, 7, 9 return [7, 9] and leave idCounts as {7: 2, 9: 1}. Because
     * idCounts is a field, a second call adds to the existing counts rather than starting from
     * zero.
     */
    private fun dedupeProducts(products: List<EggDetailResponseBean.ProductsBean>): List<EggDetailResponseBean.ProductsBean> {
        val unique = ArrayList<EggDetailResponseBean.ProductsBean>()
        products.forEach { product ->
            val id = product.id

            if (idCounts.containsKey(id)) {
                // 已存在：仅增加计数，不加入展示列表
                idCounts[id] = (idCounts[id] ?: 0) + 1
            } else {
                // 首次出现：计数设为 1，并加入展示列表
                idCounts[id] = 1
                unique.add(product)
            }
        }
        return unique
    }

    /**
     * 背景旋转动画
     */
    private fun startBgRotation() {
        // 创建旋转动画: 从0度旋转到360度
        val rotateAnimation = RotateAnimation(
            0f,            // 起始角度
            360f,          // 结束角度
            Animation.RELATIVE_TO_SELF,  // 中心点类型（相对自身）
            0.5f,          // 中心点X坐标
            Animation.RELATIVE_TO_SELF,  // 中心点类型（相对自身）
            0.5f           // 中心点Y坐标
        ).apply {
            // One full turn every 4 seconds, repeated without end, around the image's own center.
            duration = 4000L  // 旋转一周需4秒
            repeatCount = Animation.INFINITE  // 无限循环
            interpolator = LinearInterpolator()  // 匀速旋转（无加减速）
            fillAfter = true  // 动画结束后保持最终状态
            startOffset = 10L
        }
        // The animation is set as a property rather than started directly; the 10 ms start offset
        // delays its first frame slightly.
        requireView().findViewById<ImageView>(R.id.buyResultBg).animation = rotateAnimation
    }

    companion object {
        /**
         * The result dialog for the draws of responseBean; isEnergy shows the luck (energy) values,
         * isGacha the rarity labels, isMachineBuy a direct machine buy. isLuckySpecial is taken
         * with the lucky flag by the box page and not read by the dialog.
         */
        fun newInstance(
            responseBean: PlayEggResponseBean, isEnergy: Boolean, isGacha: Boolean,
            isMachineBuy: Boolean, isLuckySpecial: Boolean = false
        ): YiFanBuyResultDialog = YiFanBuyResultDialog().apply {
            // The bean travels as a JSON string, and these keys must match the strings initView
            // reads back. isLuckySpecial is not stored.
            arguments = android.os.Bundle().apply {
                putString("PLAY_EGG_RESPONSE_BEAN", Gson().toJson(responseBean))
                putBoolean("isEnergy", isEnergy)
                putBoolean("isGacha", isGacha)
                putBoolean("isMachineBuy", isMachineBuy)
            }
        }
    }

    /**
     * Gives one RecyclerView a vertical grid of spanCount columns that renders data with
     * layoutRes. The layout manager and adapter are replaced on every call, so calling it again on
     * a recycled nested list rebinds it cleanly.
     */
    fun bindRecyData(
        listData: RecyclerView,
        decoration: GridItemDecoration,
        spanCount: Int,
        layoutRes: Int,
        data: List<EggDetailResponseBean.ProductsBean>,
        bigGachaIcon: Boolean = false
    ) {
        // Adds the decoration only when the list has none, so rebinding a recycled row does not
        // stack spacing.
        if (listData.getItemDecorationCount() == 0) {
            listData.addItemDecoration(decoration)
        }
        listData.layoutManager = GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
        listData.adapter = object :
            BaseQuickAdapter<EggDetailResponseBean.ProductsBean, BaseViewHolder>(
                layoutRes,
                data
            ) {
            init {
                // The click looks up the product by position in this call's data list, not in
                // resultProducts.
                setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
                    showImageWatcher(data[i])
                })
            }

            override fun convert(
                holder: BaseViewHolder,
                product: EggDetailResponseBean.ProductsBean
            ) {
                // The rarity badge shows only when gachaFlag is set and the rarity type is not 0.
                // Type 0 sets its icon but then hides it.
                holder.setVisible(R.id.gachaLableImg, gachaFlag)
                if (gachaFlag) {
                    holder.getView<ImageView>(R.id.gachaLableImg)
                        .setImageResource(getRarityIcon(bigGachaIcon, product.rarity.type))
                    holder.setVisible(R.id.gachaLableImg, product.rarity.type != 0)
                }
                holder.setVisible(R.id.buyResultImg,true)
                holder.setVisible(R.id.newBuyResultImg,false)
                // Reads the count that dedupeProducts stored for this id; it would print "Xnull"
                // if this product never went through dedupeProducts.
                holder.setText(R.id.buyReslutNum, "X${idCounts[product.id]}")
                holder.getView<View>(R.id.buyReslutNum).setRightMarginCon(0)
                holder.getView<View>(R.id.buyReslutNum).setBottomMarginCon(0)
                holder.setText(R.id.buyResultName, product.name)
                holder.getView<SleTextButton>(R.id.levelTitle).let { levelView ->
                    val levelName = product.level_name
                    val levelColor = product.level_color
                    // A badge needs both a name and a color; a blank value in either hides it.
                    val hasLevel = !levelName.isNullOrBlank() && !levelColor.isNullOrBlank()
                    if (hasLevel) {
                        levelView.setText(levelName)
                        // A non-StateListDrawable background or a color string that
                        // Color.parseColor rejects throws here and is swallowed, so the badge
                        // keeps its name but not its tint.
                        runCatching {
                            (levelView.background as StateListDrawable).apply {
                                // mutate() lets the tint and alpha change this badge's drawable
                                // only, not others loaded from the same resource.
                                mutate()
                                colorFilter = PorterDuffColorFilter(
                                    Color.parseColor(levelColor),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                                // Maps the rate onto 0–255 and drops the fraction, so 0.5 gives
                                // 127 and 1.0 gives 255.
                                alpha =
                                    (255 * product.level_transparency_rate).toInt()
                            }
                        }
                    }
                    // The badge shows only with both, so a reused row never shows a stale name.
                    levelView.visibleOrGone(hasLevel)
                }
                Glide.with(requireContext()).load(product.image)
                    .into(holder.getView<ImageView>(R.id.buyResultImg))
                val luckTextView = holder.getView<TextView>(R.id.itemLuckNum)
                val luckTextNoPadding = holder.getView<TextView>(R.id.itemLuckNum1)
                val luckTextViewTwoPadding = holder.getView<TextView>(R.id.itemLuckNum2)
                // As in the header, zero and positive luck get a "+" and a red shadow, and
                // negative luck gets a green one. The spaces around the number are part of the
                // text.
                if (product.luck >= 0) {
                    luckTextView.text = " +${product.luck} "
                    luckTextNoPadding.text = " +${product.luck} "
                    luckTextViewTwoPadding.text = " +${product.luck} "
                    applyPositiveLuckShadow(luckTextView)
                    applyPositiveLuckShadow(luckTextNoPadding)
                    applyPositiveLuckShadow(luckTextViewTwoPadding)
                } else {
                    luckTextView.text = " ${product.luck} "
                    luckTextNoPadding.text = " ${product.luck} "
                    luckTextViewTwoPadding.text = " ${product.luck} "
                    applyNegativeLuckShadow((luckTextView))
                    applyNegativeLuckShadow((luckTextNoPadding))
                    applyNegativeLuckShadow((luckTextViewTwoPadding))
                }
                // Uses invisible instead of gone, so hidden luck labels still take up space and
                // cells stay aligned.
                luckTextView.visibleOrInvisible(energyFlag && product.luck != 0)
                luckTextNoPadding.visibleOrInvisible(energyFlag && product.luck != 0)
                luckTextViewTwoPadding.visibleOrInvisible(energyFlag && product.luck != 0)
            }
        }
    }

    /**
     * Chooses the layout by the number of distinct products. One product gets a single column with
     * no spacing and, in gacha mode, large icons. Two or three get one row with that many columns.
     * Four get a 2×2 grid. Five or more are split into rows, each row a nested grid.
     */
    fun initResultRecy(target: PlayEggResponseBean) {
        val egg = target.result
        // Nothing is bound for a null or empty result, and idCounts and resultProducts stay
        // untouched.
        if (egg.isNullOrEmpty()) {
            return
        }
        val uniqueData = dedupeProducts(egg)
        resultProducts.addAll(uniqueData)
        if (uniqueData.size == 1) {
            val gridItemDecoration =
                GridItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
                    .size(DensityUtil.dip2px(requireContext(), 0f)).setBorder(true).build()
            bindRecyData(
                requireView().findViewById<RecyclerView>(R.id.buyResultContent),
                gridItemDecoration,
                1,
                R.layout.layout_yifan_buy_result_item_1,
                uniqueData,
                gachaFlag
            )
        } else if (uniqueData.size == 2 || uniqueData.size == 3) {
            val gridItemDecoration =
                GridItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
                    .size(DensityUtil.dip2px(requireContext(), 6f)).setBorder(true).build()
            bindRecyData(
                requireView().findViewById<RecyclerView>(R.id.buyResultContent),
                gridItemDecoration,
                uniqueData.size,
                R.layout.layout_yifan_buy_result_item_2or3,
                uniqueData
            )
        } else if (uniqueData.size == 4) {
            val gridItemDecoration =
                GridItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
                    .size(DensityUtil.dip2px(requireContext(), 4f)).setBorder(true).build()
            bindRecyData(
                requireView().findViewById<RecyclerView>(R.id.buyResultContent),
                gridItemDecoration,
                2,
                R.layout.layout_yifan_buy_result_item_45orn,
                uniqueData
            )
        } else {
            // Five or six products go 3 per row, seven or eight go 4 per row, and nine or more go
            // 5 per row.
            var itemSpanCount = 5
            when (uniqueData.size) {
                5, 6 -> {
                    itemSpanCount = 3
                }

                7, 8 -> {
                    itemSpanCount = 4
                }

                else -> {
                    itemSpanCount = 5
                }
            }
            val productGroups = mutableListOf<ProductGroup>()
            var curGroup = ProductGroup()
            productGroups.add(curGroup)
            // Fills the current row until it holds itemSpanCount items, then opens a new row. For
            // example, 8 items at 4 per row give rows of 4, 4 and a trailing empty row, which the
            // filter below removes. 7 items give rows of 4 and 3.
            uniqueData.forEach { product ->
                if (curGroup.items.size != itemSpanCount) {
                    curGroup.items.add(product)
                }
                if (curGroup.items.size == itemSpanCount) {
                    curGroup = ProductGroup()
                    productGroups.add(curGroup)
                }
            }
            val data = productGroups
                .filter { it.items.isNotEmpty() }
                .toArrayList()

            requireView().findViewById<RecyclerView>(R.id.buyResultContent).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = object : BaseQuickAdapter<ProductGroup, BaseViewHolder>(
                    R.layout.layout_yifan_buy_result_item_muilt,
                    data
                ) {
                    override fun convert(
                        helper: BaseViewHolder,
                        item: ProductGroup
                    ) {
                        val gridItemDecoration =
                            GridItemDecoration.Builder(requireContext()).color(Color.TRANSPARENT)
                                .size(DensityUtil.dip2px(requireContext(), 4f)).setBorder(true)
                                .build()
                        // Each row's column count equals its own size, so a short last row such as
                        // 3 of 4 spreads its items across the full width.
                        bindRecyData(
                            helper.getView<RecyclerView>(R.id.muiltRecy),
                            gridItemDecoration,
                            item.items.size,
                            R.layout.layout_yifan_buy_result_item_45orn,
                            item.items.toList()
                        )
                    }
                }
            }
        }
    }

    /**
     * Used when a luck value is below zero, giving a green shadow; applyPositiveLuckShadow is the
     * red counterpart for zero and above.
     */
    fun applyNegativeLuckShadow(
        textView: TextView
    ) {
        // 设置文字阴影
        textView.setShadowLayer(
            6f,      // 阴影模糊半径（越大阴影越虚）
            1f,     // 阴影X轴偏移（正数向右，负数向左）
            1f,     // 阴影Y轴偏移（正数向下，负数向上）
            Color.GREEN        // 阴影颜色
        )
    }

    fun applyPositiveLuckShadow(
        textView: TextView
    ) {
        // 设置文字阴影
        textView.setShadowLayer(
            6f,      // 阴影模糊半径（越大阴影越虚）
            1f,     // 阴影X轴偏移（正数向右，负数向左）
            1f,     // 阴影Y轴偏移（正数向下，负数向上）
            Color.RED        // 阴影颜色
        )
    }

    /**
     * One row of the multi-row layout, holding at most itemSpanCount products.
     */
    class ProductGroup {
        val items = ArrayList<EggDetailResponseBean.ProductsBean>()
    }

    /**
     * Builds the viewer list from the host activity's own product objects, matched by id in
     * resultProducts order. The opening page is the clicked product's index in resultProducts.
     * With any other host activity, a tap does nothing.
     */
    fun showImageWatcher(product: EggDetailResponseBean.ProductsBean) {
        val activity = activity
        if (activity is GachaponActivity2) {
            val rewardProductList = arrayListOf<EggDetailResponseBean.ProductsBean>()
            var dialogPosition = 0
            resultProducts.forEachIndexed { index, curProduct ->
                activity.getProducts()?.find { it.id == curProduct.id }?.let {
                    rewardProductList.add(it)
                }
                if (curProduct.id == product.id) {
                    dialogPosition = index
                }
            }
            GachaImageWatcherDialog(activity).setImgDatas(rewardProductList, dialogPosition)
                .showOqsPop()
        }
    }

    /**
     * 获取稀有度对应的图标资源
     * @param bigGachaIcon 是否使用大图标版本
     * @param type 稀有度类型，未知类型使用 weixing 图标
     * @return 图标资源ID
     */
    fun getRarityIcon(bigGachaIcon: Boolean, type: Int): Int {
        return when (type) {
            0 -> if (bigGachaIcon) R.mipmap.oqs_icon_gacha_weixing_big else R.mipmap.oqs_icon_gacha_weixing
            1 -> if (bigGachaIcon) R.mipmap.oqs_icon_gacha_xingxing_big else R.mipmap.oqs_icon_gacha_xingxing
            2 -> if (bigGachaIcon) R.mipmap.oqs_icon_gacha_hengxing_big else R.mipmap.oqs_icon_gacha_hengxing
            3 -> if (bigGachaIcon) R.mipmap.oqs_icon_gacha_yinhe_big else R.mipmap.oqs_icon_gacha_yinhe
            4 -> if (bigGachaIcon) R.mipmap.oqs_icon_gacha_yuzhou_big else R.mipmap.oqs_icon_gacha_yuzhou
            else -> if (bigGachaIcon) R.mipmap.oqs_icon_gacha_weixing_big else R.mipmap.oqs_icon_gacha_weixing
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
