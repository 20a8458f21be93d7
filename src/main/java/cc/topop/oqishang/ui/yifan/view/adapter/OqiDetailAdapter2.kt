/*
 * Binds a multi-type list for a detail screen: reward cards, probability rows, draw records,
 * recommendations, block titles, rank entries and tip titles. The init block registers a layout
 * for each item type, and convert sends each ItemTypeProvider to a binder chosen by its
 * getItemType value; recommendation rows go to OuQiRecomdAdapter2. The mutable fields showTotal
 * and totalPulls are state shared by the binders and are read only while binding, so they must be
 * set before rows bind, or the list rebound after they change. Rank and probability rows also
 * style themselves by their adapter position.
 */
package cc.topop.oqishang.ui.yifan.view.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.BlockTitle
import cc.topop.oqishang.bean.responsebean.Product
import cc.topop.oqishang.bean.responsebean.YiFanRankListRes
import cc.topop.oqishang.bean.responsebean.YiFanRecord
import cc.topop.oqishang.common.ext.setDynamicCount
import cc.topop.oqishang.common.ext.viewExt.setPaddingLeft
import cc.topop.oqishang.common.ext.viewExt.setPaddingRight
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.ui.widget.GachaUserAvatarView
import cc.topop.oqishang.ui.widget.RewardTextView
import cc.topop.oqishang.ui.yifan.ouqi.adapter.OuQiRecomdAdapter2

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton

import com.chad.library.adapter.base.entity.ItemTypeProvider

import java.math.BigDecimal

class OqiDetailAdapter2()  :BaseMultiItemQuickAdapter<ItemTypeProvider, BaseViewHolder>(ArrayList<ItemTypeProvider>()) {

    /**
     * When true, rows whose level_kind is zero or below show only the total amount, and the record
     * binder changes when the draw icon, the product colour and the reward label appear; it has no
     * effect until rows are bound again.
     */
    var showTotal = false
    /**
     * Read only by convertReward, which matches it against a reward's start and end to pick the
     * last-pull label.
     */
    var totalPulls = 0

    /**
     * Types 3 and -201 share one layout and one binder, as do 0 and 1000. Types -200 and -202 have
     * layouts but no branch in convert, so their rows show the layout as inflated.
     */
    init {
        addItemType(0, R.layout.item_oqi_reward2)
        addItemType(1000, R.layout.light_item_oqi_reward2)
        addItemType(2, R.layout.item_oqi_probability)
        addItemType(1, R.layout.item_oqi_record)
        addItemType(-1, R.layout.item_oqi_foot)
        addItemType(3, R.layout.item_oqi_detail_recomd)
        addItemType(-201, R.layout.item_oqi_detail_recomd)
        addItemType(102, R.layout.item_oqi_detail_block_title)
        addItemType(-202, R.layout.item_oqi_detail_related_title)
        addItemType(-200, R.layout.item_oqi_detail_rank_list_title)
        addItemType(-203, R.layout.item_oqi_detail_rank_list)
        addItemType(-204, R.layout.item_oqi_detail_rank_list_title)
    }

    /**
     * A type with no branch here binds nothing. That is harmless for a registered type, because
     * its layout is still inflated.
     */
    override fun convert(helper: BaseViewHolder, item: ItemTypeProvider) {
        when (item.getItemType()) {
            0, 1000 -> {
                convertReward(helper, item)
            }
            1 -> {
                convertRecord(helper, item)
            }
            2 -> {
                convertProduct(helper, item)
            }
            3, -201 -> {
                OuQiRecomdAdapter2.convertRecommend(helper, item)
            }
            102 -> {
                convertBlockTitle(helper, item)
            }
            -203 -> {
                // The shown rank is the adapter position itself, so the numbering depends on how
                // many rows come before the first rank entry.
                val bean = item as YiFanRankListRes.YiFanRankListBean
                helper.setText(R.id.rankNum, helper.adapterPosition.toString())
                helper.setText(R.id.rankName, bean.user?.nickname)
                helper.setText(R.id.rankDraw, "当前" + bean.drawNum + "抽")
                helper.getView<GachaUserAvatarView>(R.id.rankImg).setData(bean.user)
                // Positions 1 to 3 get the same base colour for their theme at alpha CC, 80 and
                // 4D, so the tint fades from first to third. Every later position gets a
                // transparent background.
                helper.getView<SleTextButton>(R.id.rankBg).setColor(
                    when (helper.adapterPosition) {
                        1 -> {
                            if (ThemeUtils.isDarkMode()) {
                                Color.parseColor("#CCBECDE7")
                            } else {
                                Color.parseColor("#CC7B5FAB")
                            }
                        }
                        2 -> {
                            if (ThemeUtils.isDarkMode()) {
                                Color.parseColor("#80BECDE7")
                            } else {
                                Color.parseColor("#807B5FAB")
                            }
                        }
                        3 -> {
                            if (ThemeUtils.isDarkMode()) {
                                Color.parseColor("#4DBECDE7")
                            } else {
                                Color.parseColor("#4D7B5FAB")
                            }
                        }
                        else -> {
                            Color.TRANSPARENT
                        }
                    }
                )
                // The text colour must be set on both branches, because recycled holders keep the
                // colour from their previous position.
                if (helper.adapterPosition > 3) {
                    val textColor = ThemeUtils.getColor(mContext, R.attr.appTextColor_Normal)
                    helper.setTextColor(R.id.rankNum, textColor)
                    helper.setTextColor(R.id.rankName, textColor)
                    helper.setTextColor(R.id.rankDraw, textColor)
                } else {
                    helper.setTextColor(R.id.rankNum, Color.WHITE)
                    helper.setTextColor(R.id.rankName, Color.WHITE)
                    helper.setTextColor(R.id.rankDraw, Color.WHITE)
                }
            }
            -204 -> {
                // Rows of type -204 are assumed to be RecordTitleTip; any other class here would
                // throw a ClassCastException.
                helper.setText(R.id.tipsTitle, (item as RecordTitleTip).tip)
            }

        }
    }

    fun convertProduct(helper: BaseViewHolder, item: ItemTypeProvider) {
        //商品
        if (item is Product) {
            LoadImageUtils.loadImageCenterCrop(
                helper.getView<ImageView>(R.id.proImg),
                item.image
            )
            helper.setText(
                R.id.proRewardName,
                item.name
            )
            // For example, with showTotal off, quantity 100 and amount 1000 give "100/1000". That
            // is 8 characters, so the text drops to 8sp; "12/100" stays at 12sp.
            val countText = if (showTotal&&item.level_kind<=0){
                "总量 ${item.amount}"
            }else {
                "${item.quantity}/${item.amount}"
            }
            val length = countText.length

            helper.getView<TextView>(R.id.proRewardNum).apply {
                text = countText

                if (length > 7) {
                    setTextSize(8f)
                } else {
                    setTextSize(12f)
                }
            }
            helper.getView<RewardTextView>(R.id.tv_pro_reward).setRewardText(
                item.level_name ?: "", item.level_color, item.level_transparency_rate
            )
            // Building the BigDecimal from the string form avoids binary float error. For example,
            // 0.05 times 100 gives 5.0, which is padded to "5.00%"; 0.1234 gives "12.34%"
            // unchanged.
            var pro = BigDecimal(item.probability.toString()).multiply(BigDecimal("100"))
                .toDouble().toString()
            if (pro.split(".").get(1).length == 1) {
                pro += "0"
            }
            pro += "%"
            // setGone shows a view when the flag is true. So the top line appears only on the row
            // at position 0, and the bottom line only on the last row of the whole data list.
            helper.setText(R.id.proRewardPro, pro)
                .setGone(
                    R.id.topline,
                    helper.adapterPosition == 0
                )
                .setGone(
                    R.id.bottom_line,
                    helper.adapterPosition == data.size - 1
                )
        }
    }

    fun convertRecord(helper: BaseViewHolder, item: ItemTypeProvider) {
        val data = item as YiFanRecord
        val iv_record_chou = helper.getView<ImageView>(R.id.iv_record_chou)
        // Only draw_type values 3 to 7 map to an icon; any other value yields -1, which leaves the
        // image untouched and hides the view.
        val imageRes = when (data.draw_type) {
            3 -> {
                R.mipmap.oqs_icon_chou10
            }
            4 -> {
                R.mipmap.oqs_icon_chouall
            }
            5 -> {
                R.mipmap.oqs_icon_chou5
            }
            6 -> {
                R.mipmap.oqs_icon_chou20
            }
            7 -> {
                R.mipmap.oqs_icon_chou50
            }
            else -> -1
        }
        if (imageRes != -1) {
            iv_record_chou.setImageResource(imageRes)
        }
        // The icon shows when it has an image and either showTotal is off or level_kind is
        // positive. For example, draw_type 4 with level_kind 0 shows the icon only while showTotal
        // is false.
        visibleOrGone(
            iv_record_chou,
            imageRes != -1 && data.level_kind>0&&showTotal || imageRes != -1 &&!showTotal
        )
        val tv_record_detail = helper.getView<TextView>(R.id.tv_record_detail)
        tv_record_detail.text =
            "${data.lottery_range_start}-${data.lottery_range_end}抽中共购买${data.lottery_counts}抽"
        visibleOrGone(tv_record_detail, data.lottery_counts != 0)
        // A record with id -1 keeps its space but is hidden. It returns here after binding only
        // the icon and the detail text.
        if (data.id == -1L) {
            helper.itemView.visibility = View.INVISIBLE
            return
        } else {
            helper.itemView.visibility = View.VISIBLE
        }
        //处理用户
        if (data.user?.`is_vip`() == true) {
            helper.setTextColor(
                R.id.tv_user,
                mContext.resources.getColor(R.color.qds_color_red)
            )
            helper.setGone(R.id.iv_vip, true)
        } else {
            helper.setTextColor(
                R.id.tv_user,
                ThemeUtils.getColor(mContext, R.attr.appTextColor_Orange_Black)
            )
            helper.setGone(R.id.iv_vip, false)
        }
        helper.setText(R.id.tv_user, data.user?.nickname)
            .setText(R.id.tv_product, data.name)
            .setText(
                R.id.tv_time, TimeUtils.getShortTimeBySecond(data.create_at)
            )
        // A special reward wins over the level check. Levels 1 to 4 get the same orange only while
        // showTotal is off.
        if (data.isSpecialReward) {
            helper.setTextColor(
                R.id.tv_product,
                Color.parseColor("#FCA043")
            )
        } else if (data.level in 1..4&&!showTotal) {
            helper.setTextColor(
                R.id.tv_product,
                Color.parseColor("#FCA043")
            )
        } else {
            helper.setTextColor(
                R.id.tv_product,
                ThemeUtils.getColor(mContext, R.attr.appTextColor_Blue_Black)
            )
        }
        val tv_reward =(helper.getView<RewardTextView>(R.id.tv_reward))
        tv_reward.setRewardText(
                data.level_name, data.level_color, data.level_transparency_rate
            )
        (helper.getView<TextView>(R.id.tv_record_detail)).apply {
           setTextColor( Color.parseColor(data.level_color))


        }
        // When showTotal is off, the reward label's visibility is never set here, so it keeps
        // whatever the layout or a recycled holder last left.
        if (showTotal){
            helper.setVisible(R.id.tv_reward,data.isSpecialReward)
        }

        //icon
        helper.getView<GachaUserAvatarView>(R.id.gacha_user_avatar_view).apply {
            // Special rewards show the avatar and the top tip in place of the time. The other
            // branch reverses all three views, so recycled holders do not carry stale state.
            if (data.isSpecialReward) {
                visibility = View.VISIBLE
                setData(data.user)
                helper.setGone(R.id.tv_top_tip, true)
                helper.setVisible(R.id.tv_time, false)
            } else {
                visibility = View.GONE
                helper.setGone(R.id.tv_top_tip, false)
                helper.setVisible(R.id.tv_time, true)
            }
        }

        (helper.getView<TextView>(R.id.tv_get)).apply {
            // An index of -1 means there is no draw index to show. Otherwise only the index text
            // is coloured orange, and level_kind 0 picks the plain phrasing while any other value
            // picks the "extra" phrasing.
            if (data.lottery_index != -1) {
                val record = "第${data.lottery_index}抽"
                val text = if (data.level_kind == 0) {
                    " 在 $record 获得"
                } else {
                    " 在 $record 额外获得"
                }
                this.text = GachaSpannableStringBuilder(text)
                    .setSpanAllIndexForColorSpan(Color.parseColor("#FCA043"), record)
                    .build()
            } else {
                this.text = " 获得"
            }
        }
    }

    fun convertReward(helper: BaseViewHolder, item: ItemTypeProvider) {
        if (item is Product) {
            LoadImageUtils.loadImageCenterCrop(
                helper.getView<ImageView>(R.id.iv_content),
                item.image
            )

            helper.getView<TextView>(R.id.tv_reward).apply {
                // Dark mode gives the label a background drawable and light mode a text colour.
                // Neither branch resets the other property, so a recycled view can keep one from
                // the other theme.
                if (ThemeUtils.isDarkMode()) {
                    setBackgroundResource(item.rewardBg)
                } else {
                    setTextColor(item.rewardBgColor)
                }
                this.text = item.level_name
            }

            val tvRewardRange= helper.getView<SleTextButton>(R.id.tvRewardRange)
            // Any exception while building the text is swallowed, so the button then keeps the
            // text from its last binding.
            runCatching {
                // level_kind 4 gets a fixed label. level_kind 3 gets the last-pull label only when
                // start, end and totalPulls are all equal, for example 80, 80 and 80. Everything
                // else shows a range such as "1-80".
                tvRewardRange.text=if (item.level_kind ==4){
                    "本场抽数最多可获得"
                }else if (item.level_kind ==3&&item.start==item.end&&item.start==totalPulls){
                    "最后一抽必得"
                }
                else
                    "${item.start}-${item.end}抽中随机"
            }


            // The status button shows while the item is processing, or when a ranged reward is
            // still full (quantity equals amount). Its clicks reach the adapter's child-click
            // listener.
            helper.setGone(R.id.tvRewardRange, item.level_kind >0)
                .setGone(
                    R.id.rewardStatus,
                    item.processing ||(item.quantity==item.amount&&item.level_kind>0)||false
                ).addOnClickListener(R.id.rewardStatus)
                .setGone(
                    R.id.iv_reward_opened,
                    item.quantity <= 0&&item.level_kind>0
                )
                .setGone(
                    R.id.tv_reward_opened,
                    item.quantity<=0&&item.level_kind>0
                )
                .setText(R.id.rewardName, item.name)

            setDynamicCount(
                helper.getView<TextView>(R.id.tv_remain),
                 if (showTotal&&item.level_kind<=0){
                     "总量 ${item.amount}"
                 }else {
                     "剩余 ${item.quantity}/${item.amount}"
                 }
            )
        }
    }

    /**
     * Only BlockTitle items are bound. Padding of 12dp is set again on every bind, so the padding
     * is the same whatever holder is reused.
     */
    fun convertBlockTitle(helper: BaseViewHolder, item: ItemTypeProvider) {
        if (item is BlockTitle) {
            helper.itemView.setPaddingLeft(
                DensityUtil.dip2px(
                    helper.itemView.context,
                    12f
                )
            )
            helper.itemView.setPaddingRight(
                DensityUtil.dip2px(
                    helper.itemView.context,
                    12f
                )
            )
            // The see-more mask shows and is clickable only when showMoreText is neither null nor
            // empty; its clicks go to the adapter's child-click listener.
            helper.setGone(
                R.id.view_see_more_mask,
                !item.showMoreText.isNullOrEmpty()
            ).setText(R.id.tv_title, item.title).addOnClickListener(R.id.view_see_more_mask)

        }
    }


    /**
     * A tip row with the fixed type -202. Convert has no branch for that type, so its tip is never
     * written to the view.
     */
    data class RecommendTitleTip(
        val tip: String? = null
    ) : ItemTypeProvider {

        override fun getItemType() = -202

        override fun toString(): String {
            return "YiFanRecommendTitleTip(tip=$tip)"
        }
    }

    /**
     * A tip row with the fixed type -204, which convert binds by putting the tip into tipsTitle.
     */
    data class RecordTitleTip(
        val tip: String
    ) : ItemTypeProvider {

        override fun getItemType() = -204

        override fun toString(): String {
            return "YiFanRecordTitleTip(tip=$tip)"
        }
    }

}
