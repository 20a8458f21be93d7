/*
 * Shows one free conflate target, lets the user choose how many of each owned item to consume, and
 * submits the conflate through ConflateViewModel. Each detail response from conflateDetailRes is
 * stored in conflateDetail. The header, sortItems, updateProgress and both popups read that stored
 * value, and each new response redraws the header, recomputes progress and reapplies the current
 * sort. Item counts are edited in FreeConflateSelectCountPop, whose callback runs updateProgress
 * again; that method derives totalSelected and conflateTimes, which the confirm popup shows and
 * sends. A submit ends in conflateRes, which shows the success popup and reloads, or in a
 * continueConflate message, which may offer a resubmit with the last flag set to true.
 */
package cc.topop.oqishang.ui.conflate

import account.AccountManager
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.requestbean.ToConflateRequest
import cc.topop.oqishang.bean.responsebean.ConflateDetailRes
import cc.topop.oqishang.bean.responsebean.Product
import cc.topop.oqishang.bean.responsebean.ShareData
import cc.topop.oqishang.common.ext.conflateTip
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.DensityUtil
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.RouterUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.WeChatUtils
import cc.topop.oqishang.common.utils.decoration.GridItemDecoration
import cc.topop.oqishang.databinding.ConflateDetailHeaderBinding
import cc.topop.oqishang.databinding.ConflateSuccessLayoutBinding
import cc.topop.oqishang.databinding.ItemFreeConflateDetailRecycleHeaderBinding
import cc.topop.oqishang.databinding.LayoutFreeConflateConfirmBinding
import cc.topop.oqishang.databinding.LayoutFreeConflateDetailBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.pop.TipsPop
import cc.topop.oqishang.ui.widget.DefaultEmptyView
import cc.topop.oqishang.ui.widget.YifanImageWatcherDialog
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Because layoutId has a default value, Kotlin also generates a parameterless constructor on the
 * JVM, which the framework needs to create the activity.
 */
class FreeConflateDetailActivity(private val layoutId: Int = R.layout.layout_free_conflate_detail) : NewBaseVMActivity<ConflateViewModel, LayoutFreeConflateDetailBinding>() {
    override fun getLayoutId(): Int = layoutId
    /**
     * Read from the intent extra "fusion_id" in titleInit, defaulting to 0. It is the key for
     * every detail load and conflate request.
     */
    private var fusionId:Int=0
    /**
     * Stays null until the first detail response arrives, so the share button does nothing before
     * then.
     */
    private var shareData:ShareData?=null
    /**
     * Inflated in initView and added as the adapter header. It holds the product info and both
     * sort toggles that sortItems updates.
     */
    private lateinit var mHeaderView: ItemFreeConflateDetailRecycleHeaderBinding

    /**
     * Replaced by each response. Every method that reads it either guards with let, returns early,
     * or asserts it with !!.
     */
    private var conflateDetail:ConflateDetailRes?=null
    /**
     * Number of item units currently selected. It is recomputed only by updateProgress and shown
     * in the confirm text.
     */
    private var totalSelected:Int = 0
    /**
     * Truncated percentage of wish_cost covered by the selection. It drives the percent label
     * size, the button state and conflateTimes.
     */
    private var progressPercent:Int = 0

    /**
     * 数量排序状态：0-ALL灰色，1-下箭头红色（数量由大到小），2-上箭头红色（数量由小到大）
     */
    private var sortCountState:Int = 0

    /**
     * 心愿排序状态：0-ALL灰色，1-下箭头红色（心愿由大到小），2-上箭头红色（心愿由小到大）
     */
    private var sortWishState:Int = 0

    /**
     * Its data list is the same list as conflateDetail.items, which sortItems reassigns and passes
     * in again after every sort.
     */
    private val listAdapter = FreeConflateDetailListAdapter()

    /**
     * The number of targets to create, set by updateProgress as progressPercent / 100. The confirm
     * popup, the success popup and both submit calls read it.
     */
    private var conflateTimes:Int = 1

    // 排序图标根据红黑主题切换
    private val allIconRes = if (ThemeUtils.isDarkMode()) {
        // These three icons are chosen once, when the activity instance is created, so a theme
        // change only takes effect for a new instance.
        R.mipmap.icon_conflate_all_gray_dark
    } else {
        R.mipmap.icon_conflate_all_gray
    }
    private val upIconRes = if (ThemeUtils.isDarkMode()) {
        R.mipmap.icon_conflate_up_red_dark
    } else {
        R.mipmap.icon_conflate_up_red
    }
    private val downIconRes = if (ThemeUtils.isDarkMode()) {
        R.mipmap.icon_conflate_down_red_dark
    } else {
        R.mipmap.icon_conflate_down_red
    }

    /**
     * Relies on conflateDetail being loaded, which the !! asserts. The text and the request both
     * use the totalSelected and conflateTimes values from the last updateProgress run.
     */
    private fun showConfirmPop(){
        val confirmBinding=LayoutFreeConflateConfirmBinding.inflate(layoutInflater)
        // The image and the appended product name come from the target product, not from the
        // consumed items.
        LoadImageUtils.loadImage(confirmBinding.imgContent, conflateDetail!!.product_image)
        confirmBinding.tv3.text=conflateTimes.toString()
        confirmBinding.text1Desc.text=
            GachaSpannableStringBuilder("确定消耗${totalSelected}个商品，合成${conflateTimes}个")
                .setSpanAllIndexForColorSpan(ThemeUtils.getColor(this, R.attr.appTextColor_Orange_Red),totalSelected.toString())
                .setSpan(ForegroundColorSpan(ThemeUtils.getColor(this, R.attr.appTextColor_Orange_Red)),conflateTimes.toString(), false)
                .build()
                .append("【${conflateDetail!!.product_name}】吗？")
        // Confirming sends one entry per item with a nonzero selected_count, as a pair of
        // product_id and count. The answer comes back asynchronously through the conflateRes or
        // continueConflate observers. Cancelling, labelled as viewing materials, only closes the
        // popup.
        showOqsPop(TipsPop(this, title = "确认合成", centerMsg = "", centerView = confirmBinding.root, confirmText = "立即合成", cancelText = "查看材料", confirmLis = {
            val withdrawItems = ArrayList<ToConflateRequest.ConflateItem>()
            conflateDetail?.let { detail ->
                detail.items.forEach { item ->
                    if (item.selected_count > 0) {
                        // Items with a count of 0 are left out, so an empty selection sends an
                        // empty list.
                        withdrawItems.add(ToConflateRequest.ConflateItem(item.product_id, item.selected_count))
                    }
                }
            }
            showLoading("合成中，请耐心等待")
            mModel().toFreeConflate(fusionId,conflateTimes,withdrawItems,false)

        }))
    }

    /**
     * Runs from the conflateRes observer after a successful conflate.
     */
    private fun showSuccessPop(){

        // Reloads the detail so that quantities and selections reflect the server after the
        // conflate. The popup below still reads the fields that are current when this method runs.
        mModel().getFreeConflateDetail(fusionId)

        // The count shown is conflateTimes from the last updateProgress run before the submit.
        val confirmBinding=ConflateSuccessLayoutBinding.inflate(layoutInflater)
        LoadImageUtils.loadImage(confirmBinding.imgContent,conflateDetail?.product_image)
        confirmBinding.countTv.text="x${conflateTimes}"
        // Confirming opens the egg cabinet, while the continue button only closes the popup and
        // leaves the refreshed detail on screen.
        showOqsPop(TipsPop(this, title = "恭喜获得", centerMsg = "", centerView = confirmBinding.root, confirmText = "去玩具柜", cancelText = "继续合成", confirmLis = {
            DIntent.showEggCabinetActivity(this)
        }))
    }

    /**
     * 排序规则：
     * - 默认：心愿由小到大（上箭头红色）
     * - 选择数量排序：数量由大到小（下箭头红色），数量由小到大（上箭头红色），相同时按心愿由小到大
     * - 选择心愿排序：心愿由大到小（下箭头红色），心愿由小到大（上箭头红色），相同时按数量由大到小
     * - 任一排序点击后，另一个变为ALL灰色
     * - 状态循环：ALL灰色(0) -> 下箭头红色(1) -> 上箭头红色(2) -> 下箭头红色(1) -> 上箭头红色(2) ...
     * - isref为true时不切换状态，仅按当前状态重新排序
     */
    private fun sortItems(count:Boolean,isref:Boolean=false){
        // Clicks that arrive before the first response return here without changing either sort
        // state.
        if(conflateDetail==null) return
        
        // If isref is false, this is a user click, which advances the sort state. When isref is
        // true, the order is reapplied after new data with the state unchanged.
        if(!isref){
            // 数量排序
            if(count){
                // Selecting count sort first resets the wish sort to ALL. From then on, clicks
                // only toggle the count direction between 1 and 2.
                when(sortCountState){
                    0 -> {
                        // ALL灰色 -> 下箭头红色（数量由大到小）
                        mHeaderView.sortCount.setCompoundDrawablesWithIntrinsicBounds(0,0,downIconRes,0)
                        sortCountState = 1
                        mHeaderView.sortCount.isSelected = true
                        // 重置心愿排序为ALL
                        mHeaderView.sortXin.setCompoundDrawablesWithIntrinsicBounds(0,0,allIconRes,0)

                        sortWishState = 0
                        mHeaderView.sortXin.isSelected = false
                    }
                    1 -> {
                        // 下箭头红色（数量由大到小）-> 上箭头红色（数量由小到大）
                        mHeaderView.sortCount.setCompoundDrawablesWithIntrinsicBounds(0,0,upIconRes,0)

                        sortCountState = 2
                        // 保持心愿的状态（仍然是ALL灰色）
                    }
                    2 -> {
                        // 上箭头红色（数量由小到大）-> 下箭头红色（数量由大到小）
                        mHeaderView.sortCount.setCompoundDrawablesWithIntrinsicBounds(0,0,downIconRes,0)

                        sortCountState = 1
                        // 保持心愿的状态（仍然是ALL灰色）
                    }
                }
            }else{
                // 心愿排序
                when(sortWishState){
                    0 -> {
                        // ALL灰色 -> 下箭头红色（心愿由大到小）
                        mHeaderView.sortXin.setCompoundDrawablesWithIntrinsicBounds(0,0,downIconRes,0)

                        sortWishState = 1
                        mHeaderView.sortXin.isSelected = true
                        // 重置数量排序为ALL
                        mHeaderView.sortCount.setCompoundDrawablesWithIntrinsicBounds(0,0,allIconRes,0)

                        sortCountState = 0
                        mHeaderView.sortCount.isSelected = false
                    }
                    1 -> {
                        // 下箭头红色（心愿由大到小）-> 上箭头红色（心愿由小到大）
                        mHeaderView.sortXin.setCompoundDrawablesWithIntrinsicBounds(0,0,upIconRes,0)

                        sortWishState = 2
                        // 保持数量的状态（仍然是ALL灰色）
                    }
                    2 -> {
                        // 上箭头红色（心愿由小到大）-> 下箭头红色（心愿由大到小）
                        mHeaderView.sortXin.setCompoundDrawablesWithIntrinsicBounds(0,0,downIconRes,0)

                        sortWishState = 1
                        // 保持数量的状态（仍然是ALL灰色）
                    }
                }
            }
        }
        
        // 执行排序
        conflateDetail?.let { detail ->
            if(mHeaderView.sortCount.isSelected){
                // 数量排序
                if(sortCountState == 1){
                    // 下箭头红色（数量由大到小）
                    detail.items.sortedWith(
                        compareByDescending<ConflateDetailRes.ConflateDetailItem> { it.owner_quantity }.thenBy { it.wishes })
                    // Assigning the sorted list back keeps detail.items in the order the adapter
                    // shows. sortedWith returns a new list holding the same item objects, so
                    // selected_count values survive the sort. Example: items (quantity 3, wishes
                    // 10), (3, 5) and (1, 20) sort to (3, 5), (3, 10), (1, 20).
                    detail.items=detail.items.sortedWith(
                        compareByDescending<ConflateDetailRes.ConflateDetailItem> { it.owner_quantity }.thenBy { it.wishes })
                }else{
                    // 上箭头红色（数量由小到大）
                    detail.items=detail.items.sortedWith(
                        compareBy<ConflateDetailRes.ConflateDetailItem> { it.owner_quantity }.thenBy { it.wishes })
                }
            }else if(sortWishState == 1){
                // 下箭头红色（心愿由大到小）
                detail.items=detail.items.sortedWith(
                    compareByDescending<ConflateDetailRes.ConflateDetailItem> { it.wishes }.thenByDescending { it.owner_quantity })
            }else{
                // 上箭头红色（心愿由小到大）
                detail.items=detail.items.sortedWith(
                    compareBy<ConflateDetailRes.ConflateDetailItem> { it.wishes }.thenByDescending { it.owner_quantity })
            }

            // The isSelected flag of sortCount, not either state number, decides which key is used
            // above. The wish branch then treats state 1 as descending and any other value as
            // ascending. Example for wish descending: (wishes 10, quantity 3), (10, 1), (5, 9)
            // keep that order, because ties go to the higher quantity.
            listAdapter.setNewData(detail.items)
        }
    }
    /**
     * Recomputes everything that depends on the current selection. It runs after each response and
     * after each count change in the select popup.
     */
    @SuppressLint("SetTextI18n")
    private fun updateProgress(){
        // Does nothing before the first response, so the progress views keep their layout values
        // until then.
        conflateDetail?.let { res ->
            var selectedWishes:Int = 0
            //计算消耗数量
            totalSelected = 0
            // selectedWishes is the wish value of the current selection, counting each selected
            // unit at the item's wishes. totalSelected is the number of units and is reused by the
            // confirm popup.
            res.items.filter { it.selected_count>0 }.forEach {
                selectedWishes += it.selected_count * it.wishes
                totalSelected += it.selected_count
            }
            // Percent of the wish target reached, truncated. Example: selections worth 30, 30 and
            // 50 wishes give selectedWishes 110; with wish_cost 100 that is 110%. With wish_cost 0,
            // float division gives Infinity, which toInt turns into Int.MAX_VALUE (or 0 when
            // selectedWishes is also 0).
            progressPercent = (selectedWishes/(res.wish_cost * 1f) *100).toInt()
            // The label shows raw wish sums, for example 110/100, while the bar below takes the
            // same sum against the max that the observer set from wish_cost.
            mBinding().progressTv.text = "${selectedWishes}/${res.wish_cost}"

            // ProgressBar clamps a value above max, so a selection past 100% shows a full bar
            // while the text keeps the real sum.
            mBinding().progressBar.progress=selectedWishes
            // The label font shrinks for long numbers. For example, 1500% uses 9f, 2000000% uses
            // 7f, and 250% uses 12f.
            when {
                progressPercent >= 1000000 -> {
                    // 超过1M，使用7f字体
                    mBinding().progressPro.textSize = 7f
                }
                progressPercent >= 1000 -> {
                    // 超过1K，使用9f字体
                    mBinding().progressPro.textSize = 9f
                }
                else -> {
                    // 默认12f
                    mBinding().progressPro.textSize = 12f
                }
            }
            // The highlighted state of the label marks a selection of at least one full target.
            mBinding().progressPro.text = "${progressPercent}%"
            mBinding().progressPro.isSelected=progressPercent>=100
            // Integer division rounds down. For example, 99% gives 0, 250% gives 2, and 1230%
            // gives 12. The value is kept as computed here, and only the tip text below changes at
            // 10 and above.
            conflateTimes=progressPercent/100
            // Three tip texts are chosen by conflateTimes: from 1 to 9 it shows the count, at 10
            // or more it shows the limit message, and at 0 it explains the 100% rule.
            if(1<=conflateTimes&&conflateTimes<10){
                mBinding().progressTipTv.text=GachaSpannableStringBuilder("当前进度可一次合成${conflateTimes}个~")
                    .setSpanAllIndexForColorSpan(ThemeUtils.getColor(this, R.attr.appTextColor_Orange_Red),conflateTimes.toString())
                    .build()

            }else if(conflateTimes>=10){
                mBinding().progressTipTv.text=GachaSpannableStringBuilder("单次最多合成10个，别加太多啦！")
                    .setSpanAllIndexForColorSpan(ThemeUtils.getColor(this, R.attr.appTextColor_Orange_Red),"10")
                    .build()
            }else{
                mBinding().progressTipTv.text=GachaSpannableStringBuilder("每攒满100%即能合成一个，多攒多合。")
                    .setSpanAllIndexForColorSpan(ThemeUtils.getColor(this, R.attr.appTextColor_Orange_Red),"100%")
                    .build()
            }

            // The button is enabled only when the product is started, not sold out, and at least
            // 100% is selected.
            mBinding().conflateBtn.setEnable(!res.isSellOut && res.isStart && progressPercent>=100)
            // A logged-out user always sees the conflate label. The click handler sends that user
            // to login first.
            if (!AccountManager.isLogin()) { //未登录
                mBinding().conflateBtn.text="立即合成"
            } else {
                if (!res.isStart) {
                    mBinding().conflateBtn.text="暂未开始"
                } else if (res.isSellOut) {
                    mBinding().conflateBtn.text="已售罄"
                }else{
                    mBinding().conflateBtn.text="立即合成"
                }
            }
        }

    }

    /**
     * Sets the default sort to wishes ascending before any data arrives, so the first response is
     * shown in that order by the sortItems(false, true) call in the observer.
     */
    override fun initView() {
        mHeaderView= ItemFreeConflateDetailRecycleHeaderBinding.inflate(layoutInflater)
        // Previews the target product. The id is not set here, unlike the item preview below.
        mHeaderView.imgContent.setOnClickListener {

            conflateDetail?.let {
                // predict_info uses the product's predictInfo only for reserve products, and the
                // fixed in-stock text otherwise.
                val e=Product()
                e.image = it.product_image
                e.name = it.product_name
                e.reserve = it.reserve
                e.predict_info = if(it.reserve)it.predictInfo else "现货"
                e.free_shipping_quantity = it.free_shipping_quantity
                showOqsPop(YifanImageWatcherDialog(this@FreeConflateDetailActivity)
                    .setImgDatas(mutableListOf(e), 0)
                    .showBianMai(false))
            }
        }
        // 合成规则说明弹窗
        mHeaderView.tv3.setOnClickListener {
            // The note paragraph is passed twice, so both the color span and the 12dp size span
            // cover exactly that paragraph.
            val mColor = ThemeUtils.getColor(this, R.attr.appTextColor_Orange_Red)

            val content = GachaSpannableStringBuilder("在玩具柜中选择即将消耗的商品，心愿值总和达到目标商品的心愿值，即可合成目标商品；相同商品会优先消耗暂存期较短的。\n\n注：玩具柜可消耗商品的数量以页面实际显示为准，玩具柜内“不可合成”、“寄售中”、“保护中”、“待补尾款”等特殊状态的商品，不支持合成，则不显示在可消耗商品的序列中。")
                .setSpanAllIndexForColorSpan(mColor,"注：玩具柜可消耗商品的数量以页面实际显示为准，玩具柜内“不可合成”、“寄售中”、“保护中”、“待补尾款”等特殊状态的商品，不支持合成，则不显示在可消耗商品的序列中。")
                .setSpanAllIndexForSizeSpan(
                DensityUtil.dip2px(this, 12f), "注：玩具柜可消耗商品的数量以页面实际显示为准，玩具柜内“不可合成”、“寄售中”、“保护中”、“待补尾款”等特殊状态的商品，不支持合成，则不显示在可消耗商品的序列中。")
                .build()
            // Passing an empty cancelText leaves the rules popup with only its confirm action.
            showOqsPop(TipsPop(this, centerMsg = "", centerMsgBuilder = content, cancelText = "",
                textGravity = Gravity.START ))


        }
        // Both sort toggles go through sortItems, which changes state only once data is loaded.
        mHeaderView.sortCount.setOnClickListener {
            sortItems(true)
        }
        mHeaderView.sortXin.setOnClickListener {
            sortItems(false)
        }
        // 默认按心愿由小到大（上箭头红色，状态：2）
        mHeaderView.sortXin.setCompoundDrawablesWithIntrinsicBounds(0,0,upIconRes,0)

        // The wish sort starts at 2 and is marked selected, which matches the up icon set just
        // above.
        sortWishState = 2
        mHeaderView.sortXin.isSelected = true

        // 数量排序初始为ALL灰色
        mHeaderView.sortCount.setCompoundDrawablesWithIntrinsicBounds(0,0,allIconRes,0)

        sortCountState = 0
        mHeaderView.sortCount.isSelected = false
        // setHeaderAndEmpty(true) lets the header stay visible when there are no items, so the
        // product info and sort toggles still show above the empty view.
        listAdapter.addHeaderView(mHeaderView.root)
        listAdapter.setEmptyView(DefaultEmptyView(this).setIvTopMar(DensityUtil.dip2px(this,60f)))
        listAdapter.setHeaderAndEmpty(true)
        // 设置grid，3列显示
        mBinding().conflateDetailRecy.layoutManager=GridLayoutManager(this, 3)
        // There are three columns with a 12dp transparent gap between items and no outer border.
        mBinding().conflateDetailRecy.adapter=listAdapter
        mBinding().conflateDetailRecy.addItemDecoration(GridItemDecoration.Builder(this).size(DensityUtil.dip2px(this, 12f))
            .color(Color.TRANSPARENT).setHor(true).setBorder(false).build())
        // The position comes from the adapter data, so it refers to the current sorted order.
        listAdapter.setOnItemClickListener { _, _, position ->
            val item=listAdapter.data[position]
            val e=Product()
            e.image = item.product_image
            e.name = item.product_name
            e.reserve = item.reserve
            e.predict_info = if(item.reserve)item.predictInfo else "现货"
            e.free_shipping_quantity = item.free_shipping_quantity
            e.id = item.product_id
            showOqsPop(YifanImageWatcherDialog(this@FreeConflateDetailActivity)
                .setImgDatas(mutableListOf(e), 0)
                .showBianMai(false))
        }

        // Child clicks open the count picker for that item object. Its callback redraws every cell
        // and runs updateProgress again, because the sums depend on all items.
        listAdapter.setOnItemChildClickListener { _, _, position ->
            val item=listAdapter.data[position]
            showOqsPop(FreeConflateSelectCountPop(this@FreeConflateDetailActivity, item) {
                listAdapter.notifyDataSetChanged()
                updateProgress()
            }, popupAnimation = PopupAnimation.ScaleAlphaFromCenter)

        }

        // The whole detail comes in one response, so only pull-to-refresh is enabled, and
        // finishRefresh is called in the observer.
        mBinding().conflateDetailRefresh.setEnableLoadMore(false)
        mBinding().conflateDetailRefresh.setOnRefreshListener {
            mModel().getFreeConflateDetail(fusionId)
        }

        // The button label also serves as the state check. The conflate label opens the confirm
        // popup, while the not-started and sold-out labels send the user to ROUTER_BOX.
        mBinding().conflateBtn.setOnClickListener {

            if(!AccountManager.isLogin()){
                DIntent.showGuideLoginActivity(this)
            }else{
                // This compares the CharSequence from the inner TextView with a String. It is true
                // only when the label set by updateProgress is the conflate text.
                if(mBinding().conflateBtn.textView.text=="立即合成"){

                    showConfirmPop()

                }else{
                    RouterUtils.startActivity(this, RouterUtils.ROUTER_BOX)
                }
            }

        }
    }

    /**
     * Reloads on every resume, so returning from the cabinet or login shows fresh quantities.
     */
    override fun onResume() {
        super.onResume()
        mModel().getFreeConflateDetail(fusionId)
    }
    override fun registerObserver() {
        // Each response replaces conflateDetail, so the selected_count values shown afterwards are
        // the ones from the new response.
        mModel().conflateDetailRes.observe(this){res->
            mBinding().conflateDetailRefresh.finishRefresh()
            conflateDetail=res
            LoadImageUtils.loadImage(mHeaderView.imgContent,res.product_image)
            mHeaderView.nameTv.text=res.product_name
            mHeaderView.gachaCatPawView.text=res.free_shipping_quantity.toString()
            // The purchase limit is shown only when limit is greater than 0.
            mHeaderView.countTv.text=if(res.limit>0){
                "剩余${res.quantity}件 限购${res.limit}件/人"
            }else{
                "剩余${res.quantity}件"
            }
            // The mask covers the image when the product is not started or is sold out. It shows
            // the start time in the first case and the sold-out text in the second.
            visibleOrGone(mHeaderView.maskTv,!res.isStart || res.isSellOut)
            mHeaderView.maskTv.text=if(!res.isStart){
               "开始时间\n${res.startTime}"
            }else if(res.isSellOut) "已售罄" else ""
            mHeaderView.xinTv.text=res.wish_cost.toString()
            // The max must be set before updateProgress so the bar measures against this
            // response's wish_cost.
            mBinding().progressBar.max = res.wish_cost

            updateProgress()
            // The new response's order is replaced by the current sort, and the sorted list is
            // handed to the adapter.
            sortItems(false,true)
            shareData=res.share_data
        }
        // A success response only triggers the popup. The refresh is started inside
        // showSuccessPop.
        mModel().conflateRes.observe(this){
            showSuccessPop()
        }
        // A message containing the overflow word is treated as a confirmable warning. Any other
        // message is shown with no cancel button.
        mModel().continueConflate.observe(this){it1->
            if(it1.contains("溢出")){
                // The item list is rebuilt from the selections current when the message arrives,
                // in the same way as in showConfirmPop.
                val withdrawItems = ArrayList<ToConflateRequest.ConflateItem>()
                conflateDetail?.let { detail ->
                    detail.items.forEach { item ->
                        if (item.selected_count > 0) {
                            withdrawItems.add(ToConflateRequest.ConflateItem(item.product_id, item.selected_count))
                        }
                    }
                }
                // Confirming sends the same request again with the last argument set to true.
                showOqsPop(TipsPop(this@FreeConflateDetailActivity, centerMsg = it1, confirmLis = {
                    showLoading("合成中，请耐心等待")
                    mModel().toFreeConflate(fusionId,conflateTimes,withdrawItems,true)
                }))
            }else{
                showOqsPop(TipsPop(this@FreeConflateDetailActivity, centerMsg = it1, cancelText = ""))
            }
        }
    }

    /**
     * Builds the title bar's right-hand actions and reads fusionId. onResume and the refresh
     * listener both use that value.
     */
    override fun titleInit() {
        val customView = ConflateDetailHeaderBinding.inflate(layoutInflater)
        initTitle(title = "", rightActionView = customView.root)
        fusionId=intent.getIntExtra("fusion_id",0)

        customView.conCabinet.setOnClickListener {
            DIntent.showEggCabinetActivity(this)
        }
        // Shares the mini program with the share_data of the latest response, and does nothing if
        // no response has arrived yet.
        customView.conShare.setOnClickListener {
            shareData?.let { it1 ->
                WeChatUtils.shareWechatMiniProject(this, it1)
            }
        }
        // Opens the route held in conflateTip from the view's own context.
        customView.sellGuize.setOnClickListener {
            RouterUtils.startActivity(it.context, conflateTip)
        }

    }

}
