/*
 * Binds recommendation list rows of three kinds: regular boxes (type 3), contended boxes (type 2)
 * and block titles (type 102). The init block maps each type to a layout, and convert() sends each
 * item to a bind method by its itemType. bindBox and bindBlockTitle live in the companion object,
 * so they can be called without an adapter instance. Because holders are recycled, each bind step
 * either sets every view it touches or clears it first; rows for boxes also register child click
 * ids for the adapter's child-click listener.
 */
package cc.topop.oqishang.ui.yifan.ouqi.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.BlockTitle
import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
import cc.topop.oqishang.bean.responsebean.Product
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.TLog
import cc.topop.oqishang.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.chad.library.adapter.base.entity.ItemTypeProvider as CouponItem

/**
 * Starts with an empty backing list; rows are added later through the base adapter, and each item
 * must report one of the item types registered in init.
 */
class OuQiRecommendAdapter :
    BaseMultiItemQuickAdapter<CouponItem, BaseViewHolder>(ArrayList()) {

    /**
     * Companion helpers take a Context and holder as arguments and keep no state between calls.
     */
    companion object {
        /**
         * Builds one TextView per entry of gachaClassify.labels, in list order. An empty label
         * list gives an empty result, which leaves the tag row empty after bindBox clears it.
         * defColor is not read here.
         */
        private fun createLabels(
            context: Context,
            gachaClassify: OuQiClassifyBox,
            defColor: String
        ): MutableList<TextView> {
            val labels: MutableList<TextView> = arrayListOf()
            for (label in gachaClassify.labels) {
                labels.add(createLabel(context, label.color, label.text))
            }
            return labels
        }

        /**
         * Makes a single tag view: white text at the gacha_font_title_3 size, on a rounded
         * rectangle filled with the label's own color.
         */
        private fun createLabel(context: Context, color: Int, text: String?): TextView {
            val textView = TextView(context)
            textView.setTextColor(textView.resources.getColor(R.color.oqs_color_white))
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textView.resources.getDimension(R.dimen.gacha_font_title_3)
            )
            // A new GradientDrawable is made for every label. setColor changes the drawable
            // itself, so one shared drawable would give every tag the same color.
            val drawable = GradientDrawable()
            drawable.setColor(color)
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius =
                textView.resources.getDimension(R.dimen.gacha_redius_small)
            textView.setBackgroundDrawable(drawable)
            // getDimension returns pixels as a float, and toInt truncates it. The horizontal
            // padding (dp_9) is wider than the vertical padding (dp_2).
            val paddingVertical = textView.resources.getDimension(R.dimen.dp_2).toInt()
            val paddingHorizontal = textView.resources.getDimension(R.dimen.dp_9).toInt()
            textView.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
            textView.text = text
            return textView
        }

        /**
         * isEnd is checked before isDoNotStart, so a box with both flags shows the ended text. The
         * else branch hides tv_finish, so a recycled holder never keeps a previous box's status.
         */
        private fun bindFinishState(gachaClassify: OuQiClassifyBox, holder: BaseViewHolder) {
            if (gachaClassify.isEnd) {
                holder.setVisible(R.id.tv_finish, true)
                holder.setText(
                    R.id.tv_finish,
                    "已结束"
                )
            } else if (gachaClassify.isDoNotStart) {
                holder.setVisible(R.id.tv_finish, true)
                holder.setText(
                    R.id.tv_finish,
                    "开售时间 " + TimeUtils.getTime((gachaClassify.open_time ?: 0L) * 1000)
                )
            } else {
                holder.setVisible(R.id.tv_finish, false)
            }
        }

        /**
         * Binds a regular box row. It does nothing unless item is an OuQiClassifyBox and the
         * holder is non-null. isShowPadding only widens the container's left and right padding;
         * top and bottom are kept.
         */
        fun bindBox(
            convertView: BaseViewHolder?,
            item: CouponItem,
            mContext: Context,
            isShowPadding: Boolean = false
        ) {
            if (item is OuQiClassifyBox && convertView != null) {
                val gachaClassify: OuQiClassifyBox = item

                val firstAmount = gachaClassify.first_amount
                val lastAmount = gachaClassify.last_amount



                // Each description is hidden when its amount is 0. Its text is still set below,
                // which has no visible effect while the view is hidden.
                convertView.setVisible(R.id.tv_first_desc, firstAmount != 0)
                convertView.setVisible(R.id.tv_last_desc, lastAmount != 0)

                convertView.setText(R.id.tv_first_desc, "本场First赏前" + firstAmount + "抽选")
                // The wording depends on the count. lastAmount 1 uses the single-draw phrase
                // ending in 获得, while for example 3 uses the "后3抽选" phrase.
                if (lastAmount == 1){
                    convertView.setText(R.id.tv_last_desc, "本场Last赏最后" + lastAmount + "抽获得")

                }else{
                    convertView.setText(R.id.tv_last_desc, "本场Last赏后" + lastAmount + "抽选")

                }

                val oqs_container = convertView.getView<ConstraintLayout>(com.qidianluck.R.id.container)
                if (oqs_container != null) {
                    if (isShowPadding) {
                        val padding = mContext.resources.getDimension(R.dimen.dp_4).toInt()
                        val top = oqs_container.getPaddingTop()
                        val bottom = oqs_container.getPaddingBottom()
                        oqs_container.setPadding(padding, top, padding, bottom)
                    }
                }

                // With this adapter library, registering child ids makes taps on those views reach
                // the adapter's item-child click listener instead of being handled here.
                convertView.addOnClickListener(com.qidianluck.R.id.iv_image)
                    .addOnClickListener(com.qidianluck.R.id.tv_like_number).addOnClickListener(com.qidianluck.R.id.iv_like)
                    .addOnClickListener(R.id.ll_like)

                // A null favorite count is shown as "0".
                convertView.setText(
                    com.qidianluck.R.id.tv_like_number,
                    (gachaClassify.favorite ?: 0).toString()
                )
                val ivCollect = convertView.getView<ImageView>(com.qidianluck.R.id.iv_like)
                if (gachaClassify.isFavorite) {
                    ivCollect.setImageResource(R.mipmap.gacha_item_icon_like)
                } else {
                    ivCollect.setImageResource(R.mipmap.gacha_item_icon_dislike)
                }

                val builder =
                    SpannableStringBuilder(
                        mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                            gachaClassify.price
                        )
                    )
                // The span covers only index 0 to 1, so only the first character is enlarged to
                // font_large_16. That is the first character of the gacha_money_label string,
                // ahead of the converted price.
                builder.setSpan(
                    AbsoluteSizeSpan(
                        mContext.resources.getDimension(R.dimen.font_large_16).toInt()
                    ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                convertView.setText(com.qidianluck.R.id.tv_price, builder)
                val gachaImage = convertView.getView<ImageView>(com.qidianluck.R.id.iv_image)
                if (gachaImage != null) {
                    LoadImageUtils.loadImage(gachaImage, gachaClassify.cover)
                }
                convertView.setText(
                    com.qidianluck.R.id.tv_count,
                    gachaClassify.quantity.toString() + "/" + gachaClassify.amount.toString()
                )
                val progressBar = convertView.getView<ProgressBar>(com.qidianluck.R.id.pb_progressBar)
                if (progressBar != null) {
                    progressBar.progressDrawable =
                        mContext.resources.getDrawable(gachaClassify.progressDrawable())
                }
                // quantity is passed as the progress and amount as the maximum. For example,
                // quantity 30 and amount 80 gives a bar at 30/80, matching the "30/80" count text
                // above.
                convertView.setProgress(
                    com.qidianluck.R.id.pb_progressBar,
                    gachaClassify.quantity,
                    gachaClassify.amount
                )
                // These two log lines only write the start and open times to the debug log; they
                // do not affect binding.
                TLog.d("adapter", "开售时间 starttime->" + TimeUtils.getTime(gachaClassify.start_time * 1000L))
                TLog.d("adapter", "开售时间 opentime -> " + TimeUtils.getTime((gachaClassify.open_time ?: 0L) * 1000L))
                bindFinishState(gachaClassify, convertView)
                //商品信息
                // Holders are recycled, so rows left from the previous box are removed first, also
                // when this box has no products. The tag row below is cleared for the same reason.
                convertView.getView<LinearLayout>(R.id.ll_yifan_container)?.removeAllViews()
                // Only products with level_kind 0 are kept. combineSameLevel then merges them into
                // one entry per level.
                gachaClassify.products?.let {
                    val llContainer = convertView.getView<LinearLayout>(R.id.ll_yifan_container)
                    val chanceProduct = arrayListOf<Product>()
                    it.forEach {
                        if (it.level_kind == 0){
                            chanceProduct.add(it)
                        }
                    }
                    val productMap = Product.combineSameLevel(chanceProduct)
                    var index = 0
                    // At most four level rows are added, in the map's iteration order. When the
                    // fifth entry is reached, the loop breaks.
                    for (entry in productMap.entries) {
                        if (index < 4) {
                            // Each row is inflated with attachToRoot false and then added
                            // explicitly. Its root view must be a TextView, or the cast fails.
                            val textView =
                                LayoutInflater.from(mContext)
                                    .inflate(R.layout.item_yifan_list_item, llContainer, false)
                                        as TextView

                            // A row reads as the level name, a colon, and the merged
                            // localTotalQuantity of that level.
                            textView.text = entry.value.level_name + " ："+entry.value.localTotalQuantity
                            llContainer?.addView(textView)
                        } else {
                            break
                        }
                        index++
                    }
                }

                val tagContainer: LinearLayout = convertView.getView(R.id.ll_tags)
                tagContainer.removeAllViews()
                val tagTvs: MutableList<TextView> =
                    createLabels(mContext, gachaClassify, "#FF00FF")
                for (tvItem in tagTvs) {
                    tagContainer.addView(tvItem)
                }
                // runCatching keeps a failed layout-params cast from stopping the bind. If a cast
                // fails, the loop stops at that child and later tags keep their default margin.
                // Every tag gets a dp_6 left margin, including the first one.
                kotlin.runCatching {
                    for (i in 0 until tagContainer.childCount) {
                        val child = tagContainer.getChildAt(i)
                        val layoutParams = child.layoutParams as LinearLayout.LayoutParams
                        layoutParams.leftMargin =
                            mContext.resources.getDimension(R.dimen.dp_6).toInt()
                        child.layoutParams = layoutParams
                    }
                }
            }
        }

        /**
         * Binds a block title row and does nothing for other item types. When the holder is null,
         * every view lookup yields null and only the null-safe calls run.
         */
        fun bindBlockTitle(
            holder: BaseViewHolder?,
            item: CouponItem,
            isShowPadding: Boolean = false
        ) {
            if (item is BlockTitle) {
                val tvMore = if (holder != null) holder.getView<TextView>(com.qidianluck.R.id.tv_more) else null
                val ivMore = if (holder != null) holder.getView<ImageView>(com.qidianluck.R.id.iv_more) else null
                val block = item as BlockTitle
                val tvTitle = if (holder != null) holder.getView<TextView>(com.qidianluck.R.id.tv_title) else null
                tvTitle?.setText(item.title)
                // The "more" text and arrow are shown together only when showMoreText is
                // non-empty. Otherwise both are set to GONE, which also covers recycled holders.
                if (block.showMoreText == null || block.showMoreText == "") {
                    tvMore?.visibility = View.GONE
                    ivMore?.visibility = View.GONE
                } else {
                    tvMore?.text = block.showMoreText
                    tvMore?.visibility = View.VISIBLE
                    ivMore?.visibility = View.VISIBLE
                }

                if (holder != null) {
                    val root = holder.getView<ConstraintLayout>(com.qidianluck.R.id.container)
                    if (root != null) {
                        root.setBackgroundResource(R.color.gacha_interal_line)
                        var paddingLeft = root.paddingLeft
                        var paddingTop = root.paddingTop
                        var paddingRight = root.paddingRight
                        var paddingBottom = root.paddingBottom
                        // When isShowPadding is set, the padding becomes dp_4 on the left and
                        // right and dp_2 at the bottom, while the top is kept. If tv_more is
                        // missing, the existing values stay.
                        if (isShowPadding) {
                            paddingLeft =
                                tvMore?.resources?.let { it.getDimension(R.dimen.dp_4).toInt() } ?: paddingLeft
                            paddingTop = root.paddingTop
                            paddingRight =
                                tvMore?.resources?.let { it.getDimension(R.dimen.dp_4).toInt() } ?: paddingRight
                            paddingBottom =
                                tvMore?.resources?.let { it.getDimension(R.dimen.dp_2).toInt() } ?: paddingBottom
                            root.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                        }
                        // Tapping anywhere on the title row opens target_uri through RouterUtils.
                        // A null target_uri makes the tap do nothing.
                        root.setOnClickListener {
                            val title: BlockTitle = item as BlockTitle
                            if (title.target_uri != null) {
                                RouterUtils.startActivity(root.context, title.target_uri)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * These type codes must match the values that items report as itemType; convert() switches on
     * the same three numbers.
     */
    init {
        addItemType(2, R.layout.item_ouqi_contend)
        addItemType(3, R.layout.item_ouqi_common)
        addItemType(102, R.layout.item_recommand_block_title)
    }

    private fun bindCommon(holder: BaseViewHolder?, item: CouponItem) {
        bindBox(holder, item, mContext)
    }

    private fun bindTitle(holder: BaseViewHolder?, item: CouponItem) {
        bindBlockTitle(holder, item)
    }

    /**
     * Binds a contended box row: the cover, the special award image, the price with a per-draw
     * suffix, and the remaining count and progress.
     */
    private fun bindContend(holder: BaseViewHolder?, item: CouponItem) {
        if (item is OuQiClassifyBox && holder != null) {
            holder.addOnClickListener(com.qidianluck.R.id.iv_image).addOnClickListener(R.id.riv_contend)
                .addOnClickListener(com.qidianluck.R.id.cl_container)

            val gachaImage = holder.getView<ImageView>(com.qidianluck.R.id.iv_image)
            if (gachaImage != null) {
                LoadImageUtils.loadImage(gachaImage, item.cover)
            }
            val tvSpecialPrize = holder.getView<ImageView>(R.id.riv_contend)
            if (tvSpecialPrize != null) {
                val gachaClassify: OuQiClassifyBox = item as OuQiClassifyBox
                TLog.d(
                    "角逐中",
                    "${gachaClassify.specialAwardProduct?.image}"
                )
                // A null specialAwardProduct passes a null image to LoadImageUtils.
                LoadImageUtils.loadImage(tvSpecialPrize, gachaClassify.specialAwardProduct?.image)
            }

            val gachaClassify = item
            val builder =
                SpannableStringBuilder(
                    mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                        gachaClassify.price
                    ) + "/次"
                )
            builder.setSpan(
                AbsoluteSizeSpan(
                    mContext.resources.getDimension(R.dimen.font_large_16).toInt()
                ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(com.qidianluck.R.id.tv_price, builder)
            // quantity is shown as the remaining count and also drives the progress bar, with
            // amount as the maximum. For example, 5 remaining of 20 shows "剩余5/20" and a
            // quarter-full bar.
            val restAmount = gachaClassify.quantity
            val totalAmount = gachaClassify.amount
            val produceCount = restAmount
            holder.setText(
                com.qidianluck.R.id.tv_count,
                "剩余" + produceCount.toString() + "/" + totalAmount
            )

            val progressBar = holder.getView<ProgressBar>(com.qidianluck.R.id.pb_progressBar)
            if (progressBar != null) {
                progressBar.progressDrawable =
                    mContext.resources.getDrawable(gachaClassify.progressDrawable())
            }
            holder.setProgress(
                com.qidianluck.R.id.pb_progressBar,
                produceCount,
                gachaClassify.amount
            )
        }
    }

    /**
     * A null item yields a null itemType, which matches no branch. So the !! calls only run on
     * non-null items, and unknown types are left unbound.
     */
    override fun convert(helper: BaseViewHolder?, item: CouponItem?) {
        when (item?.itemType) {
            3 -> {
                bindCommon(helper, item!!)
            }
            2 -> {
                bindContend(helper, item!!)
            }
            102 -> {
                bindTitle(helper, item!!)
            }
        }


    }
}
