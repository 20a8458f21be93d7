/*
 * Full-screen pop-up that shows one level of an achievement at a time. bindData must run before
 * the pop-up is created, because onCreate inflates the banner and shows the level at index.
 * Tapping an indicator dot redraws through show with that level. Claims go to the activity-scoped
 * AchieveViewModel. updateData swaps in the refreshed achievement and redraws the current level
 * once the banner exists.
 */
package cc.topop.oqishang.ui.mine.cjzx

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.AchieveListRes
import cc.topop.oqishang.bean.responsebean.ShareData
import cc.topop.oqishang.common.ext.viewExt.visibleOrGone
import cc.topop.oqishang.common.utils.LoadImageUtils
import cc.topop.oqishang.databinding.IndicatorAchieveDialogBinding
import cc.topop.oqishang.databinding.ItemAchieveDialogBannerBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import entity.AchiMuEntity

/**
 * The levels of one achievement, one at a time, with an indicator per level. A level whose reward
 * waits (status 1) has its button take the reward.
 */
class AchieveCenterDialog(context: Context) : FullScreenPopupView(context) {

    /**
     * Null until bindData; show does nothing while it is null.
     */
    private var entity: AchiMuEntity? = null
    /**
     * The level on display; show keeps it current, so updateData redraws the same level.
     */
    private var index = 0
    private var shareData: ShareData? = null
    private lateinit var banner: ItemAchieveDialogBannerBinding
    private lateinit var indicators: LinearLayout

    override fun getImplLayoutId(): Int = R.layout.dialog_achieve_center

    fun bindData(entity: AchiMuEntity, index: Int, shareData: ShareData?): AchieveCenterDialog {
        this.entity = entity
        this.index = index
        this.shareData = shareData
        return this
    }

    /** A refreshed list: the same achievement (by title) is shown again from it. */
    fun updateData(res: AchieveListRes) {
        // Matches by title; if the refreshed list has no achievement with that title, the old data
        // stays.
        val task = res.tasks?.firstOrNull { it.title == entity?.title } ?: return
        // Keeps the previous itemType, or 1 when there was no entity.
        entity = AchiMuEntity(entity?.itemType ?: 1, task.title, task)
        // Before onCreate the banner is not inflated, so the redraw is left to onCreate, which
        // shows index.
        if (::banner.isInitialized) show(index)
    }

    override fun onCreate() {
        super.onCreate()
        banner = ItemAchieveDialogBannerBinding.inflate(LayoutInflater.from(context),
            popupImplView.findViewById(R.id.achieve_banner_container), true)
        indicators = popupImplView.findViewById(R.id.achieve_indicator)
        popupImplView.setOnClickListener { dismiss() }
        // The empty listener takes taps on the banner so they don't reach the outer listener that
        // dismisses.
        banner.root.setOnClickListener { }
        show(index)
    }

    private fun show(position: Int) {
        val current = entity ?: return
        val levels = current.task.task ?: emptyList()
        // An index past the last level, e.g. 3 with three levels, leaves both the display and
        // index unchanged.
        val level = levels.getOrNull(position) ?: return
        index = position
        banner.achieveName.text = current.title
        banner.achieveTv1.text = level.task_name
        // Reads like "Lv.2  (5/10)" for level 2 with progress 5 of 10.
        banner.achieveTv2.text = "Lv.${level.level}  (${level.curr_progress}/${level.finish_number})"
        LoadImageUtils.loadImage(banner.achiBannerImg, level.task_img)
        banner.achieveDialogBtn.setText(
            when (level.status) {
                1 -> "领取奖励"
                2 -> "已领取"
                else -> "未达成"
            }
        )
        banner.achieveDialogBtn.setEnable(level.status == 1)
        banner.achieveDialogBtn.setOnClickListener {
            // Checks the status of the level captured when this level was drawn.
            if (level.status == 1) {
                // The cast throws unless the pop-up's context is a FragmentActivity; the ViewModel
                // is scoped to that activity, so the claim reaches the same instance the screen
                // observes.
                ViewModelProvider(context as FragmentActivity).get(AchieveViewModel::class.java).receiveReward(level)
            }
        }
        // Dots are rebuilt on each show, so exactly the one at position appears selected.
        indicators.removeAllViews()
        levels.forEachIndexed { i, _ ->
            val dot = IndicatorAchieveDialogBinding.inflate(LayoutInflater.from(context), indicators, true)
            dot.indicatorSelected.visibleOrGone(i == position)
            dot.indicatorUnSelected.visibleOrGone(i != position)
            dot.root.setOnClickListener { show(i) }
        }
    }
}
