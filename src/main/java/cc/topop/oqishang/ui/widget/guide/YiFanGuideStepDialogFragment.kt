package cc.topop.oqishang.ui.widget.guide

import android.content.DialogInterface
import android.widget.TextView
import cc.topop.oqishang.R
import cc.topop.oqishang.ui.base.view.fragment.core.BaseDialogFragment

/**
 * One step of the guide on a box's page: a tip over the page, closed by a tap. Once it is closed
 * the next step set with setNextShowDialogFragment shows over the same activity.
 */
abstract class YiFanGuideStepDialogFragment : BaseDialogFragment() {

    private var nextDialog: BaseDialogFragment? = null

    /** The tip this step shows. */
    abstract fun getTip(): String

    fun setNextShowDialogFragment(next: BaseDialogFragment): YiFanGuideStepDialogFragment {
        nextDialog = next
        return this
    }

    override fun getLayout(): Int = R.layout.dialog_yifan_guide_step

    override fun initView() {
        mContentView.findViewById<TextView>(R.id.tv_guide_tip).text = getTip()
        mContentView.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        val activity = activity
        super.onDismiss(dialog)
        nextDialog?.showDialogFragment(activity)
    }
}

class YiFanGuideStepOneDialogFragment : YiFanGuideStepDialogFragment() {
    override fun getTip(): String = "这里是本场的赏品，按等级排列"
}

class YiFanGuideStepSecondDialogFragment : YiFanGuideStepDialogFragment() {
    override fun getTip(): String = "切换标签可查看概率、抽赏记录和排行"
}

class YiFanGuideStepThirdDialogFragment : YiFanGuideStepDialogFragment() {
    override fun getTip(): String = "选择抽数，点击即可购买"
}

class YiFanGuideStepFourthDialogFragment : YiFanGuideStepDialogFragment() {
    override fun getTip(): String = "你的余额显示在这里，祝你好运"
}
