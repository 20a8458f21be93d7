/*
 * Runs the header of a prize-pool detail screen. It fills the title, price, status mask and
 * progress from one response bean, and reports button taps to a listener. One adapter, `ada`, is
 * shared by the probability list, the reward grid and the record list. Each tab change swaps that
 * adapter's data and toggles which list is shown. Call `setData` before `setRecordList`, so the
 * purchase-limit tip is in place when the record header row is built.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.OqiDetailTabType
import cc.topop.oqishang.bean.responsebean.OuQiClassifyBox
import cc.topop.oqishang.bean.responsebean.Product
import cc.topop.oqishang.bean.responsebean.YiFanRankListRes
import cc.topop.oqishang.bean.responsebean.YiFanRecord
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.viewExt.gone
import cc.topop.oqishang.common.ext.viewExt.isVisible
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.AppActivityManager
import cc.topop.oqishang.common.utils.ConvertUtil
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.common.utils.ToastUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.ui.base.view.activity.BaseActivity
import cc.topop.oqishang.ui.yifan.view.adapter.OqiDetailAdapter2
import kotlinx.android.synthetic.main.layout_oqi_detail_header.view.*
import com.chad.library.adapter.base.entity.ItemTypeProvider as CouponItem

class OqiDetailHeaderView @JvmOverloads constructor(
  context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, set, defStyleAttr) {


  /**
   * Shared by oqiDetailProRecy, oqiDetailConRecy and oqiDetailRecordRecy, so every setNewData call
   * replaces what all three of them display.
   */
  private val ada = OqiDetailAdapter2()

  init {
    LayoutInflater.from(context).inflate(R.layout.layout_oqi_detail_header, this, true)

    btn_guize.setOnClickListener { mBtnLis?.onGuize() }
    btn_guize2.setOnClickListener { mBtnLis?.onGuize() }
    btn_share.setOnClickListener { mBtnLis?.onShare() }
    btn_share2.setOnClickListener { mBtnLis?.onShare() }
    // Passes the button's selection state from before the tap; setLike changes it only when the
    // caller calls back.
    btn_collect.setOnClickListener { mBtnLis?.onCollect(btn_collect.isSelected) }
    btn_collect2.setOnClickListener { mBtnLis?.onCollect(btn_collect2.isSelected) }

    // Each branch writes the item type onto the Product objects before handing them to the
    // adapter. When setrewardList filled both lists, they hold the same objects, so these writes
    // overwrite each other.
    oqi_detail_tab_view.mOnTabSelectListener = {
      when (it.type) {
        // REWARD shows the 3-column grid over the full product list, with every item set to type
        // 0.
        OqiDetailTabType.REWARD.type -> {
          recordLayout.gone()
          oqiDetailConRecy.visible()
          recommendLayout.visible()
          mProductList.forEach {
            it.mItem_type = 0
          }
          oqiDetailConRecy.visible()
          oqiDetailProRecy.gone()
          ada.setNewData(mProductList)
        }
        // PROBABILITY shows the linear list without products of level_kind 4, with items set to
        // type 2.
        OqiDetailTabType.PROBABILITY.type -> {
          recordLayout.gone()
          recommendLayout.gone()
          mProList.forEach {
            it.mItem_type = 2
          }
          oqiDetailConRecy.gone()
          oqiDetailProRecy.visible()

          ada.setNewData(mProList)
        }
        // RECORD and RANKS reuse the stored lists as they are, while the list below the tabs is
        // shown.
        OqiDetailTabType.RECORD.type -> {
          oqiDetailConRecy.gone()
          recommendLayout.gone()
          oqiDetailProRecy.gone()
          ada.setNewData(recordList)
          recordLayout.visible()
        }
        OqiDetailTabType.RANKS.type -> {
          oqiDetailConRecy.gone()
          recommendLayout.gone()
          oqiDetailProRecy.gone()
          ada.setNewData(rankList)
          recordLayout.visible()
        }
      }
      mOnTabSelectListener?.invoke(it)

      if (!mResponseBean?.ext_tip.isNullOrBlank()) {
        // With a non-blank ext_tip, the tip stays visible only while REWARD is the selected tab.
        oqi_detail_tab_view.setTipVisible(it.type == OqiDetailTabType.REWARD.type)
      }
    }

    // Only type-0 Products open the image viewer. The adapter position is used as an index into
    // mProductList, which matches only while the reward grid shows that list.
    ada.setOnItemClickListener { adapter, view, position ->
      val item = adapter.data[position]
      if (item is Product && item.itemType == 0) {
        YifanImageWatcherDialog(context)
          .setImgDatas(mProductList.toMutableList(), position)
          .showOqsPop()
      }
    }

    // A child click on a Product shows a centered toast built from its lack count.
    ada.setOnItemChildClickListener { adapter, view, position ->
      val item = adapter.data[position]
      val tv = view
      if (item is Product) {
        ToastUtils.showCenter(
          tv.context, "还差${item.lack}抽开奖"
        )
      }
    }
  }

  private var isinit = false

  private var mResponseBean: OuQiClassifyBox? = null

  /**
   * 奖池的商品数据
   */
  private var mProList: List<Product> = arrayListOf()

  /**
   * 图片列表的大图预览
   */
  private var mProductList: List<Product> = arrayListOf()

  var mBtnLis: BtnActionLis? = null

  fun setData(
    responseBean: OuQiClassifyBox,
    leftRewardList: List<Pair<String, Int>>,
    activity: BaseActivity
  ) {
    this.mResponseBean = responseBean

    // isHidden feeds both showTotal and, below, whether the record tab may be switched on.
    ada.showTotal = responseBean.isHidden()
    ada.totalPulls = responseBean.amount

    // Progress is quantity out of amount, both as floats; for example 30 of 120 gives a quarter.
    oqi_detail_progress_view.setCurProgress(responseBean.quantity.toFloat(), responseBean.amount.toFloat())

    tv_title.text = responseBean.name
    LoadImageUtils.loadImage(iv_oqi_head_center_img, responseBean.cover)
    when {
      responseBean.isEnd -> {
        tv_detail_mask_tip.visibility = VISIBLE
        tv_detail_mask_tip.text = "已结束"
      }

      responseBean.isDoNotStart -> {
        tv_detail_mask_tip.visibility = VISIBLE
        // open_time is multiplied by 1000 before TimeUtils.getTime, and a null open_time becomes
        // 0.
        tv_detail_mask_tip.text = "开始时间: ${TimeUtils.getTime((responseBean.open_time ?: 0L) * 1000)}"
      }

      else -> {
        tv_detail_mask_tip.visibility = GONE
      }
    }

    if (!tv_record.isVisible && !responseBean.isHidden()) {
      oqi_detail_tab_view.setRecordVisable(true)
    }
    // When isCoinPlay is false, the price comes from luck and point and the price label is hidden;
    // otherwise it comes from price, with the label shown.
    if (!responseBean.isCoinPlay()) {
      tv_price_label.gone()
      tv_price_once.text = GachaSpannableStringBuilder.getOqiDetailPrice(
        responseBean.luck, responseBean.point
      )
    } else {
      tv_price_label.visible()
      tv_price_once.text = ConvertUtil.convertPrice(responseBean.price.toLong())
    }
    oqi_detail_tab_view.setRankVisible(responseBean.is_chongchong)

    // 限购场次的提示，显示在记录列表顶部
    if (mResponseBean?.purchase_limit == true) {
      // Stored for setRecordList, which places it as a header row above the records on a
      // first-page load.
      tips = "注：本场为限购场次，每个用户限购${mResponseBean?.purchase_limit_number}次"
    }

    oqi_detail_tab_view.setStatusOk()

    // 有额外提示且提示按钮已选中时显示
    if (!responseBean.ext_tip.isNullOrBlank() && oqi_detail_tab_view.tipsView.isSelected) {
      oqi_detail_tab_view.setTipText(responseBean.ext_tip)
      oqi_detail_tab_view.setTipVisible(true)
    }

    // For example, a level_limit of 3 shows the label reading Lv.3; at 0 or below it is hidden.
    detailLevelLimit.visibleOrGone(responseBean.level_limit > 0)

    detailLevelLimit.text = "Lv.${responseBean.level_limit}可解锁"
  }

  fun getCardPos(): Int {
    // The bottom edge of the header background, in this view's coordinates.
    return detailsHeaderBg.bottom
  }

  /**
   * Keeps both collect buttons in the same selected state and text.
   */
  fun setLike(liked: Boolean) {
    btn_collect.isSelected = liked
    btn_collect.text = if (liked) "已收藏" else "收藏"
    btn_collect2.isSelected = liked
    btn_collect2.text = if (liked) "已收藏" else "收藏"
  }


  interface BtnActionLis {
    fun onGuize()

    fun onShare()

    fun onCollect(isSelected: Boolean)
  }

  var mOnTabSelectListener: ((OqiDetailTabType) -> Unit)? = null

  fun setProList(list: MutableList<Product>?) {
    // Null or empty input keeps the current contents; otherwise they are replaced. For example,
    // five products with one of level_kind 4 leave four entries, each set to type 2.
    if (!list.isNullOrEmpty()) {
      (mProList as ArrayList<Product>).clear()
    }
    list?.filter { it.level_kind != 4 }?.forEach {
      it.mItem_type = 2
      (mProList as ArrayList<Product>).add(it)
    }
    ada.setNewData(mProList)
  }

  private var tips: String = ""

  private var recordList: List<YiFanRecord> = arrayListOf()

  private var rankList : List<YiFanRankListRes.YiFanRankListBean> = arrayListOf()

  fun showRecord(show:Boolean) {
    oqi_detail_tab_view.setRecordVisable(show)
  }

  /**
   * A first-page load resets the layout manager and adapter, then rebuilds the data with the
   * optional tip row. Load-more only appends, so the header is never repeated.
   */
  fun setRecordList(yifanRecords: List<YiFanRecord>, isLoadMore: Boolean) {
    if (!isLoadMore) {
      recordList = yifanRecords
      oqiDetailRecordRecy.layoutManager = LinearLayoutManager(context)
      oqiDetailRecordRecy.adapter = ada
      val list = arrayListOf<CouponItem>()
      if (!tips.isBlank()) {
        list.add(OqiDetailAdapter2.RecordTitleTip(tips))
      }
      list.addAll(yifanRecords)
      ada.setNewData(list)
    } else {
      ada.addData(yifanRecords)
    }
  }

  /**
   * Like setRecordList, but the first page always starts with a fixed header row.
   */
  fun setRankList(yifanRanks: ArrayList<YiFanRankListRes.YiFanRankListBean>, isLoadMore: Boolean) {
    if (!isLoadMore) {
      rankList = yifanRanks
      oqiDetailRecordRecy.layoutManager = LinearLayoutManager(context)
      oqiDetailRecordRecy.adapter = ada
      val list = arrayListOf<CouponItem>()
      list.add(OqiDetailAdapter2.RecordTitleTip("本场结束时，榜单第一名的用户将获得无双赏"))
      list.addAll(yifanRanks)
      ada.setNewData(list)
    } else {
      ada.addData(yifanRanks)
    }
  }

  /**
   * The cast fails until setRecommendList has installed an adapter.
   */
  fun getRecommendAdapter() = oqiDetailRecommendRecy.adapter as OqiDetailAdapter2

  /**
   * Builds a separate adapter on each call, so the recommend list never shares `ada`'s data.
   */
  fun setRecommendList(recommendData: ArrayList<CouponItem>) {
    val adapter = OqiDetailAdapter2()
    adapter.showTotal = mResponseBean?.isHidden() ?: false
    oqiDetailRecommendRecy.layoutManager = LinearLayoutManager(context)
    adapter.setNewData(recommendData)
    oqiDetailRecommendRecy.adapter = adapter
  }


  fun setrewardList(mProductList: List<Product>?) {
    // An empty decoration count doubles as the first-call check, so the spacing, layout manager
    // and adapter are set up only once per list.
    if (oqiDetailProRecy.itemDecorationCount == 0) {
      oqiDetailProRecy.addItemDecoration(
        GridItemDecoration.Builder(context).color(resources.getColor(android.R.color.transparent))
          .size(DensityUtil.dip2px(context, 6f)).setHor(false).setDrawFirstTopLine(true).build()
      )
      oqiDetailProRecy.layoutManager = LinearLayoutManager(context)
      oqiDetailProRecy.adapter = ada
    }
    if (oqiDetailConRecy.itemDecorationCount == 0) {
      oqiDetailConRecy.addItemDecoration(
        GridItemDecoration.Builder(context).color(resources.getColor(android.R.color.transparent))
          .size(DensityUtil.dip2px(context, 6f)).setHor(false).setDrawFirstTopLine(true).build()
      )
      // The reward grid uses 3 columns with 6dp transparent spacing.
      oqiDetailConRecy.layoutManager = GridLayoutManager(oqiDetailConRecy.context, 3)
      oqiDetailConRecy.adapter = ada
    }
    // A null list leaves all state untouched. Otherwise the full list goes to the adapter,
    // whichever tab is selected.
    mProductList?.let {
      this.mProductList = it
      mProList = it.filter { it.level_kind != 4 }
      ada.setNewData(it.toList())
    }
  }

}
