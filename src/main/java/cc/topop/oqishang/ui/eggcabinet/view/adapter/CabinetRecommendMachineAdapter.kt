/*
 * A multi-type RecyclerView adapter that binds a machine detail and recommendation list: photo
 * rows, a description row, comment rows, recommendation header and footer rows, and machine cards.
 * The init block registers one layout per item type, convert switches on the item's type and then
 * checks its class before binding, and onCreateDefViewHolder supplies a MachineViewHolder for
 * machine cards so that check can pass. Photo rows record their ImageView in a SparseArray keyed
 * by photo index, and a photo tap hands that map plus every photo URL in data order to
 * mIImageListClickListener. Comment rows register child click listeners, so taps on likes and the
 * more button reach the adapter's child click listener.
 */
package cc.topop.oqishang.ui.eggcabinet.view.adapter

import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.oqishang.R
import com.qidianluck.R.id as SharedIds
import cc.topop.oqishang.bean.responsebean.LocalMachine
import cc.topop.oqishang.bean.responsebean.MachineComment
import cc.topop.oqishang.bean.responsebean.RecommendMachineFoot
import cc.topop.oqishang.bean.responsebean.RecommendMachineHead
import cc.topop.oqishang.common.callback.AdapterListener
import cc.topop.oqishang.common.ext.gachaRuncatching
import cc.topop.oqishang.common.ext.setOfficialDrawable
import cc.topop.oqishang.common.utils.AppActivityManager
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.common.utils.statistics.UMengStatistics
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import cc.topop.oqishang.ui.home.adapter.MachineViewHolder

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import config.ConfigManager
import detail.DetailDescItem
import detail.DetailMultiBean
import detail.PhotoItem
import com.chad.library.adapter.base.entity.ItemTypeProvider as CouponItem
import listener.ImageClickListener

import java.util.Date

/**
 * Items are ItemTypeProvider values imported under the alias CouponItem, and binding relies only
 * on their item type and concrete class.
 */
@Suppress("UNCHECKED_CAST")
class CabinetRecommendMachineAdapter : BaseMultiItemQuickAdapter<CouponItem, BaseViewHolder>(ArrayList()) {

    /**
     * Each type constant maps to its layout here, and an item whose type is not registered has no
     * layout to inflate.
     */
    init {
        addItemType(DetailMultiBean.type_rec_foot, R.layout.item_cabinet_reommend_foot)
        addItemType(DetailMultiBean.type_local_machine, R.layout.item_rv_machine)
        addItemType(DetailMultiBean.type_rec_head, R.layout.item_cabinet_reommend_head)
        addItemType(DetailMultiBean.type_comment, R.layout.item_machine_comment)
        addItemType(DetailMultiBean.type_desc, R.layout.item_machine_detail_desc)
        addItemType(DetailMultiBean.type_photo, R.layout.item_machine_detail_photo)
    }

    /**
     * When true, comment rows hide their more button.
     */
    private var hideNavMore = false
    /**
     * ImageViews of bound photo rows keyed by PhotoItem.index; a recycled view rebinding to
     * another photo adds an entry under that photo's index.
     */
    private val imageViews: SparseArray<ImageView> = SparseArray<ImageView>()

    /**
     * Receives photo taps; when null, tapping a photo does nothing.
     */
    var mIImageListClickListener: ImageClickListener? = null

    /**
     * Takes milliseconds: a time today shows as hour and minute, another day this year as month
     * and day, and an earlier year as full year, date and time.
     */
    private fun formatCreateTime(createAt:Long):String{
        return if(TimeUtils.isThisYear(createAt)){//今年
            if(TimeUtils.isToday4Num(Date(createAt), 0)){//是否是今天
                TimeUtils.dtFormat(Date(createAt),"HH:mm")
            }else{
                TimeUtils.dtFormat(Date(createAt),"MM月dd日")
            }
        }else{
            TimeUtils.dtFormat(Date(createAt),"yyyy年MM月dd日 HH:mm")
        }
    }

    /**
     * A null item or an unknown type matches no branch, so the row is left as inflated or as last
     * bound.
     */
    override fun convert(helper: BaseViewHolder?, item: CouponItem?) {
        when (item?.getItemType()) {
            DetailMultiBean.type_photo -> {
                if (item is PhotoItem) {
                    helper?.run {
                        // Recording the view here is what lets the click handler pass views for
                        // all bound photos, not only the tapped one.
                        getView<ImageView>(SharedIds.iv_image)?.let {
                            imageViews.put(item.index, it)
                            it.setOnClickListener { _ ->
                                it.gachaRuncatching {
                                    // The URI list is rebuilt on each tap from all PhotoItems in
                                    // data, and item.index is passed as the selected position.
                                    mIImageListClickListener?.onClick(this, getImageViews(),
                                        data.filterIsInstance<PhotoItem>()
                                            .map { photo -> Uri.parse(photo.imageUrl) }
                                            .toList(), item.index)
                                }
                            }
                            it.context.run {
                                // A null imageUrl is loaded as an empty string instead.
                                LoadImageUtils.loadImageView(this, item.imageUrl
                                    ?: "", object : SimpleTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        // The view is sized to the bitmap's aspect ratio: an
                                        // 800x600 bitmap on a 1080-pixel-wide screen gives a
                                        // height of 1080*600/800 = 810, and integer division drops
                                        // any fraction.
                                        val height = resource.height
                                        val width = resource.width
                                        val screenWidth = DensityUtil.getScreenW(it.context)
                                        // fill the screen width and keep the image's aspect ratio
                                        it.layoutParams.width = screenWidth
                                        it.layoutParams.height = screenWidth * height / width
                                        it.setImageBitmap(resource)
                                    }
                                })
                            }
                        }

                    }
                }
            }
            DetailMultiBean.type_desc -> {
                if (item is DetailDescItem) {

                    helper?.getView<TextView>(SharedIds.tv_text)?.let {

                        val machine = item.machine
                        val desc = machine?.desc

                        // A null or blank description hides the text view instead of leaving an
                        // empty line.
                        if (desc.isNullOrBlank()){
                            it.visibility = View.GONE
                        }else{
                            it.visibility = View.VISIBLE
                            it.text = desc
                        }

                    }

                    // The postage line needs the current activity to be a BaseActivity to request
                    // config; otherwise its visibility is not changed here.
                    helper?.getView<TextView>(R.id.tv_text_top).let { textTop ->
                        val activity = AppActivityManager.appManager?.currentActivity()
                        if (activity is BaseActivity) {
                            ConfigManager.getConfigs(activity,{ config ->
                                config.free_shipping_quantity?.apply {
                                    textTop?.visibility = View.VISIBLE
                                    val machine = item.machine
                                    textTop?.text = machine?.getPostageDesc(this.toInt(),activity)
                                    textTop?.movementMethod = LinkMovementMethod.getInstance()
                                }?:run {
                                    textTop?.visibility = View.GONE
                                }
                            },{
                                textTop?.visibility = View.GONE
                            })
                        }
                    }
                }

            }
            DetailMultiBean.type_comment -> {
                if (item is MachineComment) {
                    helper?.apply {
                        // The avatar loads as a circle from the user's image, which may be null.
                        val imgAvatar = getView<ImageView>(SharedIds.iv_avatar)
                        imgAvatar?.let {
                            LoadImageUtils.loadCircleImage(it,
                                item.user?.image)
                        }
                    }
                    val comment = item as MachineComment
                    val userLevel = comment.user?.level
                    // create_at is in seconds, so it is multiplied by 1000 before formatting; a
                    // null likes_count shows as 0, and the like icon, like count and more button
                    // are each registered for child clicks.
                    helper?.setText(SharedIds.tv_name,comment.user?.nickname)?.setText(R.id.tv_time,formatCreateTime(comment.create_at*1000))?.setText(R.id.tv_description,comment.content)?.setText(SharedIds.tv_level,"Lv$userLevel")
                        ?.setText(R.id.tv_danmu_like, ((item as MachineComment).likes_count?:0).toString())
                        ?.setImageResource(R.id.iv_danmu_like, likeIconRes(true))
                        ?.addOnClickListener(R.id.iv_danmu_like)
                        ?.addOnClickListener(R.id.tv_danmu_like)
                        ?.addOnClickListener(R.id.iv_nav_more)

                    // setGone shows the view when the flag is true and sets it GONE otherwise, so
                    // the VIP badge appears only for VIP users.
                    helper?.setGone(SharedIds.iv_vip,comment.user?.is_vip?:false)
                    // Each branch sets the official tag, level, avatar border, name color and
                    // typeface, because reused holders would otherwise keep another comment's
                    // styling: official users get the official tag without a level, VIP users a
                    // border with a red bold name, and others plain styling.
                    if(comment.user?.is_official == true){
                        helper?.setGone(SharedIds.tv_offical,true)?.setGone(SharedIds.tv_level,false)
                        helper?.getView<TextView>(SharedIds.tv_offical)?.let { tv_offical->
                            tv_offical.setOfficialDrawable()
                        }
                        helper?.setTextColor(SharedIds.tv_name,mContext.resources.getColor(R.color.gacha_color_post_official_user_name))
                        helper?.getView<ImageView>(SharedIds.iv_avatar)?.setBackgroundDrawable(null)
                        helper?.getView<TextView>(SharedIds.tv_name)?.typeface = Typeface.DEFAULT
                    }else{
                        helper?.setGone(SharedIds.tv_offical,false)?.setGone(SharedIds.tv_level,true)
                        if(comment.user?.is_vip == true){
                            helper?.getView<ImageView>(SharedIds.iv_avatar)?.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.coll_item_avatar_border))
                            helper?.setTextColor(SharedIds.tv_name,mContext.resources.getColor(R.color.gacha_color_membership_card_red))
                            helper?.getView<TextView>(SharedIds.tv_name)?.let { tvName->
                                tvName.typeface = Typeface.DEFAULT_BOLD
                            }
                        }else{
                            helper?.getView<ImageView>(SharedIds.iv_avatar)?.setBackgroundDrawable(null)
                            helper?.setTextColor(SharedIds.tv_name,mContext.resources.getColor(R.color.gacha_color_font_dark))
                            helper?.getView<TextView>(SharedIds.tv_name)?.let { tvName->
                                tvName.typeface = Typeface.DEFAULT
                            }
                        }
                    }

                    // A rarity replaces the description color with its danmu color.
                    comment.rarity?.let { rarity->
                        helper?.setTextColor(R.id.tv_description,rarity.commentDanMuColor)
                    }

                    // The more button is only hidden here, never shown again.
                    if (hideNavMore){
                        helper?.setGone(R.id.iv_nav_more,false)
                    }
                }
            }
            DetailMultiBean.type_rec_foot -> {
                // The footer tap opens target_uri with the title appended as a title parameter;
                // with no target_uri the tap does nothing.
                if (item is RecommendMachineFoot && helper != null) {
                    helper.getView<ConstraintLayout>(SharedIds.cl_container)?.setOnClickListener {
                        item.target_uri?.let {
                            RouterUtils.startActivity(
                                mContext,
                                it + "&title=${item.title}"
                            )
                        }
                    }
                }
            }
            DetailMultiBean.type_rec_head -> {
                if (item is RecommendMachineHead) {
                    // The header title gets a medium top margin only in the first adapter position
                    // and zero elsewhere; both cases are set because the holder may be reused at
                    // another position.
                    helper?.getView<View>(SharedIds.tv_title)?.layoutParams
                        .let { layoutParams ->
                            if (layoutParams is ConstraintLayout.LayoutParams) {
                                if (helper != null && helper.adapterPosition == 0) {
                                    layoutParams.topMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium)
                                        .toInt()
                                } else {
                                    layoutParams.topMargin = 0
                                }
                                // Assigning the params back applies the changed margin.
                                helper?.getView<View>(SharedIds.tv_title)?.layoutParams =
                                    layoutParams
                            }
                        }


                    helper?.setText(SharedIds.tv_title, (item as RecommendMachineHead).title)
                }
            }
            DetailMultiBean.type_local_machine -> {
                // The holder is a MachineViewHolder only because onCreateDefViewHolder creates one
                // for this type.
                if (item is LocalMachine && helper is MachineViewHolder) {
                    helper.addOnClickListener(SharedIds.iv_like)
                        .addOnClickListener(R.id.tv_like_num)

                    // A card tap opens the direct-buy screen for the LocalMachine's machine and
                    // then records a recommendation-click statistics event; the !! throws if the
                    // callback receives a null machine.
                    helper.bindData(item).setOnItemClickListener(object :
                        AdapterListener.OnMachineClickListener<LocalMachine> {
                        override fun onClickMachine(
                            machine: LocalMachine?,
                            position: Int
                        ) {
                            DIntent.showSwitchTwistEggDirectBuyActivity(
                                mContext,
                                machine!!.machine
                            )
                            UMengStatistics.getInstance().eventRecommendMachineClick(mContext)
                        }
                    }, item, 0)
                }
            }
        }
    }

    /**
     * Machine cards need MachineViewHolder for its bindData, so this type is inflated by hand
     * while all other types use the base adapter's holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == DetailMultiBean.type_local_machine){
            MachineViewHolder(getItemView(R.layout.item_rv_machine,parent))
        }else{
            super.onCreateDefViewHolder(parent, viewType)
        }
    }

    /**
     * Returns the live map, not a copy, so later binds also show up in it.
     */
    fun getImageViews(): SparseArray<ImageView> = imageViews

    /**
     * Maps the like state to the selected or unselected like icon.
     */
    private fun likeIconRes(isLike: Boolean): Int {
        return if (isLike) {
            R.mipmap.gacha_like_button_selected
        } else {
            R.mipmap.gacha_like_button_unselected
        }

    }
}
