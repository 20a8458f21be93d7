/*
 * initView asks SettingViewModel for the feedback types once, and registerObserver fills the list
 * with them. onTypeChosen then hands on the tapped type and closes the screen, sending it either
 * over LiveEventBus or into a new FeedbackActivity depending on the "isChoose" extra.
 */
package cc.topop.oqishang.ui.mine.setting.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.responsebean.FeedbackType
import cc.topop.oqishang.databinding.LayoutCommonRecyviewBinding
import cc.topop.oqishang.ui.base.view.activity.NewBaseVMActivity
import cc.topop.oqishang.ui.mine.SettingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The feedback types from the server. Opened from the feedback screen (extra "isChoose"), a tapped
 * type goes back to it on "CHOOSE_FEEDBACK_TYPE"; otherwise it opens the feedback screen with that
 * type. Either way this screen closes.
 */
class FeedbackSelectTypeActivity : NewBaseVMActivity<SettingViewModel, LayoutCommonRecyviewBinding>() {

    /**
     * A small inline row adapter that shows only each type's name.
     */
    private val typeAdapter = object : BaseQuickAdapter<FeedbackType, BaseViewHolder>(R.layout.item_feedback_type) {
        override fun convert(holder: BaseViewHolder, item: FeedbackType) {
            holder.setText(R.id.tv_type_name, item.name)
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_common_recyview

    override fun titleInit() {
        initTitle(title = "选择反馈类型")
    }

    override fun initView() {
        // The types are loaded once, so pull-to-refresh is switched off.
        mBinding().swipeRefreshLayout.setEnableRefresh(false)
        mBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding().recyclerView.adapter = typeAdapter
        typeAdapter.setOnItemClickListener { _, _, position -> onTypeChosen(typeAdapter.data[position]) }
        mModel().getFeedbackTypes()
    }

    private fun onTypeChosen(type: FeedbackType) {
        if (intent.getBooleanExtra("isChoose", false)) {
            // The type reaches any observer of "CHOOSE_FEEDBACK_TYPE", and the receiver must
            // observe that channel as FeedbackType.
            LiveEventBus.get<FeedbackType>("CHOOSE_FEEDBACK_TYPE").post(type)
        } else {
            // putExtra takes the type only as a Serializable or Parcelable, so FeedbackType must
            // be one of them.
            startActivity(Intent(this, FeedbackActivity::class.java).putExtra("type", type))
        }
        // Closing in both cases keeps this screen off the back stack, so going back from
        // FeedbackActivity skips it.
        finish()
    }

    override fun registerObserver() {
        mModel().feedbackTypesRes.observe(this) { typeAdapter.setNewData(it.types) }
    }
}
