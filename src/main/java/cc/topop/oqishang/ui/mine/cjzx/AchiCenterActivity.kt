/*
 * Shows the signed-in user's achievement list as a three-column grid and opens a detail dialog for
 * a tapped achievement. Every resume asks the view model for the list, and its result reaches
 * showAchieveData through an observer. That method adds the header once, refreshes any open dialog
 * and rebuilds the adapter rows. Each row's convert picks the task to show, the button state and
 * the progress text from the statuses of that achievement's tasks. The lifecycle overrides bracket
 * their super calls with QAPM instrumentation.
 */
package cc.topop.oqishang.ui.mine.cjzx

import account.AccountManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.base.BaseBeanNoData
import cc.topop.oqishang.bean.responsebean.AchieveListRes
import cc.topop.oqishang.bean.responsebean.ShareData
import cc.topop.oqishang.bean.responsebean.User
import cc.topop.oqishang.common.ext.showOqsPop
import cc.topop.oqishang.common.ext.viewExt.visible
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.ext.viewExt.visibleOrInvisible
import cc.topop.oqishang.common.utils.BitmapUtil
import cc.topop.oqishang.common.utils.DIntent
import cc.topop.oqishang.common.utils.GachaSpannableStringBuilder
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.common.utils.ThemeUtils
import cc.topop.oqishang.common.utils.TimeUtils
import cc.topop.oqishang.databinding.LayoutAchiCenterActivityBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.pop.TipsPop
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.google.gson.Gson
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumented
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine
import entity.AchiMuEntity
import java.util.LinkedHashMap

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor that
 * Android needs to create the activity.
 */
@QAPMInstrumented
class AchiCenterActivity(
    private val layoutId: Int = R.layout.layout_achi_center_activity
) : NewBaseVMActivity<AchieveViewModel, LayoutAchiCenterActivityBinding>() {
    /**
     * Holds the detail dialog only while it is shown, so a list that arrives meanwhile can be
     * pushed into it through updateData.
     */
    private var dialog: AchieveCenterDialog? = null
    /**
     * Kept from the latest non-empty list so that a dialog opened later receives it.
     */
    private var shareData: ShareData? = null
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initView() {

        // Three columns per row.
        mBinding().achieveRecy.layoutManager = GridLayoutManager(this@AchiCenterActivity, 3)
        mBinding().achieveRecy.adapter = achiAdapter

        // The decorative top and bottom backgrounds are shown only in dark mode and are gone
        // otherwise.
        mBinding().achibgtop.visibleOrGone(ThemeUtils.isDarkMode())
        mBinding().achibgbottom.visibleOrGone(ThemeUtils.isDarkMode())
    }

    override fun onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(AchiCenterActivity::class.java.name)
        super.onResume()
        // Reloads on every resume, so returning from another screen or closing a dialog refreshes
        // the rows.
        mModel().getAchieveListData()
        QAPMAppInstrumentation.activityResumeEndIns()
    }

    /**
     * Assigned by UserHeaderLoader from the header, and read by updateAchiList when it writes the
     * collected-badge count.
     */
    private lateinit var totalAchiView: TextView
    /**
     * Rows of type 1 use the left layout and type 2 the right one; updateAchiList builds every
     * entity with type 1.
     */
    private val achiAdapter =
        object : BaseMultiItemQuickAdapter<AchiMuEntity, BaseViewHolder>(ArrayList()) {

            init {
                addItemType(1, R.layout.left_item_achi_center_recy)
                addItemType(2, R.layout.right_item_achi_center_recy)

                // Both the image and the button are registered as child views in convert, so
                // tapping either opens the dialog at the row's selectedIndex.
                setOnItemChildClickListener { adapter, view, i ->
                    val item = adapter.data[i] as AchiMuEntity
                    dialog = AchieveCenterDialog(this@AchiCenterActivity).bindData(
                        item,
                        item.selectedIndex,
                        shareData
                    )
                    // On dismiss the reference is dropped and the list is fetched again.
                    dialog!!.showOqsPop {
                        dialog = null
                        mModel().getAchieveListData()
                    }
                }
            }

            override fun convert(helper: BaseViewHolder, item: AchiMuEntity) {
                val taskType = item.task

                val tasks = taskType.task
                if (!tasks.isNullOrEmpty()) {
                    val isFinish: Boolean

                    // Groups tasks by status, keeping the order in which each status first appears
                    // and the task order inside each group.
                    val map = LinkedHashMap<Int?, MutableList<AchieveListRes.TaskX>>()

                    for (task in tasks) {
                        val features = map.getOrPut(task.status) {
                            mutableListOf()
                        }
                        features.add(task)
                    }
                    // Status 1 or 2 picks the lowest level among them, otherwise the last pending task,
                    // or the last task when none is pending
                    var targetTask: AchieveListRes.TaskX = when {
                        map.containsKey(1) -> {
                            map[1]!!.first()
                        }
                        map.containsKey(2) -> {
                            map[2]!!.first()
                        }
                        else -> {
                            (map[0] ?: tasks).last()
                        }
                    }

                    val centList = mutableListOf<AchieveListRes.TaskX>()
                    val list1 = map[1]
                    list1?.let { centList.addAll(it) }
                    val list2 = map[2]
                    list2?.let { centList.addAll(it) }

                    // Status 1 alone marks the row finished; status 2 tasks can be selected but do
                    // not enable the reward button.
                    isFinish = map.containsKey(1)


                    if (centList.isNotEmpty()) {
                        // With status 1 or 2 present, the lowest level among them replaces the
                        // choice above; the sort is stable, so on a tie the status 1 task wins.
                        // Example: [L1 status 2, L2 status 1, L3 status 0] gives centList [L2,
                        // L1], so L1 is chosen and selectedIndex is 0.
                        targetTask = centList.sortedWith((LevelComparator())).first()
                    }
                    item.selectedIndex = tasks.indexOf(targetTask)

                    // The progress line follows the first pending task in list order, which is not
                    // necessarily targetTask.
                    val curGapTask = tasks.firstOrNull {
                        it.status == 0
                    }

                    val gap = curGapTask?.let {
                        // Task names containing "VIP" get a VIP prefix on both numbers, for
                        // example curr_progress 2 and finish_number 3 give "距升级(VIP2/VIP3)". When
                        // no task is pending, the max-level text is used.
                        if (it.task_name.contains("VIP")) {
                            if (it.level == 1) {
                                "距升级(VIP${it.curr_progress}/VIP${it.finish_number})"
                            } else {
                                "距升级(VIP${it.curr_progress}/VIP${it.finish_number})"
                            }
                        } else {
                            if (it.level == 1) {
                                "距升级(${it.curr_progress}/${it.finish_number})"
                            } else {
                                "距升级(${it.curr_progress}/${it.finish_number})"
                            }
                        }
                    } ?: "已达到满级"

                    helper.setText(
                        R.id.tvAchieveName,
                        item.title
                    ).setText(
                        R.id.achiLevel,
                        "Lv.${targetTask.level}"
                    )

                    helper.setText(
                        R.id.tvAchieveTip1,
                        targetTask.task_name
                    )

                    helper.setText(
                        R.id.tvAchieveTip2,
                        gap
                    )

                    val btn = helper.getView<SleTextButton>(R.id.btnAchieve)
                    // A finished row shows the claim-reward text and a selected button, and any
                    // other row shows the view text.
                    btn.text = if (isFinish) "领取奖励" else "去查看"
                    btn.isSelected = isFinish
                    val qsiv = helper.getView<ImageView>(R.id.ivAchieve)

                    helper.addOnClickListener(R.id.ivAchieve)
                    helper.addOnClickListener(R.id.btnAchieve)

                    val achiStatus = helper.getView<View>(R.id.achiStatus)
                    achiStatus.visibleOrGone(isFinish)
                    // The listener sets the bitmap itself, so the image comes from the task chosen
                    // above.
                    Glide.with(this@AchiCenterActivity)
                        .asBitmap().load(targetTask.task_img)
                        .listener(GreyImageListener({
                            targetTask
                        }, qsiv))
                        .into(qsiv)

                }
            }
        }


    /**
     * Takes a function rather than the task, so the task is read only when the bitmap is ready.
     */
    private class GreyImageListener(
        private val ref: () -> AchieveListRes.TaskX,
        private val view: ImageView
    ) : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning true stops Glide from handling the failure on the target, so the view
            // keeps whatever it showed before.
            return true
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            val taskX = ref()
            // A level 1 task that is still pending gets factor 0, and every other task gets 1.
            val factor = if (taskX.level == 1 && taskX.status == 0) 0f else 1f
            val convertGreyImg = BitmapUtil.convertGreyImg(resource, factor)
            view.setImageBitmap(convertGreyImg)
            // Returning true tells Glide the resource was handled, so the unconverted bitmap is
            // not set on the target.
            return true
        }
    }

    private class LevelComparator : Comparator<AchieveListRes.TaskX> {
        override fun compare(o1: AchieveListRes.TaskX, o2: AchieveListRes.TaskX): Int {
            // compareValues sorts by level in ascending order and places null levels first.
            return compareValues(o1.level, o2.level)
        }
    }

    private fun updateAchiList(
        tasks: List<AchieveListRes.Task>,
        finishNum: Int
    ) {
        val cTask = mutableListOf<AchiMuEntity>()
        for (task in tasks) {
            cTask.add(
                AchiMuEntity(
                    1,
                    task.title, task
                )
            )
        }
        // Replaces all rows; the header view is kept.
        achiAdapter.setNewData(cTask)

        // The number's text is passed as the span target, so the count is drawn in the theme's
        // orange-red color.
        totalAchiView.text = GachaSpannableStringBuilder("本期已收集 $finishNum 枚徽章")
            .setSpanAllIndexForColorSpan(
                ThemeUtils.getColor(this, R.attr.appTextColor_Orange_Red),
                "$finishNum"
            )
            .build()
    }

    private fun showAchieveData(achieveListRes: AchieveListRes) {

        // The start and end times arrive in seconds and are scaled to milliseconds before
        // formatting.
        activityTimeText =
            "活动时间：${TimeUtils.getTime(achieveListRes.start_time * 1000L, TimeUtils.DEFAULT_DATE_FORMAT7)}" +
                    "至${
                        TimeUtils.getTime(
                            achieveListRes.end_time * 1000L,
                            TimeUtils.DEFAULT_DATE_FORMAT7
                        )
                    }"

        mBinding().achiTimeTv.text = activityTimeText
        mBinding().achiTimeBg.visible()

        // This method runs on every reload, so the check prevents a second header and a second
        // user observer.
        if (achiAdapter.headerLayoutCount == 0) {
            val header =
                LayoutInflater.from(this).inflate(R.layout.layout_achi_center_header, null)
            achiAdapter.addHeaderView(header)
            // The user observer is registered before updateAchiList runs below, because that
            // method writes to totalAchiView, which the observer assigns.
            AccountManager.userLiveData().observe(
                this, FunctionObserver(UserHeaderLoader(header, this))
            )
        }

        // An empty or null task list leaves the rows, shareData and the dialog as they were,
        // though the time text above is still updated.
        if (!achieveListRes.tasks.isNullOrEmpty()) {
            shareData = achieveListRes.share_data
            dialog?.updateData(achieveListRes)
            updateAchiList(achieveListRes.tasks, achieveListRes.finish_num)
        }
    }

    override fun registerObserver() {
        // The non-null assertion means a null emission throws instead of clearing the screen.
        mModel().achieveListRes.observe(
            this,
            FunctionObserver { achieveListRes: AchieveListRes? ->
                showAchieveData(achieveListRes!!)
            })
        mModel().errorRes.observe(this, FunctionObserver { errorRes: String? ->

            val tipsPop = TipsPop(
                this@AchiCenterActivity,
                centerMsg = errorRes!!,
                dismissTouchOut = false,
                cancelText = ""
            )
            // The screen closes when the error pop is dismissed.
            tipsPop.showOqsPop { finish() }
        })
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer by forwarding every value.
     */
    private class FunctionObserver<T>(private val function: (t: T) -> Unit) :
        Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }
    }

    /**
     * Used as a function from User? so it can be wrapped in FunctionObserver.
     */
    private class UserHeaderLoader(
        private val view: View,
        private val activity: AchiCenterActivity
    ) : (User?) -> Unit {
        override fun invoke(u: User?) {
            // The count view is the header's own: it is set when no user is held too (a session with a token
            // alone), so the list that arrives next finds it.
            activity.totalAchiView = view.findViewById(R.id.user_achi_desc)
            // A null user leaves the rest of the header unchanged.
            u?.run {

                // The VIP avatar background stays invisible rather than gone, which keeps its
                // space in the header.
                view.findViewById<View>(R.id.iv_vip_avatar_bg)
                    .visibleOrInvisible(vipCardOpen())

                LoadImageUtils.loadCircleImage(
                    view.findViewById<ImageView>(R.id.iv_avatar),
                    image
                )
                view.findViewById<TextView>(R.id.tv_user_nick).text = nickname
            }
        }
    }

    /**
     * Only the first bean's items are shown, so the list needs at least one bean whose items are
     * non-null. Each value is written to JSON and read back to turn it into a TypeValueBean.
     */
    override fun showPrizePop(receiveBeans: ArrayList<BaseBeanNoData.ReceiveBean>): Boolean {
        val items = ArrayList<BaseBeanNoData.ReceiveBean.TypeValueBean>()
        receiveBeans[0].items!!.forEach {
            val toJson = Gson().toJson(it.value)
            items.add(
                Gson().fromJson(
                    toJson,
                    BaseBeanNoData.ReceiveBean.TypeValueBean::class.java
                )
            )
        }

        AchieveResultDialog(this@AchiCenterActivity).setPrizeList(items).showOqsPop()
        return true
    }

    override fun titleInit() {
        // A guest is sent to the login guide and the screen closes. finish() does not return from
        // this method, so the title is still set.
        if (!AccountManager.isLogin()) {
            DIntent.showGuideLoginActivity(this@AchiCenterActivity)
            finish()
        }
        initTitle(
            title = "奇点星途"
        )
    }

    /**
     * Holds the last formatted activity period written to achiTimeTv.
     */
    private var activityTimeText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the base class's creation work falls inside the
        // measured span.
        QAPMTraceEngine.startTracing(AchiCenterActivity::class.java.name)
        super.onCreate(savedInstanceState)
        QAPMAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, AchiCenterActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(AchiCenterActivity::class.java.name)
        super.onRestart()
        QAPMAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        // The QAPM state monitor is told of the start before super and of the stop below, also
        // before super.
        QAPMApplicationStateMonitor.getInstance()
            .activityStarted(AchiCenterActivity::class.java.name)
        super.onStart()
        QAPMAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        QAPMApplicationStateMonitor.getInstance()
            .activityStopped(AchiCenterActivity::class.java.name)
        super.onStop()
    }
}
